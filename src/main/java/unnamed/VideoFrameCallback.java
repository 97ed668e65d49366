/*
 * A frame callback that turns the bitmap a layer hands back into one of exactly width by height.
 * It then passes that bitmap, or null, to MagicEditorPage.deliverResult with the captured guard,
 * owner and callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MagicEditorPage.loadScaledBitmap for a video layer: the frame the layer hands back is scaled to the wanted size and
 * delivered through MagicEditorPage.deliverResult (null when no frame came).
 */
public final class VideoFrameCallback implements Function1<Bitmap, Unit> {
    public final MagicEditorPage page;
    public final Layer layer;
    public final int width;
    public final int height;
    public final RenderMode renderMode;
    public final RenderGuard guard;
    public final MagicEditorPage owner;
    public final Function1 callback;

    public VideoFrameCallback(MagicEditorPage page, Layer layer, int width, int height, RenderMode renderMode, RenderGuard guard,
            MagicEditorPage owner, Function1 callback) {
        this.page = page;
        this.layer = layer;
        this.width = width;
        this.height = height;
        this.renderMode = renderMode;
        this.guard = guard;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Bitmap frame) {
        Bitmap result = null;
        // A frame that fails the validity check leaves result null, so deliverResult is reached on
        // every call whether or not a frame came.
        if (ImageUtils.isValidBitmap(frame)) {
            Bitmap bitmap = frame;
            // A frame already at the target size is passed on as it is. Any other frame is scaled,
            // with filtering on unless the render mode is NORMAL; for example, a 1280x720 frame
            // wanted at 640x360 in NORMAL mode is scaled without filtering.
            result = bitmap.getWidth() == this.width && bitmap.getHeight() == this.height ? bitmap
                    : Bitmap.createScaledBitmap(bitmap, this.width, this.height, this.renderMode != RenderMode.NORMAL);
        }
        MagicEditorPage.deliverResult(this.guard, this.owner, this.callback, result);
        return Unit.INSTANCE;
    }
}
