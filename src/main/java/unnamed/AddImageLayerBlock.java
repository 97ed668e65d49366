/*
 * A coroutine body that runs once and adds a picture record's view to an editor page. create
 * copies the captured values into a new instance, invoke builds that copy and runs it, and
 * invokeSuspend adds the layer. A WeakReference to the page lets a closed editor be collected; the
 * step then does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A slide template load's step on the main thread (ImageLoadContinuation): the picture record's view goes on the
 * editor page with its picture, placed where the record lies (the load pushes the undo steps itself). option (the
 * slide panel was showing) is kept; nothing known reads it.
 */
public final class AddImageLayerBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakReference pageRef;
    public final ShapeLayer layer;
    public final Bitmap bitmap;
    public final boolean option;

    public AddImageLayerBlock(WeakReference pageRef, ShapeLayer layer, Bitmap bitmap, boolean option, Continuation completion) {
        super(2, completion);
        this.pageRef = pageRef;
        this.layer = layer;
        this.bitmap = bitmap;
        this.option = option;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddImageLayerBlock(pageRef, layer, bitmap, option, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddImageLayerBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in before doing work.
        ResultKt.throwOnFailure(result);
        MagicEditorPage page = (MagicEditorPage) pageRef.get();
        // The page and a picture are both needed; with a null bitmap the record is skipped, not
        // drawn some other way.
        if (page != null && bitmap != null) {
            // false is passed to addImageLayer as given; the record's own position places the
            // view.
            page.addImageLayer(layer, bitmap, false);
        }
        return Unit.INSTANCE;
    }
}
