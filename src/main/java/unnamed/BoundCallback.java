/*
 * One listener type serving two home-page lists; kind picks which stored object is the
 * HomeFragment, first for 20 and second otherwise. Item taps and child taps both end in openList,
 * which opens the template list with the tapped position in its arguments, except that an item tap
 * at position 0 opens the favourites screen instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syneno.scrolly.ui.activity.FavoriteActivity;

/**
 * Taps on the home page's lists (HomeFragment).
 * Kind 20 (the header's collection cards, MainTemplateAdapter): the first card opens the favourites screen, the others
 * the template list at that collection.
 * Kind 21 (a section row's "see all", HomeAdapter): the template list at that section.
 */
public final class BoundCallback implements OnItemClickListener, OnItemChildClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public BoundCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFragment page = (HomeFragment) (kind == 20 ? first : second);
        // A fragment that is no longer attached is skipped, since requireContext throws on a
        // detached fragment.
        if (!page.isAdded()) {
            return;
        }
        if (position == 0) {
            page.startActivity(new Intent(page.requireContext(), FavoriteActivity.class));
            return;
        }
        openList(page, position);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child taps have no position-0 case, so every child tap opens the template list.
        HomeFragment page = (HomeFragment) (kind == 20 ? first : second);
        if (page.isAdded()) {
            openList(page, position);
        }
    }

    private static void openList(HomeFragment page, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), index);
        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, page.requireBaseActivity(), TemplateListFragment.class,
                bundle, 0, false, false, 56);
    }
}
