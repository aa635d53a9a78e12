/*
 * Drives SplashActivity and RoleSelectActivity under Robolectric and checks where each choice
 * leads. It reads the next activity Robolectric recorded as started, and the agreeFlag value in
 * SPStaticUtils. Preferences are cleared before each test, so a stored flag or token cannot carry
 * over between tests. Each dialog click idles the main looper, so the next dialog or activity
 * start has happened before the assertions run.
 */
package com.zenmelio.jyjq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.jyjq.user.activity.UserLoginActivity;
import com.zenmelio.jyjq.user.activity.UserMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

/** Issue 3 jobs 1-4: privacy consent, re-launch routing, role choice, log in. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {

    @Before
    public void clean() {
        SPStaticUtils.clear();
    }

    /**
     * Each call removes the returned intent from Robolectric's queue of started activities, so
     * consecutive calls see successive starts; null means nothing was started since the last one
     * was taken.
     */
    static String nextStarted() {
        Intent i = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Clicks the view with this id inside the dialog, then drains the main looper so any work the
     * click posted has run.
     */
    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchAsksForConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.tv_content_info);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        // Indices 46 to 60, end exclusive, cover the 14 characters of the quoted agreement title,
        // so this fixes where the title sits in the consent text.
        assertEquals("《家政服务平台用户服务协议》", text.getText().subSequence(46, 60).toString());
        click(privacy, R.id.tv_confirm);
        assertTrue(SPStaticUtils.getBoolean("agreeFlag"));
        // Consent with no stored token leads to role selection.
        assertEquals(RoleSelectActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());

        // 不同意 -> second popup -> 同意并继续
        SPStaticUtils.clear();
        // Each scenario builds a new SplashActivity after clearing preferences, so the consent
        // popup appears again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        click(ShadowDialog.getLatestDialog(), R.id.tv_cancel);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        click(info, R.id.tv_confirm);
        assertTrue(SPStaticUtils.getBoolean("agreeFlag"));
        assertEquals(RoleSelectActivity.class.getName(), nextStarted());

        // 不同意 -> 暂不使用，并退出APP
        SPStaticUtils.clear();
        Activity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), R.id.tv_cancel);
        // System.exit would end the test JVM, so a temporary SecurityManager turns the exit into a
        // SecurityException whose message carries the status code. Its empty checkPermission lets
        // every other check pass, including the later call that puts the previous manager back.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            // Clicked directly rather than through click(), because the exception leaves
            // performClick before any looper idling could follow.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            // Restored in finally so later tests run without the exit hook, whether or not the
            // click threw.
            System.setSecurityManager(old);
        }
        // exit stays null when no exit was requested, which fails this assertion.
        assertEquals("exit 0", exit);
        assertTrue(third.isFinishing());
        // Declining leaves agreeFlag unset, and getBoolean gives false for a missing key.
        assertTrue(!SPStaticUtils.getBoolean("agreeFlag"));
    }

    @Test
    public void relaunchRoutesByToken() {
        // With consent stored but no token, splash still goes to role selection.
        SPStaticUtils.put("agreeFlag", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(RoleSelectActivity.class.getName(), nextStarted());
        // With a token and platform "0" stored, splash goes straight to UserMainActivity and
        // finishes itself.
        SPStaticUtils.put("token", "t1");
        SPStaticUtils.put("platform", "0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(UserMainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void userRoleOpensLogin() {
        RoleSelectActivity role = Robolectric.buildActivity(RoleSelectActivity.class).setup().get();
        // Views are read through the activity's binding2 field; tapping the service role starts
        // nothing here, so the queue stays empty.
        role.binding2.serviceRoleView.performClick();
        assertEquals(null, nextStarted());
        role.binding2.userRoleView.performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
    }
}
