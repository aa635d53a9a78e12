package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface ServiceDetailView2 extends BaseView {
    public void showServiceDetail(BaseModel baseModel);
}
