/*
 * Shows a WebViewFragment and tells it which page to load. initData takes the URL either from the
 * intent's data URI or from a "url" extra, together with a load mode and header-right options. It
 * packs these into fragment arguments and adds the fragment to R.id.fragment_web. While that
 * fragment exists, back presses go to it. Orientation changes switch the window between
 * full-screen and non-full-screen flags.
 */
package com.zenmelio.libbase.webview;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.zenmelio.libbase.R;
import com.zenmelio.libbase.mvp.BaseActivity;
import com.zenmelio.libbase.network.BasePresenter;

import unnamed.WebActivityBinding;

/**
 * Desc: 用作全局加载webView
 */
public class WebActivity extends BaseActivity<WebActivityBinding, BasePresenter> {
    public String url;
    public String webLoadModel = "normal";
    public String headRight;
    public String headRightUrl;
    public WebViewFragment webFragment;

    @Override
    public WebActivityBinding createBinding() {
        return WebActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // With no intent, no fragment is created, and onBackPressed falls back to the default
        // behaviour.
        if (getIntent() != null) {
            if (getIntent().getData() != null) {
                if (getIntent().getBooleanExtra("needAdd", false)) {
                    // With needAdd set, the URL is the whole query part of the data URI.
                    url = getIntent().getData().getQuery();
                } else {
                    String uriStr = getIntent().getDataString();
                    int linkAt = uriStr.indexOf("link=");
                    url = linkAt < 0 ? null : uriStr.substring(linkAt + 5);
                }
            } else {
                url = getIntent().getStringExtra("url");
            }
            // An empty or missing extra keeps the "normal" default.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("webLoadModel"))) {
                webLoadModel = getIntent().getStringExtra("webLoadModel");
            }
            headRight = getIntent().getStringExtra("headRight");
            headRightUrl = getIntent().getStringExtra("headRightUrl");

            Bundle bundle = new Bundle();
            bundle.putString("webLoadModel", webLoadModel);
            // webUrl is always put, even when null; the headRight values are passed only when
            // non-empty.
            bundle.putString("webUrl", url);
            if (!TextUtils.isEmpty(headRight)) {
                bundle.putString("headRight", headRight);
            }
            if (!TextUtils.isEmpty(headRightUrl)) {
                bundle.putString("headRightUrl", headRightUrl);
            }
            webFragment = new WebViewFragment();
            webFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_web, webFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are handed to the fragment instead of the default finish.
        if (webFragment != null) {
            webFragment.goBackOrFinish(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each case clears the opposite flag before adding its own; other orientations leave the
        // flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }
}
