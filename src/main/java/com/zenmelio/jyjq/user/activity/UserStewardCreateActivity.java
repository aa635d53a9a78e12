/*
 * Shows the steward customisation menu, where each of four buttons opens its own screen by
 * starting an activity. initData puts the themed background on the root of the outer binding and
 * sends clicks on the buttons of the inner binding to onClick. onClick finds the clicked button by
 * identity. The screen creates no presenter.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.ColorRes;

import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import unnamed.StewardCreateBinding;

public class UserStewardCreateActivity  extends UIBaseActivity<StewardCreateBinding, BasePresenter> implements View.OnClickListener {

    @Override
    public void initData() {
        super.initData();
        binding.getRoot().setBackgroundResource(R.mipmap.bg_top_theme);
        binding2.btnCreateImage.setOnClickListener(this);
        binding2.btnCreatePerson.setOnClickListener(this);
        binding2.btnChangeSteward.setOnClickListener(this);
        binding2.btnSteward.setOnClickListener(this);
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("定制管家");
    }

    @Override
    public StewardCreateBinding createBinding2() {
        return StewardCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and a click on any other view does nothing.
        if (v == binding2.btnCreateImage) {
            startActivity(new Intent(activity, UserStewardCreateImageActivity.class));
        } else if (v == binding2.btnCreatePerson) {
            startActivity(new Intent(activity, UserStewardCreatePersonActivity.class));
        } else if (v == binding2.btnChangeSteward) {
            startActivity(new Intent(activity, UserStewardChangeActivity.class));
        } else if (v == binding2.btnSteward) {
            startActivity(new Intent(activity, UserStewardActivity.class));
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
