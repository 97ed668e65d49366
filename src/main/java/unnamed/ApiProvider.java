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
 * The Retrofit client of the redeem server. It is reached at ServerHosts.base() (this machine);
 * answers are read as JSON objects and handed back on the main thread.
 */
public final class ApiProvider {
    private static Retrofit instance;
    private static String instanceBase;

    private ApiProvider() {
    }

    public static synchronized Retrofit getInstance() {
        String base = ServerHosts.base();
        if (instance == null || !base.equals(instanceBase)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            instance = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(new JsonObjectConverter())
                    .callbackExecutor(mainHandler::post)
                    .build();
            instanceBase = base;
        }
        return instance;
    }

    /** Reads a response body as a JSONObject. */
    static final class JsonObjectConverter extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != JSONObject.class) {
                return null;
            }
            return body -> {
                try {
                    return new JSONObject(body.string());
                } catch (JSONException e) {
                    throw new IOException(e);
                } finally {
                    body.close();
                }
            };
        }
    }
}
