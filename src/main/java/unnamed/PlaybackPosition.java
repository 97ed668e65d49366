/*
 * Immutable pair of a time in microseconds and a position, compared by value. START is the pair
 * (0, 0).
 */
package unnamed;

public final class PlaybackPosition
{

    public static final PlaybackPosition START = new PlaybackPosition(0L, 0L);
    public final long position;
    public final long timeUs;

    public PlaybackPosition(long timeUs, long position)
    {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Null and any other class yield false, and both fields must match exactly.
        if (obj != null && PlaybackPosition.class == obj.getClass())
        {
            PlaybackPosition other = (PlaybackPosition)obj;
            if (timeUs == other.timeUs && position == other.position)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Each long is cut to its low 32 bits before mixing; for example, timeUs 1 and position 2
        // give 31 + 2 = 33. Values that differ only in their high bits collide, and equals still
        // tells them apart.
        return (int)timeUs * 31 + (int)position;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("[timeUs=");
        stringbuilder.append(timeUs);
        stringbuilder.append(", position=");
        return Errors.appendAndBuild(stringbuilder, position, "]");
    }

}
