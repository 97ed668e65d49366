/*
 * Stand-in for the template store server (the base URL the app keeps in remote config /
 * ColorPalette.baseUrl). Tests start it on 127.0.0.1 with a free port and point the base URL at
 * baseUrl(); it serves the files under the folder given to start(File): GET /a/b.json answers
 * root/a/b.json, a folder answers its index.json, anything else 404. No store data ships with the app,
 * so start() (whose folder, src/main/assets/store, does not exist) answers every request 404 and only
 * records the paths asked for (requests()). Nothing else is called.
 */
package com.syneno.scrolly.store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TemplateStoreServer implements AutoCloseable {
    public static final File DEFAULT_ROOT = new File("src/main/assets/store");

    private final HttpServer server;
    private final File root;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private TemplateStoreServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    public static TemplateStoreServer start() throws IOException {
        return new TemplateStoreServer(DEFAULT_ROOT);
    }

    public static TemplateStoreServer start(File root) throws IOException {
        return new TemplateStoreServer(root);
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The paths asked for so far, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        File file = new File(root, path).getCanonicalFile();
        if (file.isDirectory()) {
            file = new File(file, "index.json");
        }
        byte[] body;
        int status;
        if (!file.getPath().startsWith(root.getPath()) || !file.isFile() || !"GET".equals(exchange.getRequestMethod())) {
            status = 404;
            body = new byte[0];
        } else {
            status = 200;
            body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json" : "application/octet-stream");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
