package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.lihang.ShadowLayout (not served): a FrameLayout with a rounded solid background
 * (no shadow is drawn). Only setSolidColor is called by the app.
 */
public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            background.setColor(0xFFFFFFFF);
            setBackground(background);
        }
    }

    public void setSolidColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
