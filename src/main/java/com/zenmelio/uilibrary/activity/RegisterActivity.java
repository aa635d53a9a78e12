/*
 * A registration screen that checks the phone and password fields, then asks RegisterPresenter to
 * register, passing serviceMode from the intent's service extra. The presenter answers through
 * onRegisterResult, which closes the screen on code 1 and otherwise shows the server message.
 */
package com.zenmelio.uilibrary.activity;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.network.BaseModel;

import unnamed.RegisterBinding;
import unnamed.RegisterPresenter;
import unnamed.RegisterView;

public class RegisterActivity extends UIBaseActivity<RegisterBinding, RegisterPresenter> implements RegisterView,View.OnClickListener {

    public boolean serviceMode = false;

    @Override
    public void onRegisterResult(BaseModel baseModel) {
        if(baseModel.getCode() == 1){
            showToast("注册成功");
            finish();
        }else{
            showToast(baseModel.getMsg());
        }
    }


    @Override
    public void initData() {
        super.initData();
        serviceMode = getIntent().getBooleanExtra("service", false);
        binding2.registerButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setTitle("注册");
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("注册");
    }

    @Override
    public void onClick(View v) {
        if (v == binding2.registerButton) {
            // Length counts characters, not digits: a 10-character entry such as 1380013800 fails,
            // while any 11-character entry passes this check. Empty input and wrong-length input
            // share one toast.
            if (StringUtils.isEmpty(binding2.phoneEdit.getText()) || binding2.phoneEdit.getText().toString().length() != 11) {
                showToast("请输入注册手机号");
                return;
            }
            // The password only has to be non-empty; no length rule applies.
            if (StringUtils.isEmpty(binding2.passwordEdit.getText())) {
                showToast("请输入注册密码");
                return;
            }
            //注册
            presenter.register(binding2.phoneEdit.getText().toString(),binding2.passwordEdit.getText().toString(), serviceMode);
            return;
        }
    }

    @Override
    public RegisterBinding createBinding2() {
        return RegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this, context);
    }



}
