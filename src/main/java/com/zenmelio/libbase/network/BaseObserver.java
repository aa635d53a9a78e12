/*
 * Subscriber for requests that return BaseModel: it drives the view's loading UI and splits
 * outcomes into success and error. onStart shows the loading UI, and onNext hides it and sends a
 * model whose code passes BaseContent.getIsTrueCode to the subclass's onSuccess. Anything else,
 * including thrown exceptions mapped to local codes, ends in the view's onErrorState together with
 * mType. Loading is hidden only in onNext and onError; onComplete does nothing.
 */
package com.zenmelio.libbase.network;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 观察者 在这里统一处理结果
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {
    /**
     * Local codes for failures that have no server answer. They travel in BaseModel like server
     * codes, so a timeout reaches onErrorState as code 10005.
     */
    public static final int CONNECT_N = 10004;
    public static final int CONNECT_TIMEOUT = 10005;
    public static final int CONNECT_ERROR = 10006;
    public static final int BAD_NETWORK = 10007;
    public static final int PARSE_ERROR = 10008;
    /**
     * mView	当前基础界面
     */
    protected BaseView mView;
    /**
     * mType	请求类型
     */
    private int mType = 0;
    /**
     * loadMsg	加载框提示语
     */
    private String loadMsg;
    /**
     * isShowLoading	是否显示加载框
     */
    private Boolean isShowLoading = true;
    /**
     * isShowProgress	是否使用进度框
     */
    private Boolean isShowProgress = false;



    //不传会有默认值，使用默认加载
    public BaseObserver(BaseView view) {
        super();
        this.mView = view;
    }

    //默认展示逻辑，type为后台接口区分用
    public BaseObserver(BaseView view, int type) {
        super();
        this.mView = view;
        this.mType = type;
    }

    /*
     * 全局优化
     * 默认联网，展示逻辑推荐：
     * 1、没必要：Boolean.False
     * 2、使用默认传输
     * */
    public BaseObserver(BaseView view, Boolean isShowLoading) {
        super();
        this.mView = view;
        this.isShowLoading = isShowLoading;
    }

    /*
     * 全局优化
     * 默认联网，展示逻辑推荐：
     * 1、没必要：不传
     * 2、明确写上
     * */
    public BaseObserver(BaseView view, Boolean isShowLoading, Boolean isShowProgress) {
        super();
        this.mView = view;
        this.isShowLoading = isShowLoading;
        this.isShowProgress = isShowProgress;
    }

    /*
     * 全局优化
     * 默认联网，展示逻辑推荐：
     * 1、特殊情况下提示语不一样：loadMsg
     * */
    public BaseObserver(BaseView view, String loadMsg) {
        super();
        this.mView = view;
        this.isShowLoading = true;
        this.loadMsg = loadMsg;
    }


    @Override
    public void onError(Throwable e) {
        // Hidden first, so no dialog stays up after the failure.
        if (mView != null && isShowLoading) {
            mView.hideLoading();
        }

        // Order matters where types overlap: SocketTimeoutException extends InterruptedIOException
        // and lands on the timeout code. HttpException comes from Retrofit for non-2xx status
        // codes.
        if (e instanceof HttpException) {     //   HTTP错误
            onErrorResult(new BaseModel(BAD_NETWORK, "网络错误"));
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onErrorResult(new BaseModel(CONNECT_ERROR, "连接错误"));
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            onErrorResult(new BaseModel(CONNECT_TIMEOUT, "连接超时"));
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onErrorResult(new BaseModel(PARSE_ERROR, "数据解析失败"));
        } else if (e instanceof ApiException) {
            // ApiException keeps its own code and message.
            ApiException exception = (ApiException) e;
            onErrorResult(new BaseModel(exception.getErrorCode(), exception.getMessage()));
        } else {
            if (e != null) {
                onErrorResult(new BaseModel(CONNECT_N, e.toString()));
            } else {
                onErrorResult(new BaseModel(CONNECT_N, "未知错误"));
            }
        }
    }

    @Override
    public void onStart() {
        //显示加载框
        if (mView != null && isShowLoading) {
            // A custom message takes priority over isShowProgress; otherwise the flag chooses
            // between the progress dialog and the default loading dialog.
            if (!TextUtils.isEmpty(loadMsg)) {
                mView.showLoading(loadMsg);
            } else {
                mView.showLoading(isShowProgress);
            }
        }
    }

    @Override
    public void onComplete() {

    }


    @Override
    public void onNext(BaseModel<T> model) {
        try {
            //隐藏加载框
            if (mView != null && isShowLoading) {
                mView.hideLoading();
            }
            // With baseCodeSuccess at 1, code 1 goes to onSuccess and 409 goes to onErrorResult.
            if (BaseContent.getIsTrueCode(model.getCode())) { //code为成功码，即成功
                onSuccessResult(model);
            } else { //code不为成功码，即失败
                onErrorResult(model);
            }
        } catch (Exception e) {
            // Exceptions thrown from onSuccess or from the view land here and are reported through
            // onError. Unless their type matches an earlier branch, they appear as code 10004 with
            // the exception text, and hideLoading runs a second time.
            e.printStackTrace();
            onError(e);
        }
    }

    /***********************   根据业务code处理 *****************************/

    /**
     * 请求成功处理
     */
    private void onSuccessResult(BaseModel<T> model) {
        onSuccess(model);
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(BaseModel<T> model);

    /**
     * 请求失败，交给mView处理
     */
    private void onErrorResult(BaseModel<T> model) {
        // Without a view the error is dropped.
        if (mView != null) {
            mView.onErrorState(model, mType);
        }
    }
}
