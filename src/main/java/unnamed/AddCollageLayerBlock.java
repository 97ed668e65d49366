/*
 * A coroutine body that runs once and puts a collage record on an editor page. create copies the
 * captured values into a fresh instance, invoke builds that copy and runs it, and invokeSuspend
 * does the work. The page is held through a WeakReference, so a closed editor can be collected and
 * the step then does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A slide template load's step on the main thread (ImageLoadContinuation): the collage record's view goes on the
 * editor page with its mask picture and the pictures of its cells. option (the slide panel was showing) is kept;
 * nothing known reads it.
 */
public final class AddCollageLayerBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakReference pageRef;
    public final GroupElement layer;
    public final Bitmap mask;
    public final ArrayList cellBitmaps;
    public final boolean option;

    public AddCollageLayerBlock(WeakReference pageRef, GroupElement layer, Bitmap mask, ArrayList cellBitmaps, boolean option,
            Continuation completion) {
        super(2, completion);
        this.pageRef = pageRef;
        this.layer = layer;
        this.mask = mask;
        this.cellBitmaps = cellBitmaps;
        this.option = option;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddCollageLayerBlock(pageRef, layer, mask, cellBitmaps, option, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy is made for every call, so each run has its own coroutine state.
        return ((AddCollageLayerBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure handed in by the coroutine machinery before touching the page.
        ResultKt.throwOnFailure(result);
        MagicEditorPage page = (MagicEditorPage) pageRef.get();
        // A page that was collected means the editor is gone; the step ends quietly with Unit.
        if (page != null) {
            EditorCallback.addPage(page, layer, mask, cellBitmaps, 0);
        }
        return Unit.INSTANCE;
    }
}
