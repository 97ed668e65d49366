/*
 * Specialises CanvasLayer for pictures that are set directly. The page constructor turns view-side
 * drawing on, and copyView builds a new view around a copy of the renderer.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * A page layer view that shows a ready bitmap (a sticker, message bubble or text picture made by MagicEditorPage's
 * addImageLayer/addBitmapLayer): a CanvasLayer whose picture is set directly, so the page never reloads or
 * resamples it from a source file.
 */
public class ImageLayerView extends CanvasLayer {
    public ImageLayerView(Context context) {
        super(context);
        // on the page the view itself takes the layer's scale and place; an export copy draws them on its canvas
        setDrawByView(true);
    }

    /**
     * Used for copies: the drawing mode is passed in instead of being forced on, as the page
     * constructor does.
     */
    public ImageLayerView(Context context, boolean drawByView, ImageLayer layer) {
        super(context, drawByView, layer);
    }

    @Override
    public CanvasLayer copyView() {
        // The copy gets its own renderer from renderer.copy() and keeps this view's drawing mode.
        // requireNonNull throws at once if the view has no context.
        return new ImageLayerView(Objects.requireNonNull(getContext()), isDrawByView(), renderer.copy());
    }
}
