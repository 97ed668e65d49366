/*
 * Record of the undo or redo in progress. The operation and the direction are fixed at
 * construction, while done is mutable, starts null and can be attached later.
 */
package unnamed;

/** The undo/redo step being applied: the operation and whether it is undone (true) or redone (false). */
public final class PendingStep {
    public final EditOperation operation;
    public final boolean undo;
    /**
     * Ends a step whose own work records itself when it is done (a swap's undo/redo, CutoutViewModel.performOperation:
     * the swap back records itself through HistoryNavigator.post); null for the other steps.
     */
    public ResultCallback done;

    public PendingStep(EditOperation operation, boolean undo) {
        this.operation = operation;
        this.undo = undo;
    }
}
