package unnamed;

/** A video track candidate, ordered by its pixel count. */
public final class VideoTrackCandidate extends TrackCandidate implements Comparable {
  public final int supportLevel;
  public final int pixelCount;

  public VideoTrackCandidate(
      int rendererIndex, MediaTrackGroup trackGroup, int trackIndex, SelectorParameters parameters, int formatSupport) {
    super(rendererIndex, trackGroup, trackIndex);
    supportLevel = RendererCapabilityUtil.isSupported(formatSupport, parameters.allowExceedingCapabilities) ? 1 : 0;
    TrackFormat format = this.format;
    int width = format.width;
    // -1 when width or height is unknown.
    int pixels = -1;
    if (width != -1) {
      int height = format.height;
      if (height != -1) {
        pixels = width * height;
      }
    }
    pixelCount = pixels;
  }

  @Override
  public final int getSelectionEligibility() {
    return supportLevel;
  }

  @Override
  public final boolean isCompatibleForAdaptation(TrackCandidate other) {
    VideoTrackCandidate candidate = (VideoTrackCandidate) other;
    return false;
  }

  @Override
  public final int compareTo(Object o) {
    VideoTrackCandidate other = (VideoTrackCandidate) o;
    return Integer.compare(pixelCount, other.pixelCount);
  }
}
