/*
 * Input screen with no presenter and no title bar whose only output is its activity result.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import unnamed.UserSearchServiceBinding;

/**
 * 服务搜索: 关键字以 "search" 返回给服务列表
 */
public class UserSearchServiceActivity extends UIBaseActivity<UserSearchServiceBinding, BasePresenter> implements View.OnClickListener {

    @Override
    public UserSearchServiceBinding createBinding2() {
        return UserSearchServiceBinding.inflate(getLayoutInflater());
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
    public void initData() {
        super.initData();
        // Both views share onClick, which tells them apart by view identity.
        binding2.tvSearch.setOnClickListener(this);
        binding2.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding2.tvCancel) {
            // Cancel finishes with no result set, so the caller gets RESULT_CANCELED and no data
            // intent.
            finish();
            return;
        }
        // Any view other than cancel, in practice tvSearch, gets here. The text is trimmed, so
        // input of only spaces counts as empty; the toast shows and the screen stays open.
        String keyword = binding2.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("search", keyword));
        finish();
    }
}
