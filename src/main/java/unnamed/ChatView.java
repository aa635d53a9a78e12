/*
 * Lets ChatPresenter pass a successful reply's BaseModel back to the screen.
 */
package unnamed;

import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseView;

public interface ChatView extends BaseView {
    /** AI管家回复, data = 回复文字 */
    void onReplyReceived(BaseModel model);
}
