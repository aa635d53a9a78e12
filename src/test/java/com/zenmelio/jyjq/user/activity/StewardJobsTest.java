/*
 * Exercises the steward screens under Robolectric. It reaches the menu from the main screen's mine
 * tab and follows its four entries, and it checks the home screen's chat entry and question sheet.
 * It also covers a chat exchange and the persona choice and customisation screens. Launches are
 * checked by popping started intents. The persona tests verify both the saved SPStaticUtils values
 * and that a freshly built screen restores them. Helpers read RecyclerView items, stroke
 * visibility and drawable resource ids, and idle plays 100 ms of main-looper time before
 * assertions.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Issue 9: AI steward menu, home + sheet, chat, change and customise the persona, create image. */
@RunWith(RobolectricTestRunner.class)
public class StewardJobsTest {

    @Test
    public void mineTabOpensMenuAndItsFourEntriesOpenTheirScreens() {
        // Idling after the tab tap lets the mine page come up before its steward entry is looked
        // up.
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        idle();
        main.findViewById(R.id.tv_mine_steward).performClick();
        // The menu is built from the intent the entry started; each of its four entries then pops
        // its own started intent in click order.
        Activity menu = open(started(main, UserStewardCreateActivity.class));
        menu.findViewById(R.id.layout_steward_create).performClick();
        started(menu, UserStewardCreateImageActivity.class);
        menu.findViewById(R.id.layout_steward_edit).performClick();
        started(menu, UserStewardCreatePersonActivity.class);
        menu.findViewById(R.id.layout_steward_change).performClick();
        started(menu, UserStewardChangeActivity.class);
        menu.findViewById(R.id.layout_steward_sure).performClick();
        started(menu, UserStewardActivity.class);
    }

