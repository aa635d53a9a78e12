/*
 * Download dialog that inflates its layout in the constructor, so its views exist before it is
 * shown. updateProgress drives the bar and the percent label, and the nested LoadingView spins on
 * demand.
 */
package com.zenmelio.libbase.network.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenmelio.libbase.R;

/**
 * 带进度的下载弹窗 (layout dialog_uptade)
 */
public class ProgressDialog extends Dialog {
    private final LoadingView loadingView;
    private ProgressBar progressBar;
    private TextView textView;

    public ProgressDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
        setContentView(R.layout.dialog_uptade);
        setCanceledOnTouchOutside(false);
        loadingView = findViewById(R.id.ga_downloading);
        progressBar = findViewById(R.id.pb_dialog);
        textView = findViewById(R.id.tv_textview);
    }

    /**
     * Returns the spinning LoadingView, not the ProgressBar; callers start and stop it through
     * startLoading and stopLoading.
     */
    public LoadingView getProgressBar() {
        return loadingView;
    }

    /**
     * For example, 42 sets the bar to 42 and the label to "42%"; the value is not clamped here.
     */
    public void updateProgress(int percent) {
        progressBar.setProgress(percent);
        textView.setText(percent + "%");
    }

    /**
     * 下载中的旋转图标
     */
    public static class LoadingView extends AppCompatImageView {
        /**
         * The layout inflater needs the (Context, AttributeSet) constructor to build this view
         * from XML.
         */
        public LoadingView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void startLoading() {
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            setVisibility(View.VISIBLE);
            startAnimation(rotate);
        }

        /**
         * Stops the spin but leaves the view visible; hiding it is up to the caller.
         */
        public void stopLoading() {
            clearAnimation();
        }
    }
}
