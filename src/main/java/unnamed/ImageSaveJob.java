/*
 * Coroutine body that hands a bitmap and captured edit state to ImageEditActivity.replaceEditItem
 * and then refreshes the editing screen. invoke builds a fresh copy through create, which carries
 * over the activity, the two IntBox values, the flag, the offset, the layer and the crop region,
 * and then runs invokeSuspend once. That body logs both IntBox values, replaces the layer's
 * content, refreshes the layer and controls, refreshes the edit state and finally updates the
 * selected layer's menus when the menu layout is showing. It has no suspension point and returns
 * Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.FileOutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final ImageEditActivity activity;
    public final IntBox leftState;
    public final IntBox rightState;
    public final BooleanFlag settings;
    public final ValueHolder pointOffset;
    public final ResizableLayer item;
    public final CropRegion onDone;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope and copies only the captured fields, so each invoke runs on its
        // own instance with the given continuation.
        ImageSaveJob job = (ImageSaveJob)this.create(((CoroutineScope)scope), ((Continuation)continuation));
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is not passed on; invoke always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        FileOutputStream logStream = AppLog.logStream;
        ImageEditActivity editActivity = this.activity;
        String logTag = editActivity.logTag;
        int leftValue = this.leftState.value;
        int rightValue = this.rightState.value;
        StringBuilder message = new StringBuilder();
        ProtoUtil.appendInt(leftValue, "", "", message);
        Formatter.appendAndLog("", "", message, rightValue, logTag);
        // Both boxes are read again after logging, so replaceEditItem gets their values at this
        // point.
        int left = this.leftState.value;
        int right = this.rightState.value;
        boolean flag = this.settings.value;
        PointF offset = (PointF)this.pointOffset.value;
        ResizableLayer layer = this.item;
        ImageEditActivity.replaceEditItem(editActivity, layer, this.bitmap, left, right, flag, this.onDone, false, false, offset, 512);
        // ElementItem layers are pushed into the edit view through applyLayerUpdate; any other
        // layer recomputes its own transform. Both branches refresh the controls.
        if(layer instanceof ElementItem) {
            ((ActivityImageEditBinding)editActivity.getVb()).editView.applyLayerUpdate(layer);
            editActivity.refreshControls();
        }
        else {
            layer.refreshTransform();
            editActivity.refreshControls();
        }

        ImageEditActivity.refreshEditState(editActivity);
        // Feedback is offered only for layers whose path is set.
        if(layer.path != null) {
            editActivity.showAiFeedbackIfNeeded();
        }

        EditLayer selected = AppContainer.getInstance().getSelectedChild();
        if(selected != null) {
            View itemMenuLayout = ((ActivityImageEditBinding)editActivity.getVb()).itemMenuLayout;
            // The menu is updated when the layout exists and is either shown on screen or has its
            // own visibility set to VISIBLE, even if an ancestor hides it.
            if(itemMenuLayout != null && itemMenuLayout.isShown() || itemMenuLayout != null && itemMenuLayout.getVisibility() == View.VISIBLE) {
                editActivity.updateLayerMenus(selected, true);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageSaveJob(this.activity, this.leftState, this.rightState, this.item, this.bitmap, this.settings, this.onDone, this.pointOffset, continuation);
    }

    public ImageSaveJob(ImageEditActivity activity, IntBox leftState, IntBox rightState, ResizableLayer item, Bitmap bitmap, BooleanFlag settings, CropRegion onDone, ValueHolder pointOffset, Continuation continuation) {
        // Arity 2 matches the two arguments taken by invoke.
        super(2, continuation);
        this.activity = activity;
        this.leftState = leftState;
        this.rightState = rightState;
        this.item = item;
        this.bitmap = bitmap;
        this.settings = settings;
        this.onDone = onDone;
        this.pointOffset = pointOffset;
    }
}
