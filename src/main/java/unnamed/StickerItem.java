/*
 * Sticker data object whose lock state maps to three checks, each true for exactly one value.
 */
package unnamed;

/**
 * One sticker of a sticker pack. LayerConfig builds one per number of the pack: its picture address (path),
 * source name and the short name after the last separator, its key, lock state (0-3) and the pack's grid columns
 * and style.
 */
public final class StickerItem extends StoreItem {
    /**
     * columns, style and state start at 0, and state 0 makes all three checks false; the string
     * fields start empty rather than null.
     */
    public int columns;
    public int style;
    public int state;
    public String source = "";
    public String shortName = "";
    public String key = "";

    /** Pro only (lock state 2, as UnlockItem.itemType: 0 free, 1 rewarded ad, 2 Pro, 3 following on Instagram). */
    public final boolean isPro() {
        return state == 2;
    }

    /** Unlocked by a rewarded ad (lock state 1). */
    public final boolean isLocked() {
        return state == 1;
    }

    /** Unlocked by following on Instagram (lock state 3). */
    public final boolean isFollowRequired() {
        return state == 3;
    }
}
