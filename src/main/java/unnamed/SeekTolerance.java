/*
 * Immutable pair of tolerances; DEFAULT holds -9223372036854775807L, Long.MIN_VALUE plus one, in
 * both.
 */
package unnamed;

public final class SeekTolerance {
    public static final SeekTolerance DEFAULT = new SeekTolerance(-9223372036854775807L, -9223372036854775807L);
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    /**
     * The before value comes first here, although the after field is declared first.
     */
    public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
