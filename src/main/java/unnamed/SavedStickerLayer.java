package unnamed;

/** A sticker layer the user can save to their own sticker set (a cut-out picture). */
public final class SavedStickerLayer extends ResizableLayer {
    /** The saved picture's path (written with BitmapSaver.save; MagicEditorPage.renderItem reads it back). Added by helper-65. */
    public String primaryName;

    @Override
    public int getLayerType() {
        return 8;
    }

    @Override
    public EditLayer copy() {
        SavedStickerLayer layer = new SavedStickerLayer();
        copyTo(layer);
        layer.primaryName = this.primaryName;
        return layer;
    }
}
