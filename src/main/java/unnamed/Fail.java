/*
 * Static helpers that never return normally: each one throws at once, so callers use them where
 * control must stop.
 */
package unnamed;

/** Outlined throws of Kotlin code (error(...)). Other roles: their callers' owners add them. */
public final class Fail {
    /**
     * Private constructor; only the static methods are used.
     */
    private Fail() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Outlined {@code throw new RuntimeException(e)} of library copies: Glide's TransitionOptions.clone (ConfigHolder2)
     * and appcompat's menu item click listener (MenuItemClickHandler) rethrow a checked exception this way.
     */
    public static void log(Throwable e) {
        throw new RuntimeException(e);
    }

    /** Kotlin's exhaustive `when` that matched no branch (StyleEditText's alignment switch). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
