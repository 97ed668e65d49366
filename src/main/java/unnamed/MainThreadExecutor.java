/*
 * Event listener that posts each result runnable to an asynchronous handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements EventListener {
    public final Handler handler;

    public MainThreadExecutor() {
        Looper main = Looper.getMainLooper();
        // Messages from an async handler are not held back by sync barriers on the main looper.
        this.handler = Handler.createAsync(main);
    }

    @Override
    public final void onResult(Runnable result) {
        this.handler.post(result);
    }
}
