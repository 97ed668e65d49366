/*
 * Wraps the integrity token flow. initialize builds or reuses a shared component and takes its
 * client. fetchTokenProvider prepares a provider and caches it. requestToken hashes the caller's
 * string, asks the provider for a token and records either the response or the API error.
 * showIntegrityDialog then reads whichever of those was recorded and posts a dialog request to the
 * service, with analytics events tracing each step. initialize must run first, because the client
 * and analytics fields are lateinit and the project number stays 0 until then.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import android.app.Application
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.tasks.await

object IntegrityHelper {

    /**
     * Zero means initialize has not run yet, and fetchTokenProvider rejects it.
     */
    private var projectNumber: Long = 0L
    private lateinit var standardIntegrityManager: IntegrityClient
    private lateinit var analytics: FirebaseAnalytics
    private val lock = Any()

    /**
     * Read without the lock as a fast path; the volatile write in fetchTokenProvider makes a
     * prepared provider visible to other threads.
     */
    @Volatile
    private var tokenProvider: ExpressIntegrityTokenRequest? = null
    /**
     * Holds the results of the last requestToken call; showIntegrityDialog prefers the response
     * when both this and the error are set.
     */
    private var tokenResponse: TokenResponse? = null
    private var lastIntegrityException: ApiErrorInfo? = null

    /**
     * Cleared by showIntegrityDialog when there is neither a response nor an error to show.
     */
    @JvmField
    val tokenInProgress = AtomicBoolean(false)

    @JvmStatic
    fun initialize(
        application: Application,
        projectNumber: Long
    ) {
        this.projectNumber = projectNumber
        // Locking on the holder class lets concurrent initialize calls create the component once
        // and share it.
        val component = synchronized(IntegrityComponentHolder::class.java) {
            if (IntegrityComponentHolder.component == null) {
                // Falls back to the application itself if applicationContext is null.
                val context = application.applicationContext ?: application
                IntegrityComponentHolder.component = IntegrityComponent(context)
            }
            IntegrityComponentHolder.component
        }
        standardIntegrityManager =
            (component.managerProvider as ManagerProvider).get() as IntegrityClient
        analytics = FirebaseAnalytics.getInstance(application)
    }

    @JvmStatic
    fun logEvent(message: String) {
        analytics.logEvent(
            "Integrity",
            Bundle().apply {
                putString("Content", message)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, message)
            }
        )
    }

    suspend fun fetchTokenProvider(): ExpressIntegrityTokenRequest {
        if (projectNumber == 0L) {
            throw IllegalStateException("Project number is not initialized")
        }
        try {
            // The cache is checked once without the lock and again inside it, but the prepareToken
            // call runs outside the lock, so two callers arriving together can each prepare a
            // provider and the later assignment is kept.
            val tempProvider = tokenProvider
            if (tempProvider != null) return tempProvider
            synchronized(lock) {
                tokenProvider?.let { return it }
            }

            val response = standardIntegrityManager.prepareToken(
                TokenRequest(projectNumber)
            ).await()

            synchronized(lock) {
                if (response != null) {
                    logEvent("InitProvider")
                }
                tokenProvider = response
            }
            return response
        } catch (e: Exception) {
            // The event carries the API status code when one is available, otherwise "unknown",
            // and the exception still reaches the caller.
            logEvent(
                "InitProviderError:" + if (e is ApiErrorInfo) {
                    "${e.status.code}"
                } else {
                    "unknown"
                }
            )
            throw e
        }
    }

    suspend fun requestToken(str: String, retry: Boolean): String? {
        if (str.isBlank()) {
            throw IllegalArgumentException("str cannot be blank")
        }
        // A provider failure is rethrown rather than turned into null, after recording any API
        // error so the dialog can offer remediation.
        val integrityProvider = try {
            fetchTokenProvider()
        } catch (e: Exception) {
            Log.e("Integrity", "gerProvider: error: ", e)
            if (e is ApiErrorInfo) {
                lastIntegrityException = e
            }
            throw e
        }
        // Clearing both before the request keeps showIntegrityDialog from acting on a previous
        // call's result.
        tokenResponse = null
        lastIntegrityException = null
        return try {
            // SHA-256 gives 32 bytes, which Base64 without line wrapping turns into a 44-character
            // string, so any input length yields a fixed-size request hash.
            val requestHash = MessageDigest.getInstance("SHA-256")
                .digest(str.toByteArray(Charsets.UTF_8))
                .let { Base64.encodeToString(it, Base64.NO_WRAP) }
            val verdictOptOut = VerdictOptOut.DEFAULT
                ?: throw NullPointerException("Null verdictOptOut")

            val response = integrityProvider.request(
                VerdictRequest(requestHash, verdictOptOut)
            ).await()
            tokenResponse = response
            response.token.also {
                logEvent("getTokenFinish")
            }
        } catch (e: Throwable) {
            Log.e("Integrity", "getToken: error: ", e)
            if (e is ApiErrorInfo) {
                // The recursive call passes retry as true and so cannot retry again, which limits
                // a call to two requests.
                val errorCode = e.status.code
                // Retry once with a fresh provider when the cached one is no longer valid
                if (errorCode == -19 && !retry) {
                    synchronized(lock) { tokenProvider = null }
                    return requestToken(str, true)
                }
                logEvent("getTokenError:$errorCode")
                Log.e("Integrity", "isRemediable: error: ", e)
                lastIntegrityException = e
            } else {
                logEvent("getTokenError:unknown")
            }
            // Any failure drops the cached provider so the next call prepares a new one; the null
            // return tells the caller no token was obtained.
            tokenProvider = null
            null
        }
    }

    @JvmStatic
    fun showIntegrityDialog(activity: Activity?) {
        // A token response wins over a recorded error; with neither, the in-progress flag is reset
        // and nothing is shown.
        val helper = when {
            tokenResponse != null -> StandardDialogHelper(tokenResponse!!)
            lastIntegrityException != null -> RemediationDialogHelper(
                lastIntegrityException!!
            )

            else -> {
                tokenInProgress.set(false); return
            }
        }
        // The activity is checked only after a helper is chosen, so a null activity with nothing
        // to show returns quietly.
        if (activity == null) {
            throw NullPointerException("Null activity")
        }
        val service = standardIntegrityManager.service
        // When the helper refuses to show, a task already completed with 0 is used instead of
        // posting a dialog; otherwise markShown is called before the request is built.
        val dialogTask = if (!helper.canShow()) {
            Tasks.forResult(0)
        } else {
            helper.markShown()
            val bundle = Bundle().apply {
                putInt("dialog.intent.type", 5)
                putString("package.name", service.packageName)
                putInt("playcore.integrity.version.major", 1)
                putInt("playcore.integrity.version.minor", 6)
                putInt("playcore.integrity.version.patch", 0)
                // The bundle carries the session id for a token response or the status code for an
                // error, matching the helper chosen above.
                if (helper is StandardDialogHelper) {
                    putLong("request.token.sid", helper.token.sessionId)
                }
                if (helper is RemediationDialogHelper) {
                    putInt("error.to.remediate", helper.exception.status.code)
                }
            }
            val dialogType = bundle.getInt("dialog.intent.type")
            service.logger.info("requestAndShowDialog(%s)", dialogType)
            val taskSource = DialogTaskSource<Int>()
            val showDialog = ShowDialogRunnable(service, taskSource, bundle, activity, taskSource, dialogType)
            val connector = service.connector
            // The request runs on the connector's handler; taskSource is passed in two roles, and
            // its task becomes the result.
            connector.handler().post(ServiceTask(connector, taskSource, taskSource, showDialog))
            taskSource.task
        }
        // Both listeners are empty, so the dialog's outcome is not acted on here.
        dialogTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }
        dialogTask.addOnFailureListener { }
    }
}
