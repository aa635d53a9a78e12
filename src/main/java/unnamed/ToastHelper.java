/*
 * Posts each short toast to the main thread using the application context from Utils.getApp, so
 * show works from any thread without an Activity.
 */
package unnamed;

import android.app.Application;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Toast 工具: 任何线程调用都在主线程弹出
 */
public class ToastHelper {
    public static void init(Application application) {
    }

    public static void show(CharSequence text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
