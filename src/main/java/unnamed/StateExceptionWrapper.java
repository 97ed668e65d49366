/*
 * Wraps an IllegalStateException together with a MediaCodecInfo, passing both to StateException.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class StateExceptionWrapper
        extends StateException {
    public StateExceptionWrapper(IllegalStateException cause, MediaCodecInfo context) {
        super(cause, context);
    }
}
