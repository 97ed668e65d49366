/*
 * A mutable holder of three values, set at construction and changeable afterwards; it computes
 * nothing itself.
 */
package unnamed;

/**
 * Border settings of a grid page (ImageEditorPage.color / rotation / scale): the border colour,
 * the border width as a fraction of half the page's shorter side, and the corner radius.
 */
public final class GridSettings {
    public int color;
    public float rotation;
    public float scale;

    public GridSettings(int color, float rotation, float scale) {
        this.color = color;
        this.rotation = rotation;
        this.scale = scale;
    }
}
