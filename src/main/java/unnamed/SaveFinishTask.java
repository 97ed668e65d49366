/*
 * A one-step coroutine body for the main thread. It always resets the editor's image-load policy
 * and releases the wake lock first. Only then does it look at the dialog: if the dialog is
 * attached with a binding, it shows the failed state or starts the result screen, clears
 * pendingItems and dismisses. The paths are copied before pendingItems is cleared.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;
import com.syneno.scrolly.ui.activity.ImageResultActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread end of a finished video save (AutoSaveRoutine), by kind: 1 = the written files open the result screen
 * (ImageResultActivity: the paths, from the editor, the slide aspect ratio) and the dialog closes; the page goes back
 * to its normal image loading. With no file (or not every slide written) the dialog shows its failed state (3).
 */
public final class SaveFinishTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorCallback editor;
    public final boolean complete;
    public final SaveProgressDialog model;
    public final float aspectRatio;
    public final int kind;

    public SaveFinishTask(EditorCallback editor, boolean complete, SaveProgressDialog model, float aspectRatio,
                          Continuation completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.complete = complete;
        this.model = model;
        this.aspectRatio = aspectRatio;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveFinishTask(this.editor, this.complete, this.model, this.aspectRatio, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveFinishTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SaveProgressDialog model = this.model;
        // These steps run before the attached check, so even a closed dialog gets the policy reset
        // and the wake lock released.
        this.editor.setImageLoadPolicy(ImageLoadPolicy.NONE);
        model.releaseWakeLock();
        // The copy is taken first, so the intent keeps the paths after pendingItems is emptied.
        ArrayList paths = new ArrayList(model.pendingItems);
        // A closed dialog or a missing binding stops here, and pendingItems is kept.
        if (!model.isAdded() || model.getBinding() == null) {
            return Unit.INSTANCE;
        }
        // With complete false or no path, state 3 is shown and the dialog stays open.
        if (!this.complete || paths.isEmpty()) {
            model.showSaveResult(3);
            return Unit.INSTANCE;
        }
        FragmentActivity activity = model.getActivity();
        // A null activity skips the intent, but the dialog still clears its items and closes.
        if (activity != null) {
            Intent intent = new Intent(activity, ImageResultActivity.class);
            intent.putStringArrayListExtra(StringDecoder.decode("", ""), paths);
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), this.aspectRatio);
            activity.startActivity(intent);
        }
        model.pendingItems.clear();
        model.dismissDialog();
        return Unit.INSTANCE;
    }
}
