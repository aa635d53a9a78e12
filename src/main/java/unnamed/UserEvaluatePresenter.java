/*
 * Runs the order-evaluation screen's network calls and hands each result to the attached
 * UserEvaluateView. loadOrder fetches the shop and servicer shown on the page, uploadFile sends
 * one picture or video, and submitEvaluate posts the finished form. Each method subscribes through
 * addDisposable with a BaseObserver. On success it casts baseView to UserEvaluateView and calls
 * the matching callback, skipping the callback when the view is null.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.user.bean.ServiceFileBean;
import com.zenmelio.libbase.network.ApiRetrofit;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BaseObserver;
import com.zenmelio.libbase.network.BasePresenter;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserEvaluatePresenter extends BasePresenter {
    public UserEvaluatePresenter(UserEvaluateView baseView) {
        super(baseView);
    }

    /** 评价页的店铺与服务者 */
    public void loadOrder(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The only parameter sent is the order id, under the key order_id.
        params.put("order_id", id);
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserOrderEvaluateMessage(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseView != null) {
                            ((UserEvaluateView) baseView).onOrderLoaded(baseModel);
                        }
                    }
                });
    }

    /** 上传一张图片(type 1)或视频(type 2) */
    public void uploadFile(LocalMedia media, int type) {
        // Builds a multipart part named file from the media's real path. It uses the media's own
        // MIME type and the file's name on disk.
        File file = new File(media.getRealPath());
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse(media.getMimeType()), file));
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).uploadFile(part),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseView != null) {
                            ((UserEvaluateView) baseView).onMediaUploaded((ServiceFileBean) baseModel.getData(), type, media);
                        }
                    }
                });
    }

    /**
     * Sends params exactly as given, so the caller must build the whole form. The raw HashMap puts
     * no type constraint on keys or values.
     */
    public void submitEvaluate(HashMap params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserSubmitOrderEvaluate(params),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseView != null) {
                            ((UserEvaluateView) baseView).onEvaluateSubmitted(baseModel);
                        }
                    }
                });
    }
}
