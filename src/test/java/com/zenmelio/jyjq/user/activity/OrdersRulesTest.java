/*
 * Checks, state by state, what the order list, detail and tracking screens show, and how they
 * react to server errors. Unlike the job tests, it sets orders up through the app's own Retrofit
 * ApiServer, blocking on each call, so setup uses the same client and token as the screens. LABEL
 * and ACTION are indexed by state number, and order(s) yields an order in state s. Each assertion
 * compares a screen against that state's entry in these tables.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.bean.AddressAdd;
import com.zenmelio.jyjq.user.bean.OrderListBean;
import com.zenmelio.libbase.network.ApiRetrofit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Issue 8 rules: what each order state shows in list, detail and tracking; server errors reaching the order screens. */
@RunWith(RobolectricTestRunner.class)
public class OrdersRulesTest {
    /**
     * Splitting on single spaces with a leading space makes element 0 empty, so LABEL[s] and
     * ACTION[s] line up with states 1 to 7: LABEL[5] is "待验收".
     */
    private static final String[] LABEL = " 待支付 待接单 待上门 待完工 待验收 待评价 已完成".split(" ");
    private static final String[] ACTION = " 去付款 取消订单 取消订单 去验收 去验收 去评价 再来一单".split(" ");
    private ApiServer api;
    private String address;

    @Before
    public void login() {
        SPStaticUtils.put("token", TestSupport.server().registerAndLogin("137" + (10000000 + (int) (Math.random() * 89999999)), "123456"));
        api = ApiRetrofit.getInstance(ApiServer.class);
        // Every order of a test uses this one empty address, whose id comes back in the response's
        // data map.
        address = (String) ((Map<?, ?>) api.addAddress(new AddressAdd()).blockingFirst().getData()).get("id");
    }

    /** An order of item 24, moved by the server's own steps (7 by an evaluation) up to the state. */
    private String order(int state) {
        Map<String, String> q = new HashMap<>();
        q.put("goods_id", "24");
        q.put("address_id", address);
        q.put("appointmenttime", "2030-01-01 10:00");
        String id = api.publishOrder(q).blockingFirst().getData();
        // order_id and content join the same map after publishing, so it serves both the status
        // updates and the evaluation.
        q.put("order_id", id);
        q.put("content", "很好");
        // Step 6 is the evaluation, not a status update, so order(7) is one publish, five updates
        // and one evaluation.
        for (int s = 1; s < state; s++) {
            (s == 6 ? api.getUserSubmitOrderEvaluate(q) : api.renewalOrderStatus(q)).blockingFirst();
        }
        return id;
    }

    private static <T extends Activity> T open(Class<T> c, String extra, String value) {
        return Robolectric.buildActivity(c, new Intent().putExtra(extra, value)).setup().get();
    }

