/*
 * Registers two boolean flags through the shared flag factory, one for storing the safelist and
 * one for the null safelist, both defaulting to true.
 */
package unnamed;

public final class MeasurementFlags3 {
    public static final BooleanFlag2 storeNullSafelistFlag;
    public static final BooleanFlag2 storeSafelistFlag;

    static {
        FlagFactory factory = FlagsHolder.FACTORY;
        storeNullSafelistFlag = factory.defineBoolean("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.defineBoolean("measurement.service.store_safelist", true);
    }
}
