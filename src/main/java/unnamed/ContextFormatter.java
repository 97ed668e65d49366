/*
 * Appends key=value pairs to a shared StringBuilder as one [CONTEXT ...] block, quoting and
 * escaping any value that is not a boxed Boolean or number. The first call writes the header and
 * sets firstEntry, and later calls add only a space before their pair. indexOfUnsafeChar drives
 * the escaping loop.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextFormatter {
    /**
     * Types written without quotes; Character and String are not in the set, so they are quoted.
     */
    public static final HashSet SIMPLE_TYPES = new HashSet(Arrays.asList(new Class[]{Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class}));
    public final StringBuilder builder;
    public boolean firstEntry = false;

    public ContextFormatter(StringBuilder builder) {
        this.builder = builder;
    }

    /**
     * Returns the first index at or after offset holding a control character (below space), a
     * double quote or a backslash, or -1 if none remains.
     */
    public static int indexOfUnsafeChar(int offset, String input) {
        while (offset < input.length()) {
            char c = input.charAt(offset);
            if (c < ' ' || c == '\"' || c == '\\') {
                return offset;
            }
            offset++;
        }
        return -1;
    }

    public final void appendContextField(Object value, String key) {
        if (this.firstEntry) {
            this.builder.append(' ');
        } else {
            // The block starts on a new line when the existing text is over 1000 chars or already
            // has a newline, and after a space otherwise; nothing is added before it in an empty
            // builder.
            if (this.builder.length() > 0) {
                boolean z = true;
                if (this.builder.length() <= 1000 && this.builder.indexOf("\n") == -1) {
                    z = false;
                }
                this.builder.append(z ? '\n' : ' ');
            }
            this.builder.append("[CONTEXT ");
            this.firstEntry = true;
        }
        this.builder.append(key);
        this.builder.append('=');
        if (value == null) {
            this.builder.append(true);
            return;
        }
        if (!SIMPLE_TYPES.contains(value.getClass())) {
            this.builder.append('\"');
            String s = value.toString();
            int start = 0;
            // Copies the safe runs between unsafe chars. Example: the string a, tab, b is written
            // as "a\tb", with a real backslash before t.
            while (true) {
                int anchor = indexOfUnsafeChar(start, s);
                if (anchor == -1) {
                    break;
                }
                this.builder.append(s, start, anchor);
                start = anchor + 1;
                char c = s.charAt(anchor);
                char n = c;
                if (c != '\t') {
                    if (n == '\n') {
                        n = 'n';
                    } else if (n == '\r') {
                        n = 'r';
                    } else if (n != '\"' && n != '\\') {
                        // Other control characters are replaced, not escaped
                        this.builder.append((char) 65533);
                        continue;
                    }
                } else {
                    n = 't';
                }
                this.builder.append("\\");
                this.builder.append(n);
            }
            this.builder.append(s, start, s.length()).append('\"');
            return;
        }
        this.builder.append(value);
    }
}
