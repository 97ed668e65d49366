package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;

import com.syneno.scrolly.App;
import com.syneno.scrolly.network.retrofit.util.annotation.EncryptForm;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Invocation;

/**
 * The app's API interceptor (ApiInterceptor kind 2 as its own class, on okhttp's public API; ApiInterceptor stays out
 * of the build). Each request gets a request id, its params token (TokenUtils), the country and fixed client headers;
 * a request to the app's server also gets a Play Integrity token for its body (cached up to 8 hours when remote config
 * enables the cache). A form of a service method marked @EncryptForm is sent encrypted (TokenUtils.createToken); the
 * answer to such a request is decrypted with the same token, its data field replaced by the plain JSON.
 */
public final class ApiHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        final String method = request.method();
        final Request.Builder builder = request.newBuilder();
        final String requestId = UUID.randomUUID().toString();
        requestId.getClass();
        builder.header(StringDecoder.decode("", ""), requestId);
        builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        final TokenUtils tokenUtils = TokenUtils.instance;
        final Context appContext = App.appContext;
        final String paramsToken = tokenUtils.getParamsToken(AppContextProvider.getContext(), requestId);
        builder.header(StringDecoder.decode("", ""), paramsToken);
        String country = Locale.getDefault().getCountry();
        if (country == null) {
            country = "";
        }
        builder.header(StringDecoder.decode("", ""), country);
        builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        final String url = request.url().toString();
        if (StringsKt.startsWith(url, ServerHosts.base(), false)) {
            final RequestBody requestBody = request.body();
            String bodyText;
            if (requestBody != null) {
                final Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                bodyText = buffer.readUtf8();
            } else {
                bodyText = "";
            }
            if (StringsKt.isBlank(bodyText)) {
                bodyText = StringDecoder.decode("", "");
            }
            String token;
            synchronized (PlayIntegrityHelper.class) {
                if (!RemoteConfig.isEnabled(AppContextProvider.getContext(), null, "enable_integrity_token_cache")) {
                    token = PlayIntegrityHelper.getTokenBlocking(bodyText);
                } else {
                    final AdManager adManager = AdManager.INSTANCE;
                    final Lazy tokenPref = BillingManager.integrityTokenPref;
                    token = AdManager.getStringPref(adManager, (BooleanPref) tokenPref.getValue());
                    final Lazy tokenTimePref = BillingManager.integrityTokenTimePref;
                    final BooleanPref tokenTimeKey = (BooleanPref) tokenTimePref.getValue();
                    final Long savedAt = AdManager.getLongPref(tokenTimeKey);
                    final long savedAtMillis = savedAt != null ? savedAt.longValue() : 0L;
                    // a cached token is reused for up to 8 hours
                    if (token == null || token.length() == 0 || System.currentTimeMillis() - savedAtMillis > 28800000L) {
                        token = PlayIntegrityHelper.getTokenBlocking(bodyText);
                        if (token != null && token.length() != 0) {
                            AdManager.put((BooleanPref) tokenPref.getValue(), token);
                            AdManager.put((BooleanPref) tokenTimePref.getValue(), System.currentTimeMillis());
                        }
                    }
                }
            }
            if (token == null) {
                token = "";
            }
            if (!DensityUtils.isDebuggable(AppContextProvider.getApplicationContext())) {
                AppLog.log(3, StringDecoder.decode("", ""),
                        ProtoUtil.concat("", "", token.isEmpty() ? "" : "<redacted>", new StringBuilder()));
            }
            builder.addHeader(StringDecoder.decode("", ""), token);
        }
        builder.header(StringDecoder.decode("", ""), String.valueOf(2005));
        builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        final Invocation invocation = request.tag(Invocation.class);
        final boolean methodEncrypted = invocation != null && invocation.method().getAnnotation(EncryptForm.class) != null;
        EncryptForm classAnnotation = null;
        if (invocation != null && invocation.method().getDeclaringClass() != null) {
            classAnnotation = invocation.method().getDeclaringClass().getAnnotation(EncryptForm.class);
        }
        if ((methodEncrypted || classAnnotation != null) && StringsKt.contains(method, StringDecoder.decode("", ""), false)) {
            final RequestBody formBody = request.body();
            if (formBody instanceof FormBody) {
                try {
                    final FormBody form = (FormBody) formBody;
                    final JSONObject params = new JSONObject();
                    final int size = form.size();
                    for (int i = 0; i < size; i++) {
                        params.put(form.name(i), form.value(i));
                    }
                    final String paramsJson = params.toString();
                    final Pair encrypted = TokenUtils.createToken(AppContextProvider.getContext(), paramsJson);
                    final String encryptedBody = encrypted != null ? (String) encrypted.getFirst() : null;
                    final Number encryptTime = encrypted != null ? (Long) encrypted.getSecond() : null;
                    if (encryptedBody != null) {
                        final RequestBody newBody = RequestBody.create(encryptedBody, MediaType.get(StringDecoder.decode("", "")));
                        builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        builder.method(method, newBody);
                        if (encryptTime != null) {
                            builder.addHeader(StringDecoder.decode("", ""), String.valueOf(encryptTime.longValue()));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    final String message = ProtoUtil.concat("", "", ex.getMessage(), new StringBuilder());
                    AppUtils2.recordException2(new Throwable(message));
                }
            }
        }
        Response response = chain.proceed(builder.build());
        final Request sentRequest = response.request();
        final String timestamp = sentRequest.header(StringDecoder.decode("", ""));
        if (timestamp != null && response.isSuccessful()) {
            String bodyString = "";
            try {
                final ResponseBody responseBody = response.body();
                bodyString = responseBody != null ? responseBody.string() : "";
                if (bodyString.length() > 0) {
                    final JSONObject json = new JSONObject(bodyString);
                    final String optString = json.optString(StringDecoder.decode("", ""));
                    final String encryptedData = optString == null ? "" : optString;
                    String newBodyString;
                    try {
                        String decrypted = TokenUtils.instance.decryptToken(Long.parseLong(timestamp), encryptedData);
                        if (decrypted == null) {
                            decrypted = "";
                        }
                        try {
                            json.put(StringDecoder.decode("", ""), new JSONObject(decrypted));
                        } catch (Exception notObject) {
                            try {
                                json.put(StringDecoder.decode("", ""), new JSONArray(decrypted));
                            } catch (Exception notArray) {
                                json.put(StringDecoder.decode("", ""), decrypted);
                            }
                        }
                        newBodyString = json.toString();
                    } catch (Exception decryptError) {
                        newBodyString = bodyString;
                    }
                    response = withBody(response, responseBody != null ? responseBody.contentType() : null, newBodyString);
                } else {
                    final ResponseBody currentBody = response.body();
                    response = withBody(response, currentBody != null ? currentBody.contentType() : null, bodyString);
                }
            } catch (Exception ex) {
                AppLog.log(6, StringDecoder.decode("", ""), DensityUtils.stackTraceOf(ex));
                final ResponseBody responseBody = response.body();
                response = withBody(response, responseBody != null ? responseBody.contentType() : null, bodyString);
            }
        }
        return response;
    }

    /** The response with its body replaced by text, in the content type's charset (UTF-8 when it names none). */
    private static Response withBody(Response response, MediaType contentType, String text) {
        Charset charset = Charsets.UTF_8;
        if (contentType != null) {
            final Charset declared = contentType.charset(null);
            if (declared == null) {
                final String withUtf8 = contentType + "; charset=utf-8";
                contentType = null;
                try {
                    contentType = MediaType.get(withUtf8);
                } catch (IllegalArgumentException ignored) {
                    // the body is sent without a content type
                }
            } else {
                charset = declared;
            }
        }
        final Buffer buffer = new Buffer();
        buffer.writeString(text, 0, text.length(), charset);
        final ResponseBody newBody = ResponseBody.create(buffer, contentType, buffer.size());
        return response.newBuilder().body(newBody).build();
    }
}
