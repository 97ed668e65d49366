package unnamed;

import kotlin.Result;

/** The failure held by a kotlin.Result value (Result.exceptionOrNull), or null for a success. */
public final class eb3 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
