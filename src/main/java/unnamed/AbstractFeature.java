/*
 * Feature base that passes null to BaseComponent; NO_FLAGS holds the zero flag value.
 */
package unnamed;

public abstract class AbstractFeature extends BaseComponent implements ComponentFeature {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected AbstractFeature() {
        super(null);
    }
}
