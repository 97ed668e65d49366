/*
 * A WebView client for the policy page. Web links (http and https) stay inside the WebView, while
 * any other scheme is handed to the system through an ACTION_VIEW intent. When a page finishes
 * loading, the activity's progress bar is hidden.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import scroll.collage.carousel.insmix.R;

/**
 * Keeps the policy page and its web links inside the WebView; other schemes (mailto:, market:...)
 * go to the app that handles them. The progress bar goes away once a page has loaded.
 */
public final class PolicyWebViewClient extends WebViewClient {
    public final String url;
    public final Activity activity;

    public PolicyWebViewClient(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // The scheme comparison ignores case, so "HTTPS" also stays inside. Returning false lets
        // the WebView load the link itself.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // For schemes such as mailto:, the URI goes to whichever app handles it.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This covers a page that finishes loading without progress ever reaching 100 in the
        // chrome client.
        View progress = this.activity.findViewById(R.id.progress_bar);
        // A null view (the layout lacks the bar) or a bar that is already gone is left untouched.
        if (progress != null && progress.getVisibility() != View.GONE) {
            progress.setVisibility(View.GONE);
        }
    }
}
