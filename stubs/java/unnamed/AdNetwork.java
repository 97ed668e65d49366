/*
 * Stand-in for the ad networks behind AdMob and its mediation partners (AppLovin, Pangle, Mintegral, Meta
 * Audience Network): there is no ad server here, so no ad unit fills. A test's own call may name an ad unit
 * that fills (fill(unitId)); answers come on the main looper, as the real SDK's callbacks do.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class AdNetwork {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String NO_FILL_MESSAGE = "No fill.";
    public static final HashSet<String> filledUnits = new HashSet<>();

    /** A test's call: loads of this ad unit succeed from now on. */
    public static void fill(String adUnitId) {
        synchronized (filledUnits) {
            filledUnits.add(adUnitId);
        }
    }

    /** A test's call: no ad unit fills again. */
    public static void reset() {
        synchronized (filledUnits) {
            filledUnits.clear();
        }
    }

    public static boolean fills(String adUnitId) {
        synchronized (filledUnits) {
            return filledUnits.contains(adUnitId);
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
