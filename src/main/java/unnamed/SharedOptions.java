/*
 * Holds one sf6 built once at class load from ew4.c and 81, shared by every caller.
 */
package unnamed;

public final class SharedOptions {
    public static final sf6 defaultOptions;

    static {
        defaultOptions = new sf6(ew4.c, 81);
    }
}
