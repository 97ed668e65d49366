/*
 * Mutable holder pairing an index with an x and y float position.
 */
package unnamed;

public final class Coordinate {
    public int index;
    public float x;
    public float y;
}
