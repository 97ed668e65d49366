package unnamed;

/** Outlined throws of Kotlin code (error(...)). Other roles: their callers' owners add them. */
public final class Fail {
    private Fail() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's exhaustive `when` that matched no branch (StyleEditText's alignment switch). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
