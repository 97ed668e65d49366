/*
 * A WebView chrome client that reflects page-load progress in the activity's progress bar. It
 * shows the bar while loading and hides it when progress reaches 100.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import scroll.collage.carousel.insmix.R;

/**
 * Shows the policy page's load progress in the screen's progress bar (kind 1), hiding it at 100.
 */
public final class PolicyChromeClient extends WebChromeClient {
    public final Activity activity;
    public final int kind;

    public PolicyChromeClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The bar is found on each call. If the activity's layout has no such view, the update is
        // skipped.
        ProgressBar progress = this.activity.findViewById(R.id.progress_bar);
        if (progress == null) {
            return;
        }
        progress.setProgress(newProgress);
        // Progress runs 0 to 100, so 100 hides the bar and any lower value shows it; 40 shows it,
        // for example.
        int visibility = newProgress >= 100 ? View.GONE : View.VISIBLE;
        // Visibility is set only when it actually changes, so repeated progress events cost no
        // extra view updates.
        if (progress.getVisibility() != visibility) {
            progress.setVisibility(visibility);
        }
    }
}
