/*
 * Fetches topics from the platform TopicsManager as a suspend call. `getTopics` builds a
 * GetTopicsRequest and passes it to `TopicsManager.getTopics` with an executor from `ye(2)`. The
 * outcome callback is a `ca0` wrapping a cancellable continuation. The GetTopicsResponse is then
 * converted into an `ei1` of `w24` entries. An `a34` continuation carries the label in `y`, the
 * provider in `v` and the resumed result in `w` across the suspension.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuationImpl

abstract class TopicsProvider(
    @JvmField val topicsManager: TopicsManager
) {

    open fun buildRequest(request: di1): GetTopicsRequest {
        return w11.h(w11.g()).build()
    }

    /**
     * Each response topic becomes a `w24` in response order, built from taxonomy version, topic id
     * and model version in that argument order. A response with no topics gives an empty list.
     */
    open fun convertResponse(response: GetTopicsResponse): ei1 {
        val topics = ArrayList<w24>()
        for (topic in response.topics) {
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            topics.add(w24(taxonomyVersion, topicId, modelVersion))
        }
        return ei1(topics, ny0.v)
    }

    /**
     * Subclasses that override `buildRequest` or `convertResponse` still go through the shared
     * state machine below.
     */
    open fun getTopics(request: di1, completion: Continuation<in ei1>): Any? =
        getTopicsAsyncImpl(this, request, completion)

    companion object {

        @JvmStatic
        fun getTopicsAsyncImpl(provider: TopicsProvider, request: di1, completion: Continuation<in ei1>): Any? {
            // Starts as the given provider. On resume it is replaced by the one saved in the
            // continuation.
            var current = provider
            val continuation: a34
            // reuse the caller's continuation when it is being resumed
            if (completion is a34 && (completion.y and Int.MIN_VALUE) != 0) {
                // Removing the high bit leaves the plain label, so `y` can be switched on
                // directly. For example, Int.MIN_VALUE + 1 becomes 1.
                completion.y = completion.y - Int.MIN_VALUE
                continuation = completion
            } else {
                // A first call wraps the provider and the caller's completion in a new `a34`.
                continuation = a34(current, completion)
            }
            var outcome = continuation.w
            when (continuation.y) {
                0 -> {
                    outcome.throwOnFailure()
                    val sdkRequest = current.buildRequest(request)
                    // The provider and label 1 are saved before the platform call, so a resume can
                    // find both.
                    continuation.v = current
                    continuation.y = 1
                    // The platform callback resumes the cancellable continuation. `getResult()` returns
                    // the suspend marker unless the result is already there.
                    val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
                    // Links the wait to the caller's job, so cancelling that job cancels the wait.
                    cancellable.initCancellability()
                    // Follows the platform signature of request, Executor and OutcomeReceiver. The
                    // receiver resumes `cancellable` with the response or the error.
                    current.topicsManager.getTopics(sdkRequest, ye(2), ca0(cancellable))
                    outcome = cancellable.getResult()
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    // Restores the provider saved before suspending, then rethrows if the platform
                    // reported an error.
                    current = continuation.v
                    outcome.throwOnFailure()
                }
                else -> {
                    et0.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Both paths end here. The result must be a GetTopicsResponse, or the cast throws.
            return current.convertResponse(outcome as GetTopicsResponse)
        }
    }
}
