/*
 * Runs the account flows end to end against the server that TestSupport.server() returns. These
 * are logging in with its input checks, registering, the settings screen's privacy page, feedback
 * and log-off, and a home-tab search after its page was dropped. Screens are built with
 * Robolectric, filled through their bindings and clicked. Results are read from toasts,
 * SPStaticUtils values and the intents each screen starts, taken in order with nextStarted().
 * login() is public, and NetworkRulesTest uses it to send logins.
 */
package com.zenmelio.uilibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.activity.UserLoginActivity;
import com.zenmelio.jyjq.user.activity.UserMainActivity;
import com.zenmelio.jyjq.user.activity.UserSearchServiceActivity;
import com.zenmelio.libbase.network.BaseContent;
import com.zenmelio.libbase.webview.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.TabActivityBinding;
import unnamed.UserTabFragmentOne;
import unnamed.UserLoginBinding;

/** Issue 3 jobs 4-6: log in, register, settings (log off, privacy page, feedback), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Clears stored prefs, such as the token and platform, before each test.
        SPStaticUtils.clear();
    }

    /**
     * Takes the next started intent off the queue; null when none is left.
     */
    static Intent nextStarted() {
        return shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }

    /**
     * Eleven digits: r = 0.5 gives 10000000 + 44999999, so 13854999999; the largest is
     * 13899999998.
     */
    static String phone() {
        return "138" + (10000000 + (int) (Math.random() * 89999999));
    }

    /** Logs in through the login screen; returns it. */
    public static UserLoginActivity login(String user, String pwd, boolean tick) {
        // Does not wait for the reply; callers wait on a toast or on the returned activity
        // finishing.
        UserLoginActivity a = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        UserLoginBinding b = a.binding2;
        b.etUsername.setText(user);
        b.etPassword.setText(pwd);
        if (b.cbAgreement.isChecked() != tick) b.tvAgree.performClick(); // the tick is remembered between launches
        b.btnLogin.performClick();
        return a;
    }

    @Test
    public void logIn() {
        String phone = phone();
        // The account is made directly on the server, so only the login screen is under test.
        server.registerAndLogin(phone, "pw123");
        // These input checks toast at once, before any request, so they need no waiting.
        login("", "x", true);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // A password of only a space counts as empty.
        login(phone, " ", true);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        login(phone, "pw123", false);
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        login(phone, "wrong", true);
        TestSupport.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        UserLoginActivity ok = login(phone, "pw123", true);
        TestSupport.waitFor(ok::isFinishing);
        // A successful login stores platform "0" and a non-empty token, then starts the main
        // screen.
        assertEquals("0", SPStaticUtils.getString("platform"));
        assertFalse(SPStaticUtils.getString("token").isEmpty());
        assertEquals(UserMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerThenLogIn() {
        String phone = phone();
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RegisterActivity.class).putExtra("service", false)).setup().get();
        // Dropping the leading 1 leaves ten digits, which is rejected.
        r.binding2.phoneEdit.setText(phone.substring(1));
        r.binding2.registerButton.performClick();
        assertEquals("请输入注册手机号", ShadowToast.getTextOfLatestToast());
        r.binding2.phoneEdit.setText(phone);
        r.binding2.passwordEdit.setText("pw456");
        r.binding2.registerButton.performClick();
        // Registration finishes the screen, with a toast, once the server accepts.
        TestSupport.waitFor(r::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        UserLoginActivity ok = login(phone, "pw456", true);
        TestSupport.waitFor(ok::isFinishing);
    }

    @Test
    public void settingsLogOffPrivacyFeedback() {
        String phone = phone();
        SPStaticUtils.put("token", server.registerAndLogin(phone, "pw"));
        SPStaticUtils.put("platform", "0");
        // The main screen is built first so that log-off can be seen finishing it; nextStarted()
        // then drops the one intent left from building these screens.
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        MinSettingActivity s = Robolectric.buildActivity(MinSettingActivity.class).setup().get();
        nextStarted();

        s.binding2.privacyButton.performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(BaseContent.getBaseWebUrl() + "/#/Privacy/CustomerAgreement", web.getStringExtra("url"));

        s.binding2.feedbackButton.performClick();
        Intent fb = nextStarted();
        assertEquals(FeedBackActivity.class.getName(), fb.getComponent().getClassName());
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class, fb).setup().get();
        // Submitted without typing anything.
        f.binding2.submitButton.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isFinishing());

        s.binding2.logoffButton.performClick();
        // Log-off finishes settings and the main screen, opens login and clears the stored token.
        TestSupport.waitFor(s::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", SPStaticUtils.getString("token"));
        // the account is gone on the server
        UserLoginActivity again = login(phone, "pw", true);
        // Logging in again with the same phone gets the server's "账号不存在" reply and stays on the
        // login screen.
        TestSupport.waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void homeTabSearchAfterItsPageWasDropped() {
        SPStaticUtils.put("token", server.registerAndLogin(phone(), "pw"));
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        TabActivityBinding b = main.binding2;
        ((RecyclerView) b.viewPager.getChildAt(0)).setItemViewCacheSize(0); // a page left behind drops its fragment
        // Switches to tab 1 and back to 0; with no view cache, page 0's fragment is dropped and
        // created again.
        for (int tab : new int[] {1, 0}) {
            b.bottomNavigation.setSelectedItemId(b.bottomNavigation.getMenu().getItem(tab).getItemId());
            // Runs the pending tab switch before the next one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((UserTabFragmentOne) main.getSupportFragmentManager().findFragmentByTag("f0")).binding.etSearch.performClick();
        // The search box on the recreated page must still open the search screen.
        Intent search = nextStarted();
        assertEquals(UserSearchServiceActivity.class.getName(), search.getComponent().getClassName());
        // The result goes to the main activity, which must pass it on to the recreated page.
        shadowOf(main).receiveResult(search, android.app.Activity.RESULT_OK, new Intent().putExtra("search", "月嫂"));
        // nextStarted() gives null if the page started nothing, and the ternary turns that into a
        // failed comparison instead of a NullPointerException.
        Intent found = nextStarted();
        assertEquals("月嫂", found == null ? null : found.getStringExtra("keyword")); // the search answer reaches the page
    }
}
