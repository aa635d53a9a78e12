// Stand-in for XUI's DialogLoader (not served): the three dialogs the app calls, as plain AlertDialogs.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.app.Dialog;
import android.content.DialogInterface;

import android.app.AlertDialog;

public class DialogLoader {
    private static final DialogLoader INSTANCE = new DialogLoader();

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    public Dialog showTipDialog(Context context, String title, String content, String submitText) {
        return show(new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(submitText, (d, w) -> d.dismiss()));
    }

    public Dialog showConfirmDialog(Context context, String content, String submitText,
                                    DialogInterface.OnClickListener submitListener, String cancelText) {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton(submitText, submitListener);
        if (cancelText != null) b.setNegativeButton(cancelText, (d, w) -> d.dismiss());
        return show(b);
    }

    public Dialog showContextMenuDialog(Context context, String title, CharSequence[] items,
                                        DialogInterface.OnClickListener listener) {
        return show(new AlertDialog.Builder(context).setTitle(title).setItems(items, listener));
    }

    private static Dialog show(AlertDialog.Builder builder) {
        AlertDialog d = builder.create();
        d.show();
        return d;
    }
}
