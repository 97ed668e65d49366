/*
 * Feeds a ViewPager2 a fixed set of eight layout-choice pages. Each page is told its category by
 * its position and, when the owning list has its flag set, gets the pick-from-main flag too.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pages of the layout list (LayoutListFragment): one LayoutChooseFragment per layout category, as its tabs label
 * them (SlideItemClickListener kind 8: all, then 2 to 7 photos, then the last page) and as LayoutChooseFragment
 * reads its category (0 all layouts, 1 to 6 one photo count, 7 and up all the rest): so 8 pages, the category being
 * the page. The list's first flag (set by AddSlideDialog's SlidePagerAdapter) goes on as the pages' isFromMain.
 */
public final class LayoutPagerAdapter extends FragmentStateAdapter {
    public static final int PAGE_COUNT = 8;
    public final LayoutListFragment owner;

    public LayoutPagerAdapter(Fragment host, LayoutListFragment owner) {
        super(host);
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        // Fixed, whatever number of layouts each category holds.
        return PAGE_COUNT;
    }

    @Override
    public Fragment createFragment(int position) {
        LayoutChooseFragment page = new LayoutChooseFragment();
        Bundle args = new Bundle();
        // The position is stored unchanged as the page's category argument: page 0 gets 0 and page
        // 7 gets 7.
        args.putInt(StringDecoder.decode("", ""), position);
        // The flag is written only when set; otherwise the argument is absent rather than false.
        if (this.owner.argFlagOne) {
            // opened from the main screen or a grid button: the page opens the editor with the layout, or puts it
            // on the page as a grid (LayoutChooseFragment.isFromMain)
            args.putBoolean(StringDecoder.decode("", ""), true);
        }
        page.setArguments(args);
        return page;
    }
}
