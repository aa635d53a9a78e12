/*
 * View callback through which a presenter hands a loaded BaseModel over for display.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface ShowDataView extends BaseView {

    void showData(BaseModel baseModel);
}
