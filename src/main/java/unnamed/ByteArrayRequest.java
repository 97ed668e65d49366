/*
 * Sends an HTTP request with an optional raw byte body and header map, then decodes the response
 * bytes to text and hands that text to a listener. parseResponse takes the charset from the
 * Content-Type parameters, falling back to ISO-8859-1, and pairs the text with a cache entry built
 * from the response. deliverResponse then optionally logs the body and passes the text to the
 * listener, which it reads under lock.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteArrayRequest extends HttpRequestSpec
{
    public final Map headers;
    public final byte body[];
    public final StringResponseListener listener;
    public final Object lock;
    public final NetworkEventLogger logger;

    public ByteArrayRequest(RequestSource requestSource, int method, String url, StringResponseListener responseListener,
            RequestErrorListener errorListener, byte requestBody[], Map requestHeaders, NetworkEventLogger eventLogger)
    {
        super(method, url, errorListener);
        lock = new Object();
        body = requestBody;
        headers = requestHeaders;
        logger = eventLogger;
        listener = responseListener;
    }

    @Override
    public final Map getHeaders()
    {
        Map map1 = headers;
        Map map = map1;
        // A null header map is returned as an empty map, so callers can iterate the result without
        // a null check.
        if (map1 == null)
        {
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final byte[] getBody()
    {
        byte bytes[] = body;
        byte result[] = bytes;
        // Returns the stored body unchanged; null means the request carries no body.
        if (bytes == null)
        {
            result = null;
        }
        return result;
    }

    @Override
    public final ParsedResponse parseResponse(HttpResponseData response)
    {
        byte data[] = response.data;
        String text;
        try
        {
            Map responseHeaders = response.headers;
            // This default applies when there is no headers map, no Content-Type entry, or no
            // charset parameter in it.
            String charset = "ISO-8859-1";
            if (responseHeaders != null)
            {
                String contentType = (String)responseHeaders.get("Content-Type");
                if (contentType != null)
                {
                    // Index 0 is the media type, so the loop starts at 1. Example: "text/html;
                    // charset=UTF-8" splits into "text/html" and " charset=UTF-8", which trims and
                    // splits into charset and UTF-8. The name match is case-sensitive, and the
                    // first charset parameter wins.
                    String params[] = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++)
                    {
                        String pair[] = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset"))
                        {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            text = new String(data, charset);
        }
        catch (UnsupportedEncodingException unsupportedEncodingException)
        {
            // An unsupported charset name falls back to the platform default charset, so the parse
            // still produces text.
            text = new String(data);
        }
        return new ParsedResponse(text, MediaRepository.parseCacheEntry(response));
    }

    @Override
    public final void deliverResponse(Object response)
    {
        String text = (String)response;
        NetworkEventLogger eventLogger = logger;
        // The logged bytes come from re-encoding the text with the platform default charset, so
        // they can differ from the bytes received.
        if (NetworkEventLogger.isEnabled() && text != null)
        {
            byte bytes[] = text.getBytes();
            eventLogger.logEvent("onNetworkResponseBody", new FutureCallbackWrapper(13, bytes));
        }
        ResponseListener responseListener;
        // Only the read of the listener is synchronized; onResponse runs after the lock is
        // released, so the callback never runs while holding it.
        synchronized (lock)
        {
            responseListener = listener;
        }
        responseListener.onResponse(text);
    }
}
