/*
 * Two static helpers that ignore their arguments. decode always returns the same empty string
 * whatever it is given, and validate does nothing at all.
 */
package unnamed;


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

    /** Parameter check whose argument and name were lost at the call site: nothing to check. */
    public static void validate(String data, String key) {
    }
}
