/*
 * Static helper that returns a new platform WindowInsets.Builder on each call.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
