package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * The app's hidden-string helper, merged by the shrinker with a few precondition helpers.
 * The call sites lost the encoded data, so nothing is decoded here: every decode answers the
 * neutral value, an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /** Answers the neutral value for a hidden string; the data is not recoverable. */
    public static String decode(String data, String key) {
        return "";
    }

    /** Same as {@link #decode(String, String)}, under its short name. */
    public static String e(String data, String key) {
        return decode(data, key);
    }

    /** Same as {@link #decode(String, String)}, used where the result is joined to a message. */
    public static String join(String data, String key) {
        return decode(data, key);
    }

    /** Parameter check whose argument and name were lost at the call site: nothing to check. */
    public static void validate(String data, String key) {
    }

    /** Throws a NullPointerException when the value is null. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws a NullPointerException when a provided value is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Normalizes a MIME type read from a metadata picture block. */
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
