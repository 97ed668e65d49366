/*
 * Click handler for the rate screen: kind 0 acts on the chosen star count, and every kind ends by
 * closing the fragment if it is still attached.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Buttons of the rate screen. Kind 0 (rate): remembers that the user rated, then sends four and
 * five stars to the store page and lower ratings to the feedback screen, and closes the screen.
 * Kind 1 (close) only closes it.
 */
public final class RateClickListener implements View.OnClickListener {
    public final RateFragment fragment;
    public final int kind;

    public RateClickListener(RateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RateFragment fragment = this.fragment;
        if (this.kind == 0) {
            int rating = fragment.selectedRating;
            // With no star picked, nothing is stored and the screen stays open.
            if (rating == 0) {
                return;
            }
            // Stored before leaving, so the choice is kept even if the store can't be opened.
            AdManager.put((BooleanPref) BillingManager.hasRatedPref.getValue(), Boolean.TRUE);
            Context context = fragment.requireContext();
            // 4 or 5 stars go to the store's details page for this package; 1 to 3 go to the
            // feedback screen, opened by its class name.
            if (rating >= 4) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                context.startActivity(new Intent().setClassName(context, "com.syneno.scrolly.ui.activity.FeedbackActivity"));
            }
        }
        // Kind 1 comes straight here; isAdded keeps a detached fragment from being closed.
        if (fragment.isAdded()) {
            fragment.closeFragment();
        }
    }
}
