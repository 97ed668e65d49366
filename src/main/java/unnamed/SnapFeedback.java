/*
 * SnapListener that plays a 10 ms vibration each time it is told of a snap.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** A short vibration when a rotated, dragged or scaled layer snaps into place. */
public final class SnapFeedback implements SnapListener {
    public final Context context;

    public SnapFeedback(Context context) {
        this.context = context;
    }

    @Override
    public final void invoke() {
        Object service = this.context.getSystemService(Context.VIBRATOR_SERVICE);
        // With no vibrator service or no vibrator hardware it returns silently.
        if (!(service instanceof Vibrator) || !((Vibrator) service).hasVibrator()) {
            return;
        }
        try {
            // VibrationEffect exists from API 26; older devices use the plain duration call.
            if (Build.VERSION.SDK_INT >= 26) {
                ((Vibrator) service).vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                ((Vibrator) service).vibrate(10L);
            }
        } catch (SecurityException e) {
            // No vibrate permission: no feedback.
        }
    }
}
