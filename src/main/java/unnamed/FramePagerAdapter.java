/*
 * The page count comes from pages, while each page's fragment is taken from the panel's items at
 * the same position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The frame panel's pager (FrameFragment, set up by EditorSuspendTask kind 20): one page per frame category (pages: the
 * categories, RemoteConfig.captureBounds' first), each the FrameSubFragment grid the panel keeps in its items (the pair's
 * second), as StickerPagerAdapter takes the sticker panel's. FrameFragment finds the shown page again by
 * FragmentStateAdapter's "f" + item id tag.
 */
public final class FramePagerAdapter extends FragmentStateAdapter {
    public final FrameFragment panel;
    public final List pages;

    public FramePagerAdapter(Fragment host, FrameFragment panel, List pages) {
        super(host);
        this.panel = panel;
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        // A position past the end of items, or an item that is not a fragment, gets a new
        // FrameSubFragment; with its group unset, that page shows an empty grid.
        Object page = position < this.panel.items.size() ? this.panel.items.get(position) : null;
        return page instanceof Fragment ? (Fragment) page : new FrameSubFragment();
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }
}
