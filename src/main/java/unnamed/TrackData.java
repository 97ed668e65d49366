/*
 * Holder whose index and offset arrays, sample blocks and separate tail block are fixed at
 * construction.
 */
package unnamed;

public final class TrackData {
  public final int[] indices;
  public final SampleBlock[] samples;
  public final int[] offsets;
  public final SampleBlock tail;

  public TrackData(int[] indices, SampleBlock[] samples, int[] offsets, int[][][] extra, SampleBlock tail) {
    this.samples = samples;
    this.offsets = offsets;
    this.tail = tail;
    this.indices = indices;
  }
}
