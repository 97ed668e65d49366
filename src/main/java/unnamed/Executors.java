package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs task listeners on the main thread. */
public final class Executors implements Executor {
    public static final Executors INSTANCE = new Executors();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Executors() {
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
