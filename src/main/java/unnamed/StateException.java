package unnamed;

import android.media.MediaCodec;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public class StateException extends DecoderException {
    public final int errorCode;

    public StateException(final IllegalStateException cause, final MediaCodecInfo exceptionContext) {
        super("Decoder failed: " + ((exceptionContext == null) ? null : exceptionContext.name), cause);
        final boolean b = cause instanceof MediaCodec.CodecException;
        if (b) {
            final MediaCodec.CodecException ex = (MediaCodec.CodecException) cause;
            ex.getDiagnosticInfo();
        }
        this.errorCode = (b ? ((MediaCodec.CodecException) cause).getErrorCode() : 0);
    }
}
