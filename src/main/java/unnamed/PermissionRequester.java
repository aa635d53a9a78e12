/*
 * Permission builder: names are collected, with those that do not apply to the running SDK
 * dropped. request then checks or asks through PermissionUtils and translates the outcome into
 * PermissionCallback calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请 (基于 utilcode PermissionUtils)。当前系统版本上不存在的权限视为已授予:
 * READ_MEDIA_* 只在 33 起申请，WRITE_EXTERNAL_STORAGE 只在 33 以下申请。
 */
public class PermissionRequester {
    private final List<String> permissions = new ArrayList<>();

    public static PermissionRequester with(Context context) {
        // Returns a new, empty builder on each call.
        return new PermissionRequester();
    }

    public PermissionRequester permission(String permission) {
        boolean media = permission.startsWith("android.permission.READ_MEDIA_");
        boolean storage = permission.equals("android.permission.WRITE_EXTERNAL_STORAGE");
        int sdk = Build.VERSION.SDK_INT;
        // A permission is kept unless it is a media permission below 33 or the storage permission
        // at 33 or above; e.g. on 32, READ_MEDIA_IMAGES is dropped and WRITE_EXTERNAL_STORAGE
        // kept.
        if (!(media && sdk < 33) && !(storage && sdk >= 33)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(PermissionCallback callback) {
        // An empty list, such as only media permissions on an older SDK, counts as fully granted
        // without prompting.
        if (permissions.isEmpty() || PermissionUtils.isGranted(permissions.toArray(new String[0]))) {
            callback.onGranted(permissions, true);
            return;
        }
        PermissionUtils.permission(permissions.toArray(new String[0])).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // Every requested permission was granted, so all is true.
                callback.onGranted(granted, true);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // The granted part is the requested list minus both denied lists; e.g. asking for
                // camera and audio with audio denied reports camera with all false.
                List<String> granted = new ArrayList<>(permissions);
                granted.removeAll(denied);
                granted.removeAll(deniedForever);
                // onGranted is skipped when nothing was granted, while onDenied still follows.
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                List<String> all = new ArrayList<>(denied);
                all.addAll(deniedForever);
                // never is true as soon as one permission was denied permanently.
                callback.onDenied(all, !deniedForever.isEmpty());
            }
        }).request();
    }

    /**
     * 打开应用的权限设置页
     */
    public static void openSettings(Context context, List<String> permissions) {
        // Opens this app's system details page, where the user can grant permissions by hand.
        PermissionUtils.launchAppDetailsSettings();
    }
}
