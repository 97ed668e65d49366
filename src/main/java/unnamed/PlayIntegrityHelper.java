package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class PlayIntegrityHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns true only for code "114". In that case it logs, posts a deferred action to the main
     * thread and records an analytics event.
     */
    public static final boolean handleIllegalInstall(String errCode, final String TAG) {

        if (Intrinsics.areEqual(errCode, "114")) {
            AppLog.log(6, TAG, "status = 114, IllegalInstall");
            mainHandler.post(new DeferredAction(6));
            AnalyticsTracker.logEvent(AnalyticsEvent.AIEffectFail, "IllegalInstall", null);
            return true;
        }
        return false;
    }

    /**
     * Blocks the calling thread until the token block finishes, so do not call it on the main
     * thread. It returns null for a blank nonce or on any failure.
     */
    public static String getTokenBlocking(final String nonce) {
        try {
            if (StringsKt.isBlank(nonce)) {
                throw new IllegalArgumentException("str cannot be blank");
            }
            return (String) BuildersKt.runBlocking(Dispatchers.getDefault(), new TokenRequestBlock(nonce, null, 2));
        }
        catch(Throwable ex)
        {
            AppLog.log(6, "PlayIntegrityHelper", "getTokenBlocking failed: " + ex);
        }
        return null;
    }

}
