/*
 * Declares the operations of an ad-displaying web view. It merges six listener and host contracts
 * and repeats WebView and View calls such as loadUrl, loadDataWithBaseURL, goBack, getParent and
 * setBackgroundColor. It also adds ad state: ad unit, ad type, size state, overlays, listeners and
 * JavaScript handlers keyed by name. Only signatures are declared, so call order, threading and
 * null handling rest with each implementation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/** Contract for a WebView that displays ads. */
public interface AdWebViewInterface extends AdContainer, VideoHost, MessageSender, MessageReceiver, LifecycleCallbacks, AdEventListener {
    /**
     * The name string comes first and the object second, the same order used by registerHandler
     * and addHandler.
     */
    void addJsInterface(String name, JsInterface jsInterface);

    AdSizeState getAdSizeState();

    /**
     * Returns a raw ArrayList, so the element type is unchecked and callers must cast each item.
     */
    ArrayList getAttachedItems();

    boolean isLoaded();

    RendererInfo getRendererInfo();

    void setPaddingState(int state, boolean animated, boolean single);

    void setAdType(int type);

    void setAdUnit(AdUnit adUnit);

    void setVisible(boolean visible);

    void setTimeout(long ms, boolean flag);

    /**
     * registerHandler and unregisterHandler take the same name and handler pair, so removal needs
     * the handler instance as well as its name.
     */
    void registerHandler(String name, JsHandler handler);

    int getScreenPosition();

    void loadAdInfo(AdInfo info, boolean firstFlag, boolean secondFlag, String extra);

    void pauseAds();

    void showOverlay(boolean firstFlag, int type, String message, boolean secondFlag, boolean thirdFlag);

    int getHeightPx();

    void stopGesture();

    AdVideoController getAdVideoController();

    AdResponse getAdConfig();

    void unregisterHandler(String name, JsHandler handler);

    void setBackgroundState(int state);

    void setWebClient(WebClient webClient);

    boolean isPaused();

    AdPolicy getAdPolicy();

    void setLayerType(int type);

    String getAdHtml();

    void setAdMetadata(AdSettings metadata);

    ScrollListener getScrollState();

    void setDisabled(boolean disabled);

    /**
     * addHandler stores by name and getHandler(String) looks up by that same name; AdHandler is a
     * different type from the JsHandler used by registerHandler.
     */
    void addHandler(String name, AdHandler handler);

    boolean isLoading();

    /**
     * Raw ListenableFuture, so the value it completes with is untyped at this level.
     */
    ListenableFuture getReadyFuture();

    AdDelegateListener getAdListener();

    View getAdView();

    WebView getWebView();

    void setJsDelegate(AdSettings delegate);

    void hideOverlay();

    void setAdListener(AdDelegateListener listener);

    void stopAllAds();

    boolean canGoBack();

    AdHandler getHandler(String name);

    void setInterstitialListener(InterstitialListener listener);

    void destroy();

    InterstitialListener getInterstitialListener();

    void setAdRequest(AdRequest request);

    void setTouchEnabled(boolean enabled);

    void setHardwareAccelerated(boolean enabled);

    Context getContext();

    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    int getWidth();

    void goBack();

    Activity getActivity();

    void setScrollEnabled(int orientation, boolean enabled);

    void show();

    boolean isDestroyed();

    boolean isAttachedToWindow();

    InternalView getInternalView();

    AdSettings getSettings();

    void setAdSizeState(AdSizeState state);

    MultiTypeHolder getOverlay();

    /**
     * Parameter order differs from loadAdInfo: the flag and type come first and the HTML string
     * third, before the ad id.
     */
    void loadHtmlRequest(boolean firstFlag, int type, String html, String adId, boolean secondFlag);

    Context getBaseContext();

    void setOnlyWebView(boolean onlyWebView);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Same parameter order as WebView.loadDataWithBaseURL: base URL, data, MIME type, encoding,
     * history URL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    MultiTypeHolder getSecondaryOverlay();

    AdResponseData getAdResponse();

    String getAdId();

    AdWebClient getAdWebClient();

    boolean isClosed();

    String getOriginalUrl();

    void onPause();

    void onResume();

    int getAdType();

    ResponseCollectorHost getAdContext();

    /**
     * The response type matches the return type of getAdConfig, and the host type matches that of
     * getAdContext.
     */
    void bindAd(AdResponse response, ResponseCollectorHost context);

    WebClient getWebClient();

    void refresh();

    void hide();

    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener clickHandler);

    void setOnTouchListener(View.OnTouchListener touchHandler);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient wvc);

    void postAdMessage(String name, String message);

    void reset();

    AdUnit getAdUnitInfo();

    void setProgress(int progress);

    void setContext(Context context);

    /**
     * Takes the callback as a String, unlike WebView.evaluateJavascript, which takes a
     * ValueCallback.
     */
    void evaluateJs(String script, String callback);

    boolean isDetached();

    AdSettings getJsDelegate();

    void setScrollListener(ScrollListener listener);
}
