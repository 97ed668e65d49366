package unnamed;

/** One downloadable font of the store. */
public final class FontItem extends UnlockItem {
    public String caption = "";
}
