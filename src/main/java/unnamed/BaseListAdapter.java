/*
 * Base adapter that hands its list to BaseQuickAdapter and then exposes the adapter's own list
 * under two public names. It adds two thin wrappers, one for child-view clicks and one for
 * replacing the list.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters (BRVAH's BaseQuickAdapter): the shown list is published as
 * {@link #data} and {@link #items}; {@link #setItems} replaces its content.
 */
public abstract class BaseListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** The list the adapter shows (the adapter's own list). */
    public final List data;
    /**
     * Same object as data; both fields hold whatever getData() returned at construction.
     */
    public final List items;

    public BaseListAdapter(List data, int layoutResId) {
        // A null list is replaced by a new empty ArrayList, so the adapter always starts with a
        // list to show.
        super(layoutResId, data != null ? data : new ArrayList<>());
        this.data = getData();
        this.items = this.data;
    }

    /** Makes clicks on the child view with this id reach the item-child click listener. */
    public final void addChildClickViewId(int viewId) {
        addChildClickViewIds(viewId);
    }

    /** Replaces the shown items. */
    public final void setItems(List list) {
        setList(list);
    }
}
