/*
 * Exposes methods that JavaScript in a WebView can call. They close the activity, download a file,
 * and save a picture from a URL or base64 data once permissions are granted. They also style the
 * status and navigation bars, report the status bar height and the stored token, log out, and
 * toggle a WebViewFragment's refresh control and toolbar. The activity, WebView and fragment
 * arrive through the constructors and may stay null, depending on which constructor is used. Most
 * methods catch exceptions, so the page sees a failure only as no effect or an empty string.
 */
package unnamed;

import com.zenmelio.libbase.router.app.AppProviderImplWrap;
import android.app.Activity;
import com.gyf.immersionbar.BarHide;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.zenmelio.libbase.R;
import com.zenmelio.libbase.network.dialog.LoadingDialog;
import com.zenmelio.libbase.network.utils.FileUtil;
import com.zenmelio.libbase.webview.WebViewFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * js的与原生交互调用类
 */
public class WebJsBridge {

    /**
     * Only the three-argument constructor sets this; without it the refresh and toolbar calls fail
     * inside their catch, and getWebLoadModel answers normal.
     */
    public WebViewFragment webController;
    public Activity activity = null;
    public WebView webView = null;
    /**
     * Created on the first URL download and reused for later ones.
     */
    public LoadingDialog loadingDialog;

    public WebJsBridge() {

    }

    public WebJsBridge(Activity activity, WebView webView, WebViewFragment controller) {
        this.activity = activity;
        this.webView = webView;
        this.webController = controller;
    }