    private static View row(RecyclerView rv, int pos, int id) {
        // Scrolling then idling gives the position a bound holder even when it starts off screen.
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void listRowsFollowTheState() {
        // Seven orders, one per state, created in state order.
        for (int s = 1; s <= 7; s++) order(s);
        UserOrderListActivity a = open(UserOrderListActivity.class, "status", "");
        // The empty status extra lists all orders.
        TestSupport.waitFor(() -> a.orders.size() == 7);
        RecyclerView rv = a.binding2.orderList;
        String states = "";
        for (int i = 0; i < 7; i++) {
            // The states collected here read 7654321, the reverse of creation order.
            int s = Integer.parseInt(((OrderListBean) a.orders.get(i)).getState());
            states += s;
            assertEquals(LABEL[s], ((TextView) row(rv, i, R.id.tv_order_adapter_state)).getText().toString());
            // isShown needs the view and all its parents visible, so each row's blocks are checked
            // as the user would see them.
            assertEquals(s >= 3, row(rv, i, R.id.layout_order_adapter_people).isShown());
            assertEquals(s == 4 || s == 5, row(rv, i, R.id.layout_order_adapter_ys).isShown());
            assertEquals(s == 6, row(rv, i, R.id.layout_order_adapter_evaluate).isShown());
        }
        assertEquals("7654321", states);
    }

    @Test
    public void detailAndTrackingFollowTheState() {
        // Each state gets a fresh order and detail screen; state 6 is absent because there the
        // more button opens the evaluation.
        for (int s : new int[] { 1, 2, 3, 4, 7 }) {
            UserOrderDetailActivity d = open(UserOrderDetailActivity.class, "id", order(s));
            TestSupport.waitFor(() -> d.orderDetail != null);
            var b = d.binding2;
            assertEquals(LABEL[s], b.statusText.getText().toString());
            // Guest and phone rows show from state 3 on, and pay time from state 2.
            assertEquals(s >= 3, b.guestLayout.isShown() && b.phoneLayout.isShown());
            assertEquals(s >= 2, b.payTimeLayout.isShown());
            assertEquals(ACTION[s], b.moreText.getText().toString());
            b.moreLayout.performClick();
            assertNull(shadowOf(d).getNextStartedActivity()); // only 待评价 opens the evaluation
            // Tracking titles are checked only at the two ends: state 1 shows pending names, and
            // state 7 shows completed ones ending 已评价.
            if (s == 1 || s == 7) {
                b.stateLayout.performClick();
                // Built from the intent the state row started, so it receives the id the detail
                // screen passes.
                UserOrderDetailStateActivity t = Robolectric.buildActivity(UserOrderDetailStateActivity.class,
                        shadowOf(d).getNextStartedActivity()).setup().get();
                TestSupport.waitFor(() -> t.stateNodes.size() == 7);
                RecyclerView rv = t.binding2.stateRecycler;
                String titles = "";
                for (int i = 0; i < 7; i++) titles += ((TextView) row(rv, i, R.id.tv_order_state_title)).getText() + " ";
                assertEquals(s == 1 ? "下单 待付款 待接单 待上门 待完工 待验收 待评价 " : "下单 订单已付款 服务者接单 上门服务 服务结束 雇主已验收 已评价 ", titles);
                // not yet accepted, or already evaluated: no 去评价 on the last step
                assertFalse(row(rv, 6, R.id.layout_order_state_comment).isShown());
            }
        }
    }

    @Test
    public void serverErrorsReachTheOrderScreens() {
        order(2);
        UserOrderListActivity a = open(UserOrderListActivity.class, "status", "");
        TestSupport.waitFor(() -> a.orders.size() == 1);
        // An invalid token makes the next refresh fail with a login prompt.
        SPStaticUtils.put("token", "expired");
        a.binding2.refreshLayout.autoRefresh();
        TestSupport.waitFor(() -> ShadowToast.showedToast("请先登录"));
        // Plays out looper time so the refresh can finish its error path before the spinner is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(a.binding2.refreshLayout.isRefreshing()); // the spinner stops on an error too
        // The failed reload leaves the earlier list in place.
        assertEquals(1, a.orders.size());
        // A new login restores a valid token and makes a fresh address for the orders below.
        login();

        // an order that fails to load: the taps that need it open nothing
        UserOrderDetailActivity d = open(UserOrderDetailActivity.class, "id", "0");
        TestSupport.waitFor(() -> ShadowToast.showedToast("订单不存在"));
        for (View v : new View[] { d.binding2.peopleLayout, d.binding2.serviceLayout, d.binding2.moreLayout }) v.performClick();
        assertNull(shadowOf(d).getNextStartedActivity());

        // evaluating too early: without a servicer the screen refuses, with one the server does
        for (int s : new int[] { 2, 3 }) {
            // Clears earlier toasts so showedToast only sees those of this pass.
            ShadowToast.reset();
            UserEvaluateActivity e = open(UserEvaluateActivity.class, "id", order(s));
            TestSupport.waitFor(() -> e.orderDetail != null);
            e.binding2.etContent.setText("很好");
            e.binding2.btnSubmit.performClick();
            TestSupport.waitFor(() -> ShadowToast.showedToast("请先完成订单后再评价"));
            // A refused evaluation leaves the screen open.
            assertFalse(e.isFinishing());
        }
    }
}
