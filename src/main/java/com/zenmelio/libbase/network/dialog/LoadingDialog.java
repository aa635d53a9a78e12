/*
 * Loading dialog whose message may be set before or after it is shown. setMessage stores the text,
 * and onCreate, which runs on the first show, applies it once the text view exists.
 */
package com.zenmelio.libbase.network.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelio.libbase.R;

/**
 * 联网加载弹窗: 旋转的图片 + 提示文字
 */
public class LoadingDialog extends Dialog {
    private String message;
    private TextView textView;

    public LoadingDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Only touches outside are blocked. The back key can still cancel, because cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.BaseDialogAnim);
        textView = findViewById(R.id.tv_text);
        textView.setText(message);
        // One turn per second about the image's centre, repeated indefinitely. The linear
        // interpolator keeps the speed even across each loop.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        ((ImageView) findViewById(R.id.iv_loading)).startAnimation(rotate);
    }

    public void setMessage(String message) {
        this.message = message;
        if (textView != null) {
            textView.setText(message);
        }
    }
}
