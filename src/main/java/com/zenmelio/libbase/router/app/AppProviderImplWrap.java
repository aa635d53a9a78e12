/*
 * Gives process-wide access to an AppProvider that ARouter injects into the single instance. The
 * logout, init and open calls forward to that provider, and any exception is printed instead of
 * thrown, including the NullPointerException raised if injection left the field null.
 */
package com.zenmelio.libbase.router.app;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppProviderImplWrap {

    public AppProvider appProvider;

    public AppProviderImplWrap() {
        // ARouter fills appProvider here; until then the field is null.
        ARouter.getInstance().inject(this);
    }

    public abstract static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialised, which getInstance triggers.
         */
        public static final AppProviderImplWrap INSTANCE = new AppProviderImplWrap();

        public static AppProviderImplWrap instance() {
            return INSTANCE;
        }
    }

    public static AppProviderImplWrap getInstance() {
        return SingletonHolder.instance();
    }

    public void logout() {
        try {
            appProvider.logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        try {
            appProvider.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void open(String url) {
        try {
            appProvider.openPage(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
