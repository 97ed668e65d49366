/*
 * Static counters that start at 0 and null; nothing here resets or guards them.
 */
package unnamed;

/** Counters of the current editing session, reported with the editor's analytics. */
public final class EditStats {
    public static int operationCount;
    public static int changeCount;
    public static String lastEditorId;
}
