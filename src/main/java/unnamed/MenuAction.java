/*
 * A fixed list of layer menu actions whose declaration order sets the ordinals that other classes
 * compare against; adding, removing or reordering a constant shifts every later ordinal, and those
 * comparisons must be changed to match.
 */
package unnamed;

/**
 * The actions offered in the selected layer's menu (LayerMenuAdapter). LayerMenuAdapter and
 * LayerMenuListener match some of them on their ordinal, so the order is part of the contract:
 * 3 (LAYOUT) is disabled for a page of more than 18 cells, 4 (AI_CUTOUT) carries the "new" tag for
 * an editor layer, 24 (DUPLICATE) is disabled when the canvas can take no more items and 25 (CLEAR)
 * for an editor layer without content.
 */
public enum MenuAction {
    ADD_PHOTO,
    REPLACE,
    TEXT,
    LAYOUT,
    AI_CUTOUT,
    AI_EFFECT,
    CUTOUT,
    ERASER,
    SAVE_STICKER,
    CROP,
    FILTER,
    OPACITY,
    CORNER,
    BORDER,
    ALIGN,
    ARRANGE,
    NUDGE,
    GRID_ADJUST,
    FILL,
    EDIT,
    TRIM,
    VOLUME,
    FLIP_HORIZONTAL,
    FLIP_VERTICAL,
    /**
     * Ordinal 24, which holds only while the 24 constants before it keep their number and order.
     */
    DUPLICATE,
    CLEAR,
    LOCK,
    DELETE
}
