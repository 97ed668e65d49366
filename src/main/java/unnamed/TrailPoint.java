/*
 * One crayon stamp: its position and stamp image are fixed, while its rotation stays writable so
 * it can change after the stamp is laid.
 */
package unnamed;

/** A stamp laid by the crayon brush (BrushTrailView): where, turned how far (degrees), and which stamp image. */
public final class TrailPoint {
    public final float x;
    public final float y;
    public float rotation;
    public final int index;

    public TrailPoint(float x, float y, float rotation, int index) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.index = index;
    }
}
