package unnamed;

/** Counts the children of a sticker or mask group whose picture info has arrived (MagicEditorPage.renderItem, LayerCallback). */
public final class LoadedChildCounter {
    public int count;
}
