package unnamed;

/** The undo/redo step being applied: the operation and whether it is undone (true) or redone (false). */
public final class PendingStep {
    public final EditOperation operation;
    public final boolean undo;

    public PendingStep(EditOperation operation, boolean undo) {
        this.operation = operation;
        this.undo = undo;
    }
}
