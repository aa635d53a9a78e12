/*
 * Callbacks a presenter uses to drive a screen's loading, error and progress state.
 */
package com.zenmelio.libbase.network;

/**
 * 界面的基础回调: 加载框、错误、进度
 */
public interface BaseView {
    void showLoading(String loadMsg);

    void showLoading(Boolean isShowProgress);

    void hideLoading();

    void onErrorState(BaseModel model, int type);

    void onProgress(int bfb);
}
