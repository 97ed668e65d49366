/*
 * Passes every request through unchanged and returns the chain's response; kind is stored but
 * never read, so all kinds behave alike.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A network interceptor of the client ObjectProvider's default kind builds (made with kind 5). What kind 5 added to
 * a request is written nowhere, so the request goes on unchanged.
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
