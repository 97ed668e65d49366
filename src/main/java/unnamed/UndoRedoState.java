/*
 * Holds two layer positions, x and y before a move and after it. The fields are not final, so the
 * four values can change after construction.
 */
package unnamed;

/** A layer's position before and after a move, as an undo or redo hands it to the editor. */
public final class UndoRedoState {
    public float beforeX;
    public float beforeY;
    public float afterX;
    public float afterY;

    public UndoRedoState(float beforeX, float beforeY, float afterX, float afterY) {
        this.beforeX = beforeX;
        this.beforeY = beforeY;
        this.afterX = afterX;
        this.afterY = afterY;
    }
}
