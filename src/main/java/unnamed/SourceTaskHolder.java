/*
 * Wraps a SourceTask in a TaskBase, passing the caller's code and a constant 2 upward.
 */
package unnamed;

public final class SourceTaskHolder extends TaskBase {
    public final SourceTask task;

    public SourceTaskHolder(int code, SourceTask task) {
        super(code, 2);
        this.task = task;
    }
}
