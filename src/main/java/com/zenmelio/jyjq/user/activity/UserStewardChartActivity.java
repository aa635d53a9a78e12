/*
 * Runs a chat screen with an assistant: the user types into the input field and sends with the
 * send button or the keyboard's send action. Each sent text goes to the presenter together with
 * the messageId extra from the launching intent, and is also shown locally at once. Replies come
 * back through onReplyReceived and are shown the same way. buildMessage wraps text into a bean
 * with the current time. appendMessage adds it to the messages list, refreshes the adapter and
 * posts a delayed scroll to the bottom on the handler. Touch dispatch hides the keyboard when the
 * user taps outside the focused EditText.
 */
package com.zenmelio.jyjq.user.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.ChatMessageBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChatAdapter;
import unnamed.ChatPresenter;
import unnamed.ChatView;
import unnamed.ChatViewBinding;

public class UserStewardChartActivity extends UIBaseActivity<ChatViewBinding, ChatPresenter> implements View.OnClickListener, ChatView {
    public int currentPage = 1;
    public int requestPage = 1;
    /**
     * Messages in display order: the welcome message, then sent and received ones as they happen.
     * The list is handed to the adapter in initData, and every append notifies the adapter.
     */
    public List messages = new ArrayList<>();
    public ChatAdapter chatAdapter;
    /**
     * Read from the intent in initData and passed with every sent text to the presenter.
     * getStringExtra gives null when the extra is missing, which replaces this empty default.
     */
    public String messageId = "";
    /**
     * Only used to post the delayed scroll in appendMessage, so it has to exist before the first
     * append.
     */
    public ActivityHandler handler;

    /**
     * 静态Handler
     */
    public static class ActivityHandler extends Handler {
        /**
         * Holds the activity weakly, so a message still waiting in the queue does not keep a
         * closed activity reachable.
         */
        public final WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is checked, so a drag that starts inside the field and moves out
        // does not hide the keyboard. The event is passed on to super in every case, so normal
        // touch handling still runs.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, event)) {
                hideSoftInput(v.getWindowToken());// 隐藏软键盘
            }
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in the window. A null or non-EditText view gives false, which also keeps
     * dispatchTouchEvent from calling getWindowToken on null. Example: a field at left 20 and top
     * 1500, 600 wide and 100 tall, spans x 20..620 and y 1500..1600, so a touch at (300, 1400) is
     * outside. The comparisons are strict, so a touch exactly on an edge also counts as outside.
     */
    public final boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public final void hideSoftInput(IBinder token) {
        // A null token is ignored. HIDE_NOT_ALWAYS leaves the keyboard up if it was explicitly
        // forced open.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initData() {
        // Created first because the welcome message at the end of this method already posts to it.
        handler = new ActivityHandler(this);
        messageId = getIntent().getStringExtra("messageId");
        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        chatAdapter = new ChatAdapter(context);
        chatAdapter.setData(messages);
        binding2.recyclerView.setAdapter(chatAdapter);
        binding2.refreshLayout.setRefreshHeader(new MaterialHeader(context));
        binding2.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Pull-to-refresh and load-more are both switched off, so the listener below only runs if
        // one of them is enabled again.
        binding2.refreshLayout.setEnableLoadMore(false);
        binding2.refreshLayout.setEnableRefresh(false);
        binding2.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage = 1;
                binding2.refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last loaded one, e.g. currentPage 3 gives
                // requestPage 4. Both callbacks end their animation immediately.
                requestPage = currentPage + 1;
                binding2.refreshLayout.finishLoadMore();
            }
        });
        binding2.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action sends; the unspecified and done actions just print the
                // current text.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                        System.out.println("Done_content: "+v.getText());
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                        sendMessage();
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        System.out.println("action done for number_content: "+v.getText());
                        break;
                    default:
                        // 对于其他情况，可以进行默认处理或不处理
                        break;
                }
                // Returning true consumes every editor action, Done included, so the framework's
                // default handling for them does not run.
                return true;
            }
        });
        binding2.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the "more" button instead of "send"; sendMessage also skips
                // empty text (IME send).
                if (TextUtils.isEmpty(s.toString())) {
                    binding2.btnMore.setVisibility(View.VISIBLE);
                    binding2.btnSend.setVisibility(View.GONE);
                } else {
                    binding2.btnMore.setVisibility(View.GONE);
                    binding2.btnSend.setVisibility(View.VISIBLE);
                }
            }
        });
        binding2.btnShowSecondary.setOnClickListener(this);
        binding2.btnShowPrimary.setOnClickListener(this);
        binding2.btnSend.setOnClickListener(this);
        // Added as a received message (isSend false), so the input field is not cleared. It must
        // come after the adapter and handler are set up.
        appendMessage(buildMessage(false, "欢迎来到乐享小屋，我是您的专属管家嘟嘟，您有任何问题都可以问我哦～"));

    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("AI管家");
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. The two layout buttons swap which of the primary and
        // secondary layouts is visible. Send takes the same path as the keyboard's send action.
        if (v == binding2.btnShowSecondary) {
            binding2.layoutPrimary.setVisibility(View.GONE);
            binding2.layoutSecondary.setVisibility(View.VISIBLE);
        } else if (v == binding2.btnShowPrimary) {
            binding2.layoutPrimary.setVisibility(View.VISIBLE);
            binding2.layoutSecondary.setVisibility(View.GONE);
        } else if (v == binding2.btnSend) {
            sendMessage();
        }
    }

    /**
     * Clears the input when a sent message is appended; an incoming reply leaves it alone.
     */
    public final void appendMessage(ChatMessageBean msg) {
        messages.add(msg);
        chatAdapter.notifyDataSetChanged();
        if (msg.getIs_send()) {
            binding2.etInput.setText("");
        }
        // The scroll runs 500 ms later, and the target index is read when it runs; with 3 messages
        // it scrolls to position 2.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding2.recyclerView.smoothScrollToPosition(messages.size() - 1);
            }
        }, 500);

    }

    /**
     * The bean is stamped with the current local time in two forms: the time as HH:mm:ss (e.g.
     * 14:05:09) and the date as month and day with Chinese unit characters.
     */
    public final ChatMessageBean buildMessage(boolean isSend, String text) {
        ChatMessageBean message = new ChatMessageBean();
        message.setIs_send(isSend);
        message.setType("text");
        ChatMessageBean.FromBean fromBean = new ChatMessageBean.FromBean();
        fromBean.setTime(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm:ss")));
        fromBean.setDate(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("MM月dd日")));
        message.setFrom(fromBean);
        ChatMessageBean.ContextBean contextBean = new ChatMessageBean.ContextBean();
        contextBean.setText(text);
        message.setContext(contextBean);
        return message;
    }

    public final void sendMessage() {
        // The text is read before appendMessage, because appendMessage clears the field.
        String text = binding2.etInput.getText().toString();
        // 空消息不发送
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The request goes out before the local echo, and any reply arrives later through
        // onReplyReceived.
        presenter.sendMessage(messageId, text);
        appendMessage(buildMessage(true, text));
        hideKeyboard();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method reports that it is not active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(binding2.etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public ChatViewBinding createBinding2() {
        return ChatViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public @ColorRes int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public void onReplyReceived(BaseModel model) {
        // The reply payload is cast to String, so any other data type throws ClassCastException
        // here. The reply is added as a received message, which leaves whatever the user is typing
        // in place.
        appendMessage(buildMessage(false, (String) model.getData()));
    }
}
