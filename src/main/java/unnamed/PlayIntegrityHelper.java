/*
 * Gets a string result for a nonce by running a TokenRequestBlock coroutine on the default
 * dispatcher and waiting for it.
 */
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
     * Blocks the calling thread until the coroutine ends. A blank nonce or anything thrown is
     * logged and returns null.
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
