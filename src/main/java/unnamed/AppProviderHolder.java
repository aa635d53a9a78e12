package unnamed;

import com.zenmelio.libbase.router.app.AppProvider;

/**
 * Process-wide holder whose provider is filled by Router injection in the constructor.
 */
public class AppProviderHolder {

    public AppProvider appProvider;

    public AppProviderHolder() {
        Router.getInstance().inject(this);
    }

    /**
     * Holder class defers creation until first access, relying on class initialisation for thread
     * safety.
     */
    public abstract static class SingletonHolder {
        public static final AppProviderHolder INSTANCE = new AppProviderHolder();

        public static AppProviderHolder instance() {
            return INSTANCE;
        }
    }

    public static AppProviderHolder getInstance() {
        return SingletonHolder.instance();
    }

    /**
     * Failures are only logged so callers never see provider exceptions, including a null provider
     * when injection failed.
     */
    public void start() {
        try {
            appProvider.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            appProvider.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void open(String url) {
        try {
            appProvider.open(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
