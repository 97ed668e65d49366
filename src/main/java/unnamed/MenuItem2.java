/*
 * An immutable menu entry; the three-argument constructor delegates with modified false, for items
 * that show no changed setting.
 */
package unnamed;

/**
 * One entry of the selected layer's menu: icon, title and the action it runs. {@code modified}
 * marks an item whose setting differs from its neutral value (an opacity below 1, a filter set).
 */
public final class MenuItem2 {
    public final int iconRes;
    public final String title;
    public final MenuAction action;
    public final boolean modified;

    public MenuItem2(int iconRes, String title, MenuAction action, boolean modified) {
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
        this.modified = modified;
    }

    public MenuItem2(int iconRes, String title, MenuAction action) {
        this(iconRes, title, action, false);
    }
}
