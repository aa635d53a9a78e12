package com.zenmelio.libbase.router.app;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Desc: App组件间接口
 */
public interface AppProvider extends IProvider {

    /**
     * 初始化
     */
    void init();


    /**
     * 退出登录
     */
    void logout();

    /**
     * 页面跳转
     */
    void openPage(String plugin);

}
