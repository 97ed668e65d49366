package unnamed;

import android.media.MediaCodec;

public class StateException extends MediaException {
    public final int errorCode;

    public StateException(final IllegalStateException cause, final ExceptionContext exceptionContext) {
        super("Decoder failed: " + ((exceptionContext == null) ? null : exceptionContext.name), cause);
        final boolean b = cause instanceof MediaCodec.CodecException;
        if (b) {
            final MediaCodec.CodecException ex = (MediaCodec.CodecException) cause;
            ex.getDiagnosticInfo();
        }
        this.errorCode = (b ? ((MediaCodec.CodecException) cause).getErrorCode() : 0);
    }
}
