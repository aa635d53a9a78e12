/*
 * Runnable that starts location again for the fragment it holds; AuntMapFragment posts it after a
 * fix without an address.
 */
package unnamed;

public class DelayedLocationTask implements Runnable {
    public final AuntMapFragment fragment;

    public DelayedLocationTask(AuntMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LocationHelper.getInstance().startLocation(fragment.currentFragment);
    }
}
