/*
 * Shows a screen with two role views over the bg_top_theme background; clicking the user role view
 * opens UserLoginActivity. During initData, this activity registers itself as the click listener
 * for both views. The overrides supply no presenter and no title bar, a transparent status bar
 * resource, overlay mode, and a RoleSelectBinding inflated from the activity's LayoutInflater.
 */
package com.zenmelio.jyjq;

import android.content.Intent;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.user.activity.UserLoginActivity;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import unnamed.RoleSelectBinding;

public class RoleSelectActivity extends UIBaseActivity<RoleSelectBinding, BasePresenter> implements View.OnClickListener {
    @Override
    public void initData() {
        // The super call runs first, so binding is set before it is used on the next line.
        super.initData();
        binding.getRoot().setBackgroundResource(R.mipmap.bg_top_theme);
        binding2.serviceRoleView.setOnClickListener(this);
        binding2.userRoleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The comparison is by reference, so only the exact userRoleView instance matches.
        if (view == binding2.userRoleView) {
            startActivity(new Intent(this, UserLoginActivity.class));
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public TitleBar provideTitleBar() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        // Returns a color resource ID, not an ARGB color value.
        return R.color.transparent;
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public RoleSelectBinding createBinding2() {
        return RoleSelectBinding.inflate(getLayoutInflater());
    }
}
