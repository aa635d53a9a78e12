/*
 * Routes URLs raised by a hosted WebView and configures that WebView for its Activity. The
 * handleUrl, dispatchUrlWithFlag and dispatchUrlWithTitle overloads each fill in defaults and end
 * in dispatchUrl. Web URLs (http, https, file) load into the WebView with headers from
 * HeaderUtils. tel links open the dialer. jyjq links close the screen, go back, refresh, open app
 * sections through AppProviderImplWrap, open WebActivity screens or launch other installed apps.
 * Any other URL goes to an ACTION_VIEW intent. showAlert and showConfirm turn JavaScript alert and
 * confirm calls into dialogs, and initWebView applies the WebView settings and attaches the
 * long-press and download listeners.
 */
package unnamed;

import com.zenmelio.libbase.router.app.AppProviderImplWrap;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.zenmelio.libbase.network.utils.HeaderUtils;
import com.zenmelio.libbase.webview.WebActivity;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WebViewHelper {
    /**
     * dispatchUrl compares this with "splash". When they match, a non-web URL that fits no jyjq
     * rule calls AppProviderImplWrap init instead of firing an ACTION_VIEW intent. The constructor
     * does not set it, so it stays null until a caller assigns it.
     */
    public String pageType;
    public Activity activity;
    /**
     * May be null. dispatchUrl then sends even http(s) and file URLs down the non-web branch, and
     * the back and refresh links skip their WebView calls.
     */
    public WebView webView;

    public WebViewHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Uses no title, no caller headers and no forced load, and returns dispatchUrl's result. False
     * therefore means a web URL got an empty header map and was not loaded.
     */
    public boolean handleUrl(final String url) {
        return dispatchUrlWithFlag(url, false);
    }

    public boolean dispatchUrlWithFlag(final String url, boolean isIgnoreCacheAndNetworkConnected) {
        return dispatchUrlWithTitle(url,null,isIgnoreCacheAndNetworkConnected);
    }

    /**
     * Null headers make dispatchUrl build the header map with HeaderUtils.hashHeaders.
     */
    public boolean dispatchUrlWithTitle(String webUrl, String webTitle, boolean isIgnoreCacheAndNetworkConnected) {
        return dispatchUrl(webUrl,webTitle,null,isIgnoreCacheAndNetworkConnected,false);
    }

    public boolean dispatchUrl(String webUrl,
                               String pageTitle,
                               Map headers, boolean isIgnoreCacheAndNetworkConnected, boolean addHeaders) {
        LogUtils.i("`````initUiAndListener`````   webUrl=" + webUrl);

        // A null or empty URL is reported as handled, and nothing is loaded or launched.
        if (TextUtils.isEmpty(webUrl)) {
            return true;
        }

        final Intent intent;
        Map<String, String> headersMap;
        // The prefix checks are case sensitive, so "HTTP:" takes the non-web branch. Only these
        // three prefixes reach loadUrl, and only when a WebView exists.
        if (webView != null && (webUrl.startsWith("http:") || webUrl.startsWith("https:") || webUrl.startsWith("file://"))) {
            if (headers != null) {
                headersMap = HeaderUtils.addHeaders(webUrl, headers);
            } else {
                headersMap = HeaderUtils.hashHeaders(webUrl);
            }
            // The flag forces a load even when the header map is empty.
            if (isIgnoreCacheAndNetworkConnected || headersMap.size() > 0) {
                webView.loadUrl(webUrl, headersMap);
                return true;
            }
            return false;
        } else {
            final Uri uri = Uri.parse(webUrl);
            // The scheme is compared exactly, so only lowercase tel links reach the dialer.
            // ACTION_DIAL shows the number and does not place the call.
            if ("tel".equals(uri.getScheme())) {
                try {
                    intent = new Intent(Intent.ACTION_DIAL, uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(e.getMessage());
                }
            } else if (webUrl.startsWith("jyjq://open")) {
                try {
                    String substring = webUrl.split("link=")[1];
                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(substring);
                    intent1.setData(content_url);
                    activity.startActivity(intent1);
                } catch (Exception e) {
                    ToastHelper.show("无法调用系统浏览器，请检查是否安装浏览器或APP是否有权限");
                }
            } else if ("jyjq://page/close".equals(webUrl)) {
                activity.finish();
            } else if ("jyjq://page/back".equals(webUrl)) {
                // Steps back in WebView history when possible, otherwise closes the activity, so a
                // back link on the first page leaves the screen.
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
            } else if ("jyjq://page/refresh".equals(webUrl)) {
                if (webView != null) {
                    webView.reload();
                }
            } else if ("jyjq://main".equals(webUrl)) {
                AppProviderImplWrap.getInstance().init();
            } else if ("jyjq://main/job".equals(webUrl)) {
                AppProviderImplWrap.getInstance().open("job");
            } else if ("jyjq://main/college".equals(webUrl)) {
                AppProviderImplWrap.getInstance().open("college");
            } else if ("jyjq://main/business".equals(webUrl)) {
                AppProviderImplWrap.getInstance().open("business");
            } else if ("jyjq://main/msg".equals(webUrl)) {
                AppProviderImplWrap.getInstance().open("msg");
            } else if ("jyjq://main/mine".equals(webUrl)) {
                AppProviderImplWrap.getInstance().open("mine");
            } else if ("jyjq://main/home".equals(webUrl)) {
                AppProviderImplWrap.getInstance().open("home");
            } else if ("jyjq://main/work".equals(webUrl)) {
                AppProviderImplWrap.getInstance().open("work");
            } else if (webUrl.startsWith("jyjq://webfullscreen")) {
                intent = new Intent(activity, WebActivity.class);
                // The whole jyjq URI goes to WebActivity as intent data, and the webLoadModel
                // extra selects its display mode.
                intent.setData(uri);
                intent.putExtra("webLoadModel", "fullScreen");
                activity.startActivity(intent);
            } else if (webUrl.startsWith("jyjq://webopen")) {
                intent = new Intent(activity, WebActivity.class);
                intent.setData(uri);
                // Only webopen sets needAdd to true; the plain web rule leaves it out.
                intent.putExtra("needAdd", true);
                intent.putExtra("webLoadModel", "normal");
                activity.startActivity(intent);
            } else if (webUrl.startsWith("jyjq://web")) {
                intent = new Intent(activity, WebActivity.class);
                intent.setData(uri);
                intent.putExtra("webLoadModel", "normal");
                activity.startActivity(intent);
            } else if (webUrl.startsWith("jyjq://jump")) {
                try {
                    String packageName = uri.getQueryParameter("packageName");
                    if (!TextUtils.isEmpty(packageName)) {
                        if (AppUtils.isAppInstalled(packageName)) {
                            Intent intent1 = IntentUtils.getLaunchAppIntent(packageName);
                            if (intent1 != null) {
                                Set<String> names = uri.getQueryParameterNames();
                                if (names != null && names.size() > 0) {
                                    for (String name :
                                            names) {
                                        if (!"packageName".equals(name)) {
                                            intent1.putExtra(name, uri.getQueryParameter(name));
                                        }
                                    }
                                }
                                // Started through the application context from Utils.getApp(), not
                                // through the activity.
                                Utils.getApp().startActivity(intent1);
                            }
                        } else {
                            ToastHelper.show("应用未安装");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if("splash".equals(this.pageType)){
                AppProviderImplWrap.getInstance().init();
            }else {
                try {
                    // The fallback hands the URI, in a new task, to whatever app handles
                    // ACTION_VIEW. If none does, the exception is printed and the method still
                    // returns true.
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }


    /**
     * 网页提示 截获并弹出提示框
     */
    public boolean showAlert(String url, String message, final JsResult result) {
        try {
            // Shows a dialog only while the activity exists and is not finishing. It cannot be
            // cancelled, so the page's alert stays pending until the OK button confirms it.
            if (activity != null && !activity.isFinishing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no dialog could be shown or building one threw. Cancelling releases the
        // page's pending alert, and true is still returned.
        result.cancel();
        return true;
    }

    /**
     * 网页确认 截获并弹出确认框
     */
    public boolean showConfirm(String url, String message, final JsResult result) {
        try {
            // OK confirms and Cancel cancels, so the page's confirm() gets true or false.
            // setCancelable(false) leaves those buttons as the only way out.
            if (activity != null && !activity.isFinishing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("确认");
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                builder.create().show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no live activity, or when showing the dialog throws, the confirm is answered as
        // cancelled.
        result.cancel();
        return true;
    }

    /**
     * Dereferences webView and activity with no null check, so both must be set before this is
     * called.
     */
    public void initWebView() {
        Objects.toString(activity.getCacheDir());

        webView.requestFocus();
        webView.setHorizontalScrollBarEnabled(false); //水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode, pages are laid out by their viewport meta tag and first
        // shown zoomed out to fit the width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setBuiltInZoomControls(false); // 设置内置的缩放控件. 若为false, 则该WebView不可缩放,不显示缩放按钮
        webView.getSettings().setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webView.getSettings().setAllowContentAccess(true);//是否允许在WebView中访问内容URL（Content Url）
        webView.getSettings().setAllowFileAccess(true);//设置WebView中是否允许访问本地文件（即通过file:// Url访问本地文件）
        webView.getSettings().setAllowFileAccessFromFileURLs(false);//是否允许通过file协议加载的JavaScript访问其它本地文件
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);//是否允许通过file协议加载的JavaScript访问任意来源的内容

        webView.getSettings().setDomStorageEnabled(true); // 开启DOM storage
        webView.getSettings().setDatabaseEnabled(true); // 开启数据库
        // The cache mode is chosen once, from connectivity at setup. Online uses the default
        // policy; offline prefers cached copies, even expired ones, and goes to the network only
        // when nothing is cached. It does not change if connectivity changes later.
        if (NetworkUtils.isConnected()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.getSettings().setDefaultTextEncodingName("UTF-8"); // 设置编码格式
        webView.getSettings().setStandardFontFamily("sans-serif");//设置 WebView 的标准字体.
        webView.getSettings().setFixedFontFamily("monospace");//设置 WebView 的固定宽度字体.
        webView.getSettings().setSansSerifFontFamily("sans-serif");//设置 WebView 的 sans-serif 字体.
        webView.getSettings().setSerifFontFamily("serif");//设置 WebView 的 serif 字体.
        webView.getSettings().setCursiveFontFamily("cursive");//设置 WebView 的 cursive 字体.
        webView.getSettings().setFantasyFontFamily("fantasy");//设置 WebView 的 fantasy 字体.
        webView.getSettings().setTextZoom(100);//根据传入的整数设置 WebView 的文字缩放比例.
        webView.getSettings().setDefaultFontSize(16);//设置 WebView 字体的默认大小.
        webView.getSettings().setDefaultFixedFontSize(16);//设置 WebView 固定宽度字体的默认大小.
        webView.getSettings().setMinimumFontSize(8);//设置 WebView 支持的最小字体大小.
        webView.getSettings().setMinimumLogicalFontSize(8);//设置 WebView 支持的最小逻辑字体大小.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//设置 WebView 布局算法.
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);

        webView.getSettings().setGeolocationEnabled(true); // 开启地理定位

        // The geolocation database path is set only while the activity is alive, and points at the
        // app's private "database" directory.
        if (activity != null && !activity.isFinishing()) {
            String dbPath = activity.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            webView.getSettings().setGeolocationDatabasePath(dbPath);
        }

        webView.getSettings().setNeedInitialFocus(false);
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setSaveFormData(true);//设置 WebView 是否保存表单数据
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);//设置是否需要用户手势来播放 HTML5 视频
        // Pages loaded over https may not load http subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setOffscreenPreRaster(false);


        // 长按WebView项目
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }

                hitTestResult.getType();
                return false;
            }
        });
        // 设置下载监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {


                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

}
