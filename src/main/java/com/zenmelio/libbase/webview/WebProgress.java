/*
 * Draws a thin loading bar whose filled width is the progress percentage of the view width, driven
 * by page-load percentages. setWebProgress is the entry point. The first value below 95 starts a
 * slow crawl toward 95, and later values below 95 are ignored. A value of 95 or more runs the
 * finish animation, which rushes to 95 and then fills to 100 while fading out, and marks the bar
 * completed. When the finish ends, the bar hides and resets. progress, state and started are
 * shared between these methods and the animator callbacks.
 */
package com.zenmelio.libbase.webview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Desc: webView 加载进度
 */
public class WebProgress extends FrameLayout {
    /**
     * These are durations in ms for the crawl to 95 and the rush to 95; onSizeChanged scales both
     * by the bar's share of the screen width.
     */
    public int slowDuration = 8000;
    public int fastDuration = 450;
    /**
     * These are static and read once in init, so changes affect only bars created afterwards.
     */
    public static int barHeightDp = 2;
    public static String barColor = "#2984FC";

    public Animator animator;
    public Paint paint;

    /**
     * Starts as the screen width and is replaced by the measured width in onSizeChanged.
     */
    public int barWidth = 0;
    public int barHeightPx;
    public int color;

    /**
     * animateProgress sets PROGRESS, markComplete sets COMPLETED, and hideIfComplete sets NULL.
     */
    public int state = 0;
    private static final int STATE_NULL = 0;
    private static final int STATE_PROGRESS = 1;
    private static final int STATE_COMPLETED = 2;

    /**
     * True from start() until markComplete; it decides whether a value below 95 starts the crawl
     * or goes to setProgress.
     */
    public boolean started = false;
    public float progress = 0;

