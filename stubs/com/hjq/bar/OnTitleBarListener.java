package com.hjq.bar;

/**
 * Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar, not served): the title bar's click callbacks.
 */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
