package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup's BasePopupView (XPopup not served): a view shown centred in a dialog over a dimmed screen.
 * show() shows it; dismiss() closes it. The callback gets onCreated (once), onShow and onDismiss.
 */
public class BasePopupView extends FrameLayout {
    public SimpleCallback callback;
    public boolean dismissOnTouchOutside = true;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Inflates the content; subclasses bind their views here. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            // Back press follows dismissOnTouchOutside here; XPopup has a separate
            // dismissOnBackPressed setting.
            dialog.setCancelable(dismissOnTouchOutside);
            dialog.setOnDismissListener(d -> {
                if (callback != null) callback.onDismiss(this);
            });
        }
        dialog.show();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
