package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface OrderDetailView extends BaseView {
    /**
     * Receives the raw BaseModel. Reading the detail fields is up to the implementer.
     */
    void onOrderDetailLoaded(BaseModel model);
}
