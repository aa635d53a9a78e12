/*
 * Exercises the user main screen and the browsing screens reached from it under Robolectric,
 * mostly by clicking views and checking which activity is started next and with which extras.
 * Screens opened for a result are built from the captured intent and driven, and their result
 * intent is handed back with receiveResult so that the caller's reaction can be checked. Work
 * posted to the main looper is flushed with idle(), and server-backed lists are awaited with
 * TestSupport.waitFor. The helpers at the end read the current pager fragment, pop and check the
 * next started activity, and list the loaded service ids in order.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.bean.ServiceListBean;
import com.zenmelio.uilibrary.activity.FeedBackActivity;
import com.zenmelio.uilibrary.activity.MinSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.MessageEvent;
import unnamed.ServiceListBinding;
import unnamed.UserTabFragmentOne;
import unnamed.UserTabFragmentThree;

/** Issue 5: main screen, home and mine tabs, service list and search, more services, new-user offers. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @Test
    public void mainScreenSwitchesTabsAndLogsOutOnZhuxiao() {
        UserMainActivity a = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        BottomNavigationView nav = a.binding2.bottomNavigation;
        // The bottom bar has three items, and the third one is the "mine" tab used below.
        assertEquals(3, nav.getMenu().size());
        assertEquals("我的", nav.getMenu().getItem(2).getTitle().toString());
        assertTrue(fragment(a) instanceof UserTabFragmentOne);
        nav.findViewById(R.id.navigation_mine).performClick();
        idle();
        assertTrue(fragment(a) instanceof UserTabFragmentThree);

        // Posting this message event must send the user to the login screen and finish the main
        // screen.
        EventBus.getDefault().post(new MessageEvent("zhuxiao", "zhuxiao"));
        assertStarted(a, UserLoginActivity.class);
        assertTrue(a.isFinishing());
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void homeTabEntriesOpenTheirScreens() {
        TestSupport.server();
        UserMainActivity a = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        a.findViewById(R.id.layout_user_main_bmys).performClick();
        // The home grid entry passes its own label to the list screen as the "title" extra.
        assertEquals("保姆月嫂", assertStarted(a, UserServiceListActivity.class).getStringExtra("title"));
        a.findViewById(R.id.layout_user_main_gdfw).performClick();
        assertStarted(a, UserMoreServiceActivity.class);
        a.findViewById(R.id.ll_new_people).performClick();
        assertStarted(a, UserNewPeopleActivity.class);
        a.findViewById(R.id.et_main_search).performClick();
        // The intent is kept so that the search screen's result can be delivered as the reply to
        // this exact request.
        Intent request = assertStarted(a, UserSearchServiceActivity.class);
        UserSearchServiceActivity s = Robolectric.buildActivity(UserSearchServiceActivity.class, request).setup().get();
        ((TextView) s.findViewById(R.id.et_search_input)).setText("月嫂");
        s.findViewById(R.id.tv_search).performClick();
        // The main screen reacts to the returned keyword by starting the service list, whose
        // intent assertStarted pops below.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        UserServiceListActivity found = Robolectric.buildActivity(UserServiceListActivity.class,
                assertStarted(a, UserServiceListActivity.class)).setup().get();
        // Only service 26 matches the keyword given to the search screen.
        TestSupport.waitFor(() -> ids(found).equals(List.of("26")));
        // Takes the second card of the sales strip; its second child holds the label text.
        ViewGroup offer = (ViewGroup) ((RecyclerView) a.findViewById(R.id.rlv_user_main_sales)).getChildAt(1);
        assertEquals("限时特惠", ((TextView) offer.getChildAt(1)).getText().toString());
        offer.performClick();
        assertEquals("21", assertStarted(a, UserServiceDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void mineTabEntriesAndRecommendedGoods() {
        UserMainActivity a = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        a.binding2.bottomNavigation.findViewById(R.id.navigation_mine).performClick();
        idle();
        a.findViewById(R.id.iv_setting).performClick();
        // The default passed here is true, so the check fails both when the extra is missing and
        // when it is true.
        assertFalse(assertStarted(a, MinSettingActivity.class).getBooleanExtra("service", true));
        a.findViewById(R.id.layout_mine_order_door).performClick();
        // The door-to-door order entry opens the order list with status "3".
        assertEquals("3", assertStarted(a, UserOrderListActivity.class).getStringExtra("status"));
        a.findViewById(R.id.tv_mine_feedback).performClick();
        assertStarted(a, FeedBackActivity.class);
        a.findViewById(R.id.tv_mine_steward).performClick();
        assertStarted(a, UserStewardCreateActivity.class);
        RecyclerView goods = a.findViewById(R.id.rlv_user_mine);
        // Four recommended goods are listed; the first row's title is checked and the second row
        // has its label hidden.
        assertEquals(4, goods.getAdapter().getItemCount());
        assertEquals("日常保洁 2小时", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_item_mine_title)).getText().toString());
        assertEquals(View.GONE, goods.getChildAt(1).findViewById(R.id.tv_item_mine_label).getVisibility());
    }

    @Test
    public void serviceListSortsFiltersRefreshesAndOpensDetail() {
        TestSupport.server();
        UserServiceListActivity a = Robolectric.buildActivity(UserServiceListActivity.class,
                new Intent().putExtra("title", "保洁服务")).setup().get();
        ServiceListBinding b = a.binding2;
        // The list loads four services for this title before any sort or filter is applied.
        TestSupport.waitFor(() -> a.serviceList.size() == 4);

        b.spinnerFilterSort.performClick(); // 综合排序 -> 价格低到高
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        // Price-ascending order of the four services from the test server: 24, 21, 23, 22.
        TestSupport.waitFor(() -> ids(a).equals(List.of("24", "21", "23", "22")));
        assertEquals("价格低到高", b.spinnerFilterSort.getText().toString());

        b.spinnerFilterService.performClick(); // 服务商 -> 自营
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The provider filter keeps the chosen sort, so the two remaining ids stay in price order.
        TestSupport.waitFor(() -> ids(a).equals(List.of("24", "21")));
        View row = b.rlServiceList.getChildAt(1);
        assertEquals("日常保洁", ((TextView) row.findViewById(R.id.tv_item_service_title)).getText().toString());
        assertEquals("元/小时", ((TextView) row.findViewById(R.id.tv_item_service_price_unit)).getText().toString());

        // Clearing the list first proves that the refresh below refilled it, rather than leaving
        // the old rows in place.
        a.serviceList.clear();
        b.refreshServiceList.autoRefresh();
        // Advances the clock by a second so the pull-to-refresh animation gets far enough to fire
        // its listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The reload must keep both the sort and the provider filter, and the refresh spinner must
        // have stopped.
        TestSupport.waitFor(() -> ids(a).equals(List.of("24", "21")) && !b.refreshServiceList.isRefreshing());

        b.rlServiceList.getChildAt(1).performClick();
        assertEquals("21", assertStarted(a, UserServiceDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void searchKeywordReloadsTheListAndEmptyIsRefused() {
        TestSupport.server();
        UserServiceListActivity a = Robolectric.buildActivity(UserServiceListActivity.class,
                new Intent().putExtra("title", "保洁服务")).setup().get();
        TestSupport.waitFor(() -> a.serviceList.size() == 4);
        ((ViewGroup) a.getTitleBar()).getChildAt(2).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UserSearchServiceActivity.class.getName(), request.getComponent().getClassName());

        UserSearchServiceActivity s = Robolectric.buildActivity(UserSearchServiceActivity.class, request).setup().get();
        s.findViewById(R.id.tv_search).performClick();
        idle();
        // An empty keyword only gets a toast, and the search screen stays open.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
        ((TextView) s.findViewById(R.id.et_search_input)).setText("家电");
        s.findViewById(R.id.tv_search).performClick();
        // With a keyword entered, the search screen finishes at once with RESULT_OK.
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());

        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        // The returned keyword reloads the list, leaving only service 23.
        TestSupport.waitFor(() -> ids(a).equals(List.of("23")));
    }

    @Test
    public void moreServicesShowsCategoriesAndPicksACity() {
        // Location permission is granted so the screen can locate and fill the city field.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UserMoreServiceActivity a = Robolectric.buildActivity(UserMoreServiceActivity.class).setup().get();
        idle();
        ViewGroup tabs = (ViewGroup) a.binding2.tabLayout.getChildAt(0);
        // The tab strip's first child holds one view per category, 20 in all.
        assertEquals(20, tabs.getChildCount());
        assertEquals("热门服务", sectionTitle(a));
        // Clicking the fourth tab scrolls the list so that its section comes first.
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals("放心搬家", sectionTitle(a));
        String located = a.binding2.tvCity.getText().toString();
        // The city field must have been filled from the location, not left empty or at its
        // placeholder.
        assertFalse(located.isEmpty() || located.equals("选择城市"));

        a.binding2.btnLocate.performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's custom view wraps one container of rows, and its first row shows the
        // current location.
        ViewGroup rows = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals("当前定位: " + located, ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(2).performClick(); // 上海
        assertEquals("上海", a.binding2.tvCity.getText().toString());
    }

    @Test
    public void newUserOffersCountDownAndClaim() {
        UserNewPeopleActivity a = Robolectric.buildActivity(UserNewPeopleActivity.class).setup().get();
        idle(); // 首次立即计时: 172800 - 1 秒
        assertEquals(3, a.binding2.recyclerView.getAdapter().getItemCount());
        // The seven digits read as days, two hour digits, two minute digits and two second digits:
        // 172799 s is 1 day 23:59:59, so "1235959".
        assertEquals("1235959", a.binding2.digit1.getText().toString() + a.binding2.digit2.getText() + a.binding2.digit3.getText()
                + a.binding2.digit4.getText() + a.binding2.digit5.getText() + a.binding2.digit6.getText() + a.binding2.digit7.getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One more second gives 172798, so only the last digit changes, to 8.
        assertEquals("8", a.binding2.digit7.getText().toString());

        a.binding2.btnClaim2.performClick();
        // Claiming shows its confirmation as the message of an alert dialog.
        assertEquals("领取成功，下单时自动使用", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object fragment(UserMainActivity a) {
        int current = a.binding2.viewPager.getCurrentItem();
        // Pager fragments are looked up by the tag "f" followed by the current page index.
        return a.getSupportFragmentManager().findFragmentByTag("f" + current);
    }

    private static Intent assertStarted(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so successive calls check the
        // starts in the order they happened; if nothing was started it returns null and the test
        // fails with a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<String> ids(UserServiceListActivity a) {
        List<String> ids = new ArrayList<>();
        for (ServiceListBean s : a.serviceList) {
            // Ids are kept in list order, so sort and filter results can be compared as ordered
            // lists.
            ids.add(s.getId());
        }
        return ids;
    }

    private static String sectionTitle(UserMoreServiceActivity a) {
        // Reads the title of the first section shown in the list.
        return ((TextView) a.binding2.recyclerView.getChildAt(0).findViewById(R.id.tv_adapter_more_service_title)).getText().toString();
    }
}
