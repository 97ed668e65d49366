// Left out of ApiInterceptor (R8-merged okhttp3.Interceptor; session r4-api): okhttp's own interceptors, which reach okhttp internals
// (okhttp3.internal.*: RealCall, Exchange, ExchangeFinder, ExchangeCodec, RealConnection, RouteException, RealResponseBody,
// the internal fields of Request/Response.Builder/CacheControl) and that nothing in the build creates - kind 0 (CacheInterceptor),
// kind 1 (ConnectInterceptor, the static `instance`, which nothing names) and kind 3 (CallServerInterceptor: proceedNetwork with
// its sneakyThrow helper); and the default kind, a download-progress interceptor that nothing creates, whose app classes
// (ProgressResponseBody, ClientEntry, ChainScope, ApiClientProvider.pendingCallbacks) have no file. Kept in the build: kind 2
// (the app's API header/token/encrypted-form interceptor) and kind 4 (pass-through), both on okhttp's public API.

public final class ApiInterceptor implements SlotLayerItem {
    /**
     * A shared kind 1 instance, so the connect branch needs no new object for each call.
     */
    public static final ApiInterceptor instance = new ApiInterceptor(1);

    @Override
    public final Response build(Chain chain) {
        // The branch is chosen by kind alone. Kinds 0, 1 and 3 have their own cases, and every
        // other kind falls to default.
        switch (this.kind) {
            case 3: {
                // Kind 3 writes the request and reads the response on the exchange that an earlier
                // kind 1 interceptor set up in the chain.
                return this.proceedNetwork(chain);
            }
            default: {
                // Proceeds first and then rebuilds the response with a wrapped body. The
                // response's status and headers are carried over by newBuilder.
                final Response response = chain.proceed(chain.request);
                final ResponseBuilder builder = response.newBuilder();
                final ResponseBody responseBody = response.body;
                ProgressResponseBody progressBody = null;
                if (responseBody != null) {
                    // Progress callbacks are looked up by the response request's URL string. With
                    // no entry, the wrapper gets a null scope.
                    final ClientEntry clientEntry = (ClientEntry) ApiClientProvider.pendingCallbacks.get(((HttpUrl) response.request.url).urlString);
                    ChainScope chainScope;
                    if (clientEntry != null) {
                        chainScope = clientEntry.scope;
                    } else {
                        chainScope = null;
                    }
                    progressBody = new ProgressResponseBody(null, responseBody, chainScope);
                }
                // The builder's body is replaced every time, so a response with no body comes back
                // with a null body.
                builder.body = progressBody;
                return builder.build();
            }
            case 1: {
                final RealCall call = chain.call;
                // Under the call's lock, connecting requires that the call still expects exchanges
                // and that neither body is open. Otherwise it throws "released" or "Check
                // failed.".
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
                // getClass() on a null reference throws NullPointerException, so these calls only
                // check that the finder and client are present.
                finder.getClass();
                final ChainContext client = call.client;
                client.getClass();
                final ExchangeCodec codec;
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // Uses the chain's connect, read and write timeouts and the client's ping
                    // interval. The last argument is true for any method but GET, for example
                    // POST.
                    codec = finder.findHealthyConnection(chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis,
                            client.pingIntervalMillis, !Intrinsics.areEqual((String) chain.request.method, "GET")).newCodec(client, chain);
                } catch (RouteException ex) {
                    // A RouteException is recorded by its last connect exception and then rethrown
                    // unchanged.
                    finder.trackFailure(ex.lastConnectException);
                    throw ex;
                } catch (IOException ex) {
                    finder.trackFailure(ex);
                    // Any other IOException is recorded and wrapped in a RouteException, so
                    // callers see a single route failure type.
                    throw new RouteException(ex);
                }
                finder.getClass();
                final Exchange exchange = new Exchange(0);
                exchange.call = call;
                exchange.finder = finder;
                exchange.codec = codec;
                exchange.connection = codec.getConnection();
                // The exchange is stored both as the interceptor-scoped exchange and as the
                // current one, so later steps of the chain can reach it.
                call.interceptorScopedExchange = exchange;
                call.exchange = exchange;
                synchronized (call) {
                    // Marking both bodies open under the lock makes a second connect on this call
                    // fail the checks above with "Check failed.".
                    call.requestBodyOpen = true;
                    call.responseBodyOpen = true;
                }
                Response result = null;
                // Only an uncanceled call proceeds, through a copy of the chain that carries the
                // new exchange. A canceled call reports "Canceled" instead.
                if (!call.canceled) {
                    result = Chain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
                } else {
                    IoErrors.fail("Canceled");
                }
                return result;
            }
            // Kind 0 chooses between the cache and the network using the monitor's network request
            // and cached response.
            case 0: {
                System.currentTimeMillis();
                final Request request = chain.request;
                ResponseCacheMonitor cacheMonitor = new ResponseCacheMonitor(request, 7, null);
                CacheControl cacheControl = (CacheControl) request.cacheControl;
                // The parsed cache control is stored back on the request, so the headers are
                // parsed at most once for each request.
                if (cacheControl == null) {
                    final int flags = CacheControl.defaultFlags;
                    cacheControl = CacheControlParser.parse((Headers) request.headers);
                    request.cacheControl = cacheControl;
                }
                // For only-if-cached requests the monitor is rebuilt with no request.
                if (cacheControl.onlyIfCached) {
                    cacheMonitor = new ResponseCacheMonitor(null, 7, null);
                }
                final Request networkRequest = (Request) cacheMonitor.networkRequest;
                final Response cacheResponse = (Response) cacheMonitor.cacheResponse;
                Response result;
                // With neither a network request nor a cached response, a 504 is built locally. It
                // has HTTP/1.1, no headers, an empty body, a sent time of -1 and a received time
                // of now.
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
                        // A 304 keeps the cached response and merges headers into it. Cached
                        // headers stay when they are Content-Length, Content-Encoding or
                        // Content-Type, when isEndToEnd rejects them, or when the network response
                        // lacks them.
                        if (networkResponse.code == 304) {
                            final ResponseBuilder builder = cacheResponse.newBuilder();
                            final Headers cachedHeaders = cacheResponse.headers;
                            final Headers networkHeaders = networkResponse.headers;
                            final ArrayList list = new ArrayList<>(20);
                            final int cachedSize = cachedHeaders.size();
                            // Example: cached "Content-Type: text/html" is kept, and the loop
                            // below skips the network's Content-Type, so the cached type wins.
                            // Values are trimmed before they are added.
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
                            // Network headers are added only when they are end-to-end and are not
                            // one of the three content headers, so they replace the cached copies
                            // that were dropped above.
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
                            // The flat name/value list, for example [name1, value1, name2,
                            // value2], is copied into a new header holder that becomes the
                            // builder's headers.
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
                        // When the network gave a full response, the cached body is closed quietly
                        // before it is discarded, so its resources are released.
                        final ResponseBody cachedBody = cacheResponse.body;
                        if (cachedBody != null) {
                            HttpUtils.closeQuietly(cachedBody);
                        }
                    }
                    // The network response is returned with body-stripped copies of the cached and
                    // network responses attached.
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

    /**
     * Sends the request headers, sends the body when allowed, then reads the response and wraps
     * its body, all on the chain's existing exchange.
     */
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
                // A method that does not permit a body, or a request without one, ends the request
                // message right after the headers.
                if (!permitsRequestBody || requestBody == null) {
                    realCall.messageDone(exchange, true, false, null);
                } else {
                    // With "Expect: 100-continue", the headers are flushed and the response
                    // headers are read early. A non-null builder means the server has already
                    // answered.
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
                    // The body is written only when no early answer came. It goes through a sink
                    // that is tied to the exchange and the declared content length.
                    if (responseBuilder == null) {
                        requestBody.getClass();
                        final long contentLength = requestBody.contentLength();
                        final Sink sink = exchangeCodec.createRequestBody(request, contentLength);
                        final RequestBodySink bodySink = new RequestBodySink(exchange, sink, contentLength);
                        final BufferedSink bufferedSink = new BufferedSink(bodySink);
                        requestBody.writeTo(bufferedSink);
                        bufferedSink.close();
                    } else {
                        // After an early answer the body is never sent. On a connection that is
                        // not HTTP/2, the connection then takes no new exchanges.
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
                // A connection-shutdown error is always rethrown. Any other send error is kept
                // only when the exchange has recorded a failure, so the server's response can
                // still be read.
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
                    // Response headers are read here unless the 100-continue step has already read
                    // them.
                    responseBuilder = exchange.readResponseHeaders(false);
                    responseBuilder.getClass();
                }
                responseBuilder.request = request;
                responseBuilder.protocol = connection.protocol;
                responseBuilder.sentRequestAtMillis = currentTimeMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = responseBuilder.build();
                int code = response.code;
                // A 100 or 102-199 informational response causes one more header read. For
                // example, a 103 is replaced by the response that follows it. A 101 is kept.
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
                    // The body wrapper gets the content length reported by the codec and a
                    // buffered source on the exchange, so reads report back to the exchange.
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
                // "Connection: close" in either the request or the response stops the connection
                // from taking new exchanges.
                if ("close".equalsIgnoreCase(((Headers) sentRequest.headers).get("Connection"))
                        || "close".equalsIgnoreCase(Response.header(result, "Connection"))) {
                    exchangeCodec.getConnection().noNewExchanges();
                }
                // A 204 or 205 must have no body bytes. For example, a 204 reporting length 12
                // throws "HTTP 204 had non-zero Content-Length: 12". A missing body counts as -1.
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
                // If the read also fails after a kept send error, the read error is added as
                // suppressed and the send error is thrown.
                if (sendRequestException != null) {
                    ExceptionsKt.addSuppressed(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged, so build needs no throws
            // clause for IOException.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is.
        throw (T) thrown;
    }
}
