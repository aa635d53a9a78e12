package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnConfirmListener (XPopup not served): the confirm button's callback.
 */
public interface OnConfirmListener {
    void onConfirm();
}
