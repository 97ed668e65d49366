/*
 * One list entry; type is fixed at creation, while color can change so the custom entry can take a
 * newly picked colour.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An entry of the text color list (ColorAdapter): its type (0 no colour, 1 divider, 2 the user's own colour,
 * 3 a palette colour) and its colour.
 */
public final class ColorItem implements MultiItemEntity {
    public final int type;
    public int color;

    public ColorItem(int type, int color) {
        this.type = type;
        this.color = color;
    }

    @Override
    public int getItemType() {
        // The item type also serves as the view type that ColorAdapter uses to pick the row
        // layout.
        return this.type;
    }
}
