package unnamed;

/** A sticker layer (a picture added from the sticker panel). */
public final class ShapeLayer extends ResizableLayer {
    @Override
    public int getLayerType() {
        return 5;
    }

    @Override
    public EditLayer copy() {
        ShapeLayer layer = new ShapeLayer();
        copyTo(layer);
        return layer;
    }
}
