/*
 * Call abstraction that can be cloned and cancelled, exposes its OkHttp request, and returns
 * Retrofit responses from execute or through enqueue.
 */
package unnamed;

import java.io.IOException;

public interface NetworkCall<T> extends Cloneable {
    void cancel();

    NetworkCall clone();

    okhttp3.Request request();

    retrofit2.Response execute() throws IOException;

    void enqueue(retrofit2.Callback callback);

    boolean isCanceled();
}
