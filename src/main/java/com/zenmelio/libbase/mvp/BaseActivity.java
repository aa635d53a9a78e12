/*
 * Base screen for the MVP layer. onCreate builds the presenter and view binding from the
 * subclass's factory methods, shows the binding's root, then runs initView, the default bar setup
 * and initData in that order. The BaseView callbacks that network observers call are answered with
 * the dialogs inherited from SupportActivity: a message picks the loading dialog, the progress
 * flag picks the progress dialog, and errors become a toast. On destroy the presenter is detached
 * from this view.
 */
package com.zenmelio.libbase.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.zenmelio.libbase.R$color;
import com.zenmelio.libbase.R$string;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.libbase.network.BaseView;

import com.gyf.immersionbar.BarHide;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter> extends SupportActivity implements BaseView {

    /**
     * Assigned in onCreate from createBinding and null before that, so field initialisers must not
     * use it.
     */
    public VB binding;

    /**
     * Stays null when createPresenter returns null; onDestroy checks for that before detaching.
     */
    public P presenter;

    /**
     * 创建ViewBinding对象
     */
    public abstract VB createBinding();

    /**
     * 创建Presenter对象
     * 若不需要则返回null
     */
    public abstract P createPresenter();

    /**
     * 初始化ui
     * 可操作view（加载静态数据，点击事件等）
     */
    public abstract void initView();

    /**
     * 初始化数据
     * 可请求数据、动态设置控件数据
     */
    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and context are set before any subclass hook runs, because the bar setup passes
        // activity to ImmersionBar.
        context = this;
        activity = this;
        // The presenter is created before the binding, so createBinding and initView can already
        // use it. setContentView needs the binding's root, so createBinding must not return null.
        presenter = createPresenter();
        binding = createBinding();
        setContentView(binding.getRoot());
        initView();
        initImmersionBar();
        initData();
    }

    /**
     * 状态栏颜色，同时会设置透明状态栏
     *
     * @param view：透明高度的view
     */
    public void setImmersionBar(View view) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R$color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        // The spacer's height becomes the status-bar height, so content below it starts under the
        // transparent bar. The view must already have layout params, for example by being inflated
        // inside a parent.
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ImmersionBar.getStatusBarHeight(context);
            view.setLayoutParams(layoutParams);
        }
    }

    /*
     * 全局优化
     * 默认使用联网弹窗
     * */
    @Override
    public void showLoading(String loadMsg) {
        showLoadingDialog(loadMsg);
    }

    /*
     * 全局优化
     * 默认联网，展示逻辑推荐：
     * 1、没必要：不传
     * 2、desc文件有进度条：传true默认展示系统
     * */
    @Override
    public void showLoading(Boolean isShowProgress) {
        // true shows the progress dialog that onProgress updates; false shows the loading dialog
        // with the app_loading text.
        if (isShowProgress) {
            showProgressDialog();
        } else {
            showDefaultLoading();
        }
    }

    /*
     * 全局优化
     * 隐藏加载弹窗和进度弹窗
     * */
    @Override
    public void hideLoading() {
        // Both dialogs are dismissed because the caller does not say which one is showing; a
        // dialog that was never created is skipped.
        dismissLoadingDialog();
        dismissProgressDialog();
    }


    /**
     * 显示默认加载
     * 如果不满足需求可重新写逻辑
     */
    public void showDefaultLoading() {
        showLoadingDialog(getString(R$string.app_loading));
    }

    /**
     * 全局优化
     * 默认错误信息提示
     */
    @Override
    public void onErrorState(BaseModel model, int mType) {
        // mType is ignored by this default; subclasses override this method to react to each
        // request type.
        showToast(model.getMsg());
    }

    /**
     * 全局优化
     * 默认联网的进度更新
     */
    @Override
    public void onProgress(int bfb) {
        // bfb is the percentage from ApiRetrofit's ProgressInterceptor, for example 25 for 512 of
        // 2048 bytes.
        updateProgress(bfb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, which has already removed this screen's handler posts and
        // dismissed its dialogs; a null presenter is allowed.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
