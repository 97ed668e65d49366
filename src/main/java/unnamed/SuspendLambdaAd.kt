package unnamed

import android.content.ContextWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneno.scrolly.App
import com.syneno.scrolly.ui.activity.ImageEditActivity
import com.syneno.scrolly.ui.activity.ImageSelectorActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendLambdaAd private constructor(
  val kind: Int,
  val context: ContextWrapper,
  var step: Int = 0,
  var index: Int = 0,
  completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  constructor(app: App, completion: Continuation<*>?) : this(0, app, completion = completion)
  constructor(activity: ImageEditActivity, itemId: Int, childId: Int, completion: Continuation<*>?) : this(1, activity, itemId, childId, completion)
  constructor(page: Int, completion: Continuation<*>?, activity: ImageSelectorActivity) : this(2, activity, index = page, completion = completion)

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (kind) {
      0 -> {
        SuspendLambdaAd(context as App, completion)
      }
      1 -> {
        SuspendLambdaAd(context as ImageEditActivity, step, index, completion)
      }
      else -> {
        SuspendLambdaAd(index, completion, context as ImageSelectorActivity)
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as AbstractBuffer
    val completion = p2 as Continuation<*>
    return when (kind) {
      0 -> (create(scope, completion) as SuspendLambdaAd).invokeSuspend(Unit)
      1 -> (create(scope, completion) as SuspendLambdaAd).invokeSuspend(Unit)
      else -> (create(scope, completion) as SuspendLambdaAd).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (kind) {
      0 -> {
        // here index is the resume point and step counts the retries
        val app = context as App
        val label = index
        var attempt = 0
        var referrer: Int
        if (label == 3) {
          attempt = step
          ResultUnwrapper.throwOnFailure(result)
          referrer = ReferrerSource.referrerType()
          attempt++
        } else {
          var reported: Any? = result
          if (label == 0 || label == 1) {
            ResultUnwrapper.throwOnFailure(result)
            if (label == 0) {
              index = 1
              if (CoroutineState.delay(1000L, this) === suspended) return suspended
            }
            val key = PrefKeys.referrerReported.value
            val flow = PrefStore.observe(key)
            index = 2
            reported = Flows.firstValue(flow, this)
            if (reported === suspended) return suspended
          } else if (label == 2) {
            ResultUnwrapper.throwOnFailure(result)
          } else {
            TypedDispatcher.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // already reported once
          if ((reported as Boolean?) == true) return Unit
          referrer = ReferrerSource.referrerType()
        }
        // wait for a known referrer, at most five more times
        while (referrer == -1 && attempt < 5) {
          step = attempt
          index = 3
          if (CoroutineState.delay(1000L, this) === suspended) return suspended
          referrer = ReferrerSource.referrerType()
          attempt++
        }
        val source = if (referrer != -1) (if (referrer != 0) "AD" else "organic") else "unknow"
        val bundle = Bundle()
        bundle.putString("Content", source)
        bundle.putString("content_type", source)
        EventLogger.log(app, "InstallReferrer", bundle, true)
        FirebaseAnalytics.getInstance(app).setUserProperty("install_referrer", source)
        PrefStore.put(PrefKeys.referrerReported.value, true)
        return Unit
      }
      1 -> {
        ResultUnwrapper.throwOnFailure(result)
        val itemId = step
        val childId = index
        val group = ListUtils.toArrayList(ItemRegistry.items)
        val found: EditItem?
        if (itemId > 0) {
          val parent = group.firstOrNull { (it as EditItem).id == itemId } as EditItem?
          found = when (parent) {
            null -> null
            is GroupItem -> parent.children.firstOrNull { (it as ChildItem).id == childId } as SubItem?
            is CompositeItem -> parent.parts.firstOrNull { (it as SubItem).id == childId } as SubItem?
            else -> null
          }
        } else {
          found = group.firstOrNull { (it as EditItem).id == childId } as EditItem?
        }
        return found as? Maybe
      }
      else -> {
        // here step is the resume point and index the selected page
        val page = index
        val activity = context as ImageSelectorActivity
        val label = step
        if (label == 0) {
          ResultUnwrapper.throwOnFailure(result)
          val image = activity.getListAdapter().items[page] as FileInfo
          val vm: BaseViewModel = activity.getVm() as SelectorViewModel
          vm.sendEvent(page, image)
          step = 1
          activity.selectPage(image, page, this)
        } else if (label == 1) {
          ResultUnwrapper.throwOnFailure(result)
        } else {
          TypedDispatcher.fail(image_edit.join("", ""))
          return null
        }
        AnalyticsTracker.logEvent(AnalyticsEvent.SelectPageClick, image_edit.join("", ""), null)
        return Unit
      }
    }
  }
}
