package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {

  /** The number of chunks in the index. */
  public final int length;

  public final int[] sizes;

  public final long[] offsets;

  public final long[] durationsUs;

  public final long[] timesUs;

  public final long totalDurationUs;

  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;

    length = sizes.length;
    if (length > 0) {
      totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      totalDurationUs = 0;
    }
  }

  @Override
  public long getDurationUs() {
    return totalDurationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int chunkIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      SeekPoint secondSeekPoint =
          new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public String toString() {
    String sizes = Arrays.toString(this.sizes);
    String offsets = Arrays.toString(this.offsets);
    String timesUs = Arrays.toString(this.timesUs);
    String durationsUs = Arrays.toString(this.durationsUs);
    int length = this.length;
    int capacity = String.valueOf(length).length() + 26 + String.valueOf(sizes).length() + 10
        + String.valueOf(offsets).length() + 9
        + String.valueOf(timesUs).length() + 14 + String.valueOf(durationsUs).length();
    StringBuilder builder = new StringBuilder(capacity + 1);
    builder.append("ChunkIndex(length=");
    builder.append(length);
    builder.append(", sizes=");
    builder.append(sizes);
    HashUtil.appendAll(", offsets=", offsets, ", timeUs=", timesUs, builder);
    return Formatter.appendAll(", durationsUs=", durationsUs, ")", builder);
  }
}
