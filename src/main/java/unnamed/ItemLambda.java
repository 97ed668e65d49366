/*
 * Coroutine body that, once run, puts a newly added layout cell onto the editor page with a
 * placeholder bitmap. create copies the captured cell, fragment, page and kind into a new instance
 * for each start, and invoke starts that instance with Unit. invokeSuspend then does the work in
 * one step with no suspension point. Only a MagicEditorPage callback gets the cell; any other
 * callback, or none, leaves the page unchanged.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * LayoutChooseFragment.createCards's main-thread step for a cell the new layout adds (kind 22: the new cell, the
 * fragment, the page): the cell gets its view on the page with an empty cell's placeholder colour
 * (ImageUtils.createPresetColorBitmap of its size and index, as a slot without a picture is drawn).
 */
public final class ItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageItem item;
    public final LayoutChooseFragment fragment;
    public final ImageEditorPage page;
    public final int kind;

    public ItemLambda(ImageItem item, LayoutChooseFragment fragment, ImageEditorPage page, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.item = item;
        this.fragment = fragment;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemLambda(this.item, this.fragment, this.page, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ItemLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in by the coroutine machinery is rethrown here, before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        EditorCallback editor = this.fragment.editorCallback;
        if (editor instanceof MagicEditorPage) {
            ImageItem cell = this.item;
            ((MagicEditorPage) editor).addImageToLayer(this.page, cell,
                    ImageUtils.createPresetColorBitmap(cell.scaledWidth, cell.scaledHeight, cell.stepIndex));
        }
        return Unit.INSTANCE;
    }
}
