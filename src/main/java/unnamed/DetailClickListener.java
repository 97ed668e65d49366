/*
 * One click handler shared by two buttons of the template detail page, picking its action by kind.
 */
package unnamed;

import android.view.View;

/**
 * Buttons of the template detail page (TemplateDetailFragment): kind 0 the close button closes the page; kind 1 the
 * swipe guide (lottieGuid) goes away on a tap and is not shown again.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final TemplateDetailFragment fragment;
    public final int kind;

    public DetailClickListener(TemplateDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.closeFragment();
            return;
        }
        // Any kind other than 0 counts as the guide tap. The tapped view itself is hidden and
        // false is stored in the BooleanPref that BillingManager.proPref holds.
        view.setVisibility(View.GONE);
        AdManager.put((BooleanPref) BillingManager.proPref.getValue(), Boolean.FALSE);
    }
}
