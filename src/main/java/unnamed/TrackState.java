package unnamed;

public final class TrackState {
  public final Mp4TrackInfo extractor;
  public final SampleTableInfo sampleSkipper;
  public final SampleOutput reader;

  public final TrueHdRechunker audioReader;

  public int sampleCount;

  public TrackFormat outputFormat;

  public TrackState(Mp4TrackInfo extractor, SampleTableInfo sampleSkipper, SampleOutput reader) {
    this.extractor = extractor;
    this.sampleSkipper = sampleSkipper;
    this.reader = reader;
    audioReader = "audio/true-hd".equals(extractor.format.sampleMimeType) ? new TrueHdRechunker(0) : null;
  }
}
