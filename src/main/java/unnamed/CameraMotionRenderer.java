/*
 * Feeds timed camera-motion samples from the stream to a registered callback, turning each 16-byte
 * sample into three floats. The callback arrives through handleMessage. render then pulls samples
 * until it has read past a point 100 ms ahead of the playback position. Position resets and
 * disabling both tell the callback to reset. lastTimestamp is shared between render and
 * onPositionReset and records how far reading has got.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A renderer for camera motion samples. */
public final class CameraMotionRenderer extends RendererBase {

  public final SampleBuffer buffer;
  public final ByteReader scratch;

  public CameraMotionCallback cameraMotionListener;
  /**
   * Timestamp of the last sample read. It is set to Long.MIN_VALUE on a position reset so the
   * look-ahead loop in render starts reading again at once.
   */
  public long lastTimestamp;

  public CameraMotionRenderer() {
    super(6);
    buffer = new SampleBuffer(1);
    scratch = new ByteReader();
  }

  @Override
  public final String getName() {
    return "CameraMotionRenderer";
  }

  @Override
  public final int supportsFormat(TrackFormat format) {
    // Returns 132 only for the camera-motion MIME type and 128 for every other format, including a
    // null sampleMimeType.
    return "application/x-camera-motion".equals(format.sampleMimeType)
        ? 132
        : 128;
  }

  @Override
  public final void handleMessage(int messageType, Object payload) {
    if (messageType == 8) {
      cameraMotionListener = (CameraMotionCallback) payload;
    }
  }

  @Override
  public final void onPositionReset(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
    lastTimestamp = Long.MIN_VALUE;
    CameraMotionCallback listener = cameraMotionListener;
    if (listener != null) {
      listener.onReset();
    }
  }

  @Override
  public final boolean isEnded() {
    return hasReadStreamToEnd();
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final void render(long positionUs, long elapsedRealtimeUs) {
    // Reads samples up to 100 ms ahead of the playback position.
    while (!hasReadStreamToEnd() && lastTimestamp < 100000L + positionUs) {
      // The buffer and format holder are cleared before each read so nothing from the previous
      // sample leaks into this one.
      buffer.clear();
      TrackFormatHolder formatHolder = this.formatHolder;
      formatHolder.reset();
      // Ends this render pass when readSource returns anything but -4 or the sample carries flag
      // 4; the next render call resumes the loop.
      if (readSource(formatHolder, buffer, 0) != -4 || buffer.hasFlag(4)) {
        return;
      }

      // Updated even for samples that are skipped below, so the loop still advances. For example,
      // at positionUs 2,000,000 the loop stops once a sample at 2,100,000 µs or later has been
      // read.
      lastTimestamp = buffer.timeUs;
      // Samples timed before the last reset position are consumed but not delivered.
      boolean ignore = lastTimestamp < lastResetPositionUs;
      if (cameraMotionListener != null && !ignore) {
        buffer.flip();
        ByteBuffer data = buffer.data;
        float[] rotation = null;
        // Only payloads of exactly 16 bytes are decoded, and others are dropped. The first 4 bytes
        // are skipped and the next 12 are read as three int bit patterns converted to floats.
        if (data.remaining() == 16) {
          byte[] bytes = data.array();
          int arrayLimit = data.limit();
          ByteReader scratch = this.scratch;
          scratch.reset(bytes, arrayLimit);
          scratch.setPosition(data.arrayOffset() + 4);
          rotation = new float[3];
          for (int i = 0; i < 3; i++) {
            rotation[i] = Float.intBitsToFloat(scratch.readInt());
          }
        }
        if (rotation != null) {
          // The delivered time has streamOffsetUs subtracted from the sample time.
          cameraMotionListener.onMotion(lastTimestamp - streamOffsetUs, rotation);
        }
      }
    }
  }

  @Override
  public final void onDisabled() {
    // Disabling resets the callback as a position reset does, but it leaves lastTimestamp
    // unchanged.
    CameraMotionCallback listener = cameraMotionListener;
    if (listener != null) {
      listener.onReset();
    }
  }
}