    @Test
    public void homeOpensChatAndQuestionSheetWithChipsThatCloses() {
        UserStewardActivity a = Robolectric.buildActivity(UserStewardActivity.class).setup().get();
        a.findViewById(R.id.layout_steward_aigj).performClick();
        started(a, UserStewardChartActivity.class);

        // The second question entry opens a bottom sheet; idling lets the dialog show.
        a.findViewById(R.id.layout_steward_question2).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        RecyclerView chips = sheet.findViewById(R.id.rlv_steward_dialog);
        assertEquals(5, chips.getAdapter().getItemCount());
        // The first chip is read as child 0 of the list rather than through a holder.
        assertEquals("搜索更多", ((TextView) chips.getChildAt(0)).getText().toString());
        sheet.findViewById(R.id.ivDialogClose).performClick();
        idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void chatShowsGreetingSendsMessageShowsReplyAndSkipsEmpty() {
        // The server is started before the chat screen is built; the reply arrives asynchronously,
        // so the count is awaited.
        TestSupport.server();
        UserStewardChartActivity a = Robolectric.buildActivity(UserStewardChartActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rlv_chat_message);
        assertTrue(content(list, 0).startsWith("欢迎来到乐享小屋，我是您的专属管家嘟嘟"));

        EditText input = a.findViewById(R.id.et_chat_message);
        input.setText("你好");
        a.findViewById(R.id.layout_chat_message_send).performClick();
        // Sending adds the user message and a reply, making three items with the greeting.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        idle();
        assertEquals("你好", content(list, 1));
        assertTrue(content(list, 2).startsWith("您好，我是您的专属管家嘟嘟"));
        RecyclerView.Adapter<?> ad = list.getAdapter();
        // The user's message uses a different view type from the reply, and the reply shares the
        // greeting's type.
        assertNotEquals(ad.getItemViewType(1), ad.getItemViewType(2));
        assertEquals(ad.getItemViewType(0), ad.getItemViewType(2));
        // The input is cleared after a send.
        assertEquals("", input.getText().toString());

        // A send action on the now empty field adds nothing, so the count stays 3.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        assertEquals(3, ad.getItemCount());
    }

    @Test
    public void changePersonaStoresChoiceAndReopenShowsIt() {
        // With no saved persona, the list starts with item 0 marked.
        SPStaticUtils.remove("sp_steward_person");
        UserStewardChangeActivity a = Robolectric.buildActivity(UserStewardChangeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rlv_steward_change_person);
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(stroke(list, 0, R.id.layout_item_change_stroke));
        // Selecting item 2 moves the stroke from item 0 to item 2.
        item(list, 2).performClick();
        idle();
        assertTrue(stroke(list, 2, R.id.layout_item_change_stroke));
        assertFalse(stroke(list, 0, R.id.layout_item_change_stroke));
        // Confirming saves index 2 and finishes; a new screen reads it back, marking item 2 and
        // showing user_steward_man1.
        a.findViewById(R.id.layout_steward_change_sure).performClick();
        assertEquals(2, SPStaticUtils.getInt("sp_steward_person"));
        assertTrue(a.isFinishing());

        UserStewardChangeActivity again = Robolectric.buildActivity(UserStewardChangeActivity.class).setup().get();
        assertTrue(stroke(again.findViewById(R.id.rlv_steward_change_person), 2, R.id.layout_item_change_stroke));
        assertEquals(R.mipmap.user_steward_man1, resId(again.findViewById(R.id.iv_steward_change)));
    }

    @Test
    public void customisePersonaSavesBodyColourHairAndReopenRestoresThem() {
        // Clearing all three keys gives defaults: body 0, whose hair position 0 shows head1.
        SPStaticUtils.remove("sp_steward_position");
        SPStaticUtils.remove("sp_steward_color");
        SPStaticUtils.remove("sp_steward_hair");
        UserStewardCreatePersonActivity a = Robolectric.buildActivity(UserStewardCreatePersonActivity.class).setup().get();
        RecyclerView bodies = a.findViewById(R.id.rlv_steward_create_position);
        RecyclerView colours = a.findViewById(R.id.rlv_steward_create_color);
        RecyclerView hair = a.findViewById(R.id.rlv_steward_create_img);
        assertEquals(3, bodies.getAdapter().getItemCount());
        assertEquals(5, colours.getAdapter().getItemCount());
        assertEquals(R.mipmap.user_steward_head1, resId(item(hair, 0).findViewById(R.id.iv_item_img)));

        // Picking body 1 swaps the hair set, so position 0 now shows head4.
        item(bodies, 1).performClick();
        idle();
        assertEquals(R.mipmap.user_steward_head4, resId(item(hair, 0).findViewById(R.id.iv_item_img)));
        // Colour 2 and hair 2 together change the large picture to user_steward_edit_people2.
        item(colours, 2).performClick();
        item(hair, 2).performClick();
        idle();
        assertEquals(R.mipmap.user_steward_edit_people2, resId(a.findViewById(R.id.iv_teward_edit_people)));
        // Save is found by its text in the title bar; it writes the three indices and finishes.
        text(a.getTitleBar(), "保存").performClick();
        assertEquals(1, SPStaticUtils.getInt("sp_steward_position"));
        assertEquals(2, SPStaticUtils.getInt("sp_steward_color"));
        assertEquals(2, SPStaticUtils.getInt("sp_steward_hair"));
        assertTrue(a.isFinishing());

        UserStewardCreatePersonActivity b = Robolectric.buildActivity(UserStewardCreatePersonActivity.class).setup().get();
        // The reopened screen marks body 1 by text colour 0xFFFF6D1A, and colour 2 and hair 2 by
        // strokes. It keeps body 1's hair set, so position 2 shows head6.
        assertEquals(0xFFFF6D1A, ((TextView) item(b.findViewById(R.id.rlv_steward_create_position), 1)
                .findViewById(R.id.tv_item_steward_person)).getCurrentTextColor());
        assertTrue(stroke(b.findViewById(R.id.rlv_steward_create_color), 2, R.id.layout_item_color_stroke));
        RecyclerView hair2 = b.findViewById(R.id.rlv_steward_create_img);
        assertTrue(stroke(hair2, 2, R.id.layout_item_img_stroke));
        assertEquals(R.mipmap.user_steward_head6, resId(item(hair2, 2).findViewById(R.id.iv_item_img)));
        assertEquals(R.mipmap.user_steward_edit_people2, resId(b.findViewById(R.id.iv_teward_edit_people)));
    }

    @Test
    public void createImageShowsItsLayoutAndItsClickDoesNothing() {
        UserStewardCreateImageActivity a = Robolectric.buildActivity(UserStewardCreateImageActivity.class).setup().get();
        assertEquals(View.VISIBLE, text(a.getTitleBar(), "创建形象").getVisibility());
        View card = a.findViewById(R.id.sl_steward_create_image);
        assertTrue(card.isShown());
        // Tapping the card neither starts an activity nor closes the screen.
        card.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    private static void idle() {
        // Runs the tasks due within 100 ms of looper time, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Intent started(Activity from, Class<?> cls) {
        // Pops the next started intent; with none left, getComponent on null fails the test.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Activity open(Intent i) {
        try {
            // Builds whatever class the intent names, so a screen can be opened from the intent
            // that started it; an unknown class fails as AssertionError.
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View item(RecyclerView list, int position) {
        // There is no scroll or idle here, so the position must already have a bound holder;
        // otherwise findViewHolderForAdapterPosition gives null and the access fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String content(RecyclerView list, int position) {
        return ((TextView) item(list, position).findViewById(R.id.tv_chat_message_content)).getText().toString();
    }

    private static boolean stroke(RecyclerView list, int position, int strokeId) {
        // True only when the stroke view itself is VISIBLE; unlike isShown, its parents are not
        // checked.
        return item(list, position).findViewById(strokeId).getVisibility() == View.VISIBLE;
    }

    private static int resId(ImageView view) {
        // Robolectric's shadow records the resource a drawable was created from, so images compare
        // by mipmap id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The descendant TextView showing exactly this text. */
    private static TextView text(View root, String s) {
        // Searches depth-first in pre-order, so the first match wins; null comes back when nothing
        // matches, which fails callers that use the result at once.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
