@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.ContextWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneno.scrolly.App
import com.syneno.scrolly.ui.activity.ImageEditActivity
import com.syneno.scrolly.ui.activity.ImageSelectorActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class SuspendLambdaAd private constructor(
  val kind: Int,
  val host: ContextWrapper,
  var step: Int = 0,
  var index: Int = 0,
  completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

  constructor(app: App, completion: Continuation<*>?) : this(0, app, completion = completion)

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (kind) {
      else -> {
        SuspendLambdaAd(host as App, completion)
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScope
    val completion = p2 as Continuation<*>
    return when (kind) {
      0 -> (create(scope, completion) as SuspendLambdaAd).invokeSuspend(Result.success(Unit))
      1 -> (create(scope, completion) as SuspendLambdaAd).invokeSuspend(Result.success(Unit))
      else -> (create(scope, completion) as SuspendLambdaAd).invokeSuspend(Result.success(Unit))
    }
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (kind) {
      else -> {
        // here index is the resume point and step counts the retries
        val app = host as App
        val label = index
        var attempt = 0
        var referrer: Int
        if (label == 3) {
          attempt = step
          result.throwOnFailure()
          referrer = MetaReferrer.buFlag
          attempt++
        } else {
          var reported: Any? = result.value
          if (label == 0 || label == 1) {
            result.throwOnFailure()
            if (label == 0) {
              index = 1
              if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            val key = PrefKeys.referrerReported.value as BooleanPref
            val flow = flowOf(AdManager.get(key))
            index = 2
            reported = suspend { flow.first() }.startCoroutineUninterceptedOrReturn(this)
            if (reported === suspended) return suspended
          } else if (label == 2) {
            result.throwOnFailure()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // already reported once
          if ((reported as Boolean?) == true) return Unit
          referrer = MetaReferrer.buFlag
        }
        // wait for a known referrer, at most five more times
        while (referrer == -1 && attempt < 5) {
          step = attempt
          index = 3
          if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
          referrer = MetaReferrer.buFlag
          attempt++
        }
        val source = if (referrer != -1) (if (referrer != 0) "AD" else "organic") else "unknow"
        val bundle = Bundle()
        bundle.putString("Content", source)
        bundle.putString("content_type", source)
        Clock2.logEvent(app, "InstallReferrer", bundle, true)
        FirebaseAnalytics.getInstance(app).setUserProperty("install_referrer", source)
        AdManager.put(PrefKeys.referrerReported.value as BooleanPref, true)
        return Unit
      }
    }
  }
}
