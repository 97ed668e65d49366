/*
 * Serves as a one-argument callback and as a list item click listener, with kind choosing the
 * behaviour. invoke first checks that the fragment is added and still has a view, so values that
 * arrive after the view is gone are dropped; it always returns Unit. onItemClick does nothing for
 * any kind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scroll.collage.carousel.insmix.R;

/**
 * The home page's observers and list taps (HomeFragment). Kind 0: the template sections loaded (HomeViewModel.templates)
 * are shown. Kind 1: the favourites count (HomeViewModel.favoriteCountLive) goes to the header's favourites card.
 * Kind 3 (a tap on a section row): nothing beyond the row's own cards and "see all" button.
 */
public final class HomeCallback implements Function1, OnItemClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HomeFragment page = this.fragment;
        if (!page.isAdded() || page.getView() == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            if (value instanceof List) {
                page.setTemplates((List) value);
            }
        } else if (kind == 1) {
            // A value that is not an Integer, null included, counts as 0.
            int count = value instanceof Integer ? (Integer) value : 0;
            View header = page.getAdapter().getHeaderLayout();
            // Nothing is updated when the header, its template_recycler or a MainTemplateAdapter
            // on it is missing.
            RecyclerView recycler = header != null ? header.findViewById(R.id.template_recycler) : null;
            if (recycler != null && recycler.getAdapter() instanceof MainTemplateAdapter) {
                MainTemplateAdapter adapter = (MainTemplateAdapter) recycler.getAdapter();
                adapter.favoriteCount = count;
                // Only item 0, the favourites card, is redrawn, and only when the list has an
                // item, so no position that does not exist is notified.
                if (adapter.getItemCount() > 0) {
                    adapter.notifyItemChanged(0);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
