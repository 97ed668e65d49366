/*
 * Single callback with the colour as an int; fromUser lets a listener tell touch picks apart from
 * other updates.
 */
package unnamed;

/** Told by ColorPickerView of the colour it shows; fromUser is true when a touch picked it. */
public interface ColorChangeListener {
    void onColorChanged(int color, boolean fromUser);
}
