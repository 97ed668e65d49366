/*
 * The six touch targets of CropImageView, one chosen per gesture.
 */
package unnamed;

/** Which part of CropImageView a touch gesture is working on. */
public enum TouchMode {
    NONE,
    DEFAULT,
    CROP,
    FRAME,
    OUTSIDE,
    CENTER
}
