/*
 * Callbacks that UserEvaluatePresenter invokes on success: the order details have loaded, one
 * media file has uploaded, or the evaluation has been submitted.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmelio.jyjq.user.bean.ServiceFileBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface UserEvaluateView extends BaseView {
    void onMediaUploaded(ServiceFileBean bean, int type, LocalMedia localMedia);

    void onOrderLoaded(BaseModel model);

    void onEvaluateSubmitted(BaseModel model);
}
