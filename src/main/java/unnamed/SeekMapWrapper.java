/*
 * SeekMap whose behaviour is chosen by mode. Mode 1 is an unseekable map of fixed duration that
 * always answers with one seek point at the start position; mode 0 wraps a chunk index, looking up
 * seek points in its time and offset tables; other modes wrap a composite map and pick among its
 * segments. The delegate's type must match the mode, since each method casts it.
 */
package unnamed;

public class SeekMapWrapper implements SeekMap {

    /**
     * Duration except in mode 0, where it is instead added to every table offset as a base
     * position.
     */
    public final long durationUs;
    public final Object delegate;
    public final int mode;

    public SeekMapWrapper(long durationUs, long startPosition) {
        this.mode = 1;
        this.durationUs = durationUs;
        // A zero start position reuses the shared ZERO point.
        SeekPoint seekPoint = (startPosition == 0) ? SeekPoint.ZERO : new SeekPoint(0, startPosition);
        this.delegate = new SeekPoints(seekPoint, seekPoint);
    }

    public SeekMapWrapper(Object delegate, long durationUs, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        switch (this.mode) {
            case 1:
            default:
                return durationUs;
            case 0:
                return ((ChunkIndex2) this.delegate).getDurationUs();
        }
    }

    @Override
    public final boolean isSeekable() {
        switch (this.mode) {
            case 0:
            default:
                return true;
            case 1:
                return false;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        switch (this.mode) {
            case 1:
                return (SeekPoints) this.delegate;
            case 0:
                ChunkIndex2 chunkIndex = (ChunkIndex2) this.delegate;
                ChunkIndexTable table = (ChunkIndexTable) chunkIndex.table;
                table.getClass();
                String tag = ArrayUtils2.TAG;
                // Converts microseconds to timescale units and clamps to 0..chunkCount-1; e.g.
                // timescale 1000 and timeUs 2,500,000 give 2500.
                long scaledTimeUs = Math.max(0L, Math.min((chunkIndex.timescale * timeUs) / 1000000, chunkIndex.chunkCount - 1));
                long[] timestampsMs = (long[]) table.timesUs;
                int tableIndex = ArrayUtils2.binarySearch(timestampsMs, scaledTimeUs, false);
                // A search result of -1 falls back to time 0 and offset 0.
                long tableTimestampUs = tableIndex == -1 ? 0 : timestampsMs[tableIndex];
                long[] offset = (long[]) table.offsets;
                long tableOffset = tableIndex == -1 ? 0 : offset[tableIndex];
                long seekTimeUs = (tableTimestampUs * 1000000) / chunkIndex.timescale;
                long seekPositionOffset = tableOffset + durationUs;
                SeekPoint point = new SeekPoint(seekTimeUs, seekPositionOffset);
                // An exact match or the last entry yields one point; otherwise the next entry is
                // paired with it, e.g. times [0, 2000, 4000], offsets [0, 500, 900], base 100 and
                // index 1 give points (2,000,000, 600) and (4,000,000, 1000).
                if (seekTimeUs == timeUs || tableIndex == timestampsMs.length - 1) {
                    return new SeekPoints(point, point);
                }
                int tableIndex2 = tableIndex + 1;
                long tableTimestampUs2 = timestampsMs[tableIndex2];
                long tableOffset2 = offset[tableIndex2];
                long seekTimeUs2 = (tableTimestampUs2 * 1000000) / chunkIndex.timescale;
                long seekPositionOffset2 = tableOffset2 + durationUs;
                SeekPoint point2 = new SeekPoint(seekTimeUs2, seekPositionOffset2);
                return new SeekPoints(point, point2);
            default:
                CompositeSeekMap compositeSeekMap = (CompositeSeekMap) this.delegate;
                // Starts from segment 0, so the composite must hold at least one segment.
                SeekMapSegment seekMapSegment = compositeSeekMap.segments[0];
                SeekPoints seekPoints = seekMapSegment.getSeekPoints(timeUs);
                // keep the segment whose first seek point has the smallest position
                for (int i = 1; i < compositeSeekMap.segments.length; i++) {
                    seekMapSegment = compositeSeekMap.segments[i];
                    SeekPoints seekPoints2 = seekMapSegment.getSeekPoints(timeUs);
                    SeekPoint point3 = seekPoints2.first;
                    SeekPoint point4 = seekPoints.first;
                    if (point3.position < point4.position) {
                        seekPoints = seekPoints2;
                    }
                }
                return seekPoints;
        }
    }
}
