package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnCancelListener (XPopup not served): the cancel button's callback.
 */
public interface OnCancelListener {
    void onCancel();
}
