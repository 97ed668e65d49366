package unnamed;

import android.view.View;

/**
 * Click and long-click on a gallery cell (GalleryMultiSelectGroupView listens on its grid adapter).
 */
public interface RecyclerItemListener {
    void onItemClick(BaseListAdapter adapter, View view, int position);

    boolean onItemLongClick(BaseListAdapter adapter, View view, int position);
}
