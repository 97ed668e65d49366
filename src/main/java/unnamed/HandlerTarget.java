/*
 * Load target that posts itself as message 1 to a shared main-looper handler once its request
 * reports complete; clearing the load does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerTarget extends BaseTarget {

    /**
     * One handler is shared by every instance and bound to the main looper, so its callback runs
     * on the main thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(),
            new HandlerCallback(0));

    public final RequestManager requestManager;

    public HandlerTarget(RequestManager manager) {
        super(0);
        this.requestManager = manager;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Request request = this.request;
        // Nothing is posted when there is no request or it is not complete, and the resource
        // argument is never stored.
        if (request != null && request.isComplete()) {
            Message msg = MAIN_HANDLER.obtainMessage(1, this);
            msg.sendToTarget();
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }
}
