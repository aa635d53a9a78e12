/*
 * Base AppCompat screen that owns shared UI helpers: a loading dialog and a progress dialog
 * created on first use, toast display, a default status and navigation bar style, and keyboard
 * dismissal on touch. Subclasses opt into keyboard handling by returning EditText ids from
 * getExcludedIds, and can list views whose touches are left alone in getExcludedViews. Both return
 * null by default, which turns the feature off. onDestroy removes work posted with this screen's
 * token on the shared main-thread handler and dismisses any dialog this screen created.
 */
package com.zenmelio.libbase.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zenmelio.libbase.R$color;
import com.zenmelio.libbase.network.dialog.LoadingDialog;
import com.zenmelio.libbase.network.dialog.ProgressDialog;

import com.gyf.immersionbar.BarHide;
import com.blankj.utilcode.util.KeyboardUtils;
import unnamed.ToastHelper;

public class SupportActivity extends AppCompatActivity {

    /**
     * One handler for all screens on the main looper. Posts should carry token so that onDestroy
     * removes only this screen's callbacks and messages.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    //当前Activity
    public AppCompatActivity activity;
    //上下文
    public Context context;

    //防回调泄漏
    public final Object token = hashCode();

    //进度弹窗
    public ProgressDialog progressDialog;
    //联网弹窗
    public LoadingDialog loadingDialog;

    @Override
    public void onDestroy() {
        // Pending posts are removed first, so no queued callback runs against a screen that is
        // being torn down.
        mainHandler.removeCallbacksAndMessages(token);
        super.onDestroy();
        if (progressDialog != null) progressDialog.dismiss();
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * 显示Toast
     */
    public void showToast(String text) {
        ToastHelper.show(text);
    }

    /**
     * 设置沉浸式
     */
    public void initImmersionBar() {
        // activity must already be set, as BaseActivity does in onCreate, because it is passed to
        // ImmersionBar.with.
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColor(R$color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R$color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    /**
     * 显示加载弹窗
     */
    public void showLoadingDialog(String loadMsg) {
        try {
            // Created on the first call and reused afterwards.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setMessage(loadMsg);
            }
            // The message is updated only while the dialog is hidden, so a second call during
            // display keeps the first text. Any exception from showing is printed and dropped, and
            // the caller continues without a dialog.
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(loadMsg);
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * 显示有进度加载弹窗
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // startLoading runs on every call, even when the dialog is already visible;
        // dismissProgressDialog pairs it with stopLoading.
        progressDialog.getProgressBar().startLoading();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void updateProgress(int bfb) {
        // Does nothing until showProgressDialog has created the dialog.
        if (progressDialog != null) {
            progressDialog.updateProgress(bfb);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.getProgressBar().stopLoading();
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger-down event is inspected, and every path still hands the event to super,
        // so normal touch delivery is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInsideViews(getExcludedViews(), ev)) {
                return super.dispatchTouchEvent(ev);
            }
            // No ids means the subclass has not opted in, so nothing is hidden.
            if (getExcludedIds() == null || getExcludedIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }
            View currentFocus = getCurrentFocus();
            // The keyboard is hidden only when the focused view is an EditText with a listed id.
            // The touch position is compared only with getExcludedViews, so a tap on that EditText
            // itself also hides the keyboard unless the field is listed there too.
            if (isEditTextWithIds(currentFocus, getExcludedIds())) {
                KeyboardUtils.hideSoftInput(this);
                clearFocusForIds(currentFocus, getExcludedIds());
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isEditTextWithIds(View v, int... viewIds) {
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            for (int viewId : viewIds) {
                if (editText.getId() == viewId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isTouchInsideViews(View[] views, MotionEvent event) {
        if (views == null || views.length == 0) {
            return false;
        }
        // One array is reused for every view and overwritten by each getLocationOnScreen call.
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();

            // Bounds are strict, so a touch exactly on an edge counts as outside: a 50 by 40 view
            // at (100, 200) accepts x strictly between 100 and 150 and y strictly between 200 and
            // 240.
            if (event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom) {
                return true;
            }
        }
        return false;
    }

    public void clearFocusForIds(View v, int... viewIds) {
        // A null view or an empty id list does nothing; only the first matching id clears focus.
        if (v == null || viewIds == null || viewIds.length <= 0) {
            return;
        }
        for (int viewId : viewIds) {
            if (v.getId() == viewId) {
                v.clearFocus();
                break;
            }
        }
    }

    public View[] getExcludedViews() {
        // 返回触摸时不做处理的View对象，默认为null
        return null;
    }

    /**
     * 返回触摸外部时需要清除焦点并隐藏键盘的EditText的ID数组
     *
     * @return EditText的ID数组
     */
    public int[] getExcludedIds() {
        return null;
    }
}
