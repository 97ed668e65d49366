/*
 * Builds a seek table for one track of stream type 1 or 2. The constructor derives a code word
 * from the stream type and track id, computes a duration, and allocates 512-slot arrays of byte
 * offsets and frame numbers. getSeekPoints turns a time into a frame number, searches the frame
 * array for it, and returns the entry alone on an exact match or paired with the next entry.
 * pointAt converts an entry back to a time by multiplying its frame by the time per frame.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekIndex {

    public int entryCount;
    public int lastIndex;
    public int lastPosition;
    public int tableSize;
    public int entries;
    public final TrackFormat format;
    public final int codeWord;
    public final long durationUnits;
    public final TrackOutput trackOutput;
    public final int secondaryCodeWord;
    public long totalSize;
    public long[] offsets;
    public int[] sizes;
    public int timeScale;

    public SeekIndex(int trackId, TrackFormat seekMap, TrackOutput directPositionMap) {
        int length = seekMap.length;
        this.format = seekMap;
        int streamType = seekMap.getType();
        // Only stream types 1 and 2 pass this check, and the type decides which constant fills the
        // high bytes of the code word.
        RemoteConfig.checkArgument(streamType == 1 || streamType == 2);
        int format = streamType == 2 ? 1667497984 : 1651965952;
        int remDiv10 = trackId / 10;
        // Two ASCII digits of the track id in the low bytes
        int digits = trackId % 10 + 48 << 8 | remDiv10 + 48;
        // Example: trackId 7 gives digits 0x3730, with '7' in the second-lowest byte and '0' in
        // the lowest, and these are ORed into the type constant.
        this.codeWord = format | digits;
        long scaledDuration = seekMap.scale * 1000000L;
        long sampleRateHz = seekMap.rate;
        // The duration is length * scale * 1,000,000 / rate, rounded down; for example length 100,
        // scale 1 and rate 25 give 4,000,000.
        this.durationUnits = MathUtil.scaleValue(length, scaledDuration, sampleRateHz, RoundingMode.DOWN);
        this.trackOutput = directPositionMap;
        // Only stream type 2 gets a secondary code word, built from the same digit bytes; type 1
        // gets -1.
        this.secondaryCodeWord = streamType == 2 ? digits | 0x62640000 : -1;
        // totalSize stays -1 until something assigns it, and getSeekPoints returns it as the
        // offset when the table has no entries.
        this.totalSize = -1L;
        this.offsets = new long[512];
        this.sizes = new int[512];
        this.timeScale = length;
    }

    public final SeekPoint pointAt(int index) {
        int frame = this.sizes[index];
        long l = this.timeScale;
        long frameLong = frame;
        // The time per frame is computed first with integer division and then multiplied: with
        // 4,000,000 units over 100 frames, frame 30 maps to 40,000 * 30 = 1,200,000.
        long timeUs = (this.durationUnits / l) * frameLong;
        long offset = this.offsets[index];
        return new SeekPoint(timeUs, offset);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        int i = this.entries;
        // With no entries, both seek points are time 0 at totalSize.
        if (i == 0) {
            long offset = this.totalSize;
            SeekPoint timeUsAndOffset = new SeekPoint(0L, offset);
            return new SeekPoints(timeUsAndOffset, timeUsAndOffset);
        }

        long l = this.timeScale;
        long duration = this.durationUnits;
        // Converts the requested time to a frame number with the same integer step as pointAt:
        // 1,230,000 / 40,000 = frame 30.
        i = (int) (timeUs / (duration / l));
        int searchIndex = MathUtil.binarySearchFloor(sizes, i, true, true);
        // An exact frame match returns that single point as both bounds.
        if (this.sizes[searchIndex] == i) {
            SeekPoint timeUsAndOffset = pointAt(searchIndex);
            return new SeekPoints(timeUsAndOffset, timeUsAndOffset);
        }

        SeekPoint leftBound = pointAt(searchIndex);
        int rightIndex = searchIndex + 1;
        // The right neighbour is used whenever the next index lies inside the offsets array; at
        // the final slot both bounds are the same point.
        if (rightIndex < this.offsets.length) {
            SeekPoint rightBound = pointAt(rightIndex);
            return new SeekPoints(leftBound, rightBound);
        }

        return new SeekPoints(leftBound, leftBound);
    }
}
