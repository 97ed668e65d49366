/*
 * Failure result holding a Throwable; toString passes FAILURE (, its message and ) to
 * Formatter.concat.
 */
package unnamed;

public final class FailureResult2 extends AdManager2 {
    public final Throwable error;

    public FailureResult2(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return Formatter.concat("FAILURE (", this.error.getMessage(), ")");
    }
}
