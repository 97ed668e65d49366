/*
 * Plain mutable holder of three switches, all false until a caller sets them.
 */
package unnamed;

/** Three switches a FeatureFlags is read from (ssl, cache, debug); nothing else of it is named by its callers. */
public class FlagConfig {
    public boolean sslEnabled;
    public boolean cacheEnabled;
    public boolean debugEnabled;
}
