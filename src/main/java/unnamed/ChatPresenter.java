/*
 * Sends one chat message to the AI steward endpoint and passes a successful reply to the screen
 * through ChatView. The request body is a string map with the keys messageId and content.
 */
package unnamed;

import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.HashMap;

public class ChatPresenter extends BasePresenter {
    public ChatPresenter(ChatView baseView) {
        super(baseView);
    }

    /** 发送消息给AI管家 */
    public void sendMessage(String messageId, String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", messageId);
        params.put("content", text);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).sendAIMsg(params),
                new BaseObserver(baseView, false) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The cast holds because the only constructor takes a ChatView; the null
                        // check skips delivery when baseView is null.
                        if (baseView != null) {
                            ((ChatView) baseView).onReplyReceived(baseModel);
                        }
                    }
                });
    }
}
