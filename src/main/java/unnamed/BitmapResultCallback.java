/*
 * Adapter that turns a one-argument callback into a call to MagicEditorPage.deliverResult with the
 * stored guard, page and final callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a bitmap rendered for MagicEditorPage.loadScaledBitmap to its callback through
 * MagicEditorPage.deliverResult (dropped when the request was cancelled or the page left its window).
 */
public final class BitmapResultCallback implements Function1 {
    public final RenderGuard guard;
    public final MagicEditorPage page;
    public final Function1 callback;

    public BitmapResultCallback(RenderGuard guard, MagicEditorPage page, Function1 callback) {
        this.guard = guard;
        this.page = page;
        this.callback = callback;
    }

    /**
     * The argument is cast to Bitmap, so null passes through while any other type throws
     * ClassCastException; deliverResult then uses the guard to decide whether the callback runs.
     */
    @Override
    public final Object invoke(Object bitmap) {
        MagicEditorPage.deliverResult(guard, page, callback, (Bitmap) bitmap);
        return Unit.INSTANCE;
    }
}
