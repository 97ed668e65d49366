/*
 * Extends ParentLayer with the page's GridSettings. drawContent copies the given transform into
 * the render state before rebuilding the matrix, so the matrix reflects the new transform.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The render of a grid page (StickerLayer): a ParentLayer whose children are the page's slots,
 * plus the page's border settings.
 */
public final class GridRenderLayer extends ParentLayer {
    public final GridSettings settings;

    public GridRenderLayer(GridSettings settings, RenderState state) {
        super(state);
        this.settings = settings;
    }

    /** Drawn over the slots; a grid page has nothing of its own above them. */
    public final void drawOverlay(Canvas canvas) {
    }

    /** Takes the page transform and rebuilds the draw matrix from it. */
    public final void drawContent(LayerTransform transform) {
        state.transform.copyFrom(transform);
        updateMatrix();
    }
}
