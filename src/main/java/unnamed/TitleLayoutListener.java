/*
 * Waits for PostWinProActivity's title to be laid out, because its line count is only known then,
 * and hides both Pro tags when the title wraps.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.ActivityPostWinProBinding;
import com.syneno.scrolly.ui.activity.PostWinProActivity;

/** Once PostWinProActivity's title is laid out: a title on more than one line hides the Pro tags. */
public final class TitleLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final PostWinProActivity activity;

    public TitleLayoutListener(int kind, PostWinProActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself on the first call, so the check runs once per registration.
        view.removeOnLayoutChangeListener(this);
        ActivityPostWinProBinding binding = (ActivityPostWinProBinding) activity.getVb();
        if (binding.tvTitle.getLineCount() > 1) {
            // GONE rather than INVISIBLE, so the tags also give up the space they took.
            binding.ivProTag1.setVisibility(View.GONE);
            binding.ivProTag2.setVisibility(View.GONE);
        }
    }
}
