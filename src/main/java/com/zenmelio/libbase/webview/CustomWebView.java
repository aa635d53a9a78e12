/*
 * A WebView that tells one optional listener whether vertical scrolling has hit a bound. Each
 * over-scroll passes on the platform's clampedY flag, and each touch-down sends false, so every
 * new gesture starts out unclamped. The listener is a public field, and setRefreshStateListener
 * replaces it.
 */
package com.zenmelio.libbase.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Desc: 监听滑动
 */
public class CustomWebView extends WebView {


    public CustomWebView(Context context) {
        super(context);
    }

    public interface RefreshStateListener{
        //当clampedY为true时，我们可以判断为滑动到底部
        void onRefreshState(boolean clampedY);
    }

    public RefreshStateListener refreshStateListener;

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (refreshStateListener != null) {
            // clampedY comes straight from the platform and is true when the vertical scroll was
            // clamped at a bound.
            refreshStateListener.onRefreshState(clampedY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The reset happens only on ACTION_DOWN, and the event still reaches WebView, so scrolling
        // and taps keep working.
        if (null != refreshStateListener && event.getAction() == MotionEvent.ACTION_DOWN) {
            refreshStateListener.onRefreshState(false);
        }
        return super.onTouchEvent(event);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setRefreshStateListener(RefreshStateListener listener) {
        this.refreshStateListener = listener;
    }
}
