/*
 * initView hides the title bar when provideTitleBar returns null, inflates the subclass layout
 * through createBinding2, appends it to the shared root and applies an optional background.
 * initImmersionBar makes the status bar transparent and, in overlay mode, fills that area with the
 * title bar or the placeholder. Each instance registers with EventBus when its binding is created,
 * unregisters in onDestroy and forwards each MessageEvent to handleMessage2.
 */
package com.zenmelio.uilibrary.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.R;
import com.zenmelio.libbase.mvp.BaseActivity;
import com.zenmelio.libbase.network.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.BaseActivityBinding;
import unnamed.MessageEvent;
import com.hjq.bar.OnTitleBarListener;
import androidx.viewbinding.ViewBinding;

/**
 * Base activity that wraps each screen's own binding (binding2) inside a shared layout holding a
 * title bar and a status bar placeholder. binding2 is typed by the generic V.
 */
public abstract class UIBaseActivity<V extends ViewBinding, P extends BasePresenter> extends BaseActivity<BaseActivityBinding, P> {

    public V binding2;




    @Override
    public void initImmersionBar() {
        // A value of -1 from getStatusBarColor means none was set, so white is used instead.
        // fitsSystemWindows is off only when content is drawn under the status bar.
        ImmersionBar.with(this).fitsSystemWindows(!this.isStatusBarOverlay()).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(this.getStatusBarColor() == -1 ? R.color.white : this.getStatusBarColor()).navigationBarDarkIcon(true).autoDarkModeEnable(true).hideBar(BarHide.FLAG_SHOW_BAR).init();
        if (this.isStatusBarOverlay()) {
            View titleBar = this.getTitleBar();
            // In overlay mode, a visible title bar covers the status bar area by growing its top
            // padding. Otherwise the placeholder is shown and sized to the status bar height.
            if (titleBar.getVisibility() != View.GONE) {
                this.binding.statusBarView.setVisibility(View.GONE);
                if (this.getBackgroundRes() == -1) {
                    titleBar.setBackgroundResource(this.getStatusBarColor() == -1 ? R.color.white : this.getStatusBarColor());
                }

                // This adds to the existing padding: 10 px of padding and a 24 px status bar give
                // 34 px.
                titleBar.setPadding(titleBar.getPaddingLeft(), ImmersionBar.getStatusBarHeight(this.context) + titleBar.getPaddingTop(), titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            } else {
                this.binding.statusBarView.setVisibility(View.VISIBLE);
                if (this.getBackgroundRes() == -1) {
                    this.binding.statusBarView.setBackgroundResource(this.getStatusBarColor() == -1 ? R.color.white : this.getStatusBarColor());
                }

                ViewGroup.LayoutParams layoutParams = this.binding.statusBarView.getLayoutParams();
                layoutParams.height = ImmersionBar.getStatusBarHeight(this.context);
                this.binding.statusBarView.setLayoutParams(layoutParams);
            }
        }

    }

    @Override
    public BaseActivityBinding createBinding() {
        // Registration happens here, paired with the unregister in onDestroy. Because the
        // subscriber is sticky, a MessageEvent posted with postSticky earlier is delivered on
        // registration.
        EventBus.getDefault().register(this);
        return BaseActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Subclasses build their bar inside provideTitleBar through setupTitleBar, which uses
        // binding, so binding must exist before initView runs.
        if (provideTitleBar() == null) {
            getTitleBar().setVisibility(View.GONE);
        }
        //添加子布局
        binding2 = createBinding2();
        //子视图添加
        if (binding2 != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The screen layout is appended last, after whatever the shared root already holds.
            binding.getRoot().addView(binding2.getRoot(), layoutParams);
        }

        // The background goes on the title bar when it is visible. Otherwise it goes on the
        // placeholder, which is then shown.
        if (getBackgroundRes() != -1) {
            View titleBar = getTitleBar();
            if (titleBar.getVisibility() != View.GONE) {
                binding.statusBarView.setVisibility(View.GONE);
                titleBar.setBackground(getResources().getDrawable(getBackgroundRes(),null));
            } else {
                binding.statusBarView.setVisibility(View.VISIBLE);
                binding.statusBarView.setBackground(getResources().getDrawable(getBackgroundRes(),null));
            }
        }

    }

    /**
     * 为子布局提供格式TitleBar
     */
    public abstract TitleBar provideTitleBar();

    /**
     * 为子类提供格式初始化界面
     */
    public abstract V createBinding2();


    @Override
    public void initData() {
    }

    public TitleBar setupTitleBar(String title) {
        binding.titleBar.setTitle(title);
        // An empty or null title still gets text, but with color 0, which is fully transparent.
        // The bar keeps its height without showing any title.
        if (TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle("没有标题");
            binding.titleBar.setTitleColor(0);
        }
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(TitleBar titleBar) {
                OnTitleBarListener.super.onTitleClick(titleBar);
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left button triggers the normal back action.
                UIBaseActivity.this.onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
            }
        });
        return binding.titleBar;
    }

    /**
     * 返回标题栏
     */
    public TitleBar getTitleBar() {
        return binding.titleBar;
    }


    /**
     * 返回标题栏或状态栏占位的背景资源，-1 表示不设置
     */
    public int getBackgroundRes() {
        return -1;
    }

    /**
     * 返回沉浸式状态栏的颜色
     */
    public int getStatusBarColor() {
        return -1;
    }

    public boolean isStatusBarOverlay() {
        return false;
    }

    public void handleMessage2(MessageEvent event) {
    }


    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageEvent event) {
        handleMessage2(event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public ViewBinding getBinding() {
        return binding2;
    }
}
