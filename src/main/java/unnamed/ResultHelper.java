/*
 * A single static helper that returns the exception held by a Kotlin Result.Failure, or null for
 * any other value, including null and a plain success value.
 */
package unnamed;

import kotlin.Result;

/** Kotlin Result's exceptionOrNull for a boxed result value (a Result.Failure holds the exception). */
public final class ResultHelper {

    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
