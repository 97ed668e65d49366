/*
 * Item-click listener that reads the tapped entry from its own stored adapter rather than the one
 * passed in. When the entry is an ImageSource, it opens it in LayoutChooseFragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * An item click of a list (kind 11: LayoutChooseFragment's layout list, with the adapter, the fragment and the list):
 * the tapped layout is opened (LayoutChooseFragment.openItem).
 */
public final class ClickLambda implements OnItemClickListener {
    public final int kind;
    public final Object adapter;
    public final Object owner;
    public final Object view;

    public ClickLambda(int kind, Object adapter, Object owner, Object view) {
        this.kind = kind;
        this.adapter = adapter;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View itemView, int position) {
        BaseListAdapter listAdapter = (BaseListAdapter) this.adapter;
        // Positions outside the list, such as -1 or an index past the end, are ignored without
        // error.
        if (position < 0 || position >= listAdapter.items.size()) {
            return;
        }
        Object item = listAdapter.items.get(position);
        // Entries of any other type do nothing.
        if (item instanceof ImageSource) {
            ((LayoutChooseFragment) this.owner).openItem((ImageSource) item);
        }
    }
}
