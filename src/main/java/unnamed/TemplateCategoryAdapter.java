/*
 * Adapter over a list of template categories; the list and the row layout id go unchanged to
 * BaseListAdapter.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list of template categories on item_template_category rows (ObjectFactory kind 7 makes it empty). What a row
 * shows is written nowhere in the first commit, so a row is left as its layout draws it.
 */
public final class TemplateCategoryAdapter extends BaseListAdapter {
    public TemplateCategoryAdapter(List data, int layoutResId) {
        super(data, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
    }
}
