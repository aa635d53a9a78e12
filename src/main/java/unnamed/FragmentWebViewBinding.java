/*
 * Gives typed access to the web view screen's six child views and fails fast when the layout lacks
 * any of them. inflate builds the layout from the base library resources and passes the root to
 * bind. bind looks the views up in a fixed order and throws, naming the first absent id. The
 * binding holds only these references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenmelio.libbase.R$id;
import com.zenmelio.libbase.R$layout;
import com.zenmelio.libbase.webview.CustomWebView;
import com.zenmelio.libbase.webview.WebProgress;

/**
 * Binding for lib_fragment_webview: title bar, progress, pull-to-refresh web view, and over them the full-screen video host.
 */
public final class FragmentWebViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Backed by bar_title; TitleBar is the com.hjq.bar widget.
     */
    public final TitleBar titleBar;
    /**
     * rootLayout is content_web, a LinearLayout below the root and not the binding root itself.
     */
    public final LinearLayout rootLayout;
    /**
     * videoContainer is the FrameLayout with id mFrameLayout.
     */
    public final FrameLayout videoContainer;
    /**
     * progressView is progressBar_web, refreshLayout is refresh_web, and webView is webView_web,
     * the CustomWebView.
     */
    public final WebProgress progressView;
    public final SmartRefreshLayout refreshLayout;
    public final CustomWebView webView;

    public FragmentWebViewBinding(FrameLayout rootView, TitleBar titleBar, LinearLayout rootLayout, FrameLayout videoContainer, WebProgress progressView, SmartRefreshLayout refreshLayout, CustomWebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.rootLayout = rootLayout;
        this.videoContainer = videoContainer;
        this.progressView = progressView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R$id.bar_title;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R$id.content_web;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R$id.mFrameLayout;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }
            id = R$id.progressBar_web;
            WebProgress progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R$id.refresh_web;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R$id.webView_web;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The layout root must be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentWebViewBinding((FrameLayout) rootView, titleBar, rootLayout, videoContainer, progressView, refreshLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done by hand, so attachToParent
        // true needs a non-null parent.
        View view = inflater.inflate(R$layout.lib_fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
