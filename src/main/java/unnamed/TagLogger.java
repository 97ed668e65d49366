/*
 * Pairs a log tag with a priority; both are set once in the constructor and read directly as
 * public final fields.
 */
package unnamed;

/** Log tag with its log priority (TagHolder uses 4, android.util.Log.INFO); callers read nothing else from it. */
public final class TagLogger {
    public final String tag;
    public final int priority;

    public TagLogger(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }
}
