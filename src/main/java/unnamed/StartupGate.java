package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Holds start-up work back until the main thread is free, i.e. after Application.onCreate returned. */
public final class StartupGate {
    public static final StartupGate INSTANCE = new StartupGate();

    private StartupGate() {
    }

    public static void run(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
