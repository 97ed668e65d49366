/*
 * Builds and caches Retrofit clients. getInstance keeps one client for the current
 * ServerHosts.base(), fitted with a JSON object converter and main-thread callbacks, and rebuilds
 * it when that address changes. tokenService keeps one ApiService per base address.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The Retrofit clients of the redeem server and the purchase-token check server. The redeem server is
 * reached at ServerHosts.base() (this machine); its answers are read as JSON objects and handed back
 * on the main thread.
 */
public final class ApiProvider {
    private static Retrofit instance;
    private static String instanceBase;

    private ApiProvider() {
    }

    public static synchronized Retrofit getInstance() {
        String base = ServerHosts.base();
        // Comparing with the address the client was built for lets a changed server setting apply
        // on the next call; callers still holding the old client keep using the old address.
        if (instance == null || !base.equals(instanceBase)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Callbacks are run by posting to the main looper, so enqueued call results arrive on
            // the main thread.
            instance = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(new JsonObjectConverter())
                    .callbackExecutor(mainHandler::post)
                    .build();
            instanceBase = base;
        }
        return instance;
    }

    private static final java.util.HashMap<String, ApiService> tokenServices = new java.util.HashMap<>();

    /** The purchase-token check service (InitHelper.fetchToken) at baseUrl, one per address. */
    public static synchronized ApiService tokenService(String baseUrl) {
        ApiService service = tokenServices.get(baseUrl);
        if (service == null) {
            // No converter is added, so this service can only return raw ResponseBody, which is
            // what ApiService declares.
            service = new Retrofit.Builder().baseUrl(baseUrl).build().create(ApiService.class);
            tokenServices.put(baseUrl, service);
        }
        return service;
    }

    /** Reads a response body as a JSONObject. */
    static final class JsonObjectConverter extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so other types
            // fall to later factories.
            if (type != JSONObject.class) {
                return null;
            }
            return body -> {
                try {
                    // Malformed JSON becomes an IOException, which Retrofit reports through the
                    // call's failure path.
                    return new JSONObject(body.string());
                } catch (JSONException e) {
                    throw new IOException(e);
                } finally {
                    // The body is closed in every case, after a parse or a failure alike.
                    body.close();
                }
            };
        }
    }
}
