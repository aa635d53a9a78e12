package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelio.jyjq.user.bean.ProvinceInfo;

import java.util.List;

/** Location permission before locating / map picking, and the province-city-area list (assets/province.json). */
public class AddressUtils {

    /** Asks for the location permission; callback.onAction(0) once granted. */
    public static void init(Context context, ActivityResultLauncher<Intent> launcher, ActionCallback callback) {
        // init and pickLocation both only delegate to checkLocationPermission and behave the same.
        checkLocationPermission(context, launcher, callback);
    }

    /** Location permission, then the callback opens the map picker. */
    public static void pickLocation(Context context, ActivityResultLauncher<Intent> launcher, ActionCallback callback) {
        checkLocationPermission(context, launcher, callback);
    }

    /** Granted: callback.onAction(0). Denied for good: the launcher (if any) opens the app's settings. */
    public static void checkLocationPermission(Context context, ActivityResultLauncher<Intent> launcher, ActionCallback callback) {
        // Fine and coarse location are requested in one call. The all flag in onGranted is not
        // checked, so the callback runs whenever onGranted is called.
        PermissionRequester.with(context).permission(Manifest.permission.ACCESS_FINE_LOCATION).permission(Manifest.permission.ACCESS_COARSE_LOCATION).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                callback.onAction(0);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A denial that is not permanent, or a null launcher, does nothing, and the
                // callback is not invoked.
                if (never && launcher != null) {
                    // The package URI opens this app's own details page in system settings.
                    launcher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
                }
            }
        });
    }

    public static List<ProvinceInfo> getProvinces() {
        // The asset is read and parsed on every call. Nothing is cached.
        return new Gson().fromJson(ResourceUtils.readAssets2String("province.json"), new TypeToken<List<ProvinceInfo>>() {
        }.getType());
    }
}
