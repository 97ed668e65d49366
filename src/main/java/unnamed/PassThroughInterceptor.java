package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The second interceptor of MediaUtils' HTTP client: hands the request on unchanged (ApiInterceptor kind 4 as its own
 * class; ApiInterceptor stays out of the build, its other kinds being okhttp internals).
 */
public final class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
