/*
 * Callback receiving a ready buffer's timestamps, a Format and its MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public interface CodecCallback {
    void onBufferReady(long presentationTimeUs, long endOfStreamTimeUs, Format drmErrorCallback, MediaFormat format);
}
