/*
 * Adapts the platform listener for changes in controllable insets to the androidx compat listener.
 * The class holds the compat controller, the platform controller it wraps, and the compat
 * callback. When the platform reports a change, the type mask goes to the callback together with
 * the compat controller in place of the platform one.
 */
package unnamed;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsControllerListener implements WindowInsetsController.OnControllableInsetsChangedListener{
    public final WindowInsetsControllerCompat compatController;
    public final WindowInsetsController insetsController;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener callback;

    public InsetsControllerListener(WindowInsetsControllerCompat compatController, WindowInsetsController insetsController,
                                    WindowInsetsControllerCompat.OnControllableInsetsChangedListener callback) {
        super();
        this.compatController = compatController;
        this.insetsController = insetsController;
        this.callback = callback;
    }

    @Override // android.view.WindowInsetsController$OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // forwards only the changes of the controller this compat controller wraps
        if (insetsController == controller) {
            // The mask is passed through unchanged, so the callback code only ever sees the compat
            // controller.
            callback.onControllableInsetsChanged(compatController, typeMask);
        }
    }
}
