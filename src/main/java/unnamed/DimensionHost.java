/*
 * Single method that turns a dimension resource id into whole pixels for its implementer.
 */
package unnamed;

/**
 * Gives a dimension resource in pixels (DimenSupplier's owner).
 */
public interface DimensionHost {
    int getDimenPx(int resId);
}
