/*
 * RxJava observer base for file requests that shows the view's loading indicator at subscription,
 * hands each emitted value to the subclass's onSuccess, and hides the indicator on error or
 * completion. With a null view, only onSuccess runs.
 */
package com.zenmelio.libbase.network.file;

import com.zenmelio.libbase.network.BaseView;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * 文件下载的观察者
 */
public abstract class FileObserver<T> extends DisposableObserver<T> {
    protected BaseView view;
    protected boolean isShowProgress;

    public FileObserver(BaseView view, boolean isShowProgress) {
        this.view = view;
        this.isShowProgress = isShowProgress;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading(isShowProgress);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The error itself is not passed on; a subclass must override this to report it.
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T t);
}
