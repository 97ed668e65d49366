/*
 * One SuspendLambda class holds two coroutine bodies, chosen by kind. The five Object slots are
 * cast to different types per kind, so the constructor's argument order must match the branch it
 * will take. create copies every slot into a fresh instance for each start, and invoke runs that
 * copy's body once with Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * LayoutChooseFragment.createCards's main-thread steps on the editor page:
 * kind 2 (fragment, page, cell, bitmap, size known): a cell the new layout takes into use gets its view on the page
 * (MagicEditorPage.addImageToLayer) with the loaded picture, or none when the page knows the picture's size and loads it itself;
 * kind 3 (cells, page, fragment, old layout, new layout): the layout is done: cells past the new layout's count go out of
 * use, the page's cell views follow the layout (MagicEditorPage.refreshImageItems), the change goes to the undo history
 * (SessionState2: old and new layout, the page and its cells) and the panel refreshes undo/redo and the control overlay.
 */
public final class EditorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * What each slot holds depends on kind; the casts in invokeSuspend define it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Only 2 selects the picture branch; any other value runs the layout-finished branch.
     */
    public final int kind;

    public EditorLambda(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation, int kind) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EditorLambda(this.first, this.second, this.third, this.fourth, this.fifth, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EditorLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown before any editor work is done.
        ResultKt.throwOnFailure(result);
        if (this.kind == 2) {
            LayoutChooseFragment fragment = (LayoutChooseFragment) this.first;
            ImageEditorPage page = (ImageEditorPage) this.second;
            ImageItem item = (ImageItem) this.third;
            Bitmap bitmap = (Bitmap) this.fourth;
            // Held as a Ref, so the flag is read when the step runs, not when the lambda was
            // built.
            Ref.BooleanRef sizeKnown = (Ref.BooleanRef) this.fifth;
            EditorCallback editor = fragment.editorCallback;
            // With any other callback type the picture branch does nothing.
            if (editor instanceof MagicEditorPage) {
                ((MagicEditorPage) editor).addImageToLayer(page, item, sizeKnown.element ? null : bitmap);
            }
            return Unit.INSTANCE;
        }
        PointF[][] points = (PointF[][]) this.first;
        ImageEditorPage page = (ImageEditorPage) this.second;
        LayoutChooseFragment fragment = (LayoutChooseFragment) this.third;
        ImageSource previousSource = (ImageSource) this.fourth;
        ImageSource currentSource = (ImageSource) this.fifth;
        ArrayList items = page.items;
        // Cells from the new layout's count upward are switched off. For example, 3 points and 5
        // items mark items 3 and 4 unused. With at least as many points as items the loop does
        // nothing, and items below the count keep their flag.
        for (int i = points.length; i < items.size(); i++) {
            ((ImageItem) items.get(i)).inUse = false;
        }
        EditorCallback editor = fragment.editorCallback;
        if (editor instanceof MagicEditorPage) {
            ((MagicEditorPage) editor).refreshImageItems(page);
        }
        // The list is copied shallowly: later adds and removes on page.items do not change the
        // recorded list, but the item objects are shared.
        HistoryNavigator.getInstance().push(new SessionState2(previousSource, currentSource, page, new ArrayList(items)));
        // Runs after the push, so the undo/redo refresh happens with the new entry already in
        // history.
        BaseBindingFragment2.refreshUndoRedo(fragment);
        fragment.refreshControl();
        return Unit.INSTANCE;
    }
}
