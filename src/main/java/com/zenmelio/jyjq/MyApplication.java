/*
 * Sets up the application: registers an ARouter route group, then sets the AMap privacy-shown and
 * privacy-agreed flags, because initComponents calls releaseComponents.
 */
package com.zenmelio.jyjq;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import com.zenmelio.libbase.BaseApplication;

public class MyApplication extends BaseApplication {

    @Override
    public void initComponents() {
        super.initComponents();
        ARouter.getInstance().addRouteGroup(new AppProviderImpl.Group());
        //高德地图
        releaseComponents();
    }

    @Override
    public void releaseComponents() {
        // The base release step runs before the map privacy flags are set.
        super.releaseComponents();
        //高德地图
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
