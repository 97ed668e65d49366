package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import java.io.Closeable;

/** Abstract resource that can be closed. */
public abstract class AbstractCloseableBase extends CoroutineDispatcher implements AutoCloseable, Closeable {

    static {
        CoroutineDispatcher.Key.getClass();
    }
}
