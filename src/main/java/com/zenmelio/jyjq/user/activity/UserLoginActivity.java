/*
 * Handles username and password login, with an agreement checkbox whose state is kept in
 * SPStaticUtils under "sp_login_argee". On a tap of the login button, the input is trimmed and
 * checked in order: username, then password, then the agreement. The first failure shows a toast
 * and stops. Otherwise presenter.login runs and reports back through onLoginSuccess or
 * onLoginFailed. On success, the platform flag and token are stored, UserMainActivity opens, and
 * this screen closes. Other taps open the agreement page or registration, or toggle the checkbox.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPStaticUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.UserLoginInfoBean;
import com.zenmelio.libbase.network.BaseContent;
import com.zenmelio.libbase.webview.WebActivity;
import com.zenmelio.uilibrary.activity.RegisterActivity;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import unnamed.UserLoginPresenter;
import unnamed.UserLoginView;
import unnamed.UserLoginBinding;
import unnamed.ToastHelper;

/**
 * 登录
 */
public class UserLoginActivity extends UIBaseActivity<UserLoginBinding, UserLoginPresenter> implements View.OnClickListener, UserLoginView {

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public TitleBar provideTitleBar() {
        return null;
    }

    @Override
    public UserLoginBinding createBinding2() {
        return UserLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserLoginPresenter createPresenter() {
        return new UserLoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.getRoot().setBackgroundResource(R.mipmap.bg_top_theme);
        binding2.btnLogin.setOnClickListener(this);
        // Restores the last saved agreement state. This runs before the listener is attached, so
        // restoring the value does not write it back.
        binding2.cbAgreement.setChecked(SPStaticUtils.getBoolean("sp_login_argee"));
        // Saves every change, including toggles made through tvAgree, so the state survives the
        // next launch.
        binding2.cbAgreement.setOnCheckedChangeListener((compoundButton, isChecked) -> saveAgreementState(compoundButton, isChecked));
        binding2.ivBack.setOnClickListener(this);
        binding2.tvUserAgreement.setOnClickListener(this);
        binding2.tvPrivacyPolicy.setOnClickListener(this);
        binding2.tvAgree.setOnClickListener(this);
        binding2.tvRegister.setOnClickListener(this);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    public static void saveAgreementState(CompoundButton compoundButton, boolean isChecked) {
        SPStaticUtils.put("sp_login_argee", isChecked);
    }

    @Override
    public void onClick(View v) {
        if (v == binding2.btnLogin) {
            String username = binding2.etUsername.getText().toString().trim();
            String password = binding2.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                ToastHelper.show("用户名不能为空");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastHelper.show("密码不能为空");
                return;
            }
            if (!binding2.cbAgreement.isChecked()) {
                ToastHelper.show("请阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            presenter.login(username, password);
        } else if (v == binding2.ivBack) {
            finish();
        } else if (v == binding2.tvAgree) {//切换协议勾选
            // Tapping the agreement text flips the checkbox, and the listener above saves the new
            // state.
            binding2.cbAgreement.setChecked(!binding2.cbAgreement.isChecked());
        } else if (v == binding2.tvUserAgreement || v == binding2.tvPrivacyPolicy) {//用户协议、隐私政策
            Intent intent = new Intent(context, WebActivity.class);
            // Both the user agreement link and the privacy policy link open this same web path.
            intent.putExtra("url", BaseContent.getBaseWebUrl() + "/#/Privacy/CustomerAgreement");
            context.startActivity(intent);
        } else if (v == binding2.tvRegister) {//注册账号
            Intent intent = new Intent(context, RegisterActivity.class);
            // Passes false under "service" to RegisterActivity.
            intent.putExtra("service", false);
            startActivity(intent);
        }
    }

    @Override
    public void onLoginSuccess(UserLoginInfoBean bean) {
        // The platform is set to "0" on every success. The token is written only when non-empty,
        // so an empty token leaves any previously stored token in place.
        SPStaticUtils.put("platform", "0");
        if (!TextUtils.isEmpty(bean.getUserinfo().getToken())) {
            SPStaticUtils.put("token", bean.getUserinfo().getToken());
        }
        startActivity(new Intent(this, UserMainActivity.class));
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        ToastHelper.show(msg);
    }
}