    public WebJsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public WebJsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void closeWebView() {
        try {
            // A null activity throws here and is caught, so the call does nothing.
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void downLoadFile(String data) {
        try {
            Gson gson = new Gson();
            // Parses a flat JSON object of string values; a null or malformed payload throws and
            // is caught, so nothing is downloaded.
            HashMap<String, String> params = gson.fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());

            // A missing url or name key passes null on to FileUtil.
            String url = null;
            if (params.containsKey("url")) {
                url = params.get("url");
            }
            String name = null;
            if (params.containsKey("name")) {
                name = params.get("name");
            }

            FileUtil.downLoadFile(activity, url, name);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.NO_WRAP);
        // decodeByteArray returns null when the bytes are not a decodable image, and downLoadPic
        // checks for that.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @JavascriptInterface
    public void downLoadPic(final String url) {
        if (!TextUtils.isEmpty(url)) {
            // Saving waits on four storage and media permissions, and the work continues in the
            // callback.
            PermissionRequester.with(activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List permissions, boolean all) {
                            // Nothing happens unless every requested permission was granted.
                            if (all) {
                                // The http prefix also matches https. Any other string is treated
                                // as base64 data after its first comma, as in a data URL; with no
                                // comma, indexOf gives -1, so the whole string is decoded.
                                if (url.startsWith("http")) {
                                    if (loadingDialog == null) {
                                        loadingDialog = new LoadingDialog(activity);
                                        loadingDialog.setMessage("正在下载，请稍等...");
                                    }
                                    // Double quotes are stripped from the URL before downloading.
                                    FileUtil.downLoadPicByUrl(url.replaceAll("\"","") , loadingDialog);
                                } else {
                                    Bitmap b = base64ToBitmap(url.substring(url.indexOf(",") + 1));
                                    // An undecodable image saves nothing and shows no message.
                                    if (b != null) {
                                        FileUtil.downLoadPicByBitmap(b, new FileUtil.SaveResultCallback() {
                                            @Override
                                            public void onSavedSuccess() {
                                                ToastHelper.show("保存成功");
                                            }

                                            @Override
                                            public void onSavedFailed() {
                                                ToastHelper.show("保存失败");
                                            }
                                        });
                                    }
                                }

                            }
                        }

                        @Override
                        public void onDenied(List permissions, boolean never) {
                            // Only a permanent denial gets a message and the settings page; an
                            // ordinary denial is silent.
                            if (never) {
                                // From API 33 the message names the media permissions instead of
                                // general storage.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    Toast.makeText(activity, "需手动开启应用照片和视频、音乐和音频权限", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(activity, "需手动开启应用存储权限", Toast.LENGTH_LONG).show();
                                }
                                PermissionRequester.openSettings(activity, permissions);
                            }
                        }
                    });
        } else {
            ToastHelper.show("图片保存失败：无下载路径");
        }
    }

    @JavascriptInterface
    public void setStatusBar(final String data) {
        try {

            Gson gson = new Gson();
            // The map is parsed on the calling thread, so a bad payload stops here before anything
            // is posted.
            final HashMap<String, String> map = gson.fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());
            // 在UI线程上运行
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ImmersionBar immersionBar = ImmersionBar.with(activity);
                        // Only type transparent turns system-window fitting off; any other or
                        // missing type turns it on.
                        if ("transparent".equals(map.get("type"))) {
                            immersionBar.fitsSystemWindows(false,R.color.transparent);
                        } else {
                            immersionBar.fitsSystemWindows(true,R.color.transparent);
                        }
                        // Missing or empty colours fall back to transparent for the status bar and
                        // white for the navigation bar.
                        if (!TextUtils.isEmpty(map.get("color"))) {
                            immersionBar.statusBarColor(map.get("color"));
                        } else {
                            immersionBar.statusBarColor(R.color.transparent);
                        }
                        if (!TextUtils.isEmpty(map.get("navigationBarColor"))) {
                            immersionBar.navigationBarColor(map.get("navigationBarColor"));
                        } else {
                            immersionBar.navigationBarColor(R.color.white);
                        }
                        immersionBar.autoDarkModeEnable(true);
                        // parseBoolean is true only for true in any letter case, so any other
                        // value leaves full screen off.
                        if (!TextUtils.isEmpty(map.get("fullScreen")) && Boolean.parseBoolean(map.get("fullScreen"))) {
                            immersionBar.fullScreen(true);
                        } else {
                            immersionBar.fullScreen(false);
                        }

                        if (!TextUtils.isEmpty(map.get("hideBar"))) {
                            String hideBar = map.get("hideBar");
                             // 1 hides the status bar, 2 the navigation bar, 3 both, and any other
                             // number shows them. A non-numeric value throws, is caught and skips
                             // init, so none of the settings take effect.
                             switch (Integer.parseInt(Objects.requireNonNull(hideBar))) {
                                case 1:
                                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
                                    break;
                                case 2:
                                    immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                                    break;
                                case 3:
                                    immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
                                    break;
                                default:
                                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
                            }
                        }
                        // Settings are applied only by init, so it must come after all builder
                        // calls.
                        immersionBar.init();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String getSafeAreaTop() {
        String result = "";
        try {
            // Returns the height as a decimal string, or an empty string if it could not be read.
            result = ImmersionBar.getStatusBarHeight(activity)+"";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @JavascriptInterface
    public void toLoginPage() {
        // Delegates entirely to the app provider's logout.
        AppProviderImplWrap.getInstance().logout();
    }

    @JavascriptInterface
    public String getUserData() {
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // The page receives a JSON object with a single token field; any failure returns an
            // empty string without a trace.
            jsonObject.put("token", SPStaticUtils.getString("token"));
            result = jsonObject.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @JavascriptInterface
    public void changeWebRefresh(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                // The payload must be a JSON object. hideWebRefresh may be a boolean or the string
                // true or false; other values throw JSONException, which is caught below.
                JSONObject jsonObject = new JSONObject(data);
                // Without the key, the refresh state is left as it is.
                if (jsonObject.has("hideWebRefresh")) {
                    webController.setRefreshHidden(jsonObject.getBoolean("hideWebRefresh"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void changeWebToolBar(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);
                // Follows the same payload rules as changeWebRefresh, keyed by hideWebToolBar.
                if (jsonObject.has("hideWebToolBar")) {
                    webController.setBarsHidden(jsonObject.getBoolean("hideWebToolBar"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


     @JavascriptInterface
    public String getWebLoadModel() {
        if (webController != null) {
            return webController.getWebLoadModel();
        }
        // Without a controller, the page is told the mode is normal.
        return "normal";
    }
}
