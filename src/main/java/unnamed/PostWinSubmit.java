/*
 * The submit listener for PostWinProActivity's entry form. It shows the progress layout, logs a
 * CampaignCardFlow analytics event and asks PostWinViewModel to send the three fields. The reply
 * arrives on the main thread. An accepted entry hides the form and shows the success row, and
 * anything else shows a failure toast.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;

import com.syneno.scrolly.databinding.ActivityPostWinProBinding;
import com.syneno.scrolly.ui.activity.PostWinProActivity;

import kotlin.Unit;

/**
 * Sends the entry typed into PostWinProActivity's EnterInfoLayout: the progress shows while it is
 * sent; an accepted entry closes the form and shows the success line, a refused one keeps the form
 * and says so.
 */
public final class PostWinSubmit implements SubmitListener {
    public final PostWinProActivity activity;

    public PostWinSubmit(PostWinProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String instagramId, String email, String postLink) {
        ActivityPostWinProBinding binding = (ActivityPostWinProBinding) activity.getVb();
        // Progress is shown before the request starts, and the callback below hides it again.
        binding.progressLayout.setVisibility(View.VISIBLE);
        // resolveSourceId is called twice, once here as the analytics source and once below as the
        // campaign id.
        AnalyticsTracker.track(AnalyticsEvent.CampaignCardFlow, activity.resolveSourceId(), null);
        ((PostWinViewModel) activity.getVm()).submit(activity.resolveSourceId(), instagramId, email, postLink, accepted -> {
            // The reply can arrive after the activity has begun finishing. Its views are then left
            // alone and the callback does nothing.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return Unit.INSTANCE;
            }
            // Progress is hidden whether the entry was accepted or refused.
            binding.progressLayout.setVisibility(View.GONE);
            // A null reply counts as refused, the same as false.
            if (Boolean.TRUE.equals(accepted)) {
                binding.enterInfoLayout.hideLayout();
                binding.linSuccess.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(activity, activity.getString(scroll.collage.carousel.insmix.R.string.post_win_submit_failed), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        });
    }
}
