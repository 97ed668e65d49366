/*
 * Routes a ViewPager2 page-selection event to the screen that owns the pager. The branch is chosen
 * by the kind fixed at construction, and target is cast to that screen's type. Most branches store
 * or ignore the selected index. The layout-list branch writes into static EditSessionState fields,
 * which outlive the fragment, so it can reopen on that page later.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.activity.MainActivity;

/**
 * Page listeners of several pagers, picked by kind (with a target): 5 = ImageSelectorActivity's album pager, which
 * remembers the album shown; 6 = LayoutListFragment's category pager, whose page is kept per host; 0 = AddSlideDialog's
 * pager; 7 = StickerFragment's category pager.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        // Any kind not listed below, including 5, falls to default, so target must then be an
        // ImageSelectorActivity or the cast throws.
        switch (kind) {
            case 0:
                // AddSlideDialog's pager: the page shown is remembered.
                ((AddSlideDialog) target).currentPage = position;
                return;
            case 6: {
                // LayoutListFragment's category pager: the page shown is kept per host, where the
                // fragment reopens on it.
                LayoutListFragment fragment = (LayoutListFragment) target;
                // The host activity decides which saved index is written. With neither host, or
                // with a detached fragment whose getActivity is null, nothing is stored.
                if (fragment.getActivity() instanceof ImageEditActivity) {
                    EditSessionState.imageEditPage = position;
                } else if (fragment.getActivity() instanceof MainActivity) {
                    EditSessionState.mainPage = position;
                }
                return;
            }
            case 7:
                // StickerFragment's category pager: nothing known is kept per page; the panel records its place
                // when it closes (onDestroyView, EditSessionState.stickerSelection).
                return;
            default:
                ((ImageSelectorActivity) target).recordCurrentPreviewItem();
        }
    }
}
