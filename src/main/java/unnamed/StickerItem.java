package unnamed;

/**
 * One sticker of a sticker pack. LayerConfig builds one per number of the pack: its picture address (path),
 * source name and the short name after the last separator, its key, lock state (0-3) and the pack's grid columns
 * and style.
 */
public final class StickerItem extends StoreItem {
    public int columns;
    public int style;
    public int state;
    public String source = "";
    public String shortName = "";
    public String key = "";
}
