/*
 * Drives the steward chat screen and the persona editor under Robolectric, reading their views
 * through binding2 and their stored choices through SPStaticUtils. The chat test opens the screen
 * against the test server. It checks the more/send button swap and that a tap just outside the
 * input hides the soft keyboard. It then points the base URL at a closed local port so that
 * sending fails, and checks that the sent message still shows with its time and date stamps. The
 * persona test seeds stored choices and checks three things: picking a body clears the hair
 * choice, back discards the edits, and save writes only what changed.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.libbase.network.BaseContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ChatViewBinding;

/** Issue 9 rules: chat input, keyboard, paging, stamps, failed reply; persona editor. */
@RunWith(RobolectricTestRunner.class)
public class StewardRulesTest {

    /**
     * Tests here repoint the shared static BaseContent.mBaseUrl, so each one ends with the same
     * TestSupport.server() call that tests begin with.
     */
    @After
    public void restoreServer() {
        TestSupport.server();
    }

    @Test
    public void chatInputKeyboardStampsAndAFailedReplyKeepTheSentMessage() throws Exception {
        TestSupport.server();
        UserStewardChartActivity a = Robolectric.buildActivity(UserStewardChartActivity.class).setup().get();
        ChatViewBinding b = a.binding2;
        // Both autoRefresh() and autoLoadMore() must return false, so neither can start on a
        // freshly opened chat; with ||, autoLoadMore() runs only when autoRefresh() gave false.
        assertFalse(b.refreshLayout.autoRefresh() || b.refreshLayout.autoLoadMore());
        assertEquals(View.VISIBLE, b.btnMore.getVisibility());
        assertEquals(View.GONE, b.btnSend.getVisibility()); // empty: "more"

        InputMethodManager imm = a.getSystemService(InputMethodManager.class);
        shadowOf(a).setCurrentFocus(b.etInput); // shadow keeps focus
        imm.showSoftInput(b.etInput, 0);
        // getLocationInWindow fills x then y of the input's top-left corner, so a tap at (x + 5, y
        // + 5) lands inside it and must leave the keyboard up.
        int[] at = new int[2];
        b.etInput.getLocationInWindow(at);
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Per the asserts, the activity's hit test treats x equal to the input's left coordinate
        // as outside, while 5 px in counts as inside.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1] + 5, 0)); // left edge: outside
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Port 0 makes the OS pick a free port, which is closed again when the try block ends, so
        // the send meets a refused connection.
        try (ServerSocket free = new ServerSocket(0)) {
            BaseContent.mBaseUrl = "http://127.0.0.1:" + free.getLocalPort();
        }
        b.etInput.setText("你好");
        // Any text swaps the more button for send.
        assertEquals(View.GONE, b.btnMore.getVisibility());
        b.btnSend.performClick();
        TestSupport.waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the UI work posted to the main looper after the failure toast before the list is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 holds the sent message, so the failed reply takes nothing away from what the
        // user sent.
        assertEquals(2, a.messages.size());
        assertEquals(View.VISIBLE, b.btnMore.getVisibility());
        View sent = b.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("你好", text(sent, R.id.tv_chat_message_content));
        // Each part of the time stamp is two digits, for example 09:05:07.
        assertTrue(text(sent, R.id.tv_chat_message_time).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(new SimpleDateFormat("MM月dd日").format(new Date()), text(sent, R.id.tv_chat_message_date));
    }

    @Test
    public void personaEditorResetsHairWithBodyAndSavesOnlyWhatChanged() {
        // Seeds body 1, colour 3 and hair 2, which the editor must show on opening.
        SPStaticUtils.put("sp_steward_position", 1);
        SPStaticUtils.put("sp_steward_color", 3);
        SPStaticUtils.put("sp_steward_hair", 2);
        UserStewardCreatePersonActivity a = Robolectric.buildActivity(UserStewardCreatePersonActivity.class).setup().get();
        assertTrue(stroke(a.binding2.rvHair, 2));
        item(a.binding2.rvPerson, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing body 0 moves the hair stroke to item 0 and clears it from item 2.
        assertTrue(stroke(a.binding2.rvHair, 0));
        assertFalse(stroke(a.binding2.rvHair, 2));
        // getCreatedFromResId shows which mipmap the body image was loaded from.
        assertEquals(R.mipmap.user_steward_edit_people1, shadowOf(a.binding2.ivPerson.getDrawable()).getCreatedFromResId());
        a.onBackPressed(); // discards
        assertEquals(1, SPStaticUtils.getInt("sp_steward_position"));
        assertEquals(2, SPStaticUtils.getInt("sp_steward_hair"));

        // A new editor starts again from the stored body 1, colour 3 and hair 2.
        UserStewardCreatePersonActivity c = Robolectric.buildActivity(UserStewardCreatePersonActivity.class).setup().get();
        item(c.binding2.rvColor, 1).performClick();
        ArrayList<View> save = new ArrayList<>();
        // The save button is found by its text among the title bar's views.
        c.getTitleBar().findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
        save.get(0).performClick();
        // Only the colour changed (3 to 1); body and hair keep their stored values.
        assertEquals(1, SPStaticUtils.getInt("sp_steward_color"));
        assertEquals(1, SPStaticUtils.getInt("sp_steward_position"));
        assertEquals(2, SPStaticUtils.getInt("sp_steward_hair"));
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so this
     * throws NullPointerException there.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as not selected.
     */
    private static boolean stroke(RecyclerView hair, int position) {
        return item(hair, position).findViewById(R.id.layout_item_img_stroke).getVisibility() == View.VISIBLE;
    }

    /**
     * Throws ClassCastException if the id is not a TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
