/*
 * Hosts the user-side bottom navigation, supplying the menu, the active and inactive text styles,
 * and three tab fragments to the base tab activity. No presenter is created for this screen. The
 * only event handled here beyond the base class is the "zhuxiao" message, which opens the login
 * screen and closes this one.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;

import com.zenmelio.jyjq.R;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseBottomTabFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserTabFragmentOne;
import unnamed.UserTabFragmentThree;
import unnamed.AuntMapFragment;
import unnamed.MessageEvent;

/**
 * 用户主界面
 */
public class UserMainActivity extends UIBaseBottomTabFragmentActivity<BasePresenter> {
    @Override
    public void handleMessage2(MessageEvent event) {
        super.handleMessage2(event);
        // Every event goes to the base class first. Only the exact "zhuxiao" message then sends
        // the user back to login.
        if (event.getMessage().equals("zhuxiao")) {
            startActivity(new Intent(context, UserLoginActivity.class));
            finish();
        }
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_main_user_nav;
    }

    @Override
    public int getInactiveTextAppearance() {
        return R.style.bnv_user_bottom_normal_text;
    }

    @Override
    public int getActiveTextAppearance() {
        return R.style.bnv_user_bottom_selected_text;
    }

    @Override
    public List createTabFragments() {
        // A new list of three fragments is built on every call, in this fixed order, and handed to
        // the base class.
        List fragmentList = new ArrayList<>();
        fragmentList.add(new UserTabFragmentOne());
        fragmentList.add(new AuntMapFragment());
        fragmentList.add(new UserTabFragmentThree());
        return fragmentList;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isStatusBarOverlay() {
        return super.isStatusBarOverlay();
    }
}
