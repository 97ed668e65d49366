/*
 * A plain holder with no synchronisation whose raw collections are filled and read by the
 * navigator that owns it. resetTo empties every collection, sets position to 0 and unlocks, so a
 * reset made during an undo or redo also releases the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The editor's undo/redo state (HistoryNavigator.state): the done and undone operations, the operations
 * pushed while a step is applied (pendingStack), the saved history steps with the index of the current one,
 * and locked while an undo/redo is being applied (a second one is refused then).
 */
public final class HistoryState {
    public final ArrayList entries = new ArrayList();
    public final Stack undoStack = new Stack();
    public final Stack redoStack = new Stack();
    public final Stack pendingStack = new Stack();
    public final Stack pendingRedoStack = new Stack();
    public final ArrayList steps = new ArrayList();
    /**
     * Index into steps; resetTo sets it to 0 even though steps is empty then.
     */
    public int position;
    public boolean locked;
    public PendingStep pending;

    /** Forgets the whole history; pending becomes the given step (null: none). */
    public final void resetTo(PendingStep pending) {
        entries.clear();
        undoStack.clear();
        redoStack.clear();
        pendingStack.clear();
        pendingRedoStack.clear();
        steps.clear();
        position = 0;
        locked = false;
        this.pending = pending;
    }
}
