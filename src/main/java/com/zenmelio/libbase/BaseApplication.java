/*
 * Runs app start-up once the application is created: the toast helper first gets the application,
 * then the final initLibrary runs the library initializer, then the component manager singleton is
 * set up. Subclasses may override initComponents but not initLibrary. releaseComponents passes the
 * same application to the manager's release.
 */
package com.zenmelio.libbase;

import android.app.Application;
import android.content.Context;

import unnamed.ComponentManager;
import unnamed.LibraryInitializer;
import unnamed.ToastHelper;

/**
 * APP application 继承实现
 */
public class BaseApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
    }

    public void initComponents() {
        ToastHelper.init(this);
        initLibrary();
        ComponentManager.getInstance().init(this);
    }

    public final void initLibrary() {
        LibraryInitializer.init(this);
    }

    public void releaseComponents() {
        ComponentManager.getInstance().release(this);
    }
}
