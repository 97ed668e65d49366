package unnamed;

/** A sticker layer the user can save to their own sticker set (a cut-out picture). */
public final class SavedStickerLayer extends ResizableLayer {
    @Override
    public int getLayerType() {
        return 8;
    }

    @Override
    public EditLayer copy() {
        SavedStickerLayer layer = new SavedStickerLayer();
        copyTo(layer);
        return layer;
    }
}
