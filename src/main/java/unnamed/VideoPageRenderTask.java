/*
 * A one-step coroutine body that gathers what one page's export needs. It takes the page's
 * compositions from getVideoCompositions and a background bitmap from renderBackgroundBitmap at
 * the given width and height, and returns them together as a Pair. create copies the page, index
 * and size into a new instance per run, and invoke starts it with Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MagicEditorPage.exportPages' render step for a page holding video (main thread): the page's layers as
 * compositions (getVideoCompositions) and the page background at the export size (renderBackgroundBitmap; null when it can't be drawn: the exporter then
 * uses the background colour) as the frame the exporter draws them over.
 */
public final class VideoPageRenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MagicEditorPage page;
    public final int pageIndex;
    public final int width;
    public final int height;

    public VideoPageRenderTask(MagicEditorPage page, int pageIndex, int width, int height, Continuation continuation) {
        super(2, continuation);
        this.page = page;
        this.pageIndex = pageIndex;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoPageRenderTask(this.page, this.pageIndex, this.width, this.height, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPageRenderTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body finishes without suspending, so only label 0 is valid; any other label goes to
        // the illegal-state path.
        if (this.label != 0) {
            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
            return null;
        }
        ResultKt.throwOnFailure(obj);
        MagicEditorPage page = this.page;
        List compositions = page.getVideoCompositions(this.pageIndex);
        // The bitmap may be null and goes into the Pair as it is.
        Bitmap frame = page.renderBackgroundBitmap(this.pageIndex, this.width, this.height);
        // The Pair is the coroutine's result, returned in place of Unit, with the compositions
        // first and the frame second.
        return new Pair(compositions, frame);
    }
}
