/*
 * Produces a topics signal as a future after a chain of gates: a feature flag, stored user
 * consent, an optional mode check, minimum version and SDK levels, and an optional package
 * allowlist. When every gate passes, it fetches signals from SignalsClient, maps them on the light
 * executor and routes failures to TopicsErrorHandler. A flag-driven timeout bounds the whole
 * pipeline. A failed gate yields an already completed ErrorResult.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TopicsSignalProvider implements SignalProvider {
    public final ConsentStore consentStore;
    public final Context context;
    public final LightExecutor lightExecutor;
    public final ScheduledExecutorService scheduler;
    public final SignalsClient signalsClient;
    public final ConfigReader config;
    public final TimeSource timeSource;

    public TopicsSignalProvider(ConsentStore consentStore, Context context, LightExecutor lightExecutor, ScheduledExecutorService scheduler, SignalsClient signalsClient, ConfigReader config, TimeSource timeSource) {
        this.consentStore = consentStore;
        this.context = context;
        this.lightExecutor = lightExecutor;
        this.scheduler = scheduler;
        this.signalsClient = signalsClient;
        this.config = config;
        this.timeSource = timeSource;
    }

    @Override
    public final ListenableFuture fetchTopics() {
        ListenableFuture completedFuture;
        if ((Boolean) Dependencies.instance.reader.get(Flags.TOPICS_SIGNAL_ENABLED)) {
            ConsentStore store = this.consentStore;
            store.load();
            boolean consentGiven = false;
            synchronized (store.lock) {
                SharedPreferences prefs = store.prefs;
                // A missing expiry reads as 0, which is earlier than any current time, so consent
                // counts as absent until an expiry is stored; an expired time has the same effect.
                // Reading under store.lock checks expiry, the allowed flag and the restriction
                // together.
                if (prefs != null && prefs.getLong("topics_consent_expiry_time_ms", 0) >= System.currentTimeMillis()) {
                    consentGiven = store.prefs.getBoolean("is_topics_ad_personalization_allowed", false) && !store.personalizationRestricted;
                }
            }
            if (consentGiven) {
                // With the mode-check flag on, params mode 2 blocks topics; with the flag off, the
                // mode is ignored.
                if (!((Boolean) Dependencies.instance.reader.get(Flags.TOPICS_MODE_CHECK)).booleanValue() || this.config.params.mode != 2) {
                    if (this.timeSource.version >= ((Integer) Dependencies.instance.reader.get(Flags.TOPICS_MIN_VERSION)).intValue()) {
                        if (Build.VERSION.SDK_INT >= ((Integer) Dependencies.instance.reader.get(Flags.TOPICS_MIN_SDK)).intValue()) {
                            boolean packageAllowed = true;
                            if ((Boolean) Dependencies.instance.reader.get(Flags.TOPICS_ALLOWLIST_ENABLED)) {
                                String allowlist = (String) Dependencies.instance.reader.get(Flags.TOPICS_PACKAGE_ALLOWLIST);
                                // The list is split on commas without trimming, so in "a.b, c.d"
                                // the second entry is " c.d" and does not match c.d. An empty list
                                // blocks every package.
                                packageAllowed = !TextUtils.isEmpty(allowlist) && Arrays.asList(allowlist.split(",")).contains(this.context.getPackageName());
                            }
                            if (packageAllowed) {
                                try {
                                    // A synchronous exception from fetchSignals becomes a failed
                                    // future, so it reaches the same error handler as asynchronous
                                    // failures.
                                    completedFuture = HashUtils.withTimeout(this.signalsClient.fetchSignals(false), ((Integer) Dependencies.instance.reader.get(Flags.TOPICS_TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS, this.scheduler);
                                } catch (Exception e) {
                                    completedFuture = HashUtils.failed(e);
                                }
                                LightExecutor executor = this.lightExecutor;
                                // The same timeout is applied again around mapping and error
                                // handling, so the returned future stays bounded even if those
                                // stages stall.
                                return HashUtils.withTimeout(HashUtils.catchingFailure(HashUtils.mapAsync(FutureUtils.wrap(completedFuture), Mappers.TOPICS_TO_SIGNAL, executor), Throwable.class, new TopicsErrorHandler(9, this), executor), (long) ((Integer) Dependencies.instance.reader.get(Flags.TOPICS_TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS, this.scheduler);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any gate fails.
        return HashUtils.completed(new ErrorResult("", -1, 1));
    }

    @Override
    public final int getTopicsVersion() {
        return 56;
    }
}
