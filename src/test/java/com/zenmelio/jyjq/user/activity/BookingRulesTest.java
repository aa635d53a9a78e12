/*
 * Drives the service detail screen for item 24 against the test server and checks two booking
 * rules. The first test reads the set meal rows: their price text, the strike-through on the
 * market price, and that the highlight and the shown price follow a click. The second logs in,
 * creates two addresses through the API, picks a time, then chooses and deletes an address and
 * expects the next button to refuse. With the remaining address chosen and an unknown token, it
 * then expects the server's refusal to keep the screen open and start nothing.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.bean.AddressAdd;
import com.zenmelio.libbase.network.ApiRetrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserServiceDetailBinding;

/** Issue 7 rules: the chosen set meal's row, refusals after the chosen address is gone and when the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class BookingRulesTest {

    @Test
    public void onlyTheChosenSetMealIsMarkedAndItsMarketPriceStruck() {
        TestSupport.server();
        UserServiceDetailBinding b = Robolectric.buildActivity(UserServiceDetailActivity.class,
                new Intent().putExtra("id", "24")).setup().get().binding2;
        // Rows are filled only after the detail reply arrives, so the test waits for all three
        // before reading any of them.
        TestSupport.waitFor(() -> b.setmealBox.getChildCount() == 3);
        View first = b.setmealBox.getChildAt(0);
        assertEquals("￥499", text(first, R.id.tv_setmeal_price));
        TextView market = first.findViewById(R.id.tv_setmeal_del);
        assertEquals("￥599", market.getText().toString());
        // Paint flags are a bit mask; only the strike-through bit is tested, so other flags set on
        // the view don't affect the check.
        assertTrue((market.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(UserServiceDetailActivity.CHOSEN, colour(first));
        b.setmealBox.getChildAt(2).performClick();
        // An unchosen row still has a ColorDrawable background, with colour 0 (transparent), so
        // the cast in colour() holds for it too.
        assertEquals(0, colour(b.setmealBox.getChildAt(0)));
        assertEquals(UserServiceDetailActivity.CHOSEN, colour(b.setmealBox.getChildAt(2)));
        // The price field shows the chosen meal's price without the currency sign that the row
        // text carries.
        assertEquals("999", b.price.getText().toString());
    }

    @Test
    public void deletingTheChosenAddressOrAServerRefusalStopsTheBooking() {
        // The token saved under "token" is what both the API calls below and the screen use to act
        // as this user.
        SPStaticUtils.put("token", TestSupport.server().registerAndLogin("13900000017", "123456"));
        for (String name : new String[]{"王五", "赵六"}) {
            AddressAdd add = new AddressAdd();
            add.setName(name);
            // blockingFirst makes each add finish before the screen is opened, so its address list
            // loads both entries.
            ApiRetrofit.getInstance(ApiServer.class).addAddress(add).blockingFirst();
        }
        UserServiceDetailActivity a = Robolectric.buildActivity(UserServiceDetailActivity.class,
                new Intent().putExtra("id", "24")).setup().get();
        UserServiceDetailBinding b = a.binding2;
        TestSupport.waitFor(() -> b.addressBox.getChildCount() == 2);
        b.timeText.performClick();
        // Confirms the time picker with its default choice, so a missing time cannot be the reason
        // for the refusal below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        b.addressBox.getChildAt(0).performClick();
        b.addressBox.getChildAt(0).findViewById(R.id.layout_address_delete).performClick();
        // Waits for the list to reload after the delete; the removed row is the one that was
        // chosen.
        TestSupport.waitFor(() -> b.addressBox.getChildCount() == 1);
        b.nextButton.performClick();
        assertEquals("请选择服务地址", toast());

        b.addressBox.getChildAt(0).performClick();
        // An unknown token passes the screen's own checks and makes the server refuse the booking
        // instead.
        SPStaticUtils.put("token", "expired");
        b.nextButton.performClick();
        TestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Removes the token so later tests in the same process start logged out.
        SPStaticUtils.remove("token");
    }

    private static String toast() {
        // Toasts are posted to the main looper, so it is idled before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int colour(View row) {
        // Throws ClassCastException if a row's background is anything other than a plain colour.
        return ((ColorDrawable) row.getBackground()).getColor();
    }
}