    /**
     * Every progress animator shares this listener, so dispatchDraw always follows whichever
     * animation is running.
     */
    public ValueAnimator.AnimatorUpdateListener progressUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float value = (float) valueAnimator.getAnimatedValue();
            progress = value;
            invalidate();
        }
    };

    /**
     * Attached only to the finish set; Animator.cancel also fires onAnimationEnd, so cancelling
     * that set runs hideIfComplete as well.
     */
    public AnimatorListenerAdapter animationEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            hideIfComplete();
        }
    };

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        color = Color.parseColor(barColor);

        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        barWidth = dm.widthPixels;
        barHeightPx = dpToPx(barHeightDp);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setColor(String color) {
        setColor(Color.parseColor(color));
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        progress = 0;
        animateProgress(false);
    }

    public void setProgress(int progress) {
        setProgress(Float.valueOf(progress));
    }

    public void setWebProgress(int progress) {
        // For example, a first call with 10 starts the crawl, a later 60 is ignored by
        // setProgress, and 100 animates the finish. Negative values also take the else branch,
        // where setProgress returns early, so only markComplete runs.
        if (progress >= 0 && progress < 95) {
            if (!started) {
                start();
            } else {
                setProgress(progress);
            }
        } else {
            setProgress(progress);
            // This runs after setProgress and overrides the PROGRESS state that animateProgress
            // just set; hideIfComplete needs COMPLETED before it will hide the bar.
            markComplete();
        }
    }

    public void setProgress(float progress) {
        // A 100 that arrives while no animation is running hides the bar at once, without a finish
        // animation.
        if (state == STATE_NULL && progress == 100) {
            setVisibility(GONE);
            return;
        } else if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }

        if (progress < 95) {
            return;
        }

        // Once the bar is completed, a repeated value from 95 up does not restart the finish.
        if (state != STATE_COMPLETED) {
            animateProgress(true);
        }
    }

    public void complete() {
        setWebProgress(100);
    }

    public final void markComplete() {
        started = false;
        state = STATE_COMPLETED;
    }

    public final void hideIfComplete() {
        // When a finish set is cancelled before reaching 100, the bar stays visible; state returns
        // to NULL in either case. Alpha is reset because the fade left it at 0.
        if (state == STATE_COMPLETED && progress == 100) {
            setVisibility(GONE);
            progress = 0;
            setAlpha(1.0F);
        }
        state = STATE_NULL;
    }

    public final void animateProgress(boolean finished) {
        float toProgress = finished ? 100 : 95;
        // Cancelling first ensures that only one animator writes progress at a time.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        // 进度为0时用一个极小值代替
        float initialProgress = progress == 0 ? (float)1e-8 : progress;
        progress = initialProgress;
        // 重置进度条的透明度可以保证当我们重新使用它的时候，它是可见的[假设它之前曾通过将透明度设置为0.0来使它不可见]
        setAlpha(1.0F);

        AnimatorSet animatorSet;
        ObjectAnimator alphaAnimator;
        ValueAnimator progressAnimator;
        if (!finished) {
            progressAnimator = ValueAnimator.ofFloat(initialProgress, toProgress);
            // For example, from 1e-8 the crawl takes about 0.95 × 8000 = 7600 ms, and from 40 it
            // takes 0.55 × 8000 = 4400 ms, so the rate per percent stays the same.
            float speed = (1.0F - initialProgress / 100.0F) - 0.05F;
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration((long) (speed * slowDuration));
            progressAnimator.addUpdateListener(progressUpdateListener);
            animator = progressAnimator;
            progressAnimator.start();
        } else {
            ValueAnimator animator1;
            // This phase runs only below 95: from 50 it goes to 95 in 0.45 × 450 ≈ 202 ms. The
            // DecelerateInterpolator set later replaces the linear one.
            if (initialProgress < 95) {
                animator1 = ValueAnimator.ofFloat(initialProgress, 95);
                float length = 1.0F - initialProgress / 100.0F - 0.05F;
                animator1.setInterpolator(new LinearInterpolator());
                animator1.setDuration((long) (length * fastDuration));
                animator1.setInterpolator(new DecelerateInterpolator());
                animator1.addUpdateListener(progressUpdateListener);
            } else {
                animator1 = null;
            }

            // The fill always starts at 95 and reaches 100 in 500 ms, while the fade lasts 630 ms,
            // so the bar becomes fully transparent shortly after it fills.
            alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0F, 0.0F);
            alphaAnimator.setDuration(630);
            toProgress = 100.0F;
            progressAnimator = ValueAnimator.ofFloat(95.0F, toProgress);
            progressAnimator.setDuration(500);
            progressAnimator.addUpdateListener(progressUpdateListener);
            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(alphaAnimator, progressAnimator);
            if (animator1 != null) {
                animatorSet = new AnimatorSet();
                // The fill-and-fade set starts only after the rush to 95 has ended.
                animatorSet.play(animatorSet1).after(animator1);
            } else {
                animatorSet = animatorSet1;
            }

            animatorSet.addListener(animationEndListener);
            animator = animatorSet;
            animatorSet.start();
        }

        // Set in both branches; setWebProgress may change it to COMPLETED straight afterwards.
        state = STATE_PROGRESS;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling a finish set here also triggers hideIfComplete through the end listener.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An AT_MOST width is capped at the screen width and an AT_MOST height becomes the bar
        // thickness; EXACTLY and UNSPECIFIED use the spec size.
        int measureW = widthMode == MeasureSpec.AT_MOST ?
                Math.min(widthSize, getContext().getResources().getDisplayMetrics().widthPixels) : widthSize;
        int measureH = heightMode == MeasureSpec.AT_MOST ? barHeightPx : heightSize;
        setMeasuredDimension(measureW, measureH);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barWidth = getMeasuredWidth();

        // For example, a bar half the screen wide gets 4000 and 225 ms, so it moves at the same
        // speed in pixels as a full-width bar.
        int screen = getContext().getResources().getDisplayMetrics().widthPixels;
        if (barWidth >= screen) {
            fastDuration = 450;
            slowDuration = 8000;
        } else {
            float percent = (float) barWidth / screen;
            slowDuration = (int) (8000 * percent);
            fastDuration = (int) (450 * percent);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // super.dispatchDraw is not called, so only the bar is drawn: at progress 40 on a width of
        // 1080 px it covers 432 px.
        float ratio = progress / 100.0F;
        canvas.drawRect(0.0F, 0.0F, ratio * getWidth(), getHeight(), paint);
    }

    /**
     * 根据不同机型的dpi转换为像素
     *
     * @param dpVal dp值
     * @return 转换后的像素值
     */
    public final int dpToPx(float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel, so 2 dp at density 2.75 gives
        // 5.5 + 0.5, which becomes 6 px.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

}
