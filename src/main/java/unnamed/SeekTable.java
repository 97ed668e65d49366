/*
 * Maps between stream times and byte offsets using two parallel arrays, where entry i of timesUs
 * pairs with entry i of offsets; ignoredValue is not stored, and isSeekable always reports true.
 */
package unnamed;

/**
 * A {@link SeekMap} whose seek points are stored in two arrays.
 */
public final class SeekTable implements SeekMap {
    public final long durationUs;
    public final long totalSize;
    public final int segmentCount;
    public final long[] timesUs;
    public final long[] offsets;

    public SeekTable(long[] timesUs, long[] offsets, long durationUs, long ignoredValue, long totalSize, int segmentCount) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.totalSize = totalSize;
        this.segmentCount = segmentCount;
    }

    @Override
    public final long getTotalSize() {
        return this.totalSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long offset) {
        // Finds an index in offsets with floorIndex and returns the time stored at that same
        // index.
        return this.timesUs[Initializer.floorIndex(this.offsets, offset, true)];
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = Initializer.floorIndex(times, timeUs, true);
        long[] positions = this.offsets;
        SeekPoint seekPoint = new SeekPoint(times[index], positions[index]);
        // When the found time already reaches the target or is the last entry, both seek points
        // are the same; otherwise the next entry is the second point. For example, with times {0,
        // 1000, 2000}, target 1500 and index 1, the points are 1000 and 2000.
        if (times[index] >= timeUs || index == this.timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new SeekPoints(seekPoint, new SeekPoint(this.timesUs[next], this.offsets[next]));
    }

    @Override
    public final int getSegmentCount() {
        return this.segmentCount;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
