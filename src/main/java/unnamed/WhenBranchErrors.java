/*
 * Holds a static call that throws Kotlin's exhaustive-when exception. It never returns normally,
 * so callers can use it as an unreachable branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's exhaustive-when failure as a call (ImageSelectorActivity.showImportError's default branches).
 */
public final class WhenBranchErrors {
    private WhenBranchErrors() {
    }

    public static void throwNoMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
