package unnamed;

import java.io.IOException;

public interface NetworkCall<T> extends Cloneable {
    void cancel();

    NetworkCall clone();

    i85 request();

    wa3 execute() throws IOException;

    void enqueue(nw callback);

    boolean isCanceled();
}
