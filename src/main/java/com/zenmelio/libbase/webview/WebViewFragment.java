/*
 * Hosts a WebView page whose layout and target URL come from the fragment arguments. initView
 * reads those arguments, sets up the title bar, progress view and pull-to-refresh, then calls
 * initWeb, which builds the helper, attaches the JavaScript bridge and both clients, and loads the
 * URL. setBarsHidden and setRefreshHidden record flags (barsSet/barsHidden,
 * refreshStateSet/refreshHidden) that, once set, override the load-mode defaults in the scroll,
 * progress and video-exit handlers. A file upload runs in a fixed order: onShowFileChooser stores
 * the page's callback and asks for permissions, openFileChooser launches a chooser through the
 * launcher registered in initView, and that launcher's result answers and clears the callback.
 * Full-screen video is placed in videoContainer in landscape with hidden system bars, and the
 * layout is restored when the video is hidden.
 */
package com.zenmelio.libbase.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.R;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.libbase.network.utils.FileUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import com.gyf.immersionbar.BarHide;
import unnamed.BaseMvpFragment;
import unnamed.FragmentWebViewBinding;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import com.hjq.bar.OnTitleBarListener;
import unnamed.WebJsBridge;
import unnamed.WebViewHelper;

public class WebViewFragment extends BaseMvpFragment<FragmentWebViewBinding, BasePresenter> {

    /**
     * Prefix put on every log line written by the two clients, so a load can be followed in the
     * log.
     */
    private static final String TAG_WEB_LOAD = "webViewLoadMsg: ";

    /**
     * Read from the "webLoadModel" argument. "homePage" and "fullScreen" get their own layout in
     * initView, and any other value gets the title bar and progress view. onHideCustomView,
     * however, treats only the exact value "normal" as the mode that shows the title bar.
     */
    public String webLoadModel = "normal";
    public String webUrl;
    public String headRight;
    public String headRightUrl;
    /**
     * Only read from the arguments in homePage mode, where it becomes the root layout's top
     * padding. Every other mode uses a top padding of 0.
     */
    public int topPadding = 0;
    public WebViewHelper webController;
    public WebJsBridge jsBridge;
    /**
     * Stays false until setBarsHidden runs. After that, barsHidden decides progress updates and
     * the title bar after video, in place of the load mode.
     */
    public boolean barsSet = false;
    public boolean barsHidden = false;
    /**
     * Stays false until setRefreshHidden runs. After that, the scroll listener in initView keeps
     * refresh disabled whenever refreshHidden is true.
     */
    public boolean refreshStateSet = false;
    public boolean refreshHidden = false;
    /**
     * Gates progress updates. It is cleared when a page finishes and set again on pull-to-refresh
     * and on navigations the WebView loads itself, so the bar animates only during a new load.
     */
    public boolean progressVisible = true;
    // 文件选择回调
    public ValueCallback filePathCallback;
    /**
     * Request details from the page, read by openFileChooser for the accept types and the
     * multi-select mode. It is cleared together with filePathCallback.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Assigned in initView through registerFileChooser, before any page can ask for a file.
     */
    public ActivityResultLauncher<Intent> fileChooserLauncher;
    // 用于存储拍照的临时文件
    public File photoFile = null;
    /**
     * A FileProvider content URI on Android 7.0 and later, and a plain file URI below that. The
     * URI is passed to the camera as its output target and returned to the page.
     */
    public Uri photoUri = null;

