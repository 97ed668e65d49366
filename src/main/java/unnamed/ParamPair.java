/*
 * Holds one primary and one secondary parameter; the constructor takes the primary first.
 */
package unnamed;

public final class ParamPair {
    public final SecondaryParam secondary;
    public final PrimaryParam primary;

    public ParamPair(PrimaryParam primary, SecondaryParam secondary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
