/*
 * Plain mutable state for one handle drag, with no behaviour. The handle codes are distinct bits,
 * and startScale begins at 1, meaning unscaled.
 */
package unnamed;

/**
 * State of a drag on the handles of a frame layer's picture: which handle (1 left, 2 right, 4 top,
 * 8 bottom; -1 none), how many pointers are down, the picture's angle and scale when the drag began,
 * and the callback that tells the editor.
 */
public final class ImageDragHelper {
    public int activeHandle = -1;
    public int pointerCount;
    public ImageDragCallback listener;
    public final GestureTracker gestureTracker = new GestureTracker();
    public float startAngle;
    public float startScale = 1.0f;
}
