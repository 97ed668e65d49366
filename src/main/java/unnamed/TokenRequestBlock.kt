/*
 * Wraps the token request in a coroutine block that returns IntegrityHelper's result for the given
 * nonce, null included.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The blocking integrity-token request: asks IntegrityHelper for a token bound to the nonce. */
class TokenRequestBlock(private val nonce: String, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = IntegrityHelper.requestToken(nonce, false)
}
