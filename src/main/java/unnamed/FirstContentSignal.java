/*
 * One-shot latch: the first signal marks the content as drawn and posts any waiting callback to
 * the main looper, and later signals return at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Fires once, when a layer view has first drawn its content; a callback set before that waits
 * for it, a callback set after it is posted to the main thread.
 */
public final class FirstContentSignal {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean fired;
    public ContentReadyCallback pendingCallback;

    public final void signal() {
        if (fired) {
            return;
        }
        fired = true;
        ContentReadyCallback callback = pendingCallback;
        // Cleared before posting, so a callback runs at most once.
        pendingCallback = null;
        if (callback != null) {
            handler.post(callback::onContentReady);
        }
    }
}
