// Left out of PanelBitmapCache (R8-merged): the screen-state role (a singleton ScreenStateListener driving
// ScreenWake). Nothing in the first commit calls PanelBitmapCache.getInstance() and ScreenStateListener /
// ScreenWake have no file, so this role can't be built; ColorPickerView's bitmap-cache role stays in src/main/java.

import android.os.Handler;

/**
 * Process-wide listener that turns screen-state changes into ScreenWake calls: becoming active
 * schedules ScreenWake, and becoming inactive cancels its pending runnable.
 */
public final class PanelBitmapCache implements ScreenStateListener {

    /**
     * Holds the shared instance. It is null until getInstance first runs, and every later call
     * returns this same object.
     */
    public static PanelBitmapCache instance;
    public float timeout;
    public Object lock;
    public Object token;

    /**
     * Creates the single instance with timeout 0.0F on the first call.
     */
    public static PanelBitmapCache getInstance() {
        if (PanelBitmapCache.instance == null) {
            PanelBitmapCache pbc = new PanelBitmapCache();
            pbc.timeout = 0.0F;
            PanelBitmapCache.instance = pbc;
        }

        return PanelBitmapCache.instance;
    }

    @Override
    public void onScreenStateChanged(boolean active) {
        // The early return limits the cancellation below to the inactive case, so an activation
        // never clears ScreenWake.handler.
        if (active) {
            ScreenWake.schedule();
            return;
        }
        // Going inactive removes ScreenWake.updateRunnable and nulls the handler. A null handler
        // means there is nothing to cancel.
        Handler handler = ScreenWake.handler;
        if (handler != null) {
            handler.removeCallbacks(ScreenWake.updateRunnable);
            // Clearing the field makes a second inactive event do nothing, because the null check
            // above then skips the removal.
            ScreenWake.handler = null;
        }
    }
}
