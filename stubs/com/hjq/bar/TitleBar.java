package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelio.libbase.R;

/**
 * Stand-in for com.hjq.bar.TitleBar (not served): a back icon on the left, a centred title and a
 * right text/icon, with only the members the app calls.
 */
public class TitleBar extends FrameLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private Drawable rightIcon;
    private int rightIconGravity = Gravity.END;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs go only to FrameLayout, so a title, icon or colour set in XML through the
        // TitleBar library's own attributes is not read here and must be set in code.
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        setMinimumHeight(dp(48));
        leftView = new ImageView(context);
        leftView.setImageResource(R.mipmap.icon_back_black);
        leftView.setPadding(pad, pad, pad, pad);
        addView(leftView, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF222222);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(pad, 0, pad, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitleSize(float sp) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleBar setRightTitleStyle(int style) {
        rightView.setTypeface(rightView.getTypeface(), style);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        rightIcon = getContext().getDrawable(id);
        if (rightIcon != null && rightIcon.getBounds().isEmpty()) {
            rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
        }
        return applyRightIcon();
    }

    public TitleBar setRightIconGravity(int gravity) {
        rightIconGravity = gravity;
        return applyRightIcon();
    }

    public TitleBar setRightIconPadding(int padding) {
        rightView.setCompoundDrawablePadding(padding);
        return this;
    }

    public TitleBar setRightIconSize(int width, int height) {
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, width, height);
        }
        return applyRightIcon();
    }

    private TitleBar applyRightIcon() {
        // Only LEFT or START puts the icon before the text, and every other gravity, TOP and
        // BOTTOM included, puts it after, while the TitleBar library can also place the right icon
        // above or below its text.
        boolean left = rightIconGravity == Gravity.LEFT || rightIconGravity == Gravity.START;
        rightView.setCompoundDrawables(left ? rightIcon : null, null, left ? null : rightIcon, null);
        return this;
    }
}
