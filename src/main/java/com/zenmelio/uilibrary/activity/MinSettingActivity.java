/*
 * A settings screen offering account logoff, a privacy page and a feedback screen. onClick routes
 * each click by comparing the view with the binding2 buttons. Logoff goes through
 * MinSettingPresenter, which answers through onLogoffResult from the LogoffView interface. The
 * serviceMode flag comes from the launching intent and is handed to the presenter on each logoff.
 */
package com.zenmelio.uilibrary.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.network.BaseContent;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.libbase.webview.WebActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.LogoffView;
import unnamed.MessageEvent;
import unnamed.MinSettingPresenter;
import unnamed.SettingBinding;

public class MinSettingActivity extends UIBaseActivity<SettingBinding, MinSettingPresenter> implements LogoffView, View.OnClickListener {

    public boolean serviceMode = false;

    @Override
    public void onLogoffResult(BaseModel baseModel) {
        // Code 1 counts as success; any other code shows the server message. On success the saved
        // token is removed, the screen closes, and a MessageEvent goes out on the default EventBus
        // so that subscribed screens can react in handleMessage2.
        if(baseModel.getCode() == 1){
            showToast("注销成功");
            SPStaticUtils.remove("token");
            finish();
            EventBus.getDefault().post(new MessageEvent("zhuxiao","zhuxiao"));

        }else{
            showToast(baseModel.getMsg());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // When the "service" extra is missing, this defaults to false.
        serviceMode = getIntent().getBooleanExtra("service", false);
        binding2.logoffButton.setOnClickListener(this);
        binding2.privacyButton.setOnClickListener(this);
        binding2.feedbackButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setTitle("设置");
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("设置");
    }


    @Override
    public SettingBinding createBinding2() {
        return SettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public MinSettingPresenter createPresenter() {
        return new MinSettingPresenter(this, context);
    }

    @Override
    public void onClick(View v) {

        if (v == binding2.logoffButton) {
            //注销
            presenter.logoff(serviceMode);
            return;
        }
        if (v == binding2.privacyButton) {
            //隐私政策
            Intent intent = new Intent(context, WebActivity.class);
            // The address is the shared web base URL plus a hash route, passed to WebActivity in
            // the url extra.
            intent.putExtra("url", BaseContent.getBaseWebUrl()+"/#/Privacy/CustomerAgreement");
            context.startActivity(intent);
            return;
        }

        if(v == binding2.feedbackButton){
            //意见反馈
            startActivity(new Intent(context, FeedBackActivity.class));
            return;
        }

    }
}
