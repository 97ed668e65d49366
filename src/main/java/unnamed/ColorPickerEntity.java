/*
 * Immutable row object: id identifies the saved row, and color holds the picked colour as an int.
 */
package unnamed;

/** One row of the color_picker table: a colour the user picked and saved (id, color as ARGB). */
public final class ColorPickerEntity {
    public final int id;
    public final int color;

    public ColorPickerEntity(int id, int color) {
        this.id = id;
        this.color = color;
    }
}
