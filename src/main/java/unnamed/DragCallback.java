/*
 * onMove keeps the panel's adapter rows and the canvas's items in step by swapping the same two
 * objects in each list. It then marks the panel for saving and redraws the editor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Moves of a dragged row, by kind: 11 = the layers panel (LayerFragment): the list shows the canvas layers top first,
 * so a row moved one place swaps the two layers in the list and on the canvas (the selection keeps its layer), the
 * editor page redraws and the panel remembers to record the new order when it closes.
 */
public final class DragCallback {
    public final int kind;
    public final Object target;

    public DragCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean onMove(int from, int to) {
        LayerFragment fragment = (LayerFragment) this.target;
        LayerListAdapter adapter = fragment.getLayerAdapter();
        List rows = adapter.items;
        // A move past the list's end, or onto its own place, changes nothing and answers false.
        if (from >= rows.size() || to >= rows.size() || from == to) {
            return false;
        }
        Object moved = rows.get(from);
        Object other = rows.get(to);
        Collections.swap(rows, from, to);
        adapter.notifyItemMoved(from, to);
        CollageCanvas canvas = AppContainer.getInstance();
        // Rows are found on the canvas by object, not by position, since the panel lists the top
        // layer first. Example: rows [A,B,C] over canvas [C,B,A]; moving 0 to 1 gives rows [B,A,C]
        // and canvas [C,A,B].
        int a = canvas.items.indexOf(moved);
        int b = canvas.items.indexOf(other);
        if (a >= 0 && b >= 0) {
            EditLayer selected = canvas.getSelectedChild();
            Collections.swap(canvas.items, a, b);
            if (selected != null) {
                // The selected layer is looked up again after the swap, so selectedIndex follows
                // that layer rather than its old slot.
                canvas.selectedIndex = canvas.items.indexOf(selected);
            }
        }
        fragment.pendingSave = true;
        fragment.refreshEditor();
        return true;
    }
}
