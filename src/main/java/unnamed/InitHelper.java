/*
 * Coordinates billing through the shared RequestMode. start builds one ProductDetailsParams for a
 * PriceInfo, remembers it as pending and asks RequestMode to ensure a client with a ConnectTask.
 * init answers from the product cache when asked and a keyed entry exists, otherwise issues two
 * product queries. fetchToken checks a key with a remote token service, and setCallback registers
 * a purchase listener and queries purchases. The listeners, pending config and cache are static
 * and shared by all calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;


import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitHelper {
    public static final String tag = StringDecoder.decode("", "");
    public static final InitHelper INSTANCE = new InitHelper();
    public static Function1 callback;
    public static Function2 listener;
    public static ListenerAdapter listenerHolder;
    public static PriceInfo pendingConfig;
    public static final ActionStub callbackHolder;
    public static final SwitchableProvider adapterHolder;
    public static final ProductQueryListener connectionFlag;
    /**
     * Product details cache; the keyed read in init locks on it.
     */
    public static final HashMap cache;

    public static void start(BaseBindingActivity activity, PriceInfo config) {
        // A null config throws here, before anything is logged.
        config.getClass();

        FileOutputStream logStream = AppLog.logStream;
        AppLog.log(tag, StringDecoder.decode("", "") + config.details.getProductId());

        ArrayList executors = new ArrayList<>();
        ProductDetails serviceConfig = config.details;

        // A null or empty custom token gives the plain product entry; otherwise the token is set
        // as the offer token.
        if (TextUtils.isEmpty(config.customToken)) {
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
            builder.setProductDetails(serviceConfig);
            executors.add(builder.build());
        } else {
            BillingFlowParams.ProductDetailsParams.Builder builder2 = BillingFlowParams.ProductDetailsParams.newBuilder();
            builder2.setProductDetails(serviceConfig);
            String configStr = config.customToken;
            builder2.setOfferToken(configStr);
            executors.add(builder2.build());
        }

        // Replaced on each start, so only the latest config is kept.
        pendingConfig = config;

        RequestMode instance = RequestMode.getInstance();
        // The listener assignment and client request run under the RequestMode instance's lock, so
        // concurrent starts cannot interleave them.
        synchronized (instance) {
            Context context = activity.getApplicationContext();
            RequestMode.logBillingFlow(context, "");
            instance.listener = callbackHolder;
            instance.ensureBillingClient(context, new ConnectTask(instance, executors, activity, context, callbackHolder));
        }
    }

    public static void init(boolean useCache) {
        // The cache is consulted only when useCache is true and it is not empty; a missing keyed
        // entry still falls through to fresh queries.
        if (useCache && !cache.isEmpty()) {
            String key = StringDecoder.decode("", "");
            ProductDetails result = null;
            synchronized (cache) {
                Object obj = cache.get(key);
                result = (ProductDetails) obj;
            }
            if (result != null) {
                FileOutputStream logStream = AppLog.logStream;
                AppLog.log(tag, StringDecoder.decode("", ""));
                Function1 cb = callback;
                if (cb != null) {
                    // The callback gets a list of all cached values, not only the keyed entry.
                    cb.invoke(CollectionsKt.toList(cache.values()));
                }
                return;
            }
        }
        RequestMode mode = RequestMode.getInstance();
        Context appContext = AppContextProvider.getContext();
        // Two queries are sent with the same listener, each with its own decoded arguments.
        mode.querySkuDetails(AppContextProvider.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), connectionFlag);
        RequestMode.getInstance().querySkuDetails(AppContextProvider.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), connectionFlag);
    }

    public static void fetchToken(String key, Function1 callback) {
        // A null key throws before the request is built.
        key.getClass();
        ApiProvider.tokenService(ServerHosts.resolve(StringDecoder.decode("", "")))
                .call(StringDecoder.decode("", ""), key, null).enqueue(new TokenCheckCallback(callback));
    }

    public static void setCallback(Function1 callback) {
        // Replaces any earlier adapter with one that wraps this callback using mode 1.
        listenerHolder = new ListenerAdapter(callback, 1);
        RequestMode mode = RequestMode.getInstance();
        Context appContext = AppContextProvider.getContext();
        mode.queryPurchases(AppContextProvider.getContext(), adapterHolder);
    }

    static {
        // The cache and holders are assigned before init(false) runs, since init passes
        // connectionFlag to its queries; with false it skips the cache and always queries.
        HashMap hashMap = new HashMap();
        cache = hashMap;
        callbackHolder = new ActionStub(0);
        adapterHolder = new SwitchableProvider(0);
        connectionFlag = new ProductQueryListener(0);

        INSTANCE.init(false);
    }
}
