/*
 * Checks the service detail screen against the stub backend. It covers what the screen shows for a
 * known item and for an unknown id, then a full booking that needs an address and a time before it
 * creates an order. Replies arrive on other threads, so each check waits with TestSupport.waitFor,
 * which idles the main looper until a condition holds. Child activities are built by hand from the
 * intents the detail screen started, and their results are passed back with receiveResult. The
 * final order is read through ApiRetrofit to confirm what the server stored.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.bean.AddressAdd;
import com.zenmelio.jyjq.user.bean.UserOrderDetailBean;
import com.zenmelio.libbase.network.ApiRetrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.AddressAddBinding;
import unnamed.UserServiceDetailBinding;

/** Issue 7: service detail, booking it. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Waits until the set-meal list has children so callers see the loaded detail; views are read
     * through the activity's binding2 field.
     */
    private UserServiceDetailBinding open(Intent in) {
        UserServiceDetailBinding b = Robolectric.buildActivity(UserServiceDetailActivity.class, in).setup().get().binding2;
        TestSupport.waitFor(() -> b.setmealBox.getChildCount() > 0);
        return b;
    }

    /**
     * Drains the main looper first so a toast posted by the last click is counted.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsItemAndWrongIdShowsServerError() {
        TestSupport.server();
        // as the staff detail opens it: item id + staff id
        UserServiceDetailBinding b = open(new Intent(app, UserServiceDetailActivity.class).putExtra("id", "24").putExtra("service_id", "101"));
        assertEquals("开荒保洁", b.title.getText().toString());
        assertEquals("元/平米", b.priceUnit.getText().toString());
        // Three set meals; before any click the price reads 499, and clicking the second entry
        // changes it to 799.
        assertEquals(3, b.setmealBox.getChildCount());
        assertEquals("90平米以内", text(b.setmealBox.getChildAt(0), R.id.tv_setmeal_title));
        assertEquals("499", b.price.getText().toString());
        b.setmealBox.getChildAt(1).performClick();
        assertEquals("799", b.price.getText().toString());

        // An id the stub does not know, with no service_id: the screen shows the server's error
        // text as a toast, which waitFor polls for.
        Robolectric.buildActivity(UserServiceDetailActivity.class, new Intent(app, UserServiceDetailActivity.class).putExtra("id", "999")).setup();
        TestSupport.waitFor(() -> ShadowToast.showedToast("服务不存在"));
    }

    /** Fills and saves AddressAddActivity as started by the detail screen; hands its result 99 back. */
    private void saveAddressForm(UserServiceDetailActivity a, String name) {
        // Takes the intent the detail screen just started, so this must follow the click that
        // opened the form.
        Intent in = shadowOf(app).getNextStartedActivity();
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class, in).setup().get();
        AddressAddBinding f = form.binding2;
        f.region.setText("山东省-济南市-历城区");
        f.detail.setText("洪家楼1号");
        f.name.setText(name);
        f.phone.setText("13800000000");
        f.saveButton.performClick();
        // receiveResult calls the detail activity's onActivityResult with the form's result code
        // and data, as if the form had finished.
        shadowOf(a).receiveResult(in, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void bookingNeedsAddressAndTimeThenOpensTheNewOrder() {
        // Registers a new user on the stub and stores its token, so the app's calls and the test's
        // own ApiRetrofit calls both act as that user.
        SPStaticUtils.put("token", TestSupport.server().registerAndLogin("13900000007", "123456"));
        AddressAdd old = new AddressAdd();
        old.setName("旧地址");
        // blockingFirst waits for the reply, so the address exists before the detail screen loads
        // its list; the wait below then expects exactly this one entry.
        ApiRetrofit.getInstance(ApiServer.class).addAddress(old).blockingFirst();
        UserServiceDetailActivity a = Robolectric.buildActivity(UserServiceDetailActivity.class,
                new Intent(app, UserServiceDetailActivity.class).putExtra("id", "24")).setup().get();
        UserServiceDetailBinding b = a.binding2;
        TestSupport.waitFor(() -> b.addressBox.getChildCount() == 1);
        // Third set meal; its price is the 999 checked on the stored order at the end.
        b.setmealBox.getChildAt(2).performClick();
        // With no address chosen, next only shows a toast.
        b.nextButton.performClick();
        assertEquals("请选择服务地址", toast());

        b.addressAdd.performClick();
        saveAddressForm(a, "张三");
        // After the new address is saved the list reloads with two entries.
        TestSupport.waitFor(() -> b.addressBox.getChildCount() == 2);
        // The change button of the second row opens the same form; saving there updates that row,
        // as the wait on its first line shows.
        b.addressBox.getChildAt(1).findViewById(R.id.layout_address_change).performClick();
        saveAddressForm(a, "李四");
        TestSupport.waitFor(() -> text(b.addressBox.getChildAt(1), R.id.item_service_order_address1).startsWith("李四"));
        assertEquals("山东省-济南市-历城区 洪家楼1号", text(b.addressBox.getChildAt(1), R.id.item_service_order_address2));
        // Deleting the first row, the address added through the API, leaves one entry.
        b.addressBox.getChildAt(0).findViewById(R.id.layout_address_delete).performClick();
        TestSupport.waitFor(() -> b.addressBox.getChildCount() == 1);

        // Selecting the remaining row satisfies the address check, so next now stops at the
        // missing time.
        b.addressBox.getChildAt(0).performClick();
        b.nextButton.performClick();
        assertEquals("请选择预约时间", toast());
        b.timeText.performClick();
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds one container whose first child is a DatePicker and whose
        // second is a TimePicker.
        ViewGroup box = (ViewGroup) ((ViewGroup) dlg.findViewById(android.R.id.custom)).getChildAt(0);
        ((DatePicker) box.getChildAt(0)).updateDate(2030, 0, 15);
        ((TimePicker) box.getChildAt(1)).setHour(9);
        ((TimePicker) box.getChildAt(1)).setMinute(30);
        // The month argument 0 above means the first month, since DatePicker months start at zero;
        // confirming writes the formatted date and time into timeText.
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-01-15 09:30", b.timeText.getText().toString());
        b.nextButton.performClick();
        // A successful booking shows up as the detail activity finishing itself once the order
        // reply has arrived.
        TestSupport.waitFor(a::isFinishing);

        // The order detail intent carries the new order's id, which is used to read the order back
        // from the server.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        UserOrderDetailBean order = ApiRetrofit.getInstance(ApiServer.class)
                .getUserOrderDetails(Collections.singletonMap("id", next.getStringExtra("id"))).blockingFirst().getData();
        // The stored appointment time adds seconds to the minute chosen in the dialog, and the
        // price is that of the third set meal.
        assertEquals("2030-01-15 09:30:00", order.getAppointmenttime());
        assertEquals("999", order.getPrice());
    }
}
