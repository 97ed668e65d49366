/*
 * Forwards step messages to the controller on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler that steps the star fill animation: message 1 carries the next index
 * (arg1), the last index (arg2) and the click flag (obj).
 */
public final class StarAnimationHandler extends Handler {
    public final int kind;
    public final StarRatingController controller;

    public StarAnimationHandler(int kind, StarRatingController controller) {
        // The main looper makes every step run on the UI thread, whichever thread sent the
        // message.
        super(Looper.getMainLooper());
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Other message codes are ignored; a null or non-Boolean obj counts as not clicked.
            this.controller.animateStep(msg.arg1, msg.arg2, Boolean.TRUE.equals(msg.obj));
        }
    }
}
