/*
 * Passes every request down the OkHttp chain untouched and returns the downstream response as it
 * is.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app interceptor NetworkModule holds (the client of ObjectProvider's default kind adds it). Its work is written
 * nowhere, so the request goes on unchanged.
 */
public final class AppInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The same request object goes on, and an IOException from later interceptors or the
        // network reaches the caller.
        return chain.proceed(chain.request());
    }
}
