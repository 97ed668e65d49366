/*
 * Lets an implementer handle clicks typed to BaseListAdapter: the default methods take the
 * library's BaseQuickAdapter calls and forward them to the BaseListAdapter overloads.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * Click and long-click on a gallery cell (GalleryMultiSelectGroupView listens on its grid adapter): the list
 * adapter's own item click and long-click listeners, so the adapter binds them on each cell.
 */
public interface RecyclerItemListener extends OnItemClickListener, OnItemLongClickListener {
    void onItemClick(BaseListAdapter adapter, View view, int position);

    boolean onItemLongClick(BaseListAdapter adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Fails with ClassCastException if the adapter isn't a BaseListAdapter.
        onItemClick((BaseListAdapter) adapter, view, position);
    }

    @Override
    default boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The boolean is passed back unchanged; true tells the library the long click was
        // consumed.
        return onItemLongClick((BaseListAdapter) adapter, view, position);
    }
}
