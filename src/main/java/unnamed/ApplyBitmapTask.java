/*
 * A coroutine body of one step that pushes a loaded bitmap into an editor page and its listening
 * activity. create copies the captured bitmap, page and kind into a fresh instance bound to the
 * new continuation, and invoke runs that instance at once, so each launch has its own label. The
 * body never suspends, so it returns Unit on its first and only resume.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * EditorBitmapLoader's main-thread step: the loaded background bitmap goes to the page's background view and to
 * the editor (the same two calls MagicEditorPage makes for a colour or gradient background). kind 0: a background
 * pack picture, kind 1: the user's own picture. A bitmap that did not load leaves the background as it is.
 */
public final class ApplyBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Bitmap bitmap;
    public final MagicEditorPage page;
    public final int kind;

    public ApplyBitmapTask(Bitmap bitmap, MagicEditorPage page, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the receiver object and the continuation.
        super(2, continuation);
        this.bitmap = bitmap;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyBitmapTask(this.bitmap, this.page, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ApplyBitmapTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label is never changed in this class, so an instance made by create always takes the
        // normal path below.
        if (this.label != 0) {
            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
            return null;
        }
        // Rethrows when the coroutine was resumed with a failure result instead of a value, so the
        // body does not run.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            MagicEditorPage.bgImageViewOf(this.page).setBgImage(bitmap);
            // A null listener skips only the activity call, and the page's background view still
            // gets the bitmap; a listener that is set must be an ImageEditActivity for the cast
            // below.
            LayerSelection listener = this.page.getMEditorListener();
            if (listener != null) {
                ((ImageEditActivity) listener).setBackgroundImage(bitmap);
            }
        }
        return Unit.INSTANCE;
    }
}
