/*
 * Passes the pull distance and position straight to EdgeEffect.onPull.
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    
    public static void pullEdgeEffect(final EdgeEffect edgeEffect, final float n, final float n2) {
        edgeEffect.onPull(n, n2);
    }
}
