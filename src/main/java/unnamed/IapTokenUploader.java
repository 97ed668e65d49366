package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends purchase tokens and subscription data to remote servers and converts amounts to USD from a
 * remotely configured rate table.
 */
public final class IapTokenUploader {
    public static final CoroutineScope ioScope;

    static {
        // Reading the provider initializes it before the scope is created
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        ioScope = EventBus.createScope(Dispatchers.getIO());
    }

    public static final void reportGooglePurchase(double currencyAmount, Purchase purchase, PriceInfo priceInfo, boolean flag, int option) {
        try {
            String accessToken = purchase.getPurchaseToken();
            // Subscriptions send no product id, so "product_id" is left out of the body for them.
            String productId = Intrinsics.areEqual(priceInfo.details.getProductType(), "subs") ? null : priceInfo.details.getProductId();
            ReportHandler handler = new ReportHandler(purchase, currencyAmount, priceInfo, flag, option);
            JSONObject jo = new JSONObject();
            jo.put("pkg", AppUtils2.appContext.getPackageName());
            jo.put("token", accessToken);
            if (productId != null && !StringUtils.isEmpty(productId)) {
                jo.put("product_id", productId);
            }
            String jsonBody = jo.toString();
            TokenUtils tokenUtils = TokenUtils.INSTANCE;
            Pair token2 = TokenUtils.buildSignedBody(AppUtils2.appContext, jsonBody);
            // A null signed body reports failure to the handler and sends nothing.
            if (token2 == null) {
                handler.invoke(Boolean.FALSE);
                return;
            }
            // The pair holds the signed body text first and its timestamp second; the timestamp
            // goes to the callback with the product id.
            String bodyStr = (String) token2.getFirst();
            long timestamp = ((Number) token2.getSecond()).longValue();
            HttpClient client = createHttpClient();
            RequestBuilder requestBuilder = new RequestBuilder(7);
            requestBuilder.url(ServerHosts.resolve("https://gp.purchase-check.example/api/v1/android/query"));
            Pattern pattern = MediaTypeSyntax.tokenPattern;
            MediaType mediaType = MediaTypes.parse("application/json; charset=utf-8");
            requestBuilder.method("POST", RequestBodies.create(bodyStr, mediaType));
            Request request = requestBuilder.build();
            Call call = new Call(client, request);
            QueryCallback queryCallback = new QueryCallback(0);
            queryCallback.handler = handler;
            queryCallback.timestamp = timestamp;
            queryCallback.productId = productId;
            // Asynchronous: the result reaches the handler through QueryCallback, not through this
            // method.
            call.enqueue(queryCallback);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, passes to the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reports the USD value through the callback. An empty "currency_rate" config returns without
     * ever calling the callback; a parse error or missing rate reports 0.0.
     */
    public static void convertCurrencyToUsd(double amount, String currency, ReportHandler callback) {
        Double result = 0.0;
        try {
            String packageName = AppUtils2.packageName;
            String rateStr = RemoteConfig.getString("currency_rate", "");
            rateStr.getClass();
            if (StringUtils.isEmpty(rateStr)) return;
            
            JSONObject rateObj = new JSONObject(rateStr);
            String base = rateObj.getString("base");
            
            // With base EUR and rates USD 1.1, 10 EUR gives 10 * 1.1 = 11.0 USD.
            if (Intrinsics.areEqual(base, currency)) {
                // Convert currency to USD
                JSONObject rates = rateObj.getJSONObject("rates");
                double usdRate = rates.getDouble("USD");
                if (usdRate > 0) {
                    result = amount * usdRate;
                } else {
                    result = 0.0;
                }
                callback.invoke(result);
            } else if (Intrinsics.areEqual(base, "USD")) {
                // Base is USD: divide by the currency's rate
                JSONObject rates = rateObj.getJSONObject("rates");
                double targetRate = rates.getDouble(currency);
                // A zero or negative rate yields 0.0 instead of dividing by it.
                if (targetRate > 0) {
                    result = amount / targetRate;
                } else {
                    result = 0.0;
                }
                callback.invoke(result);
            } else {
                // Cross-currency conversion
                JSONObject rates = rateObj.getJSONObject("rates");
                double usdRate = rates.getDouble("USD");
                double targetRate = rates.getDouble(currency);
                // With base EUR, USD 1.1 and GBP 0.85, 10 GBP gives 10 * 1.1 / 0.85, about 12.94
                // USD.
                if (usdRate > 0 && targetRate > 0) {
                    result = (amount * usdRate) / targetRate;
                } else {
                    result = 0.0;
                }
                callback.invoke(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(0.0);
        }
    }

    /**
     * Posts a form to the subscription endpoint; the remote "server_sub_url" replaces the default
     * base only when it is not empty.
     */
    public static final void reportSubscription(String appInstanceId, String token, float value, String billingPeriod, boolean sendThreeNum) {
        HttpClient client = createHttpClient();
        RequestBuilder builder = new RequestBuilder(7);
        Context context = AppUtils2.appContext;
        String baseUrl = "https://subs.service.example/";
        String subUrl = RemoteConfig.getString(context, null, "server_sub_url", "https://subs.service.example/");
        if (!TextUtils.isEmpty(subUrl)) {
            baseUrl = subUrl;
        }
        builder.url(ServerHosts.resolve(baseUrl.concat("subscription/token/")));
        Callback2 form = new Callback2(19);
        String packageName = context.getPackageName();
        form.add("packageName", packageName);
        form.add("UserToken", token);
        form.add("appInstanceId", appInstanceId);
        form.add("userValue", String.valueOf(value));
        // Sent as "1" or "0", never omitted.
        if (!sendThreeNum) {
            form.add("send_3_num", "0");
        } else {
            form.add("send_3_num", "1");
        }
        
        // billingPeriod is sent only when it is not empty.
        if (!StringUtils.isEmpty(billingPeriod)) {
            form.add("billingPeriod", billingPeriod);
        }
        
        FormRequestBody body = new FormRequestBody((ArrayList) form.names, (ArrayList) form.values);
        builder.method("POST", body);
        Request request = builder.build();
        Call call = new Call(client, request);
        call.enqueue(new FlutterPlatformBridge(17));
    }

    /**
     * Blocks on the network call, so it must not run on the main thread. A missing body returns an
     * empty string.
     */
    public static String postProToken(String url, String jsonBody) {
        HttpClient client = createHttpClient();
        RequestBuilder builder = new RequestBuilder(7);
        builder.url(ServerHosts.resolve(url));
        Pattern pattern = MediaTypeSyntax.tokenPattern;
        MediaType mediaType = MediaTypes.parse("application/x-www-form-urlencoded");
        RequestBody body = RequestBodies.create(jsonBody, mediaType);
        builder.method("POST", body);
        Request request = builder.build();
        Call call = new Call(client, request);
        Response response = call.execute();
        ResponseBody resBody = response.body;
        String result = resBody != null ? resBody.string() : "";
        AppLog.log(6, "IapFbUtils", "postProToken2: ".concat(result));
        return result;
    }

    /**
     * A new client is built on every call, each with 30-second timeouts and the same interceptor.
     */
    public static HttpClient createHttpClient() {
        HttpClientBuilder builder = new HttpClientBuilder();
        // 30-second connect, read and write timeouts
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        TimeoutChecks.check();
        builder.connectTimeout = 30000;
        unit.getClass();
        TimeoutChecks.check();
        builder.readTimeout = 30000;
        unit.getClass();
        TimeoutChecks.check();
        builder.writeTimeout = 30000;
        AnacondaKt$handleCommonlyUsedUrl$1 interceptor = new AnacondaKt$handleCommonlyUsedUrl$1(0);
        builder.interceptors.add(interceptor);
        return new HttpClient(builder);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
