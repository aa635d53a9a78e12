/*
 * Base presenter that holds the view callback and collects every subscription made through
 * addDisposable, so detachView can cancel all of them at once.
 */
package com.zenmelio.libbase.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public BaseView baseView;

    public BasePresenter(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread. subscribeWith returns
     * the observer itself, which the composite tracks.
     */
    public void addDisposable(Observable<?> observable, DisposableObserver observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * clear disposes pending work but leaves the composite usable. baseView is null afterwards, so
     * late callbacks must not assume it is set.
     */
    public void detachView() {
        baseView = null;
        compositeDisposable.clear();
    }
}
