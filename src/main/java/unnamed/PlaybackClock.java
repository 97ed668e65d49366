/*
 * Holds fixed start, duration and end times in microseconds, plus a mutable position and an ended
 * flag that callers update. UNSET fills all three bounds with Long.MIN_VALUE + 1.
 */
package unnamed;

public final class PlaybackClock {

    public static final PlaybackClock UNSET = new PlaybackClock(
            -9223372036854775807L,
            -9223372036854775807L,
            -9223372036854775807L);

    public final long startUs;
    public final long durationUs;
    public final long endUs;
    public final PlaybackTimer timer;

    public long position;
    public boolean ended;

    public PlaybackClock(long startUs, long durationUs, long endUs) {
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.endUs = endUs;
        // Each clock creates its own timer.
        timer = new PlaybackTimer(1);
        // The position starts at the same value UNSET uses for its bounds and keeps it until
        // setPosition is called.
        position = -9223372036854775807L;
    }

    public final long getEndUs() {
        return endUs;
    }

    public final void markEnded() {
        ended = true;
    }

    public final void setPosition(long position) {
        this.position = position;
    }
}
