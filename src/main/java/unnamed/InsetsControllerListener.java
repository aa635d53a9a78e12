package unnamed;

import android.view.WindowInsetsController;

public final class InsetsControllerListener implements WindowInsetsController.OnControllableInsetsChangedListener{
    public final InsetsControllerSupport.InsetsListener insetsListener;

    public InsetsControllerListener(InsetsControllerSupport.InsetsListener insetsListener, InsetsControllerSupport.InsetsCallback callback) {
        super();
        this.insetsListener = insetsListener;
    }

    @Override // android.view.WindowInsetsController$OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        InsetsControllerSupport.InsetsListener.dispatchControllableInsetsChanged(this.insetsListener, null, controller, typeMask);
    }
}
