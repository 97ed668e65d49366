package unnamed;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ClickUrlHandler implements UrlHandler {

    public final int kind;

    public final Object owner;

    public final Object listener;

    public final Object opener;

    public final Object tracker;

    public ClickUrlHandler(ClickTarget clickTarget, UrlOpener urlOpener, SuccessCallback successCallback, FailureCallback failureCallback) {
        this.kind = 0;
        this.owner = new WeakReference<>(clickTarget);
        this.opener = urlOpener;
        this.listener = successCallback;
        this.tracker = failureCallback;
    }

    @Override
    public final void onLoad(Object obj, Map map) {
        int kind = this.kind;
        Object listener = this.listener;
        Object opener = this.opener;
        Object tracker = this.tracker;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ClickTarget clickTarget = (ClickTarget) ((WeakReference) owner).get();
                String url = (String) map.get("u");
                if (clickTarget != null && !TextUtils.isEmpty(url)) {
                    ((UrlOpener) opener).open(url, (SuccessCallback) listener, (FailureCallback) tracker, clickTarget.adEventListener);
                }
                return;
            case 1:
                Object target = ((WeakReference) owner).get();
                if (target == null) {
                    // the referent is gone, so unregister this handler
                    ((Registry) tracker).remove((String) opener, this);
                } else {
                    ((UrlHandler) listener).onLoad(target, map);
                }
                return;
            default:
                ClickMessage clickMessage = (ClickMessage) obj;
                ClickUtils.dispatch(map, (AdEventListener) owner);
                String clickUrl = (String) map.get("u");
                if (clickUrl == null) {
                    int tag = AdLog.tag;
                    AdLog.log("URL missing from click GMSG.");
                } else {
                    ClickTracker clickTracker = (ClickTracker) tracker;
                    UrlOpener urlOpener = (UrlOpener) opener;
                    ClickListener clickListener = (ClickListener) listener;
                    ListenableFuture future = ClickUtils.resolveUrl(clickMessage, clickUrl);
                    FutureCallbackAdapter callback = new FutureCallbackAdapter(clickMessage, clickListener, urlOpener, clickTracker, 22);
                    TaskExecutor executor = ExecutorHolder.DIRECT;
                    future.c(new FutureCallbackRunnable(future, 0, callback), executor);
                }
                return;
        }
    }

    public ClickUrlHandler(AdEventListener adEventListener, ClickListener clickListener, UrlOpener urlOpener, ClickTracker clickTracker) {
        this.kind = 2;
        this.owner = adEventListener;
        this.listener = clickListener;
        this.opener = urlOpener;
        this.tracker = clickTracker;
    }

    public ClickUrlHandler(Registry registry, WeakReference weakReference, String str, UrlHandler urlHandler) {
        this.kind = 1;
        this.tracker = registry;
        this.owner = weakReference;
        this.opener = str;
        this.listener = urlHandler;
    }
}
