/*
 * Exposes one shared instance created at class load; init and release have empty bodies, so
 * calling them changes nothing.
 */
package unnamed;

import android.app.Application;

/**
 * 组件初始化的登记处。单模块的应用里没有要登记的组件，init/release 都不做事。
 */
public class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void release(Application application) {
    }
}
