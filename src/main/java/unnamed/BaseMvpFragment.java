/*
 * The fragment lifecycle drives fixed steps: onAttach stores the host activity, onCreateView
 * builds the binding and then the presenter, onViewCreated calls initView, the first onResume
 * calls loadData, and onDestroy detaches the presenter. The BaseView calls for loading, errors and
 * progress go to the host only when it is a SupportActivity; otherwise they do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zenmelio.libbase.mvp.SupportActivity;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.libbase.network.BaseView;

/**
 * Fragment 基类: 创建 binding 与 presenter，视图创建后调用 initView，首次可见时调用 loadData。
 * 加载框/错误提示交给宿主 SupportActivity。
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements BaseView {
    public VB binding;
    public P presenter;
    public Activity activity;
    /**
     * Holds the same activity as the activity field; both are set in onAttach.
     */
    public Activity context;
    public Fragment currentFragment = this;
    /**
     * An instance field that is not saved, so a recreated fragment starts with false and loads
     * again.
     */
    private boolean loaded = false;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract P createPresenter();

    public void initView() {
    }

    public void loadData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In onAttach the fragment is attached, so requireActivity does not throw here.
        activity = requireActivity();
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        // The presenter is created after the binding, so createPresenter can already use binding.
        presenter = createPresenter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from another screen, do not call loadData again.
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if onCreateView never ran for this instance.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private SupportActivity host() {
        // Null for any other host, making each forwarding call below a no-op.
        return activity instanceof SupportActivity ? (SupportActivity) activity : null;
    }

    @Override
    public void showLoading(String loadMsg) {
        if (host() != null) host().showLoadingDialog(loadMsg);
    }

    @Override
    public void showLoading(Boolean isShowProgress) {
        // Forwarded only when the host also implements BaseView.
        if (host() instanceof BaseView) ((BaseView) host()).showLoading(isShowProgress);
    }

    @Override
    public void hideLoading() {
        if (host() instanceof BaseView) ((BaseView) host()).hideLoading();
    }

    @Override
    public void onErrorState(BaseModel model, int type) {
        // Only the model's message is shown; type is not used.
        if (host() != null) host().showToast(model.getMsg());
    }

    @Override
    public void onProgress(int bfb) {
        // The value is passed to the host unchanged.
        if (host() != null) host().updateProgress(bfb);
    }
}
