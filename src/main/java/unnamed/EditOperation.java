/*
 * stepId is a public mutable field that starts unset, at -1, in every subclass.
 */
package unnamed;

/**
 * Base of the editor's undo/redo operations. stepId names the history step the operation belongs to; -1 means none.
 */
public abstract class EditOperation {
    public long stepId = -1L;
}
