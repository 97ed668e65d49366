/*
 * Holds a newline string, an indent string and a strict-line flag, each validated once in the
 * constructor.
 */
package unnamed;

public final class LineFormat {
    public static final LineFormat DEFAULT = new LineFormat("", "", false);
    public final String indent;
    public final String newline;
    public final boolean strictLine;

    static {
        new LineFormat("\n", "  ", true);
    }

    /**
     * Each string must fully match its pattern, or throwIllegalArgument is called with the message
     * before any field is set.
     */
    public LineFormat(String newline, String indent, boolean strictLine) {
        if (!newline.matches("")) {
            TypedDispatcher.throwIllegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("")) {
            TypedDispatcher.throwIllegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.strictLine = strictLine;
    }
}
