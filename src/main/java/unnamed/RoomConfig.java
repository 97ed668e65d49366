/*
 * A plain mutable holder of three flags, all false until set.
 */
package unnamed;

/** The other source a FeatureFlags is read from, with the same three switches (ssl, cache, debug). */
public class RoomConfig {
    public boolean sslEnabled;
    public boolean cacheEnabled;
    public boolean debugEnabled;
}
