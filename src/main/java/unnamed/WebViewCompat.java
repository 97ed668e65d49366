/*
 * Static entry points that go through WebViewGlue.factory. One wraps the provider created for a
 * WebView in a ProviderHandle built with 21. The other returns the variations header, and throws
 * the unsupported-operation error when the feature reports itself unsupported.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public abstract class WebViewCompat {
    public static final int FLAG_NONE = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static ProviderHandle createWebViewProvider(WebView webView) {
        return new ProviderHandle(21, WebViewGlue.factory.createWebView(webView));
    }

    public static String getVariationsHeader() {
        if (!WebViewFeatures.variationsHeader.isSupported()) {
            throw WebViewFeatures.unsupportedOperation();
        }
        return WebViewGlue.factory.getStatics().getVariationsHeader();
    }
}
