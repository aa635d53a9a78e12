package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

/** Map tab: staff positions, staff list (with distances), one staff member's popup. */
public interface AuntMapView extends BaseView {
    /**
     * Each callback receives the raw BaseModel, and the implementer extracts its own data.
     */
    void onServiceMapPosition(BaseModel model);

    void onServiceMapList(BaseModel model);

    void onServiceMapPop(BaseModel model);
}
