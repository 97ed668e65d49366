/*
 * Stand-in for the purchase-check, purchase-acknowledgement, subscription-report and redeem-code
 * servers (placeholder hosts in PurchaseAckTask, IapTokenUploader, InitHelper and the redeem API).
 * Tests start it on 127.0.0.1 with a free port and point the app at it with
 * ServerHosts.PROPERTY (start() does that, close() undoes it). It ALWAYS refuses: every request is
 * recorded and answered 403 with {"code":403,"msg":"refused"}. Nothing is ever verified or granted.
 */
package com.syneno.scrolly.billing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ServerHosts;

public final class RefusingServer implements AutoCloseable {
    public static final String REFUSAL = "{\"code\":403,\"msg\":\"refused\"}";

    /** One request as it arrived. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    private final HttpServer server;
    private final String previousBase;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private RefusingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        previousBase = System.getProperty(ServerHosts.PROPERTY);
        System.setProperty(ServerHosts.PROPERTY, baseUrl());
    }

    public static RefusingServer start() throws IOException {
        return new RefusingServer();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests so far, in order. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
            }
        }
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(new Request(exchange.getRequestMethod(),
                exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query),
                body.toString(StandardCharsets.UTF_8.name())));
        byte[] answer = REFUSAL.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(403, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        if (previousBase == null) {
            System.clearProperty(ServerHosts.PROPERTY);
        } else {
            System.setProperty(ServerHosts.PROPERTY, previousBase);
        }
    }
}
