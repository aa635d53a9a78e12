package com.zenmelio.libbase.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.zenmelio.jyjq.RoleSelectActivity;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.activity.UserLoginActivity;
import com.zenmelio.jyjq.user.activity.UserMainActivity;
import com.zenmelio.libbase.network.BaseContent;
import com.zenmelio.libbase.network.utils.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import unnamed.FragmentWebViewBinding;
import unnamed.WebJsBridge;

/** Issue 3 job 7: WebActivity/WebViewFragment: headers, URL schemes, the JS bridge, downloads, file chooser. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private String url;

    @Before
    public void setUp() {
        TestSupport.server();
        SPStaticUtils.clear();
        // A known token, tk1, lets the header and bridge checks compare exact values.
        SPStaticUtils.put("token", "tk1");
        url = BaseContent.getBaseWebUrl() + "/#/Privacy/CustomerAgreement";
    }

    /**
     * headRight sets the title-bar text and headRightUrl the link that the text opens.
     */
    private WebActivity open() {
        return Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class).putExtra("url", url)
                .putExtra("headRight", "客服").putExtra("headRightUrl", "tel:10086")).setup().get();
    }

    /**
     * Takes the next started intent off Robolectric's queue; it is null when none is left.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Sets an anchor hit-test result for the link, as a tap would, then asks the page's
     * WebViewClient whether the app takes over the load; true means the WebView itself does not
     * load it.
     */
    private boolean go(FragmentWebViewBinding b, String link) {
        shadowOf(b.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link));
        return shadowOf(b.webView).getWebViewClient().shouldOverrideUrlLoading(b.webView, link);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches on containing text, ignoring case; gives the first match or
     * null.
     */
    private static View text(View root, String s) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, s, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    @Test
    public void pageHeadersSchemesAndBridge() {
        WebActivity a = open();
        FragmentWebViewBinding b = a.webFragment.binding;
        ShadowWebView w = shadowOf(b.webView);
        // The first load carries both the token and App headers; mixed content is never allowed.
        assertEquals(url, w.getLastLoadedUrl());
        assertEquals("tk1", w.getLastAdditionalHttpHeaders().get("token"));
        assertEquals("android", w.getLastAdditionalHttpHeaders().get("App"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, b.webView.getSettings().getMixedContentMode());
        // A title reported by the page replaces the title-bar text.
        w.getWebChromeClient().onReceivedTitle(b.webView, "用户协议与隐私政策");
        assertNotNull(text(b.titleBar, "用户协议与隐私政策"));

        text(b.titleBar, "客服").performClick();
        // The tel: link from headRightUrl becomes a dial intent rather than a direct call.
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // a link on the app's host: loaded here with the headers, once
        assertTrue(go(b, BaseContent.getBaseWebUrl() + "/page2"));
        // The second page is loaded with the same token header.
        assertEquals("tk1", w.getLastAdditionalHttpHeaders().get("token"));
        String other = BaseContent.getBaseWebUrl() + "/page3";
        assertTrue(go(b, "jyjq://webopen?" + other));
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity second = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The new activity reads that URL back from the intent's extras.
        assertEquals(other, second.url);
        assertTrue(go(b, "jyjq://main"));
        assertEquals(UserMainActivity.class.getName(), next().getComponent().getClassName());

        WebJsBridge js = (WebJsBridge) w.getJavascriptInterface("jsBridge");
        // getUserData returns a JSON object holding the current token.
        assertEquals("{\"token\":\"tk1\"}", js.getUserData());
        js.changeWebToolBar("{\"hideWebToolBar\":true}");
        assertEquals(View.GONE, b.titleBar.getVisibility());
        js.toLoginPage();
        assertEquals("", SPStaticUtils.getString("token"));
        // Comparing as sets accepts the two started screens in either order.
        assertEquals(new HashSet<>(Arrays.asList(RoleSelectActivity.class.getName(), UserLoginActivity.class.getName())),
                new HashSet<>(Arrays.asList(next().getComponent().getClassName(), next().getComponent().getClassName())));

        assertTrue(go(b, "jyjq://page/close"));
        // A close link finishes the page's activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadsAndFileChooser() {
        // Saving needs mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric's public Pictures dir is not under its external storage dir (FileProvider's external-path root)
        FileUtil.PHOTO_FOLDER = new File(Environment.getExternalStorageDirectory(), "Pictures/app").getPath();
        FileUtil.DOWNLOAD_FOLDER = FileUtil.getDownloadFileDirPath();
        // Granted up front so that no permission request interrupts the download or the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        WebActivity a = open();
        FragmentWebViewBinding b = a.webFragment.binding;
        WebJsBridge js = (WebJsBridge) shadowOf(b.webView).getJavascriptInterface("jsBridge");
        js.downLoadPic(BaseContent.getBaseWebUrl() + "/img/a.png");
        // String.valueOf turns a missing toast (null) into "null", so the check is false rather
        // than throwing while waiting.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"));
        // The prefix "图片已保存至" is six characters, so substring(6) leaves the saved file's path.
        File pic = new File(ShadowToast.getTextOfLatestToast().substring(6));
        assertTrue(pic.length() > 0);
        js.downLoadFile("{\"url\":\"" + BaseContent.getBaseWebUrl() + "/img/b.png\",\"name\":\"b.png\"}");
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件已保存至"));
        // The saved file keeps the name given in the JSON.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("b.png"));

        // The lambda cannot assign a local variable, so the result goes into a one-slot array.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> cb = value -> chosen[0] = value;
        shadowOf(b.webView).getWebChromeClient().onShowFileChooser(b.webView, cb, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        // The chooser is started for a result, wrapping the actual pick intent in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri picked = Uri.parse("content://media/external/images/1");
        // Delivers the picked URI as the chooser's result, which must reach the callback as a
        // one-element array.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, chosen[0][0]);
    }

    @Test
    public void fileChooserAnsweredWhenPermissionDenied() {
        // No permissions are granted in this test.
        WebActivity a = open();
        FragmentWebViewBinding b = a.webFragment.binding;
        boolean[] answered = {false};
        // answered becomes true only if the callback receives null, that is, nothing chosen.
        shadowOf(b.webView).getWebChromeClient().onShowFileChooser(b.webView, v -> answered[0] = v == null, null);
        // The permission request is shown through UtilsTransActivity, started from the queued
        // intent.
        Activity ask = Robolectric.buildActivity(UtilsTransActivity.class, next()).setup().get();
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        // The page still answers the callback, with null, rather than leaving it pending.
        assertTrue(answered[0]);
    }
}
