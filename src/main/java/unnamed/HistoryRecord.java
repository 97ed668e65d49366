/*
 * Holds the fixed id of one saved history step.
 */
package unnamed;

/** A saved history step; an operation with a stepId belongs to the step of that id. */
public final class HistoryRecord {
    public final long id;

    public HistoryRecord(long id) {
        this.id = id;
    }
}
