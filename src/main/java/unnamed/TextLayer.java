package unnamed;

/** A text layer (the rendered text bitmap placed on the canvas). */
public final class TextLayer extends ResizableLayer {
    @Override
    public int getLayerType() {
        return 6;
    }

    @Override
    public EditLayer copy() {
        TextLayer layer = new TextLayer();
        copyTo(layer);
        return layer;
    }
}
