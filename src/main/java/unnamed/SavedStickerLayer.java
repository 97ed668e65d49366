package unnamed;

/** A sticker layer the user can save to their own sticker set (a cut-out picture). */
public final class SavedStickerLayer extends ResizableLayer {
    /** The saved picture's path (written with BitmapSaver.save; MagicEditorPage.renderItem reads it back). */
    public String primaryName;
    /** The brush kinds used in the drawing (DoodleView.getUsedDrawTypeList; the save dialogs report them). */
    public java.util.List drawTypes = new java.util.ArrayList();

    @Override
    public int getLayerType() {
        return 8;
    }

    @Override
    public EditLayer copy() {
        SavedStickerLayer layer = new SavedStickerLayer();
        copyTo(layer);
        layer.primaryName = this.primaryName;
        layer.drawTypes = new java.util.ArrayList(this.drawTypes);
        return layer;
    }
}
