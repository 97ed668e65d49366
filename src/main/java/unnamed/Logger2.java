package unnamed;

import android.util.Log;

/** The billing helper's logger (a singleton); messages go to logcat under "Billing". */
public final class Logger2 {
    public static final String TAG = "Billing";
    public static Logger2 instance;

    public static synchronized Logger2 getInstance() {
        if (instance == null) {
            instance = new Logger2();
        }
        return instance;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void logException(Throwable error) {
        logError(error);
    }
}
