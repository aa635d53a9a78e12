/*
 * Checks three edges of the browsing screens: the provider filter's "any" item, a pull-to-refresh
 * whose request cannot connect, and the new-user countdown at the day boundary and at zero. The
 * refresh test points BaseContent.mBaseUrl at a closed port, so restoreServer calls
 * TestSupport.server() after every test, and the next test starts from there again.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.libbase.network.BaseContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import unnamed.ServiceListBinding;
import unnamed.UserNewPeopleBinding;

/** Issue 5 rules: the "any provider" choice, a refresh the server fails, the countdown digits at their edges. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest {

    @After
    public void restoreServer() {
        TestSupport.server();
    }

    @Test
    public void anyProviderSendsNoFilterAndAFailedRefreshEndsWithTheError() throws Exception {
        TestSupport.server();
        UserServiceListActivity a = Robolectric.buildActivity(UserServiceListActivity.class,
                new Intent().putExtra("title", "保洁服务")).setup().get();
        ServiceListBinding b = a.binding2;
        TestSupport.waitFor(() -> a.serviceList.size() == 4);
        // Clearing the list before choosing "any" proves that the four items come from a new
        // request, one that sends an empty provider and so matches both providers.
        a.serviceList.clear();
        b.spinnerFilterService.performClick(); // 不限服务商: provider "" -> both providers' items
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.waitFor(() -> a.serviceList.size() == 4);

        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so the refresh request fails to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            BaseContent.mBaseUrl = "http://127.0.0.1:" + free.getLocalPort();
        }
        b.refreshServiceList.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
        // A second idle lets the refresh header finish closing after the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(b.refreshServiceList.isRefreshing());
        // The failed refresh leaves the four items that were already loaded.
        assertEquals(4, a.serviceList.size());
    }

    @Test
    public void countdownDigitsCrossTheDayEdgeAndStopAtZero() {
        UserNewPeopleActivity a = Robolectric.buildActivity(UserNewPeopleActivity.class).setup().get();
        // A zero-length idle runs the first tick, which fires at once, so each later second of
        // clock gives exactly one tick.
        tick(Duration.ZERO);
        // 86401 minus one tick is 86400, exactly one day, shown as "1000000"; the next tick gives
        // 86399, which is 0 days 23:59:59.
        a.remainingSeconds = 86401;
        tick(Duration.ofSeconds(1));
        assertEquals("1000000", digits(a.binding2));
        tick(Duration.ofSeconds(1));
        assertEquals("0235959", digits(a.binding2));
        a.remainingSeconds = 2;
        // From 2 s, two ticks reach 0; the three further seconds change nothing, which shows the
        // timer has stopped and the count never goes below zero.
        tick(Duration.ofSeconds(2));
        assertEquals("0000000", digits(a.binding2));
        tick(Duration.ofSeconds(3)); // stopped: no further ticks
        assertEquals(0, a.remainingSeconds);
        assertEquals("0000000", digits(a.binding2));
    }

    private static void tick(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static String digits(UserNewPeopleBinding b) {
        return "" + b.digit1.getText() + b.digit2.getText() + b.digit3.getText() + b.digit4.getText()
                + b.digit5.getText() + b.digit6.getText() + b.digit7.getText();
    }
}
