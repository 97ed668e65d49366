/*
 * Adds headers to outgoing HTTP requests, can replace form bodies with an encrypted payload, and
 * decrypts one field of successful JSON responses. The kind field selects the behaviour: 4 passes
 * requests through, 2 runs the full path, and any other value throws IllegalStateException. On the
 * full path a fresh request ID feeds TokenUtils.getParamsToken. Requests to ServerHosts.base()
 * also get a token from PlayIntegrityHelper or from a time-limited cache, and EncryptForm-marked
 * calls have their form fields sent through TokenUtils.createToken. When a response is processed,
 * its consumed body is replaced by a rebuilt one so later readers still get content.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.os.Handler;

import com.syneno.scrolly.App;
import com.syneno.scrolly.network.retrofit.util.annotation.EncryptForm;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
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

import retrofit2.Invocation;

public final class ApiInterceptor implements Interceptor {
    /**
     * Selects the branch taken in intercept; only 2 and 4 are handled, and every other value makes
     * intercept throw.
     */
    public final int kind;

    /**
     * The options argument is not read; interceptors built this way are always kind 4 and pass
     * requests straight through.
     */
    public ApiInterceptor(InterceptorHandler options) {
        this.kind = 4;
    }

    public ApiInterceptor(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 4: {
                // Kind 4 forwards the original request with no changes.
                return chain.proceed(chain.request());
            }
            case 2: {
                final Request request = chain.request();
                final String method = request.method();
                final Request.Builder builder = request.newBuilder();
                // A new random UUID per request is sent as a header and also used as input to
                // getParamsToken, so the params token is tied to this one request.
                final String requestId = UUID.randomUUID().toString();
                // getClass() here and in the later calls of this kind only forces a
                // NullPointerException if the value is null; it has no other effect.
                requestId.getClass();
                builder.header(StringDecoder.decode("", ""), requestId);
                builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                final TokenUtils tokenUtils = TokenUtils.instance;
                final Context appContext = App.appContext;
                final String paramsToken = tokenUtils.getParamsToken(AppContextProvider.getContext(), requestId);
                builder.header(StringDecoder.decode("", ""), paramsToken);
                // getCountry() gives the region code, for example "US" for en_US, and an empty
                // string for a locale such as plain "en"; the null check also turns a null into an
                // empty header value.
                String country = Locale.getDefault().getCountry();
                if (country == null) {
                    country = "";
                }
                builder.header(StringDecoder.decode("", ""), country);
                builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                final String url = request.url().toString();
                // Only URLs that begin with ServerHosts.base(), compared case-sensitively, get the
                // token header; requests to other hosts skip the body read and the token fetch
                // entirely.
                if (StringsKt.startsWith(url, ServerHosts.base(), false)) {
                    final RequestBody requestBody = request.body();
                    String bodyText;
                    if (requestBody != null) {
                        // The body is copied into a buffer only to read it as UTF-8 text; the
                        // original RequestBody is still the one sent unless the EncryptForm step
                        // replaces it.
                        final Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        bodyText = buffer.readUtf8();
                    } else {
                        bodyText = "";
                    }
                    // A missing, empty or whitespace-only body is replaced by a fixed string
                    // before it is handed to getTokenBlocking.
                    if (StringsKt.isBlank(bodyText)) {
                        bodyText = StringDecoder.decode("", "");
                    }
                    final Handler mainHandler = PlayIntegrityHelper.mainHandler;
                    String token;
                    // Holding the class lock serializes token fetches and cache access across
                    // concurrent requests, so two requests cannot both miss the cache and fetch at
                    // once, or read the token and its time while another request is writing them.
                    synchronized (PlayIntegrityHelper.class) {
                        // With the remote flag enable_integrity_token_cache off, every qualifying
                        // request fetches a fresh token using its own body; with the flag on, a
                        // stored token may be reused.
                        if (!RemoteConfig.getBoolean(AppContextProvider.getContext(), null, "enable_integrity_token_cache")) {
                            token = PlayIntegrityHelper.getTokenBlocking(bodyText);
                        } else {
                            final AdManager adManager = AdManager.INSTANCE;
                            final Lazy tokenPref = BillingManager.integrityTokenPref;
                            token = AdManager.getString((BooleanPref) tokenPref.getValue(), "");
                            final Lazy tokenTimePref = BillingManager.integrityTokenTimePref;
                            final BooleanPref tokenTimeKey = (BooleanPref) tokenTimePref.getValue();
                            tokenTimeKey.getClass();
                            final Long savedAt = (Long) AdManager.getLongPref(tokenTimeKey);
                            final long savedAtMillis = savedAt != null ? savedAt.longValue() : 0L;
                            // a cached token is reused for up to 8 hours
                            if (token == null || token.length() == 0 || System.currentTimeMillis() - savedAtMillis > 28800000L) {
                                token = PlayIntegrityHelper.getTokenBlocking(bodyText);
                                // A new token is stored only when it is non-empty, and the token
                                // and its time are written together. A failed fetch therefore
                                // leaves the previous cache entry in place, but this request still
                                // goes out with an empty token.
                                if (token != null && token.length() != 0) {
                                    AdManager.put((BooleanPref) tokenPref.getValue(), token);
                                    AdManager.put((BooleanPref) tokenTimePref.getValue(), System.currentTimeMillis());
                                }
                            }
                        }
                    }
                    // A null token still produces the header, with an empty value.
                    if (token == null) {
                        token = "";
                    }
                    final Lazy lazyHolder = DensityUtils.lazyInstance;
                    // The log entry carries only "<redacted>" or nothing in place of the token,
                    // and it is written only when DensityUtils.isDebuggable returns false.
                    if (!DensityUtils.isDebuggable(AppContextProvider.getContext())) {
                        final FileOutputStream logStream = AppLog.logStream;
                        AppLog.log(3, StringDecoder.decode("", ""),
                                ProtoUtil.concat("", "", token.isEmpty() ? "" : "<redacted>", new StringBuilder()));
                    }
                    final String tokenHeader = StringDecoder.decode("", "");
                    // addHeader appends a value, unlike the header calls around it, which replace
                    // any value already set under the same name.
                    builder.addHeader(tokenHeader, token);
                }
                builder.header(StringDecoder.decode("", ""), String.valueOf(2005));
                builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Retrofit tags each request it builds with an Invocation naming the interface
                // method; requests built elsewhere have no tag and are never encrypted.
                final Invocation invocation = request.tag(Invocation.class);
                final boolean methodEncrypted = (invocation != null ? (EncryptForm) invocation.method().getAnnotation(EncryptForm.class) : null) != null;
                EncryptForm classAnnotation;
                Class declaringClass;
                // The EncryptForm annotation counts whether it sits on the method itself or on the
                // interface that declares it.
                if (invocation != null && (declaringClass = invocation.method().getDeclaringClass()) != null) {
                    classAnnotation = (EncryptForm) declaringClass.getAnnotation(EncryptForm.class);
                } else {
                    classAnnotation = null;
                }
                // The HTTP method name must also contain a fixed substring, compared
                // case-sensitively. Only FormBody bodies are converted; other body types go out
                // unchanged.
                if ((methodEncrypted || classAnnotation != null) && StringsKt.contains(method, StringDecoder.decode("", ""), false)) {
                    final RequestBody formBody = request.body();
                    if (formBody instanceof FormBody) {
                        try {
                            final FormBody formRequestBody = (FormBody) formBody;
                            final JSONObject params = new JSONObject();
                            final int size = formRequestBody.size();
                            // Each field becomes a JSON string property. JSONObject.put
                            // overwrites, so for a repeated name such as a=1&a=2 only "2" is kept.
                            for (int i = 0; i < size; i++) {
                                params.put(formRequestBody.name(i),
                                        formRequestBody.value(i));
                            }
                            final TokenUtils encryptUtils = TokenUtils.instance;
                            final Context encryptAppContext = App.appContext;
                            final Context context = AppContextProvider.getContext();
                            final String paramsJson = params.toString();
                            paramsJson.getClass();
                            // createToken returns the encrypted body as the first element and a
                            // Long as the second; a null pair or a null first element leaves the
                            // request body unchanged.
                            final Pair encrypted = TokenUtils.createToken(context, paramsJson);
                            String encryptedBody;
                            if (encrypted != null) {
                                encryptedBody = (String) encrypted.getFirst();
                            } else {
                                encryptedBody = null;
                            }
                            Number encryptTime;
                            if (encrypted != null) {
                                encryptTime = (Long) encrypted.getSecond();
                            } else {
                                encryptTime = null;
                            }
                            if (encryptedBody != null) {
                                final RequestBody newBody = RequestBody.create(encryptedBody, MediaType.get(StringDecoder.decode("", "")));
                                builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                builder.method(method, newBody);
                                // The time header is added only when an encrypted body was set and
                                // createToken also returned a time.
                                if (encryptTime != null) {
                                    final long encryptTimeValue = encryptTime.longValue();
                                    final String timeHeader = StringDecoder.decode("", "");
                                    final String timeValue = String.valueOf(encryptTimeValue);
                                    timeValue.getClass();
                                    builder.addHeader(timeHeader, timeValue);
                                }
                            }
                        } catch (Exception ex) {
                            // A failure during encryption is printed and reported through
                            // recordException2. The request then proceeds with whatever builder
                            // changes were made before the error, normally keeping the original
                            // body.
                            ex.printStackTrace();
                            final String packageName = AppUtils2.packageName;
                            final String message = ProtoUtil.concat("", "", ex.getMessage(), new StringBuilder());
                            AppUtils2.recordException2(new Throwable(message));
                        }
                    }
                }
                Response response = chain.proceed(builder.build());
                // response.request() is the request as it finally left the rest of the chain, so
                // this check sees headers as actually sent, including changes made by later
                // interceptors.
                final Request sentRequest = response.request();
                final String timestampHeader = StringDecoder.decode("", "");
                sentRequest.getClass();
                final String timestamp = sentRequest.header(timestampHeader);
                // Responses are rewritten only when the sent request carries this header and the
                // status is 2xx; all other responses are returned exactly as received.
                if (timestamp != null && response.isSuccessful()) {
                    String bodyString = "";
                    try {
                        final ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            // string() reads and closes the body, so every path below, including
                            // the catch, attaches a rebuilt body; without it, downstream readers
                            // would find the body already consumed.
                            bodyString = responseBody.string();
                        } else {
                            bodyString = "";
                        }
                        if (bodyString.length() > 0) {
                            // A body that is not a JSON object makes this constructor throw;
                            // control then lands in the outer catch, which restores the raw text.
                            final JSONObject json = new JSONObject(bodyString);
                            final String optString = json.optString(StringDecoder.decode("", ""));
                            // optString yields an empty string when the key is absent.
                            final String encryptedData = optString == null ? "" : optString;
                            String newBodyString;
                            try {
                                // The header value is parsed as a long and used with the field's
                                // text to decrypt. A non-numeric header or any decryption error
                                // falls to the inner catch, which keeps the original body text
                                // unchanged.
                                String decrypted = TokenUtils.instance.decryptToken(Long.parseLong(timestamp), encryptedData);
                                if (decrypted == null) {
                                    decrypted = "";
                                }
                                // The decrypted text is stored back as an object if it parses as
                                // one, otherwise as an array, otherwise as a plain string. For
                                // example, "[1,2]" fails as an object and is stored as an array,
                                // while "" fails both and is stored as an empty string.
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
                            newBodyString.getClass();
                            MediaType contentType;
                            if (responseBody != null) {
                                contentType = responseBody.contentType();
                            } else {
                                contentType = null;
                            }
                            Charset charset = Charsets.UTF_8;
                            // A declared charset is used for encoding. Without one, ";
                            // charset=utf-8" is appended, so application/json becomes
                            // application/json; charset=utf-8, and encoding uses UTF-8.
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
                            charset.getClass();
                            buffer.writeString(newBodyString, 0, newBodyString.length(), charset);
                            final long size = buffer.size();
                            // The length passed is the encoded byte count rather than the
                            // character count, so "é" in UTF-8 counts as two bytes.
                            final ResponseBody newBody = ResponseBody.create(buffer, contentType, size);
                            final Response.Builder responseBuilder = response.newBuilder();
                            responseBuilder.body(newBody);
                            response = responseBuilder.build();
                        } else {
                            // An empty body is rebuilt as empty content with the same content-type
                            // handling, because string() already consumed the original.
                            final ResponseBody currentBody = response.body();
                            MediaType contentType;
                            if (currentBody != null) {
                                contentType = currentBody.contentType();
                            } else {
                                contentType = null;
                            }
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
                            charset.getClass();
                            buffer.writeString(bodyString, 0, bodyString.length(), charset);
                            final long size = buffer.size();
                            final ResponseBody newBody = ResponseBody.create(buffer, contentType, size);
                            final Response.Builder responseBuilder = response.newBuilder();
                            responseBuilder.body(newBody);
                            response = responseBuilder.build();
                        }
                    } catch (Exception ex) {
                        // Any failure after the request was sent, such as non-JSON text, is logged
                        // with its stack trace. The body is then rebuilt from bodyString, which
                        // stays empty if string() itself threw.
                        final String tag = StringDecoder.decode("", "");
                        final Lazy lazyHolder = DensityUtils.lazyInstance;
                        AppLog.log(6, tag, DensityUtils.stackTraceOf(ex));
                        final ResponseBody responseBody = response.body();
                        MediaType contentType;
                        if (responseBody != null) {
                            contentType = responseBody.contentType();
                        } else {
                            contentType = null;
                        }
                        Charset charset = Charsets.UTF_8;
                        Object mediaType = null;
                        if (contentType != null) {
                            final Charset declared = contentType.charset(null);
                            if (declared == null) {
                                final String withUtf8 = contentType + "; charset=utf-8";
                                try {
                                    mediaType = MediaType.get(withUtf8);
                                } catch (IllegalArgumentException ignored) {
                                    // the body is sent without a content type
                                }
                            } else {
                                mediaType = contentType;
                                charset = declared;
                            }
                        } else {
                            mediaType = contentType;
                        }
                        final Buffer buffer = new Buffer();
                        charset.getClass();
                        buffer.writeString(bodyString, 0, bodyString.length(), charset);
                        final long size = buffer.size();
                        final ResponseBody newBody = ResponseBody.create(buffer, (MediaType) mediaType, size);
                        final Response.Builder responseBuilder = response.newBuilder();
                        responseBuilder.body(newBody);
                        response = responseBuilder.build();
                    }
                }
                return response;
            }
            default:
                // kinds 0, 1, 3 and the progress kind (okhttp's own interceptors) are in src/left-out; nothing here creates them
                throw new IllegalStateException("ApiInterceptor kind " + this.kind);
        }
    }
}

