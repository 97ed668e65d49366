package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syneno.scrolly.App;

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
    public static final HashMap cache;

    public static void start(HostActivity activity, PriceInfo config) {
        config.getClass();

        FileOutputStream logStream = AppLog.stream;
        AppLog.log(tag, StringDecoder.decode("", "") + config.product.productId);

        ArrayList executors = new ArrayList<>();
        ProductInfo serviceConfig = config.product;

        if (TextUtils.isEmpty(config.customToken)) {
            Callback2 builder = new Callback2(5, false);
            builder.product = serviceConfig;
            if (serviceConfig.getOffer() != null) {
                serviceConfig.getOffer().getClass();
                String token = serviceConfig.getOffer().offerToken;
                if (token != null) {
                    builder.token = token;
                }
            }
            ProductInfo product = (ProductInfo) builder.product;
            if (product == null) {
                TypedDispatcher.throwNullPointer("");
                return;
            }
            executors.add(new ProductParams((Callback2) builder));
        } else {
            Callback2 builder2 = new Callback2(5, false);
            builder2.product = serviceConfig;
            if (serviceConfig.getOffer() != null) {
                serviceConfig.getOffer().getClass();
                String token2 = serviceConfig.getOffer().offerToken;
                if (token2 != null) {
                    builder2.token = token2;
                }
            }
            String configStr = config.customToken;
            if (TextUtils.isEmpty(configStr)) {
                TypedDispatcher.throwIllegalArgument("");
                return;
            }
            builder2.token = configStr;
            ProductInfo product2 = (ProductInfo) builder2.product;
            if (product2 == null) {
                TypedDispatcher.throwNullPointer("");
                return;
            }
            executors.add(new ProductParams((Callback2) builder2));
        }

        pendingConfig = config;

        RequestMode instance = RequestMode.getInstance();
        synchronized (instance) {
            Context context = activity.getApplicationContext();
            RequestMode.validate(context, "");
            instance.listener = callbackHolder;
            instance.connect(context, new ConnectTask(instance, executors, activity, context, callbackHolder));
        }
    }

    public static void init(boolean useCache) {
        if (useCache && !cache.isEmpty()) {
            String key = StringDecoder.decode("", "");
            ProductInfo result = null;
            synchronized (cache) {
                Object obj = cache.get(key);
                result = (ProductInfo) obj;
            }
            if (result != null) {
                FileOutputStream logStream = AppLog.stream;
                AppLog.log(tag, StringDecoder.decode("", ""));
                Function1 cb = callback;
                if (cb != null) {
                    cb.invoke(CollectionsKt.toList(cache.values()));
                }
                return;
            }
        }
        RequestMode mode = RequestMode.getInstance();
        Context appContext = App.context;
        mode.queryProducts(AppContextProvider.get(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), connectionFlag);
        RequestMode.getInstance().queryProducts(AppContextProvider.get(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), connectionFlag);
    }

    public static void fetchToken(String key, Function1 callback) {
        key.getClass();
        ((ApiService) FileReader2.lookup(StringDecoder.decode("", "")))
                .call(StringDecoder.decode("", ""), key, null).addListener(new MultiTypeHolder2(19, callback));
    }

    public static void setCallback(Function1 callback) {
        listenerHolder = new ListenerAdapter(callback, 1);
        RequestMode mode = RequestMode.getInstance();
        Context appContext = App.context;
        mode.queryPurchases(AppContextProvider.get(), adapterHolder);
    }

    static {
        HashMap hashMap = new HashMap();
        cache = hashMap;
        callbackHolder = new ActionStub(0);
        adapterHolder = new SwitchableProvider(0);
        connectionFlag = new ProductQueryListener(0);

        INSTANCE.init(false);
    }
}
