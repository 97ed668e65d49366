/*
 * Declares one boolean flag, measurement.session_stitching_token_enabled, defaulting to false and
 * created once when the class loads.
 */
package unnamed;

public final class MeasurementFlags {

    public static final Flag sessionStitchingTokenEnabled;

    static {
        sessionStitchingTokenEnabled = FlagRegistry.factory.createFlag("measurement.session_stitching_token_enabled", false);
    }
}
