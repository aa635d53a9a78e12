/*
 * Implements the app-side AppProvider that other modules reach through ARouter at /jyjq/app. The
 * nested Group puts the route into ARouter's table. ARouter then builds the provider and calls
 * init(Context), which does nothing here. init() brings UserMainActivity forward, and logout()
 * drops the stored token and rebuilds the task as role select under login. openPage() reuses
 * init() and then switches the bottom tab of each UserMainActivity it finds.
 */
package com.zenmelio.jyjq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.zenmelio.jyjq.user.activity.UserLoginActivity;
import com.zenmelio.jyjq.user.activity.UserMainActivity;
import com.zenmelio.libbase.router.app.AppProvider;

import java.util.Map;

import unnamed.TabActivityBinding;

/**
 * App 侧的 AppProvider (路由 /jyjq/app): 进主页、退出登录、打开主页的某个标签
 */
@Route(path = "/jyjq/app")
public class AppProviderImpl implements AppProvider {

    /** 路由表 (编译时不生成路由表，启动时用 ARouter.addRouteGroup 登记) */
    public static class Group implements IRouteGroup {
        /**
         * Group "jyjq" matches the first segment of the path, which ARouter uses to find the group
         * when /jyjq/app is requested.
         */
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/jyjq/app", RouteMeta.build(RouteType.PROVIDER, AppProviderImpl.class, "/jyjq/app", "jyjq", null, -1, Integer.MIN_VALUE));
        }
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void init() {
        // NEW_TASK is required because the Application context has no activity task of its own.
        // CLEAR_TOP finishes whatever sits above an existing UserMainActivity in that task.
        Utils.getApp().startActivity(new Intent(Utils.getApp(), UserMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void logout() {
        // The token is removed before the screens change, so role select and login open with no
        // stored token.
        SPStaticUtils.remove("token");
        Intent role = new Intent(Utils.getApp(), RoleSelectActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // startActivities stacks the array in order. CLEAR_TASK on the first intent wipes the
        // current task, RoleSelectActivity goes at the bottom and UserLoginActivity on top, so
        // Back from login lands on role select.
        Utils.getApp().startActivities(new Intent[]{role, new Intent(Utils.getApp(), UserLoginActivity.class)});
    }

    @Override
    public void openPage(String plugin) {
        // Maps a page name to a bottom-menu position: "home" is 0 and "mine" is 2. Any other
        // value, null included, gives -1 and the method returns without opening anything.
        int index = "home".equals(plugin) ? 0 : "mine".equals(plugin) ? 2 : -1;
        if (index < 0) {
            return;
        }
        init();
        // Walks every activity that ActivityUtils tracks and selects the menu item at that
        // position on each UserMainActivity. If none is in the list yet, no tab changes.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof UserMainActivity) {
                TabActivityBinding tabs = ((UserMainActivity) activity).binding2;
                tabs.bottomNavigation.setSelectedItemId(tabs.bottomNavigation.getMenu().getItem(index).getItemId());
            }
        }
    }
}
