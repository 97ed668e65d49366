/*
 * ViewPager2 adapter that creates the sheet's pages on demand from the sheet's flags, which are
 * read anew on every call.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syneno.scrolly.ui.activity.MainActivity;

/**
 * The pages of AddSlideDialog's pager: the layout list (LayoutListFragment), then the slide templates
 * (TemplateListFragment, whose list the sheet loads); the layout list alone when the sheet's flags hide its tabs.
 * The layout list is told it is opened from the main screen (LayoutChooseFragment opens the editor with the layout
 * only then) when the sheet was opened with its flag or over MainActivity.
 */
public final class SlidePagerAdapter extends FragmentStateAdapter {
    public final AddSlideDialog sheet;

    public SlidePagerAdapter(AddSlideDialog sheet) {
        super(sheet);
        this.sheet = sheet;
    }

    @Override
    public int getItemCount() {
        // isPreview or isEditMode leaves only position 0, so the template page is never created.
        return this.sheet.isPreview || this.sheet.isEditMode ? 1 : 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gets a fresh template list.
        if (position != 0) {
            return new TemplateListFragment();
        }
        LayoutListFragment list = new LayoutListFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode("IkUmTDBDLF8gT3JF", "LWpvqi6h"),
                this.sheet.isPreview || this.sheet.getActivity() instanceof MainActivity);
        list.setArguments(args);
        return list;
    }
}
