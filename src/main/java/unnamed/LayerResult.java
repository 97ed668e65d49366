/*
 * Carries a layer view, whether it was newly made, and the width and height it is laid out at, all
 * fixed at construction.
 */
package unnamed;

/**
 * What MediaUtils.buildPlayerSource answers for a page or group layer: the layer view to show (a new one when
 * created is true, else the view passed in, updated) and the size, in pixels, it is laid out at.
 */
public final class LayerResult {
    public final BaseLayerView view;
    public final boolean created;
    public final int width;
    public final int height;

    public LayerResult(BaseLayerView view, boolean created, int width, int height) {
        this.view = view;
        this.created = created;
        this.width = width;
        this.height = height;
    }
}
