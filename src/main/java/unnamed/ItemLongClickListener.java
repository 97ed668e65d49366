/*
 * Long-press callback that receives the adapter, the pressed row's view and its position.
 */
package unnamed;

import android.view.View;

/** Long press on a row of an app list adapter; true when the press was handled. */
public interface ItemLongClickListener {
    boolean onItemLongClick(BaseListAdapter adapter, View view, int position);
}
