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

public final class ApiInterceptor implements SlotLayerItem {
    public static final ApiInterceptor instance = new ApiInterceptor(1);
    public final int kind;

    public ApiInterceptor(InterceptorOptions options) {
        this.kind = 4;
    }

    public ApiInterceptor(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Response build(Chain chain) {
        switch (this.kind) {
            case 4: {
                return chain.proceed(chain.request);
            }
            case 3: {
                return this.proceedNetwork(chain);
            }
            case 2: {
                final Request request = chain.request;
                final String method = (String) request.method;
                final ModuleLoader builder = request.newBuilder();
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
                final String url = ((HttpUrl) request.url).urlString;
                ApiHostProvider.INSTANCE.getClass();
                if (StringsKt.startsWith(url, ApiHostProvider.getBaseUrl(), false)) {
                    final RequestBody requestBody = (RequestBody) request.body;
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
                    final Handler mainHandler = PlayIntegrityHelper.mainHandler;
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
                            tokenTimeKey.getClass();
                            final Long savedAt = (Long) AdManager.getLongPref(tokenTimeKey);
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
                    final Lazy lazyHolder = DensityUtils.lazyHolder;
                    if (!DensityUtils.isDebuggable(AppContextProvider.getApplicationContext())) {
                        final FileOutputStream logStream = AppLog.logStream;
                        AppLog.log(3, StringDecoder.decode("", ""),
                                ProtoUtil.concat("", "", token.isEmpty() ? "" : "<redacted>", new StringBuilder()));
                    }
                    final String tokenHeader = StringDecoder.decode("", "");
                    ((MultiTypeHolder2) builder.headers).put(tokenHeader, token);
                }
                builder.header(StringDecoder.decode("", ""), String.valueOf(2005));
                builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                final Invocation invocation = (Invocation) Invocation.class.cast(((Map) request.tags).get(Invocation.class));
                final boolean methodEncrypted = (invocation != null ? (EncryptForm) invocation.method.getAnnotation(EncryptForm.class) : null) != null;
                EncryptForm classAnnotation;
                Class declaringClass;
                if (invocation != null && (declaringClass = invocation.method.getDeclaringClass()) != null) {
                    classAnnotation = (EncryptForm) declaringClass.getAnnotation(EncryptForm.class);
                } else {
                    classAnnotation = null;
                }
                if ((methodEncrypted || classAnnotation != null) && StringsKt.contains(method, StringDecoder.decode("", ""), false)) {
                    final RequestBody formBody = (RequestBody) request.body;
                    if (formBody instanceof FormRequestBody) {
                        try {
                            final FormRequestBody formRequestBody = (FormRequestBody) formBody;
                            final JSONObject params = new JSONObject();
                            final int size = formRequestBody.names.size();
                            for (int i = 0; i < size; i++) {
                                params.put(AppDataLocator.encodeComponent(0, 0, 3, (String) formRequestBody.names.get(i)),
                                        AppDataLocator.encodeComponent(0, 0, 3, (String) formRequestBody.values.get(i)));
                            }
                            final TokenUtils encryptUtils = TokenUtils.instance;
                            final Context encryptAppContext = App.appContext;
                            final Context context = AppContextProvider.getContext();
                            final String paramsJson = params.toString();
                            paramsJson.getClass();
                            final Pair encrypted = TokenUtils.encryptParams(context, paramsJson);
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
                                final Pattern pattern = MediaType.PATTERN;
                                final BodyHolder newBody = RequestBodies.create(encryptedBody, MediaTypeParser.parse(StringDecoder.decode("", "")));
                                builder.header(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                builder.method(method, newBody);
                                if (encryptTime != null) {
                                    final long encryptTimeValue = encryptTime.longValue();
                                    final String timeHeader = StringDecoder.decode("", "");
                                    final String timeValue = String.valueOf(encryptTimeValue);
                                    timeValue.getClass();
                                    ((MultiTypeHolder2) builder.headers).put(timeHeader, timeValue);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            final String packageName = AppUtils2.packageName;
                            final String message = ProtoUtil.concat("", "", ex.getMessage(), new StringBuilder());
                            AppUtils2.recordException2(new Throwable(message));
                        }
                    }
                }
                Response response = chain.proceed(builder.build());
                final Request sentRequest = response.request;
                final String timestampHeader = StringDecoder.decode("", "");
                sentRequest.getClass();
                final String timestamp = ((Headers) sentRequest.headers).get(timestampHeader);
                if (timestamp != null && response.isSuccessful()) {
                    String bodyString = "";
                    try {
                        final ResponseBody responseBody = response.body;
                        if (responseBody != null) {
                            bodyString = responseBody.string();
                        } else {
                            bodyString = "";
                        }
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
                            newBodyString.getClass();
                            MediaType contentType;
                            if (responseBody != null) {
                                contentType = responseBody.contentType();
                            } else {
                                contentType = null;
                            }
                            Charset charset = Charsets.UTF_8;
                            if (contentType != null) {
                                final Pattern pattern = MediaType.PATTERN;
                                final Charset declared = contentType.charset(null);
                                if (declared == null) {
                                    final String withUtf8 = contentType + "; charset=utf-8";
                                    contentType = null;
                                    try {
                                        contentType = MediaTypeParser.parse(withUtf8);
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
                            final long size = buffer.size;
                            final RealResponseBody newBody = new RealResponseBody(contentType, size, buffer, 1);
                            final ResponseBuilder responseBuilder = response.newBuilder();
                            responseBuilder.body = newBody;
                            response = responseBuilder.build();
                        } else {
                            final ResponseBody currentBody = response.body;
                            MediaType contentType;
                            if (currentBody != null) {
                                contentType = currentBody.contentType();
                            } else {
                                contentType = null;
                            }
                            Charset charset = Charsets.UTF_8;
                            if (contentType != null) {
                                final Pattern pattern = MediaType.PATTERN;
                                final Charset declared = contentType.charset(null);
                                if (declared == null) {
                                    final String withUtf8 = contentType + "; charset=utf-8";
                                    contentType = null;
                                    try {
                                        contentType = MediaTypeParser.parse(withUtf8);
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
                            final long size = buffer.size;
                            final RealResponseBody newBody = new RealResponseBody(contentType, size, buffer, 1);
                            final ResponseBuilder responseBuilder = response.newBuilder();
                            responseBuilder.body = newBody;
                            response = responseBuilder.build();
                        }
                    } catch (Exception ex) {
                        final String tag = StringDecoder.decode("", "");
                        final Lazy lazyHolder = DensityUtils.lazyHolder;
                        AppLog.log(6, tag, DensityUtils.stackTraceOf(ex));
                        final ResponseBody responseBody = response.body;
                        MediaType contentType;
                        if (responseBody != null) {
                            contentType = responseBody.contentType();
                        } else {
                            contentType = null;
                        }
                        Charset charset = Charsets.UTF_8;
                        Object mediaType = null;
                        if (contentType != null) {
                            final Pattern pattern = MediaType.PATTERN;
                            final Charset declared = contentType.charset(null);
                            if (declared == null) {
                                final String withUtf8 = contentType + "; charset=utf-8";
                                try {
                                    mediaType = MediaTypeParser.parse(withUtf8);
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
                        final long size = buffer.size;
                        final RealResponseBody newBody = new RealResponseBody(mediaType, size, buffer, 1);
                        final ResponseBuilder responseBuilder = response.newBuilder();
                        responseBuilder.body = newBody;
                        response = responseBuilder.build();
                    }
                }
                return response;
            }
            default: {
                final Response response = chain.proceed(chain.request);
                final ResponseBuilder builder = response.newBuilder();
                final ResponseBody responseBody = response.body;
                ProgressResponseBody progressBody = null;
                if (responseBody != null) {
                    final ClientEntry clientEntry = (ClientEntry) ApiClientProvider.pendingCallbacks.get(((HttpUrl) response.request.url).urlString);
                    ChainScope chainScope;
                    if (clientEntry != null) {
                        chainScope = clientEntry.scope;
                    } else {
                        chainScope = null;
                    }
                    progressBody = new ProgressResponseBody(null, responseBody, chainScope);
                }
                builder.body = progressBody;
                return builder.build();
            }
            case 1: {
                final RealCall call = chain.call;
                synchronized (call) {
                    if (!call.expectMoreExchanges) {
                        throw new IllegalStateException("released");
                    }
                    if (call.responseBodyOpen) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (call.requestBodyOpen) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                final ExchangeFinder finder = call.exchangeFinder;
                finder.getClass();
                final ChainContext client = call.client;
                client.getClass();
                final ExchangeCodec codec;
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    codec = finder.findHealthyConnection(chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis,
                            client.pingIntervalMillis, !Intrinsics.areEqual((String) chain.request.method, "GET")).newCodec(client, chain);
                } catch (RouteException ex) {
                    finder.trackFailure(ex.lastConnectException);
                    throw ex;
                } catch (IOException ex) {
                    finder.trackFailure(ex);
                    throw new RouteException(ex);
                }
                finder.getClass();
                final Exchange exchange = new Exchange(0);
                exchange.call = call;
                exchange.finder = finder;
                exchange.codec = codec;
                exchange.connection = codec.getConnection();
                call.interceptorScopedExchange = exchange;
                call.exchange = exchange;
                synchronized (call) {
                    call.requestBodyOpen = true;
                    call.responseBodyOpen = true;
                }
                Response result = null;
                if (!call.canceled) {
                    result = Chain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
                } else {
                    IoErrors.fail("Canceled");
                }
                return result;
            }
            case 0: {
                System.currentTimeMillis();
                final Request request = chain.request;
                ResponseCacheMonitor cacheMonitor = new ResponseCacheMonitor(request, 7, null);
                CacheControl cacheControl = (CacheControl) request.cacheControl;
                if (cacheControl == null) {
                    final int flags = CacheControl.defaultFlags;
                    cacheControl = CacheControlParser.parse((Headers) request.headers);
                    request.cacheControl = cacheControl;
                }
                if (cacheControl.onlyIfCached) {
                    cacheMonitor = new ResponseCacheMonitor(null, 7, null);
                }
                final Request networkRequest = (Request) cacheMonitor.networkRequest;
                final Response cacheResponse = (Response) cacheMonitor.cacheResponse;
                Response result;
                if (networkRequest == null && cacheResponse == null) {
                    final ArrayList list = new ArrayList<>(20);
                    final Protocol http11 = Protocol.HTTP_1_1;
                    final RealResponseBody emptyBody = HttpUtils.emptyResponse;
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String[] array = (String[]) list.toArray(new String[0]);
                    final Headers headers = new Headers(array);
                    result = new Response(request, http11, "Unsatisfiable Request (only-if-cached)", 504, null, headers, emptyBody, null, null,
                            null, -1L, currentTimeMillis, null);
                } else if (networkRequest == null) {
                    cacheResponse.getClass();
                    final ResponseBuilder builder = cacheResponse.newBuilder();
                    final Response stripped = FlutterPlatformBridge.stripBody(cacheResponse);
                    ResponseBuilder.checkSupportResponse(stripped, "cacheResponse");
                    builder.cacheResponse = stripped;
                    result = builder.build();
                } else {
                    final Response networkResponse = chain.proceed(networkRequest);
                    if (cacheResponse != null) {
                        if (networkResponse.code == 304) {
                            final ResponseBuilder builder = cacheResponse.newBuilder();
                            final Headers cachedHeaders = cacheResponse.headers;
                            final Headers networkHeaders = networkResponse.headers;
                            final ArrayList list = new ArrayList<>(20);
                            final int cachedSize = cachedHeaders.size();
                            for (int i = 0; i < cachedSize; i++) {
                                final String name = cachedHeaders.name(i);
                                final String value = cachedHeaders.value(i);
                                if ((!"Warning".equalsIgnoreCase(name) || !StringsKt.startsWith(value, "", false)) && ("Content-Length"
                                        .equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name)
                                        || "Content-Type".equalsIgnoreCase(name) || !FlutterPlatformBridge.isEndToEnd(name)
                                        || networkHeaders.get(name) == null)) {
                                    name.getClass();
                                    value.getClass();
                                    list.add(name);
                                    list.add(StringsKt.trim(value).toString());
                                }
                            }
                            final int networkSize = networkHeaders.size();
                            for (int i = 0; i < networkSize; i++) {
                                final String name = networkHeaders.name(i);
                                if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name)
                                        && !"Content-Type".equalsIgnoreCase(name) && FlutterPlatformBridge.isEndToEnd(name)) {
                                    final String value = networkHeaders.value(i);
                                    name.getClass();
                                    value.getClass();
                                    list.add(name);
                                    list.add(StringsKt.trim(value).toString());
                                }
                            }
                            final String[] array = (String[]) list.toArray(new String[0]);
                            final MultiTypeHolder2 headersBuilder = new MultiTypeHolder2(11);
                            final ArrayList entries = (ArrayList) headersBuilder.delegate;
                            entries.getClass();
                            array.getClass();
                            final List asList = Arrays.asList(array);
                            asList.getClass();
                            entries.addAll(asList);
                            builder.headers = headersBuilder;
                            builder.sentRequestAtMillis = networkResponse.sentRequestAtMillis;
                            builder.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis;
                            final Response strippedCache = FlutterPlatformBridge.stripBody(cacheResponse);
                            ResponseBuilder.checkSupportResponse(strippedCache, "cacheResponse");
                            builder.cacheResponse = strippedCache;
                            final Response strippedNetwork = FlutterPlatformBridge.stripBody(networkResponse);
                            ResponseBuilder.checkSupportResponse(strippedNetwork, "networkResponse");
                            builder.networkResponse = strippedNetwork;
                            builder.build();
                            final ResponseBody networkBody = networkResponse.body;
                            networkBody.getClass();
                            networkBody.close();
                            throw null;
                        }
                        final ResponseBody cachedBody = cacheResponse.body;
                        if (cachedBody != null) {
                            HttpUtils.closeQuietly(cachedBody);
                        }
                    }
                    final ResponseBuilder builder = networkResponse.newBuilder();
                    final Response strippedCache = FlutterPlatformBridge.stripBody(cacheResponse);
                    ResponseBuilder.checkSupportResponse(strippedCache, "cacheResponse");
                    builder.cacheResponse = strippedCache;
                    final Response strippedNetwork = FlutterPlatformBridge.stripBody(networkResponse);
                    ResponseBuilder.checkSupportResponse(strippedNetwork, "networkResponse");
                    builder.networkResponse = strippedNetwork;
                    result = builder.build();
                }
                return result;
            }
        }
    }

    private Response proceedNetwork(final Chain chain) {
        try {
            final Exchange exchange = chain.exchange;
            exchange.getClass();
            final RealCall realCall = (RealCall) exchange.call;
            final ExchangeCodec exchangeCodec = (ExchangeCodec) exchange.codec;
            final RealConnection connection = (RealConnection) exchange.connection;
            final Request request = chain.request;
            final RequestBody requestBody = (RequestBody) request.body;
            final long currentTimeMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    exchangeCodec.writeRequestHeaders(request);
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
                final boolean permitsRequestBody = ResultKt2.permitsRequestBody((String) request.method);
                if (!permitsRequestBody || requestBody == null) {
                    realCall.messageDone(exchange, true, false, null);
                } else {
                    if ("100-continue".equalsIgnoreCase(((Headers) request.headers).get("Expect"))) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            exchangeCodec.flushRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        responseBuilder = exchange.readResponseHeaders(true);
                    }
                    if (responseBuilder == null) {
                        requestBody.getClass();
                        final long contentLength = requestBody.contentLength();
                        final Sink sink = exchangeCodec.createRequestBody(request, contentLength);
                        final RequestBodySink bodySink = new RequestBodySink(exchange, sink, contentLength);
                        final BufferedSink bufferedSink = new BufferedSink(bodySink);
                        requestBody.writeTo(bufferedSink);
                        bufferedSink.close();
                    } else {
                        realCall.messageDone(exchange, true, false, null);
                        if (connection.http2Connection == null) {
                            exchangeCodec.getConnection().noNewExchanges();
                        }
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    exchangeCodec.finishRequest();
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
            } catch (IOException e) {
                if (e instanceof ConnectionShutdownException) {
                    throw e;
                }
                if (!exchange.hasFailure) {
                    throw e;
                }
                sendRequestException = e;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                    responseBuilder.getClass();
                }
                responseBuilder.request = request;
                responseBuilder.protocol = connection.protocol;
                responseBuilder.sentRequestAtMillis = currentTimeMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = responseBuilder.build();
                int code = response.code;
                if (code == 100 || 102 <= code && code < 200) {
                    final ResponseBuilder informationalBuilder = exchange.readResponseHeaders(false);
                    informationalBuilder.getClass();
                    informationalBuilder.request = request;
                    informationalBuilder.protocol = connection.protocol;
                    informationalBuilder.sentRequestAtMillis = currentTimeMillis;
                    informationalBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = informationalBuilder.build();
                    code = response.code;
                }
                final ResponseBuilder builder = response.newBuilder();
                RealResponseBody body;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    final String contentType = Response.header(response, "Content-Type");
                    final long contentLength = exchangeCodec.reportedContentLength(response);
                    final Source source = exchangeCodec.openResponseBodySource(response);
                    final ResponseBodySource bodySource = new ResponseBodySource(exchange, source, contentLength);
                    body = new RealResponseBody(contentType, contentLength, new BufferedSource(bodySource), 0);
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
                builder.body = body;
                final Response result = builder.build();
                final Request sentRequest = result.request;
                sentRequest.getClass();
                if ("close".equalsIgnoreCase(((Headers) sentRequest.headers).get("Connection"))
                        || "close".equalsIgnoreCase(Response.header(result, "Connection"))) {
                    exchangeCodec.getConnection().noNewExchanges();
                }
                if (code == 204 || code == 205) {
                    final ResponseBody responseBody = result.body;
                    if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                        final ResponseBody currentBody = result.body;
                        throw new ProtocolException(new StringBuilder("HTTP ").append(code)
                                .append(" had non-zero Content-Length: ")
                                .append(currentBody != null ? Long.valueOf(currentBody.contentLength()) : null).toString());
                    }
                }
                return result;
            } catch (IOException e) {
                if (sendRequestException != null) {
                    ExceptionsKt.addSuppressed(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
