/*
 * Task that installs a WebViewHolder as the WebViewClient of its WebView. Mode 0 does the swap
 * under owner.lock: it remembers any other non-null client in previousClient and then calls
 * applyClient. Other modes only post a mode-0 task to owner.executor.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientRunnable implements Runnable {
    public final int mode;
    public final WebViewHolder owner;

    public WebViewClientRunnable(WebViewHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WebViewHolder owner = this.owner;
        switch (mode) {
            case 0:
                Object object = owner.lock;
                synchronized (object) {
                    WebView webView = owner.webView;
                    if (webView != null) {
                        WebViewClient currentClient;
                        try {
                            ServiceUtils utils = Services.instance.utils;
                            // An IllegalStateException from reading the current client abandons
                            // the attempt without changes.
                            currentClient = webView.getWebViewClient();
                        } catch (IllegalStateException e) {
                            return;
                        }
                        // When the holder is already installed there is nothing to do, so repeated
                        // runs never overwrite previousClient with the holder itself; a null
                        // client leaves the saved one in place.
                        if (currentClient != owner) {
                            if (currentClient != null) {
                                owner.previousClient = currentClient;
                            }
                            webView.setWebViewClient(owner);
                            owner.applyClient();
                        }
                    }
                }
                return;
            default:
                // Re-posts the client check on the owner's executor
                WebViewClientRunnable task = new WebViewClientRunnable(owner, 0);
                owner.executor.execute(task);
                return;
        }
    }
}
