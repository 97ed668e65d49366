/*
 * Sends purchase and subscription data to remote servers with OkHttp and converts amounts to USD
 * from a remotely configured rate table. reportGooglePurchase builds a JSON body, turns it into a
 * token body through TokenUtils and posts it asynchronously; a QueryCallback carries the
 * ReportHandler, the timestamp and the product id. reportSubscription posts a form asynchronously,
 * while postProToken blocks until the reply arrives. Each request uses a fresh client from
 * createHttpClient and a URL passed through ServerHosts.resolve.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class IapTokenUploader {
    /**
     * Scope bound to the IO dispatcher, created once when the class loads.
     */
    public static final CoroutineScope ioScope;

    static {
        // Reading the provider initializes it before the scope is created
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    /**
     * Product type "subs" leaves productId null, so product_id is left out of the body and the
     * callback receives null. currencyAmount, flag and option only reach the ReportHandler. Any
     * throwable, including checked JSON exceptions, propagates unwrapped through rethrow.
     */
    public static final void reportGooglePurchase(double currencyAmount, Purchase purchase, PriceInfo priceInfo, boolean flag, int option) {
        try {
            String accessToken = purchase.getPurchaseToken();
            String productId = Intrinsics.areEqual(priceInfo.details.getProductType(), "subs") ? null : priceInfo.details.getProductId();
            ReportHandler handler = new ReportHandler(purchase, currencyAmount, priceInfo, flag, option);
            JSONObject jo = new JSONObject();
            jo.put("pkg", AppContextProvider.getContext().getPackageName());
            jo.put("token", accessToken);
            if (productId != null && !TextUtils.isEmpty(productId)) {
                jo.put("product_id", productId);
            }
            String jsonBody = jo.toString();
            TokenUtils tokenUtils = TokenUtils.instance;
            Pair token2 = TokenUtils.createToken(AppContextProvider.getContext(), jsonBody);
            // With no token pair, the handler is told false at once and no request is made.
            if (token2 == null) {
                handler.invoke(Boolean.FALSE);
                return;
            }
            String bodyStr = (String) token2.getFirst();
            // The pair's second element is a timestamp, handed to the callback alongside the
            // product id.
            long timestamp = ((Number) token2.getSecond()).longValue();
            OkHttpClient client = createHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(ServerHosts.resolve("https://gp.purchase-check.example/api/v1/android/query"));
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            requestBuilder.method("POST", RequestBody.create(bodyStr, mediaType));
            Request request = requestBuilder.build();
            Call call = client.newCall(request);
            QueryCallback queryCallback = new QueryCallback(0);
            queryCallback.handler = handler;
            queryCallback.timestamp = timestamp;
            queryCallback.productId = productId;
            call.enqueue(queryCallback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the currency_rate JSON, which holds a base code and a rates map, and picks one of
     * three formulas. Base equal to currency multiplies by the USD rate. Base USD divides by the
     * currency's rate. Any other base multiplies by the USD rate and divides by the currency's
     * rate: with base EUR, USD 1.1 and GBP 0.85, 10 GBP gives 10*1.1/0.85 ≈ 12.94.
     */
    public static void convertCurrencyToUsd(double amount, String currency, ReportHandler callback) {
        Double result = 0.0;
        try {
            String packageName = AppContextProvider.getContext().getPackageName();
            String rateStr = RemoteConfig.getString("currency_rate", "");
            rateStr.getClass();
            // When the rate table is empty, the method returns without ever invoking the callback.
            if (TextUtils.isEmpty(rateStr)) return;
            
            JSONObject rateObj = new JSONObject(rateStr);
            String base = rateObj.getString("base");
            
            if (Intrinsics.areEqual(base, currency)) {
                // Convert currency to USD
                JSONObject rates = rateObj.getJSONObject("rates");
                double usdRate = rates.getDouble("USD");
                // A rate of zero or below reports 0.0 instead of dividing or multiplying by it.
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
     * Posts a form to the server_sub_url setting plus subscription/token/, falling back to the
     * default host when the setting is empty. send_3_num is "1" or "0" depending on sendThreeNum,
     * and billingPeriod is left out when empty. The value is sent as its float string, so 4.99f
     * becomes "4.99".
     */
    public static final void reportSubscription(String appInstanceId, String token, float value, String billingPeriod, boolean sendThreeNum) {
        OkHttpClient client = createHttpClient();
        Request.Builder builder = new Request.Builder();
        Context context = AppContextProvider.getContext();
        String baseUrl = "https://subs.service.example/";
        String subUrl = RemoteConfig.getString(context, null, "server_sub_url", "https://subs.service.example/");
        if (!TextUtils.isEmpty(subUrl)) {
            baseUrl = subUrl;
        }
        builder.url(ServerHosts.resolve(baseUrl.concat("subscription/token/")));
        FormBody.Builder form = new FormBody.Builder();
        String packageName = context.getPackageName();
        form.add("packageName", packageName);
        form.add("UserToken", token);
        form.add("appInstanceId", appInstanceId);
        form.add("userValue", String.valueOf(value));
        if (!sendThreeNum) {
            form.add("send_3_num", "0");
        } else {
            form.add("send_3_num", "1");
        }
        
        if (!TextUtils.isEmpty(billingPeriod)) {
            form.add("billingPeriod", billingPeriod);
        }
        
        FormBody body = form.build();
        builder.method("POST", body);
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new SubscriptionReportCallback());
    }

    /**
     * Blocks the calling thread until the reply arrives, so it must stay off the main thread.
     * Network failures surface as IOException. It returns the body text, or an empty string when
     * there is no body, after logging it at level 6. The body is sent as form-urlencoded whatever
     * its parameter name says.
     */
    public static String postProToken(String url, String jsonBody) throws IOException {
        OkHttpClient client = createHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(ServerHosts.resolve(url));
        MediaType mediaType = MediaType.get("application/x-www-form-urlencoded");
        RequestBody body = RequestBody.create(jsonBody, mediaType);
        builder.method("POST", body);
        Request request = builder.build();
        Call call = client.newCall(request);
        Response response = call.execute();
        ResponseBody resBody = response.body();
        String result = resBody != null ? resBody.string() : "";
        AppLog.log(6, "IapFbUtils", "postProToken2: ".concat(result));
        return result;
    }

    /**
     * Each call builds a separate client rather than sharing one.
     */
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 30-second connect, read and write timeouts
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30, unit);
        builder.readTimeout(30, unit);
        builder.writeTimeout(30, unit);
        // The app's "commonly used URL" interceptor (AnacondaKt$handleCommonlyUsedUrl$1) has no file;
        // the addresses are pointed at this machine by ServerHosts instead.
        return builder.build();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
