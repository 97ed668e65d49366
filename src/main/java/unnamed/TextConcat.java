/*
 * join appends a decoded label and a value, then returns the builder's whole text, including
 * anything already in it.
 */
package unnamed;

/** Log text: the hidden label (data, key) followed by a value. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String value, String data, String key, StringBuilder sb) {
        return sb.append(StringDecoder.decode(data, key)).append(value).toString();
    }
}
