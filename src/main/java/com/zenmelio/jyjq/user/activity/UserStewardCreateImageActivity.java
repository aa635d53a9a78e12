/*
 * Shows the image creation screen on the themed background, with the shadowLayout view sending its
 * clicks to this activity's onClick. The status bar is transparent and overlaid, and no presenter
 * is created.
 */
package com.zenmelio.jyjq.user.activity;

import android.view.View;

import androidx.annotation.ColorRes;

import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import unnamed.StewardImageBinding;

public class UserStewardCreateImageActivity extends UIBaseActivity<StewardImageBinding, BasePresenter> implements View.OnClickListener {
    @Override
    public void initData() {
        super.initData();
        binding.getRoot().setBackgroundResource(R.mipmap.bg_top_theme);
        binding2.shadowLayout.setOnClickListener(this);
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("创建形象");
    }

    @Override
    public StewardImageBinding createBinding2() {
        return StewardImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v == binding2.shadowLayout) {

        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null leaves this screen without a presenter.
        return null;
    }

    @Override
    public @ColorRes
    int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }
}
