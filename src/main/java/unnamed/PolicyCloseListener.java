package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.activity.PolicyActivity;

/** The policy page's close button (DispatchClickListener case 28's role, as its own class). */
public final class PolicyCloseListener implements View.OnClickListener {
    public final PolicyActivity activity;

    public PolicyCloseListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PolicyActivity.onCloseClick(activity, view);
    }
}
