/*
 * Position map that looks up the base source's segment at a given time and adds the holder's
 * current offset to both endpoint positions, leaving the times unchanged. The offset is read on
 * every call, so a change in the holder affects the next lookup.
 */
package unnamed;

public final class ShiftedTimeRange extends ForwardingPositionMap {
    public final PositionMap baseSource;
    public final OffsetHolder offsetSource;

    @Override
    public final PositionPair getSegmentAt(final long n) {
        final PositionPair segment = this.baseSource.getSegmentAt(n);
        final TimedPosition first = segment.first;
        // For example, positions 100 and 250 with an offset of 20 become 120 and 270.
        final long offset = this.offsetSource.offset;
        return new PositionPair(new TimedPosition(first.time, first.position + offset), new TimedPosition(segment.second.time, offset + segment.second.position));
    }

    public ShiftedTimeRange(final OffsetHolder offsetSource, final PositionMap wrapped, final PositionMap baseSource) {
        super(wrapped);
        this.offsetSource = offsetSource;
        this.baseSource = baseSource;
    }
}
