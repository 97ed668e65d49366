/*
 * A plain holder for one settings row; only bgRes is mutable, and SettingItemsFactory.addSection
 * sets it after construction to pick rounded corners.
 */
package unnamed;

/**
 * One row of the settings list. itemType picks the layout (0 section title, 1 plain row, 2 Pro
 * banner, 3 guest pass card); type is the action the settings screen runs when the row is tapped.
 */
public final class SettingItem {
    public final int itemType;
    public final int type;
    public final String title;
    public final String desc;
    /**
     * Drawable resource for the row background; 0 means none is applied.
     */
    public int bgRes;

    public SettingItem(int itemType, int type, String title, String desc) {
        this.itemType = itemType;
        this.type = type;
        this.title = title;
        this.desc = desc;
    }
}
