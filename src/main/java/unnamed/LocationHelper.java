/*
 * Singleton that keeps one AMapLocationClient per owner key, plus a per-owner flag that stops
 * updates after the first fix. The expected order is init, requestLocation, startLocation and
 * finally release; the chaining methods return the same instance. Calls for an owner without a
 * client do nothing.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.HashMap;
import java.util.Map;

/** Shared holder of AMap location clients, one per owner (an activity or fragment). */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Keyed by owner through equals and hashCode; an entry stays until release is called for that
     * owner.
     */
    private final Map<Object, AMapLocationClient> clients = new HashMap<>();
    private final Map<Object, Boolean> once = new HashMap<>();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public LocationHelper init(Context context) {
        // Uses the context itself as the owner and keeps updating after each fix.
        return init(context, context, false);
    }

    /** once: location stops after the first fix. */
    public LocationHelper init(Context context, Object owner, boolean onceLocation) {
        // A repeated init for the same owner reuses the existing client but still overwrites the
        // once flag.
        if (!clients.containsKey(owner)) {
            clients.put(owner, new AMapLocationClient(context));
        }
        once.put(owner, onceLocation);
        return this;
    }

    public LocationHelper requestLocation(Object owner, AMapLocationListener listener) {
        AMapLocationClient client = clients.get(owner);
        if (client != null) {
            // Replaces any earlier listener on this client. The wrapper reads the once flag at
            // each fix, so a later init can change it.
            client.setLocationListener(location -> {
                if (Boolean.TRUE.equals(once.get(owner))) {
                    // Stops the client before forwarding, so a once-only owner gets this fix and
                    // then no further updates.
                    stopLocation(owner);
                }
                listener.onLocationChanged(location);
            });
        }
        return this;
    }

    public LocationHelper startLocation(Object owner) {
        AMapLocationClient client = clients.get(owner);
        if (client != null) {
            client.startLocation();
        }
        return this;
    }

    public void stopLocation(Object owner) {
        AMapLocationClient client = clients.get(owner);
        if (client != null) {
            client.stopLocation();
        }
    }

    public void release(Object owner) {
        // Both map entries are removed before the client is destroyed; later calls for this owner
        // are ignored until init runs again.
        AMapLocationClient client = clients.remove(owner);
        once.remove(owner);
        if (client != null) {
            client.onDestroy();
        }
    }
}
