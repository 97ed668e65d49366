/*
 * Hides the swipe guide of the template detail page on the first user drag of its pager and
 * records that in a stored flag.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.syneno.scrolly.databinding.FragmentTemplateDetailBinding;

/**
 * Page listener of the template detail pager: once the user swipes to another template, the swipe guide
 * (lottieGuid) has done its job; it goes away and is not shown again.
 */
public final class DetailPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TemplateDetailFragment fragment;

    public DetailPageCallback(TemplateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Only the start of a user drag counts, not settling or idle. A detached fragment, or one
        // without a view, is skipped because its binding would not be there.
        if (state != ViewPager2.SCROLL_STATE_DRAGGING || !fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        View guide = ((FragmentTemplateDetailBinding) fragment.getBinding()).lottieGuid;
        // The visibility check means the preference is written once per shown guide, not on every
        // later drag.
        if (guide.getVisibility() == View.VISIBLE) {
            guide.setVisibility(View.GONE);
            AdManager.put((BooleanPref) BillingManager.proPref.getValue(), Boolean.FALSE);
        }
    }
}
