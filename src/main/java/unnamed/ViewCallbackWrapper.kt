/*
 * Adapts one target object to several listener interfaces and casts the target to whatever type
 * each callback needs, so an instance must be built with a target that fits the interface it is
 * registered under. The kind value chooses between two behaviors in runSuspending and onDispatch.
 * pause and resume freeze two timers and restore them from their saved remaining time. The touch
 * callbacks scale the crop view's image matrix within the crop area and refresh its source
 * rectangle.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent

import com.syneno.scrolly.ui.weight.crop.CropImageView
import kotlin.coroutines.coroutineContext
import kotlin.math.min

internal class ViewCallbackWrapper(val kind: Int, val target: Any) : TouchListener,  TouchListener2,
  ZoomListener, ActionListener {

  override fun pause() {
    val timers = (target as TimerOwner).timers
    synchronized(timers) {
      if (timers.isPaused) {
        return
      }
      // Keep the time left on each pending timer so resume() can reschedule it
      val firstFuture = timers.firstFuture
      if (firstFuture != null && !firstFuture.isCancelled) {
        firstFuture.cancel(false)
        timers.firstRemaining = timers.firstDeadline - SystemClock.elapsedRealtime()
      } else {
        timers.firstRemaining = -1L
      }
      val secondFuture = timers.secondFuture
      if (secondFuture != null && !secondFuture.isCancelled) {
        secondFuture.cancel(false)
        timers.secondRemaining = timers.secondDeadline - SystemClock.elapsedRealtime()
      } else {
        timers.secondRemaining = -1L
      }
      timers.isPaused = true
    }
  }

  override fun onTouchEnd() {
    (target as CropImageView).cancelMatrixAnimation()
  }

  override fun onTouchStart(x: Float, y: Float, event: MotionEvent) {
    // Not used
  }

  override suspend fun runSuspending(collector: ValueCollector) {
    if (kind == 1) {
      (target as Callback2).runSuspending(CollectorWrapper(2, collector))
    } else {
      val safeCollector = SafeValueCollector(collector, coroutineContext)
      try {
        @Suppress("UNCHECKED_CAST")
        (target as suspend (SafeValueCollector) -> Unit)(safeCollector)
      } finally {
        // Runs even when the target throws or is cancelled, so the intercepted state is always
        // released.
        safeCollector.releaseIntercepted()
      }
    }
  }

  override fun onTouchMove(event: MotionEvent, scale: Float, pivotX: Float, pivotY: Float) {
    val cropImageView = target as CropImageView
    val inverseMatrix = cropImageView.inverseMatrix
    cropImageView.touchMode = CropTouchMode.TOUCH_MODE_WORKING

    val matrix = cropImageView.imageMatrix
    // Example: with a mapped minimum size of 200, a 300-wide crop area and a scale of 2, the
    // product 400 exceeds 300, so the factor becomes 1.5 and the minimum crop size stays no larger
    // than the smaller crop side.
    val realWidth = matrix.mapRadius(cropImageView.minCropSize)
    val maxWidth = min(
      cropImageView.croppedSize.width().toDouble(),
      cropImageView.croppedSize.height().toDouble()
    ).toFloat()
    val realScaleFactor = if (scale * realWidth > maxWidth) {
      maxWidth / realWidth  // limit scaling to the smaller side of the crop area
    } else {
      scale
    }

    matrix.postScale(realScaleFactor, realScaleFactor, pivotX, pivotY)

    cropImageView.notifyDisplayBoundsChanged()
    cropImageView.invalidate()

    if (cropImageView.cropAreaListener != null) {
      cropImageView.cropDirty = true
      // The inverted matrix maps the on-screen crop rectangle back into source image coordinates,
      // which are stored in cropSourceRect.
      matrix.invert(inverseMatrix)
      inverseMatrix.mapRect(cropImageView.cropSourceRect, cropImageView.croppedSize)
      cropImageView.updateSavedRect()
    }
  }

  override fun onTouchCancel() {
    (target as CropImageView).let {
      // Cancelling a touch snaps the image back within the crop bounds before returning to idle.
      it.fitToBounds(it.croppedSize, true)
      it.touchMode = CropTouchMode.TOUCH_MODE_IDLE
    }
  }

  override fun onDispatch(name: String, code: Int, extra: String, flag: Boolean) {
    // The event arguments are ignored, and only kind decides the action.
    if (kind == 4) {
      (target as ActionPanel).apply {
        commit()
        host().refresh()
      }
    } else {
      val bTnRemove = (target as PanelHolder).panel
      bTnRemove?.let {
        it.onAction()
      }
    }
  }

  override fun resume() {
    val timers = (target as TimerOwner).timers
    synchronized(timers) {
      if (!timers.isPaused) {
        return
      }
      // A timer whose remaining time is zero, negative or -1 is not rescheduled, and one whose
      // future was not cancelled is left untouched.
      if (timers.firstRemaining > 0L) {
        val future = timers.firstFuture
        if (future != null && future.isCancelled) {
          timers.scheduleFirst(timers.firstRemaining)
        }
      }
      if (timers.secondRemaining > 0L) {
        val future = timers.secondFuture
        if (future != null && future.isCancelled) {
          timers.scheduleSecond(timers.secondRemaining)
        }
      }
      timers.isPaused = false
    }
  }
}
