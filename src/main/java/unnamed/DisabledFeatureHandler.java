/*
 * Feature handler whose initialization always reports failure by returning false.
 */
package unnamed;

public final class DisabledFeatureHandler extends InitializableBase {

    @Override
    public final boolean performInitialization() {
        return false;
    }

    public DisabledFeatureHandler(FeatureRegistry registry) {
        super(registry);
    }
}
