/*
 * Each flag tells a value that was never set apart from one set to zero.
 */
package unnamed;

/** Style values StyleUpdater fills in: a value and a pair of bounds, each with a flag telling it was set. */
public final class TextStyleBuilder {
    public float value;
    public boolean valueSet;
    public float first;
    public float second;
    public boolean pairSet;
}
