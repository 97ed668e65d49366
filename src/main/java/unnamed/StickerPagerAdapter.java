/*
 * Pager adapter for the sticker panel. The page count comes from the tabs list, and each page's
 * fragment is taken from the panel's fragments list at the same position, so the two lists must
 * keep the same length and order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The sticker panel's pager: one page per sticker category (tabs), each page being the category's fragment that
 * StickerFragment keeps in its fragments list, in the same order.
 */
public final class StickerPagerAdapter extends FragmentStateAdapter {
    public final StickerFragment panel;
    public final List tabs;

    public StickerPagerAdapter(Fragment host, StickerFragment panel, List tabs) {
        super(host);
        this.panel = panel;
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns a fragment that already exists instead of building a new one. A position past
        // the end of the fragments list throws IndexOutOfBoundsException.
        return (Fragment) this.panel.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }
}
