/*
 * Mutable rectangle of four int edges, all zero until assigned.
 */
package unnamed;

public final class Rect2 {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
