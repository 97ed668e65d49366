package unnamed;

/** Pairs a boolean flag with an optional Throwable; two shared instances exist unless Owner2.DISABLED is set. */
public final class CheckResult {
    /** The boolean flag. */
    public final boolean value;

    /** The associated Throwable, or null. */
    public final Throwable throwable;

    /** Shared instance with value=true and no throwable; null when Owner2.DISABLED is set. */
    public static CheckResult TRUE_RESULT = Owner2.DISABLED ? null : new CheckResult(null, true);

    /** Shared instance with value=false and no throwable; null when Owner2.DISABLED is set. */
    public static CheckResult FALSE_RESULT = Owner2.DISABLED ? null : new CheckResult(null, false);

    /** Creates a CheckResult with the given Throwable and boolean value. */
    public CheckResult(Throwable throwable, boolean value) {
        this.value = value;
        this.throwable = throwable;
    }
}
