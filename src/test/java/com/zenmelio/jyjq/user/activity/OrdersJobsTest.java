/*
 * Drives the user order screens end to end under Robolectric against a stub server. Each test logs
 * in a fresh account, creates orders over plain HTTP and advances them on the server. It then
 * opens the list, detail, tracking or evaluation activity and checks views, toasts, dialogs and
 * started intents. The login step stores the token in SPStaticUtils for the activities and keeps
 * it in a field for the test's own requests. order and post talk to the server directly, while row
 * and toast idle the main looper before reading the UI, so that pending work has run.
 * assertStarted consumes the next started intent, so its calls must follow the order in which
 * activities were launched.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.bean.OrderListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;
import unnamed.ActivityUserOrderDetailBinding;
import unnamed.ActivityUserOrderListBinding;

/** Issue 8: order list, confirm receipt, detail, tracking, evaluation — against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    /**
     * Server used by the HTTP helpers; it and the token are set afresh before each test.
     */
    private StubServer server;
    /**
     * Login token of the fresh account, sent as the token header by post so the helper acts as the
     * same user the activities see.
     */
    private String token;

    @Before
    public void login() {
        server = TestSupport.server();
        // The random suffix has 8 digits: Math.random()*89999999 truncates to 0..89999998, and
        // adding 10000000 gives 10000000..99999998, so every phone number has 11 characters and
        // runs rarely collide.
        token = server.registerAndLogin("139" + (10000000 + (int) (Math.random() * 89999999)), "123456");
        // The activities take their token from this preference, as the expired-token case in the
        // rules tests shows.
        SPStaticUtils.put("token", token);
    }

    @Test
    public void listShowsTabsLoadsByStatusAndReloads() throws Exception {
        // One order in state 2 and one in state 5, so the status-5 tab must filter down to exactly
        // the second.
        order(2);
        String accept = order(5);
        UserOrderListActivity a = list("5");
        ActivityUserOrderListBinding b = a.binding2;
        TestSupport.waitFor(() -> a.orders.size() == 1);
        // Six tabs, and the one selected on open is the tab for the status extra "5".
        assertEquals(6, b.tabLayout.getTabCount());
        assertEquals("待验收", b.tabLayout.getTabAt(b.tabLayout.getSelectedTabPosition()).getText());
        assertEquals(accept, ((OrderListBean) a.orders.get(0)).getId());
        assertEquals("待验收", text(row(b.orderList, 0), R.id.tv_order_adapter_state));

        // Tab 0 applies no status filter, so both orders appear.
        b.tabLayout.getTabAt(0).view.performClick();
        TestSupport.waitFor(() -> a.orders.size() == 2);

        // A third order is created without the screen knowing; only the pull-to-refresh reload can
        // bring it in.
        order(3);
        b.refreshLayout.autoRefresh();
        // Plays two seconds of main-looper time so the refresh started by autoRefresh can proceed
        // before waiting on the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> a.orders.size() == 3);
    }

    @Test
    public void confirmReceiptMovesOrderOnAndOffersEvaluation() throws Exception {
        String id = order(5);
        UserOrderListActivity a = list("5");
        TestSupport.waitFor(() -> a.orders.size() == 1);
        // Tapping the row's accept button confirms receipt; the order then leaves the status-5
        // list and a dialog appears, and both are awaited in one condition.
        row(a.binding2.orderList, 0).findViewById(R.id.layout_order_adapter_ys).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && a.orders.isEmpty());
        // Checks on the server that confirming receipt moved the order from state 5 to 6.
        assertEquals("6", post("/api/jyjq/user_client/getOrderDetails", "order_id", id).getAsJsonObject("data").get("state").getAsString());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("验收成功，是否跳转评价页面？", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog opens the evaluation screen for the same order id once the looper
        // is idled.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(a, UserEvaluateActivity.class, id);
    }

    @Test
    public void detailShowsOrderCopiesCallsPicksTimeAndOpensNext() throws Exception {
        // Goods 23 with set meal 231, so the service row later opens service detail with id "23".
        String id = order(6, "23", "231");
        UserOrderListActivity a = list("6");
        TestSupport.waitFor(() -> a.orders.size() == 1);
        row(a.binding2.orderList, 0).performClick();
        Intent open = assertStarted(a, UserOrderDetailActivity.class, id);

        // The detail screen is built from the very intent the list row started, so its extras are
        // what the list sends.
        UserOrderDetailActivity d = Robolectric.buildActivity(UserOrderDetailActivity.class, open).setup().get();
        ActivityUserOrderDetailBinding b = d.binding2;
        TestSupport.waitFor(() -> d.orderDetail != null);
        assertEquals("待评价", b.statusText.getText().toString());
        assertEquals(View.VISIBLE, b.guestLayout.getVisibility());
        assertEquals("张师傅", b.peopleText.getText().toString());
        // The number is shown masked, while the call below dials the full 13800001003.
        assertEquals("138****1003", b.phoneText.getText().toString());
        assertEquals("张三", b.guestText.getText().toString());
        assertTrue(b.addressText.getText().toString().endsWith("幸福路1号"));
        assertEquals("家电清洗", b.serviceTitleText.getText().toString());
        assertEquals("元/台", b.servicePriceUnitText.getText().toString());

        // Copy puts the order number shown on screen on the clipboard and shows a toast.
        b.copyLayout.performClick();
        String no = b.orderNumText.getText().toString();
        assertTrue(no.startsWith("JY"));
        assertEquals(no, d.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        b.callServiceText.performClick();
        // The call button first requests CALL_PHONE with code 1001. The test grants the permission
        // and calls onRequestPermissionsResult itself, after which the ACTION_CALL intent is
        // started.
        assertEquals(1001, shadowOf(d).getLastRequestedPermission().requestCode);
        shadowOf(d.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        d.onRequestPermissionsResult(1001, new String[] { Manifest.permission.CALL_PHONE }, new int[] { PackageManager.PERMISSION_GRANTED });
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800001003", call.getDataString());

        // picker starts at the (past) receiving time: refused; a future day is kept
        b.orderTimeLayout.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("预约时间必须大于当前时间", toast());
        b.orderTimeLayout.performClick();
        // The DatePicker is child 0 of the dialog's view; updateDate(2031, 0, 2) means 2 January
        // because DatePicker months count from 0.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).updateDate(2031, 0, 2);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the date prefix is checked; the time after the space is not fixed here.
        assertTrue(b.orderTimeText.getText().toString().startsWith("2031-01-02 "));

        // Each tap's intent is consumed in turn. Service detail gets the goods id, while tracking
        // and evaluation get the order id; evaluation opens because the order is in state 6.
        b.serviceLayout.performClick();
        assertStarted(d, UserServiceDetailActivity.class, "23");
        b.stateLayout.performClick();
        assertStarted(d, UserOrderDetailStateActivity.class, id);
        b.moreLayout.performClick();
        assertStarted(d, UserEvaluateActivity.class, id);
    }

    @Test
    public void trackingShowsSevenStepsWithTimesAndPhotos() throws Exception {
        String id = order(6);
        UserOrderDetailStateActivity s = Robolectric.buildActivity(UserOrderDetailStateActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TestSupport.waitFor(() -> s.stateNodes.size() == 7);
        RecyclerView rv = s.binding2.stateRecycler;
        String[] titles = new String[7];
        // Rows are scrolled to one by one so each has a bound holder; steps 0 to 5 carry a time
        // and the seventh has none.
        for (int i = 0; i < 7; i++) {
            rv.scrollToPosition(i);
            View row = row(rv, i);
            titles[i] = text(row, R.id.tv_order_state_title);
            assertEquals(i < 6, !text(row, R.id.tv_order_state_time).isEmpty());
        }
        assertArrayEquals(new String[] { "下单", "订单已付款", "服务者接单", "上门服务", "服务结束", "雇主已验收", "待评价" }, titles);
        rv.scrollToPosition(3);
        // Step 3 shows one photo in its nested image list.
        assertEquals(1, ((RecyclerView) row(rv, 3).findViewById(R.id.rlv_item_order_img)).getAdapter().getItemCount());

        rv.scrollToPosition(6);
        // The last step offers the evaluation entry, which opens the evaluation screen for this
        // order.
        View evaluate = row(rv, 6).findViewById(R.id.layout_order_state_comment);
        assertEquals(View.VISIBLE, evaluate.getVisibility());
        evaluate.performClick();
        assertStarted(s, UserEvaluateActivity.class, id);
    }

    @Test
    public void evaluationUploadsMediaAndSubmits() throws Exception {
        String id = order(6);
        UserEvaluateActivity e = Robolectric.buildActivity(UserEvaluateActivity.class, new Intent().putExtra("id", id)).setup().get();
        TestSupport.waitFor(() -> e.orderDetail != null);
        assertEquals("王阿姨", e.binding2.tvServicerName.getText().toString());
        assertFalse(e.binding2.tvShopName.getText().toString().isEmpty());

        // Submitting with no content is refused with a toast.
        e.binding2.btnSubmit.performClick();
        assertEquals("评价内容不能为空", toast());

        File photo = file("a.png", "PNGDATA");
        pick(e, e.binding2.btnAddImage, photo, "image/png");
        // Waiting on imagePaths shows the upload finished; the video goes the same way into
        // videoPaths.
        TestSupport.waitFor(() -> e.imagePaths.size() == 1);
        pick(e, e.binding2.btnAddVideo, file("v.mp4", "MP4DATA"), "video/mp4");
        TestSupport.waitFor(() -> e.videoPaths.size() == 1);
        assertEquals(2, e.mediaAdapter.getItemCount());
        // imagePaths holds a path relative to the server, and fetching it returns the uploaded
        // bytes unchanged.
        try (InputStream in = new URL(server.url() + e.imagePaths.get(0)).openStream()) {
            assertEquals("PNGDATA", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        // Four stars map to the label "满意".
        e.binding2.rbShop.setRating(4);
        assertEquals("满意", e.binding2.tvShopLabel.getText().toString());
        e.binding2.etContent.setText("阿姨很细心");
        e.binding2.btnSubmit.performClick();
        // A successful submit finishes the activity; the server then reports state 7 and a track
        // record with an id.
        TestSupport.waitFor(e::isFinishing);
        assertEquals("评价成功", toast());
        assertEquals("7", post("/api/jyjq/user_client/getOrderDetails", "order_id", id).getAsJsonObject("data").get("state").getAsString());
        assertFalse(post("/api/jyjq/user_client/orderTrack", "order_id", id).getAsJsonObject("data").get("id").getAsString().isEmpty());
    }

    // ---- helpers ----

    private UserOrderListActivity list(String status) {
        // setup() runs the activity through its start, so its first load begins before the caller
        // waits on orders.
        return Robolectric.buildActivity(UserOrderListActivity.class, new Intent().putExtra("status", status)).setup().get();
    }

    /** The picker opens (its real activity), then the user's choice comes back through the registered listener. */
    @SuppressWarnings("unchecked")
    private static void pick(UserEvaluateActivity e, View button, File f, String mime) {
        // Moves the clock on before each click, so two picks in one test are not issued at the
        // same clock time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        button.performClick();
        // Only the package prefix of the started picker is checked; it is not launched, and its
        // result is injected next.
        assertTrue(shadowOf(e).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia m = LocalMedia.create();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType(mime);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        // Feeds the picked file straight to the listener held in the selector's shared config, as
        // the picker would on return; path and real path both point at the temp file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    private static File file(String name, String content) throws Exception {
        // A new temp directory per call keeps repeated names apart, and the known content is what
        // the download check compares.
        File f = new File(Files.createTempDirectory("orders").toFile(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static Intent assertStarted(android.app.Activity from, Class<?> cls, String id) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch; with none left it returns null and getComponent fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
        return next;
    }

    private static View row(RecyclerView rv, int pos) {
        // Idling first lets pending layout bind the holder; a position without a holder gives null
        // and the itemView access fails.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String toast() {
        // Idling first lets toasts posted to the main looper show before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** An order of item 24 (or the given item and package) at a new address, moved by the server's own steps up to the state. */
    private String order(int state, String... goodsAndSetmeal) throws Exception {
        // Every order gets a new address, which is why detail shows the guest 张三 and an address
        // ending 幸福路1号.
        String address = post("/api/wanlshop/address/address", "name", "张三", "mobile", "13900000000", "province", "山东省",
                "city", "济南市", "district", "历下区", "address", "幸福路1号").getAsJsonObject("data").get("id").getAsString();
        // When given, goodsAndSetmeal must hold both ids; with none, goods 24 and an empty set
        // meal id are sent.
        String id = post("/api/jyjq/user_client/publishOrder", "goods_id", goodsAndSetmeal.length > 0 ? goodsAndSetmeal[0] : "24",
                "setmeal_id", goodsAndSetmeal.length > 0 ? goodsAndSetmeal[1] : "", "address_id", address,
                "appointmenttime", "2030-01-01 10:00").get("data").getAsString();
        // A published order starts in state 1, and each renewalOrderStatus call moves it one step:
        // order(5) posts four times.
        for (int s = 1; s < state; s++) {
            post("/api/jyjq/user_client/renewalOrderStatus", "order_id", id);
        }
        return id;
    }

    private JsonObject post(String path, String... kv) throws Exception {
        JsonObject body = new JsonObject();
        // kv holds alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < kv.length; i += 2) {
            body.addProperty(kv[i], kv[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Same token header as the activities use, so these requests act for the logged-in
        // account.
        c.setRequestProperty("token", token);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Fails unless code is 1, with the whole reply as the failure message.
        assertEquals(r.toString(), 1, r.get("code").getAsInt());
        return r;
    }
}
