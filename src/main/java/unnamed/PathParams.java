/*
 * Immutable pair of float settings; the second constructor copies another instance field by field
 * and needs it to be non-null.
 */
package unnamed;

/** Inset settings of a grid cell's outline: inner spacing and corner spacing in pixels. */
public final class PathParams {
    public final float spacing;
    public final float corner;

    public PathParams(float spacing, float corner) {
        this.spacing = spacing;
        this.corner = corner;
    }

    public PathParams(PathParams other) {
        this(other.spacing, other.corner);
    }
}
