/*
 * Swaps the editing state of two layers inside a coroutine body, then reapplies layout, records
 * the swap in history and refreshes the editor views. The constructor captures both layers, the
 * activity and two optional sets of saved edit results. create copies that captured set into a
 * fresh instance for each run, and invoke runs that instance by calling invokeSuspend directly.
 * The swap changes the two layer objects in place. Each saved result set is applied to the
 * opposite layer, so each layer takes over the regions, sizes and bitmap saved for the other.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SwapItemsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ResizableLayer firstItem;
   public final ResizableLayer secondItem;
   public final boolean hasFirst;
   public final ImageEditActivity activity;
   /**
    * Read only when hasFirst is true, and then applied to secondItem, not to firstItem.
    */
   public final CropRegion firstExtraA;
   public final CropRegion firstExtraB;
   public final IntBox firstPointA;
   public final IntBox firstPointB;
   public final Bitmap firstBitmap;
   public final boolean hasSecond;
   /**
    * Read only when hasSecond is true, and then applied to firstItem.
    */
   public final CropRegion secondExtraA;
   public final CropRegion secondExtraB;
   public final IntBox secondPointA;
   public final IntBox secondPointB;
   public final Bitmap secondBitmap;
   /**
    * Layer to reselect after the swap; when null, no selection is restored.
    */
   public final EditLayer completion;

   public SwapItemsSuspendLambda(ResizableLayer firstItem, ResizableLayer secondItem, boolean hasFirst, ImageEditActivity activity, CropRegion firstExtraA, CropRegion firstExtraB, IntBox firstPointA, IntBox firstPointB, Bitmap firstBitmap, boolean hasSecond, CropRegion secondExtraA, CropRegion secondExtraB, IntBox secondPointA, IntBox secondPointB, Bitmap secondBitmap, EditLayer completion, Continuation continuation) {
      // Arity 2 matches Function2: a scope argument plus the continuation.
      super(2, continuation);
      this.firstItem = firstItem;
      this.secondItem = secondItem;
      this.hasFirst = hasFirst;
      this.activity = activity;
      this.firstExtraA = firstExtraA;
      this.firstExtraB = firstExtraB;
      this.firstPointA = firstPointA;
      this.firstPointB = firstPointB;
      this.firstBitmap = firstBitmap;
      this.hasSecond = hasSecond;
      this.secondExtraA = secondExtraA;
      this.secondExtraB = secondExtraB;
      this.secondPointA = secondPointA;
      this.secondPointB = secondPointB;
      this.secondBitmap = secondBitmap;
      this.completion = completion;
   }

   /**
    * Ignores value and builds a new instance with the same captured fields bound to the given
    * continuation, so each run starts with fresh coroutine state.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Bitmap secondBitmap = this.secondBitmap;
      EditLayer completion = this.completion;
      return new SwapItemsSuspendLambda(this.firstItem, this.secondItem, this.hasFirst, this.activity, this.firstExtraA, this.firstExtraB, this.firstPointA, this.firstPointB, this.firstBitmap, this.hasSecond, this.secondExtraA, this.secondExtraB, this.secondPointA, this.secondPointB, secondBitmap, completion, continuation);
   }

   /**
    * Runs the body on a fresh instance straight away and returns Unit whatever invokeSuspend
    * returns.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      SwapItemsSuspendLambda lambda = (SwapItemsSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any layer is touched.
      ResultKt.throwOnFailure(result);
      CollageCanvas.Companion.getClass();
      AppContainer.getInstance().getClass();
      ResizableLayer first = this.firstItem;
      first.getClass();
      // The first filter is saved before setFilter replaces it, and each side receives a clone, so
      // the two layers never end up sharing one FilterProperty object.
      FilterProperty firstFilter = first.filter;
      ResizableLayer second = this.secondItem;
      // Swap filter, opacity, flags, mirroring, ranges and visibility between the two layers
      first.setFilter(second.filter.clone());
      second.setFilter(firstFilter.clone());
      float opacity = first.opacity;
      first.opacity = second.opacity;
      second.opacity = opacity;
      boolean firstIsClip = first instanceof ElementItem;
      // The flag read depends on layer type: locked for ElementItem, hasContent for EditorLayer,
      // and true for any other type; secondFlag starts true for the same fallback.
      boolean secondFlag = true;
      boolean firstFlag;
      if (firstIsClip) {
         firstFlag = ((ElementItem)first).locked;
      } else if (first instanceof EditorLayer) {
         firstFlag = ((EditorLayer)first).hasContent;
      } else {
         firstFlag = true;
      }

      boolean secondIsClip = second instanceof ElementItem;
      if (secondIsClip) {
         secondFlag = ((ElementItem)second).locked;
      } else if (second instanceof EditorLayer) {
         secondFlag = ((EditorLayer)second).hasContent;
      }

      // Writes are skipped for a layer of neither type, which then keeps its state while the other
      // layer still receives the fallback; e.g. a plain first layer and an ElementItem second with
      // locked false leave second.locked true.
      if (firstIsClip) {
         ((ElementItem)first).locked = secondFlag;
      } else if (first instanceof EditorLayer) {
         ((EditorLayer)first).hasContent = secondFlag;
      }

      if (secondIsClip) {
         ((ElementItem)second).locked = firstFlag;
      } else if (second instanceof EditorLayer) {
         ((EditorLayer)second).hasContent = firstFlag;
      }

      // Selectability moves only onto ElementItem layers, so the exchange is one-sided when only
      // one of the two is an ElementItem.
      boolean selectable = first.selectable;
      if (firstIsClip) {
         first.selectable = second.selectable;
      }

      if (secondIsClip) {
         second.selectable = selectable;
      }

      boolean mirrorX = first.mirrorX;
      boolean mirrorY = first.mirrorY;
      first.mirrorX = second.mirrorX;
      first.mirrorY = second.mirrorY;
      second.mirrorX = mirrorX;
      second.mirrorY = mirrorY;
      int startIndex = first.startIndex;
      first.startIndex = second.startIndex;
      second.startIndex = startIndex;
      int endIndex = first.endIndex;
      first.endIndex = second.endIndex;
      second.endIndex = endIndex;
      boolean hidden = first.hidden;
      first.hidden = second.hidden;
      second.hidden = hidden;
      ImageEditActivity activity = this.activity;
      // Cross assignment: the first layer's saved result goes onto second; without one, second's
      // layout is reset instead.
      if (this.hasFirst) {
         int firstSize = this.firstPointA.value;
         int secondSize = this.firstPointB.value;
         Bitmap bitmap = this.firstBitmap;
         ImageEditActivity.applyEditResult(activity, second, this.firstExtraA, this.firstExtraB, firstSize, secondSize, bitmap);
      } else {
         ImageEditActivity.resetItemLayout(activity, second);
      }

      // firstItem is the same object as first, so this places the second layer's saved result on
      // the first layer.
      if (this.hasSecond) {
         int firstSize = this.secondPointA.value;
         int secondSize = this.secondPointB.value;
         Bitmap bitmap = this.secondBitmap;
         ImageEditActivity.applyEditResult(activity, this.firstItem, this.secondExtraA, this.secondExtraB, firstSize, secondSize, bitmap);
      } else {
         ImageEditActivity.resetItemLayout(activity, first);
      }

      ((ActivityImageEditBinding)activity.getVb()).editView.refreshItem(first);
      ((ActivityImageEditBinding)activity.getVb()).editView.refreshItem(second);
      // Runs only after both layers' fields and layouts are updated and their views refreshed.
      first.pushUndoSnapshot();
      second.pushUndoSnapshot();
      HistoryNavigator history = activity.getHistory();
      StringDecoder.decode("", "");
      StringDecoder.decode("", "");
      // One SwapEvent naming both layers is posted, then the undo/redo controls are updated.
      SwapEvent event = new SwapEvent();
      event.firstLayer = first;
      event.secondLayer = second;
      history.post(event);
      ImageEditActivity.updateUndoRedo(activity, false, 3);
      LayerFragment layerPage = (LayerFragment)Formatter.findFragment(activity, LayerFragment.class.getName());
      // The saved selection is restored only when the layer page is absent or not showing and a
      // completion layer was given.
      if (layerPage == null || !layerPage.isShowing()) {
         EditLayer completion = this.completion;
         if (completion != null) {
            activity.restoreSelectedLayer(completion);
         }
      }

      activity.showAiFeedbackIfNeeded();
      activity.refreshControls();
      ((ActivityImageEditBinding)activity.getVb()).editView.updateLayerView(first);
      ((ActivityImageEditBinding)activity.getVb()).editView.updateLayerView(second);
      ImageEditActivity.refreshEditState(activity);
      ((ActivityImageEditBinding)activity.getVb()).editView.applyLayerUpdate(first);
      ((ActivityImageEditBinding)activity.getVb()).editView.applyLayerUpdate(second);
      // Always Unit, so this body never reports a suspension.
      return Unit.INSTANCE;
   }
}
