/*
 * Routes ItemTouchHelper drag events to a DragCallback. Dragging works only while isActive, each
 * move asks callback whether the rows were swapped, and position follows the lifted row until the
 * drag ends.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag support of the layers panel's list (LayerFragment.swipeCallback, attached through an ItemTouchHelper): while
 * isActive a long press lifts a row and moves it up or down; every step goes to callback; position is the row being
 * dragged (-1 when none). Rows are not swiped.
 */
public final class LayerDragCallback extends ItemTouchHelper.Callback {
    public int position = -1;
    public DragCallback callback;
    public boolean isActive;

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows up and down only, with no swipe directions; when inactive it returns no flags, so
        // no row moves.
        return this.isActive ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return this.isActive;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        DragCallback callback = this.callback;
        // Positions are negative while a row has no place in the adapter, and with no callback
        // nothing can reorder the data; answering false tells the helper that the move did not
        // happen.
        if (from < 0 || to < 0 || callback == null) {
            return false;
        }
        boolean moved = callback.onMove(from, to);
        // position changes only on an accepted move, so a refused move leaves it on the row still
        // being dragged.
        if (moved) {
            this.position = to;
        }
        return moved;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Set when a row is lifted and reset to -1 when the helper goes idle; other states leave
        // it unchanged.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            this.position = viewHolder.getBindingAdapterPosition();
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            this.position = -1;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
