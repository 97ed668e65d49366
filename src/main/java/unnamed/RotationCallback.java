/*
 * A single-method callback interface whose implementer is handed an orientation code.
 */
package unnamed;

/** Told the orientation (1 portrait, 2 landscape, 3 reverse landscape) when OrientationState applies a snapped rotation. */
public interface RotationCallback {
    void setOrientation(int orientation);
}
