package com.hjq.bar;

/**
 * Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar, not served).
 * 描述：顶部TitleBar点击回调
 */
public interface OnTitleBarListener {
    /**
     * 左边按钮被点击
     */
    default void onLeftClick(TitleBar titleBar) {
    }

    /**
     * Title按钮被点击
     */
    default void onTitleClick(TitleBar titleBar) {
    }

    /**
     * 右边按钮被点击
     */
    default void onRightClick(TitleBar titleBar) {
    }
}
