/*
 * A feedback screen built on UIBaseActivity. It inflates its own layout as binding2 and shows a
 * titled bar with a back action. On submit it shows a confirmation toast and closes itself. It has
 * no presenter.
 */
package com.zenmelio.uilibrary.activity;

import android.view.View;

import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.network.BasePresenter;

import unnamed.FeedBackBinding;

public class FeedBackActivity extends UIBaseActivity<FeedBackBinding, BasePresenter> implements View.OnClickListener {

    @Override
    public void initData() {
        super.initData();
        // Relies on initView having already created binding2; before that the field is null.
        binding2.submitButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setTitle("意见反馈");
    }


    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("意见反馈");
    }

    @Override
    public FeedBackBinding createBinding2() {
        return FeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if(v == binding2.submitButton){
            showToast("提交成功");
            finish();
        }
    }
}
