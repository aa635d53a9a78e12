/*
 * Gates app entry on a stored consent flag: when the "agreeFlag" preference is false or absent, it
 * shows a consent popup whose message carries two coloured links; otherwise it goes straight to
 * the main screen. Declining opens a second popup, which either records consent and continues or
 * exits the app. Accepting in either popup stores the flag, so later launches skip both popups.
 * The popups share the span text and the content view through fields filled in the popup
 * callbacks.
 */
package com.zenmelio.jyjq;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenmelio.libbase.mvp.BaseActivity;
import com.zenmelio.libbase.network.BaseContent;
import com.zenmelio.libbase.network.BasePresenter;

import com.gyf.immersionbar.BarHide;
import unnamed.MainNavigator;
import unnamed.SplashBinding;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<SplashBinding, BasePresenter> {
    /**
     * Styled message text, built in showPrivacyDialogs and applied to privacyContentView each time
     * the consent popup shows.
     */
    public SpannableString privacyText;
    /**
     * Second popup, opened by the consent popup's decline button; it must already be assigned by
     * the time that button can be tapped.
     */
    public ConfirmPopupView exitDialog;
    /**
     * Content TextView of the custom popup layout, looked up in onCreated and filled in onShow, so
     * it is null until the popup is first created.
     */
    public TextView privacyContentView;
    public ConfirmPopupView privacyDialog;

    /**
     * Stores consent under the same key that initView checks, so the next launch skips the popups,
     * then navigates on.
     */
    public static void saveAgreementAndEnter() {
        SPStaticUtils.put("agreeFlag", true);
        MainNavigator.navigateToMain();
    }

    @Override
    public void initImmersionBar() {
        // Draws content under transparent status and navigation bars in full screen, with dark
        // icons so they stay readable on a light background.
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .fullScreen(true)
                .init();
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public SplashBinding createBinding() {
        return SplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        // A missing preference reads as false, so the first launch always shows the consent popup.
        if (!SPStaticUtils.getBoolean("agreeFlag", false)) {
            showPrivacyDialogs();
        } else {
            MainNavigator.navigateToMain();
        }
    }

    public final void showPrivacyDialogs() {
        String message = "" + getResources().getString(R.string.pricacy);
        // Fixed character offsets into the string resource, end exclusive; they only cover the
        // intended link words while that text keeps its wording, and text shorter than 75
        // characters makes setSpan throw IndexOutOfBoundsException.
        int agreementStart = 46;
        int agreementEnd = 60;
        int privacyStart = 61;
        int privacyEnd = 75;
        privacyText = new SpannableString(message);
        // Each range gets a colour span plus a URLSpan; the links only respond to taps because
        // onShow installs LinkMovementMethod.
        privacyText.setSpan(new ForegroundColorSpan(Color.MAGENTA), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new URLSpan(BaseContent.getBaseWebUrl() + "/#/Privacy/CustomerAgreement"), agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new ForegroundColorSpan(Color.MAGENTA), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(new URLSpan(BaseContent.getBaseWebUrl() + "/#/Privacy/CustomerAgreement"), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDialog = new XPopup
                .Builder(this)
                .setCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        // Takes the body view from the custom popup_privacy layout passed to
                        // asConfirm; onShow relies on this having run first.
                        privacyContentView = popupView.findViewById(R.id.tv_content_info);
                        super.onCreated(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        // asConfirm is given an empty message, so the spanned text is set here on
                        // every show.
                        privacyContentView.setText(privacyText);
                        privacyContentView.setMovementMethod(LinkMovementMethod.getInstance());
                        super.onShow(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .setDismissOnTouchOutside(false)
                .asConfirm("用户协议及隐私政策", "", "不同意", "同意", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        SPStaticUtils.put("agreeFlag", true);
                        MainNavigator.navigateToMain();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Declining does not exit directly but opens the second popup.
                        exitDialog.show();
                    }
                }, false, R.layout.popup_privacy);
        exitDialog = new XPopup
                .Builder(this)
                .setCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                        super.onShow(popupView);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .setDismissOnTouchOutside(false)
                .asConfirm("温馨提示", "", "暂不使用，并退出APP", "同意并继续", () -> {
                    saveAgreementAndEnter();
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Only refusing a second time closes the app; nothing is stored, so the
                        // next launch asks again.
                        AppUtils.exitApp();
                    }
                }, false, R.layout.popup_privacy_info);
        // Shown only after both popups are built, so exitDialog is non-null whenever the decline
        // listener runs.
        privacyDialog.show();
    }

}