    /**
     * 页面是否可以进行下拉刷新
     */
    public void setRefreshHidden(boolean hideRefresh) {
        // The choice is recorded before posting, so the scroll listener in initView keeps
        // honouring it after this call. The change itself is posted with runOnUiThread, so this
        // method can be called from any thread.
        refreshStateSet = true;
        refreshHidden = hideRefresh;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hideRefresh) {
                    binding.refreshLayout.setEnableRefresh(false);
                } else {
                    binding.refreshLayout.setEnableRefresh(true);
                }
            }
        });
    }

    public void setBarsHidden(boolean hideBars) {
        // Hides or shows the title bar and progress view together, as one setting. The recorded
        // flag makes later progress updates and the exit from full-screen video follow this
        // choice.
        barsSet = true;
        barsHidden = hideBars;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hideBars) {
                    binding.titleBar.setVisibility(View.GONE);
                    binding.progressView.setVisibility(View.GONE);
                } else {
                    binding.titleBar.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Needs binding, activity and webUrl to be ready, which is why initView calls it last. The
     * bridge and both clients are attached before dispatchUrlWithFlag, so the first load already
     * goes through them.
     */
    public final void initWeb() {
        webController = new WebViewHelper(activity, binding.webView);
        webController.initWebView();
        jsBridge = new WebJsBridge(getActivity(), binding.webView, this);
        binding.webView.addJavascriptInterface(jsBridge, "jsBridge");
        initWebViewClient();
        initWebChromeClient();
        webController.dispatchUrlWithFlag(webUrl, true);
    }

    public void goBackOrFinish(boolean main) {
        // When main is true, the method steps back through page history and finishes the activity
        // only once there is no history left. When main is false, it finishes the activity at
        // once. Both paths skip finishing if activity is null.
        if (main) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                Activity activity = this.activity;
                if (null != activity) {
                    activity.finish();
                }
            }
        } else {
            Activity activity = this.activity;
            if (null != activity) {
                activity.finish();
            }
        }
    }

    @Override
    public FragmentWebViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return FragmentWebViewBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public BasePresenter createPresenter() {
        // The fragment works without a presenter, so null is returned.
        return null;
    }

    public String getWebLoadModel() {
        return webLoadModel;
    }

    @Override
    public void initView() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        // The launcher is registered here, during view setup, before any page can ask for a file.
        registerFileChooser();
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(activity));
        // Pull-to-refresh is allowed only while the page is scrolled to the top, and there only if
        // the page has not disabled it. For example, with refreshStateSet true and refreshHidden
        // true, refresh stays off even at the top.
        binding.webView.setRefreshStateListener(new CustomWebView.RefreshStateListener() {
            @Override
            public void onRefreshState(boolean atTop) {
                if (atTop) {
                    binding.refreshLayout.setEnableRefresh(!refreshStateSet || !refreshHidden);
                } else {
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        });
        Bundle bundle = getArguments();
        // All remaining setup, including initWeb, lives inside this check. Without arguments no
        // URL is loaded and webController stays null.
        if (bundle != null) {
            webLoadModel = bundle.getString("webLoadModel", "normal");
            webUrl = bundle.getString("webUrl");
            headRight = bundle.getString("headRight");
            headRightUrl = bundle.getString("headRightUrl");
            // In homePage mode the top padding comes from the arguments (default 0), the title bar
            // is hidden and the progress view is shown. This branch does not apply ImmersionBar.
            if ("homePage".equals(webLoadModel)) {
                topPadding = bundle.getInt("topPadding", 0);
                binding.rootLayout.setPadding(binding.rootLayout.getPaddingLeft(), topPadding, binding.rootLayout.getPaddingRight(), binding.rootLayout.getPaddingBottom());
                binding.titleBar.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.VISIBLE);
            } else {
                // Every other mode resets the top padding to 0. fullScreen hides both bars, and
                // all remaining modes show them. All of these modes then get white system bars
                // with dark icons, and the layout resizes when the keyboard opens.
                binding.rootLayout.setPadding(binding.rootLayout.getPaddingLeft(), 0, binding.rootLayout.getPaddingRight(), binding.rootLayout.getPaddingBottom());
                if ("fullScreen".equals(webLoadModel)) {
                    binding.titleBar.setVisibility(View.GONE);
                    binding.progressView.setVisibility(View.GONE);
                } else {
                    binding.titleBar.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.VISIBLE);
                }
                ImmersionBar.with(activity).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
            }
            // A right title is shown only when one was supplied. Its click sends headRightUrl
            // through the helper's handleUrl rather than loading it straight into the WebView.
            if (!TextUtils.isEmpty(headRight)) {
                binding.titleBar.setRightTitle(headRight);
            }
            binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onTitleClick(TitleBar titleBar) {
                    // no-op
                }

                @Override
                public void onLeftClick(TitleBar titleBar) {
                    // The left button passes false, so it always finishes the activity and never
                    // steps back through history.
                    goBackOrFinish(false);
                }

                @Override
                public void onRightClick(TitleBar titleBar) {
                    if (!TextUtils.isEmpty(headRightUrl)) {
                        webController.handleUrl(headRightUrl);
                    }
                }
            });
            binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // progressVisible is re-enabled so the reload shows progress. finishRefresh
                    // runs straight away, so the refresh header closes without waiting for the
                    // page to load.
                    progressVisible = true;
                    binding.webView.reload();
                    binding.refreshLayout.finishRefresh();
                }
            });
            initWeb();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy(), and is not used again after this
        // point.
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView with the fragment suspends page activity while the
        // fragment is not in front.
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    // 注册文件选择器
    public final void registerFileChooser() {
        fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A null result or any result code other than RESULT_OK counts as a cancel.
                if (result == null || result.getResultCode() != Activity.RESULT_OK) {
                    // 取消时也要回调，否则网页无法再次打开文件选择器
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                    }
                    filePathCallback = null;
                    fileChooserParams = null;
                    return;
                }
                // The photo check comes before the picked data. If the camera wrote more than 10
                // bytes to photoFile, its URI is returned even when the result intent also carries
                // data.
                if (photoFile != null && photoFile.length() > 10) {
                    filePathCallback.onReceiveValue(new Uri[]{photoUri});
                } else {
                    // A single pick arrives through getData. Several picks arrive as ClipData with
                    // one URI per item, so 3 items give an array of 3. With neither, an empty
                    // array is returned rather than null.
                    if (result.getData() != null && result.getData().getData() != null) {
                        filePathCallback.onReceiveValue(new Uri[]{result.getData().getData()});
                    } else if (result.getData() != null && result.getData().getClipData() != null) {
                        Uri[] uris = new Uri[result.getData().getClipData().getItemCount()];
                        for (int i = 0; i < result.getData().getClipData().getItemCount(); i++) {
                            uris[i] = result.getData().getClipData().getItemAt(i).getUri();
                        }
                        filePathCallback.onReceiveValue(uris);
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }
                }
                // Both fields are cleared after answering, so the next onShowFileChooser starts
                // from a clean state.
                filePathCallback = null;
                fileChooserParams = null;
            }
        });
    }

    // 打开文件选择器
    public final void openFileChooser() {
        String type = Arrays.toString(fileChooserParams.getAcceptTypes());
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multi-select is offered only when the page asked for MODE_OPEN_MULTIPLE.
        fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);

        File foldDir = new File(FileUtil.PHOTO_FOLDER);
        boolean foldSuccess = true; // 需要拍照时需要此变量
        // The photo folder is created if it is missing. If mkdirs fails, the camera intent is
        // still offered but without EXTRA_OUTPUT, and photoFile keeps its earlier value.
        if (!foldDir.exists()) {
            foldSuccess = foldDir.mkdirs();
        }
        // 拍照需要的intent
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (foldSuccess) {
            photoFile = new File(FileUtil.PHOTO_FOLDER + "/" + System.currentTimeMillis() + ".jpg");
            //7.0以上跟低版本调用系统相机的方式不同
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".fileProvider".
                // FileProvider.getUriForFile throws if no provider is declared with that
                // authority.
                photoUri = FileProvider.getUriForFile(activity, AppUtils.getAppPackageName() + ".fileProvider", photoFile);
            } else {
                photoUri = Uri.fromFile(photoFile);
            }
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        // 录像的intent
        Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        Intent[] intents;
        if (type.contains("image/")) {
            fileIntent.setType("image/*");
            intents = new Intent[]{imageCaptureIntent};
        } else if (type.contains("video/")) {
            fileIntent.setType("video/*");
            intents = new Intent[]{videoCaptureIntent};
        } else {
            fileIntent.setType("*/*");
            intents = new Intent[]{imageCaptureIntent, videoCaptureIntent};
        }
        // The chooser's main target is the GET_CONTENT picker, and the camera intents are added as
        // extra entries.
        chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择操作");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        fileChooserLauncher.launch(chooserIntent);
    }

    public final void initWebChromeClient() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Holds the video view shown full screen and the callback needed to close it. Both are
            // null whenever no video is shown.
            public View customView;
            public CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                LogUtils.i(TAG_WEB_LOAD + "onShowCustomView");
                // Only one custom view is shown at a time. A second request is refused straight
                // away by calling its callback.
                if (this.customView != null) {
                    callback.onCustomViewHidden();
                    return;
                } else if (view != null) {
                    this.customView = view;
                    binding.videoContainer.addView(this.customView);
                    try {
                        // The cast fails if the view's layout params are not FrameLayout params.
                        // The exception is then caught and the view stays without the extra left
                        // margin, which is the status bar height.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.customView.getLayoutParams();
                        layoutParams.setMargins(layoutParams.leftMargin + ImmersionBar.getStatusBarHeight(activity), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                        this.customView.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.customViewCallback = callback;
                    // Full-screen video switches to landscape and hides the system bars, with a
                    // transparent status bar.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ImmersionBar.with(activity).fitsSystemWindows(false).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(false).navigationBarDarkIcon(true).autoDarkModeEnable(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                LogUtils.i(TAG_WEB_LOAD + "onHideCustomView");
                binding.webView.setVisibility(View.VISIBLE);
                if (this.customView != null) {
                    this.customView.setVisibility(View.GONE);
                    binding.videoContainer.removeView(this.customView);
                    // Calling the stored callback tells the WebView the custom view is gone, so it
                    // leaves full-screen mode.
                    this.customViewCallback.onCustomViewHidden();
                    this.customView = null;
                    // The title bar returns when the page has asked for the bars to be shown, or,
                    // if the page has not chosen, in normal mode.
                    if (barsSet ? !barsHidden : "normal".equals(webLoadModel)) {
                        binding.titleBar.setVisibility(View.VISIBLE);
                    }
                    // Portrait is forced back only when a custom view was actually removed.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Only fitsSystemWindows depends on the mode: in fullScreen mode the content stays
                // under the system bars. This ImmersionBar call runs even when no custom view was
                // shown.
                boolean isLightColor = !"fullScreen".equals(webLoadModel);
                ImmersionBar.with(activity).fitsSystemWindows(isLightColor).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).hideBar(BarHide.FLAG_SHOW_BAR).init();
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                LogUtils.i(TAG_WEB_LOAD + "onJsAlert");
                // Alerts and confirms are handled by the helper. Its return value tells the
                // WebView whether the dialog was taken over.
                return webController.showAlert(url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                LogUtils.i(TAG_WEB_LOAD + "onJsConfirm");
                return webController.showConfirm(url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils.i(TAG_WEB_LOAD + "onJsPrompt");
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                LogUtils.i(TAG_WEB_LOAD + "getDefaultVideoPoster");
                return super.getDefaultVideoPoster();
            }

            @Override
            public View getVideoLoadingProgressView() {
                LogUtils.i(TAG_WEB_LOAD + "getVideoLoadingProgressView");
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.i(TAG_WEB_LOAD + "onReceivedTitle title=" + title);
                // Titles starting with "http" are not shown, since such a title is a URL. In that
                // case the bar keeps its previous title.
                if (!title.startsWith("http") && !title.startsWith("https")) {
                    binding.titleBar.setTitle(title);
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                LogUtils.i(TAG_WEB_LOAD + "onReceivedIcon");
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                LogUtils.i(TAG_WEB_LOAD + "onGeolocationPermissionsShowPrompt");
                // Allow grants the location for this request only (retain is false). Deny and
                // cancel both refuse, so the origin is asked again next time.
                new AlertDialog.Builder(activity)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                LogUtils.i(TAG_WEB_LOAD + "onPermissionRequest");
                super.onPermissionRequest(request);
            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                LogUtils.i(TAG_WEB_LOAD + "onPermissionRequestCanceled");
                super.onPermissionRequestCanceled(request);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once setBarsHidden has run, its choice decides whether progress is shown. Before
                // that, fullScreen mode shows none. For example, fullScreen with barsSet false and
                // barsHidden false gives no updates.
                if (barsSet) {
                    if (!barsHidden && progressVisible) {
                        binding.progressView.setWebProgress(newProgress);
                    }
                } else {
                    if (!"fullScreen".equals(webLoadModel) && progressVisible) {
                        binding.progressView.setWebProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                LogUtils.i(TAG_WEB_LOAD + "onShowFileChooser");
                // Returning true below makes this fragment responsible for calling
                // filePathCallback: through the launcher result, or with null if permission is denied.
                filePathCallback = valueCallback;
                setFileChooserParams(fileChooserParams);

                // Camera, storage and media permissions are requested together. The chooser opens
                // only in onGranted with allGranted true.
                PermissionRequester.with(activity).permission(Manifest.permission.READ_MEDIA_IMAGES).permission(Manifest.permission.READ_MEDIA_VIDEO).permission(Manifest.permission.READ_MEDIA_AUDIO).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).permission(Manifest.permission.CAMERA).request(new PermissionCallback() {
                    @Override
                    public void onDenied(List list, boolean doNotAskAgain) {
                        // 拒绝时也要回调，否则网页无法再次打开文件选择器
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                        }
                        filePathCallback = null;
                        setFileChooserParams(null);
                        // Only when the user chose not to be asked again is a hint shown and the
                        // settings screen opened. The hint names the Android 13 media permissions
                        // or the older storage permission, depending on the device version.
                        if (doNotAskAgain) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Toast.makeText(activity, "需手动开启应用相机、照片和视频、音乐和音频权限", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(activity, "需手动开启应用相机、存储权限", Toast.LENGTH_LONG).show();
                            }
                            PermissionRequester.openSettings(activity, list);
                        }
                    }

                    @Override
                    public void onGranted(List list, boolean allGranted) {
                        if (allGranted) {
                            //接受
                            WebViewFragment.this.openFileChooser();
                        }
                    }
                });
                return true;
            }

            private void setFileChooserParams(WebChromeClient.FileChooserParams fileChooserParams) {
                // The parameter shadows the outer field, so the outer instance is named
                // explicitly.
                WebViewFragment.this.fileChooserParams = fileChooserParams;
            }
        });
    }

    public final void initWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A null hit-test result leaves the navigation to the WebView without asking the
                // helper.
                if (webView.getHitTestResult() == null) {
                    return false;
                }
                boolean override = webController.handleUrl(url);
                // When the helper does not take the URL, the WebView loads it itself, so progress
                // display is switched back on for that load.
                if (!override) {
                    progressVisible = true;
                }
                return override;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                LogUtils.i(TAG_WEB_LOAD + "onPageStarted");
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LogUtils.i(TAG_WEB_LOAD + "onPageFinished");
                // The bar is marked complete and progress updates stop until the next refresh or
                // navigation, so late progress callbacks do not redraw it.
                binding.progressView.markComplete();
                progressVisible = false;
                super.onPageFinished(webView, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                LogUtils.i(TAG_WEB_LOAD + "onReceivedHttpError");
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                LogUtils.i(TAG_WEB_LOAD + "onScaleChanged");
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures are logged. Errors for images, scripts and other
                // sub-resources are ignored here.
                if (webResourceRequest.isForMainFrame()) {
                    LogUtils.i(TAG_WEB_LOAD + "onReceivedError new errorCode=" + webResourceError.getErrorCode() + "  description=" + webResourceError.getDescription() + "  failingUrl=" + webResourceRequest.getUrl().toString());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.i(TAG_WEB_LOAD + "onReceivedSslError SslError=" + error);
                // Every SSL error cancels the load, and there is no path that proceeds.
                handler.cancel();
            }
        });
    }
}
