package unnamed;

import android.media.MediaFormat;

public interface CodecCallback {
    /**
     * Time values are given in microseconds.
     */
    void onBufferReady(long presentationTimeUs, long endOfStreamTimeUs, DrmCallback4 drmErrorCallback, MediaFormat format);
}
