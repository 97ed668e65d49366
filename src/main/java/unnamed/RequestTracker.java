package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestTracker {

    public final AdapterResponseInfoCollector store;
    public final Clock logger;
    public final SyncClock clock;
    public final boolean enabled;
    public final RetryPolicy sink;

    public long lastEventTime;
    public long lastSyncTime;
    public boolean active;
    public final LinkedHashMap requests;

    public final synchronized void loadEntries(List list) {
        Clock sysclock = this.logger;
        sysclock.getClass();
        this.lastSyncTime = SystemClock.elapsedRealtime();


        for (Object obj : list) {
            AdapterResponse response = (AdapterResponse) obj;
            String url = response.url;
            if (!TextUtils.isEmpty(url)) {

                this.requests.put(response, new RequestEntry(url, response.attempt, Integer.MAX_VALUE, 0L, null));
            }
        }
    }

    public final synchronized void submit(MessageA message, AdapterResponse key, ListenableFuture future, RetryConfig config) {
        AppPayload payload = message.payload;
        ResponseCollectorHost host = (ResponseCollectorHost) payload.host;
        Clock sysclock = this.logger;
        sysclock.getClass();
        long start = android.os.SystemClock.elapsedRealtime();
        String requestUrl = key.url;
        if (requestUrl != null) {
            this.requests.put(key, new RequestEntry(
                    requestUrl,
                    key.attempt,
                    9,
                    0L,
                    null
            ));
            RequestCallback callback = new RequestCallback(this, start, host, key, requestUrl, config, message);

            DirectExecutor directExecutor = ExecutorsHelper.DIRECT;
            future.addListener(new FutureCallback(future, 0, callback), directExecutor);
        }
    }

    public final synchronized void markCancelled(AdapterResponse key) {
        RequestEntry entry = (RequestEntry) this.requests.get(key);
        if (entry != null && !this.active) {
            entry.state = 8;
        }
    }

    public final synchronized String summarize() {
        List<String> parts = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) requests.entrySet()) {
            RequestEntry item = (RequestEntry) entry.getValue();
            if (item.state != Integer.MAX_VALUE) {
                parts.add(item.toString());
            }
        }

        return TextUtils.join("_", parts);
    }


    public RequestTracker(Clock clockA, SyncClock clockB, AdapterResponseInfoCollector store, RetryPolicy sink) {
        this.requests = new LinkedHashMap();
        this.logger = clockA;
        this.clock = clockB;
        this.enabled = ((Boolean) Config2.INSTANCE.reader.get(Flags.REQUEST_TRACKING_ENABLED)).booleanValue();
        this.store = store;
        this.sink = sink;

    }
}
