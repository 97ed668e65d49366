/*
 * Immutable menu row: the id picks the action SlideMenuClick runs, while the two resource ids only
 * set how the row is drawn.
 */
package unnamed;

/**
 * A row of the slides panel's slide menu: id 0 move left, 1 move right, 2 add a slide on the left, 3 add one on the
 * right, 4 duplicate, 5 delete; its title text id and icon.
 */
public final class SlideMenuItem {
    public final int id;
    public final int titleRes;
    public final int iconRes;

    public SlideMenuItem(int id, int titleRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
