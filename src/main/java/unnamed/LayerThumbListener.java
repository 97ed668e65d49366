/*
 * Redraws only the row whose background job finished, found by its item.
 */
package unnamed;

/** Listener of the layers panel's adapter jobs (TaskRegistry): the row of the item whose job is done is redrawn. */
public final class LayerThumbListener {
    public final LayerFragment fragment;

    public LayerThumbListener(LayerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTaskDone(Object key) {
        LayerListAdapter adapter = this.fragment.getLayerAdapter();
        // indexOf matches by equals. An item removed before its job ended gives -1, and then no
        // row is redrawn.
        int index = adapter.items.indexOf(key);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }
}
