/*
 * Immutable snapshot of three boolean flags, copied at construction from either a FlagConfig or a
 * RoomConfig, so later changes to the source do not affect it.
 */
package unnamed;

public final class FeatureFlags {
    public final boolean sslEnabled;
    public final boolean cacheEnabled;
    public final boolean debugEnabled;

    public FeatureFlags(FlagConfig configs) {
        this.sslEnabled = configs.sslEnabled;
        this.cacheEnabled = configs.cacheEnabled;
        this.debugEnabled = configs.debugEnabled;
    }

    public FeatureFlags(RoomConfig roomConfig) {
        this.sslEnabled = roomConfig.sslEnabled;
        this.cacheEnabled = roomConfig.cacheEnabled;
        this.debugEnabled = roomConfig.debugEnabled;
    }
}
