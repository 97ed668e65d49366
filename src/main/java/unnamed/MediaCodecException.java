/*
 * Decode error for codec failures, built from a message and a cause, or from an error code and a
 * message.
 */
package unnamed;

public class MediaCodecException extends DecodeException {
    public MediaCodecException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public MediaCodecException(int errorCode, String message) {
        super(errorCode, message);
    }
}
