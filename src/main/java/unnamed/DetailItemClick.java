/*
 * Child-click handler of the detail pager's adapter that turns the tapped position into its
 * FavoriteItem and hands it to the fragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * A tap on a template page of the detail pager, and its "use" button (SlideItemClickListener kind 17 hands that on): the page
 * opens the template (TemplateDetailFragment.onTemplateClick: paywall, Instagram, download or editor).
 */
public final class DetailItemClick implements OnItemChildClickListener {
    public final TemplateDetailFragment fragment;

    public DetailItemClick(TemplateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Skipped while the fragment is detached, so a late click after the page has closed does
        // nothing. The cast expects the adapter's data to hold FavoriteItem objects.
        if (fragment.isAdded()) {
            fragment.onTemplateClick((FavoriteItem) adapter.getData().get(position));
        }
    }
}
