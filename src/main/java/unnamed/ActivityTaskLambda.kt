/*
 * Suspends for the given number of seconds, then logs a decoded message, sets delayElapsed and
 * finishes the activity on the main dispatcher.
 */
package unnamed

import android.content.Context
import com.syneno.scrolly.ui.activity.DummyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun DummyActivity.runDelayedDummy(logDelaySeconds: Int) {
    delay(logDelaySeconds * 1000L)
    // Returns with no side effects if the coroutine is no longer active when the delay ends.
    if (!currentCoroutineContext().isActive) return
    AppLog.log(
        logTag,
        StringDecoder.decode(
            "MWQPbwhkNmkAZVl1GSAxb0xvN2FdbjtjRmlHaQZ5",
            "r9PCibrc",
        ),
    )
    delayElapsed = true
    withContext(Dispatchers.Main) { finish() }
}
