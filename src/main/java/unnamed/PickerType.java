/*
 * Single-value enum; PickerDialog starts with DEFAULT as its type.
 */
package unnamed;

/** What ImageEditActivity.showLayerPicker asks the user to pick for a layer; DEFAULT is the plain choice. */
public enum PickerType {
    DEFAULT
}
