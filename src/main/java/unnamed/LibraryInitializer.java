/*
 * Startup helper that initializes utilcode's Utils and then ARouter with the given application.
 */
package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;

/**
 * 三方库初始化: utilcode 与 ARouter。ARouter 自带的服务 (依赖注入) 直接登记，不依赖 dex 扫描。
 */
public class LibraryInitializer {
    public static void init(Application application) {
        Utils.init(application);
        ARouter.init(application);
        // Runs after ARouter.init, because the router instance is only usable once initialized.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    }
}
