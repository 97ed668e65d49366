package unnamed;

import java.net.URI;

/**
 * Where the purchase-check, purchase-acknowledgement and redeem servers are reached. The code names
 * placeholder hosts for them; no run calls those: each address keeps its path and query and goes to
 * the server at the base URL set in the system property "scrolly.server.base", by default
 * http://127.0.0.1:8089/ on this machine.
 */
public final class ServerHosts {
    public static final String PROPERTY = "scrolly.server.base";
    public static final String DEFAULT_BASE = "http://127.0.0.1:8089/";

    private ServerHosts() {
    }

    public static String base() {
        String base = System.getProperty(PROPERTY, DEFAULT_BASE);
        return base.endsWith("/") ? base : base + "/";
    }

    /** The same path and query on the server at base(). */
    public static String resolve(String url) {
        URI uri = URI.create(url);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String query = uri.getRawQuery();
        return base() + path + (query == null ? "" : "?" + query);
    }
}
