package unnamed;

/**
 * Holds a request, a tag associated with it and a time in milliseconds.
 */
public final class TaskEntry {
    public final PendingRequest request;
    public final String tag;
    public final long deadlineMillis;

    public TaskEntry(PendingRequest request, String tag, long deadlineMillis) {
        this.request = request;
        this.tag = tag;
        this.deadlineMillis = deadlineMillis;
    }
}
