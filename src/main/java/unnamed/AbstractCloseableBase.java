package unnamed;

import java.io.Closeable;

/** Abstract resource that can be closed. */
public abstract class AbstractCloseableBase extends AbstractResource implements AutoCloseable, Closeable {

    static {
        AbstractResource.GUARD.getClass();
    }
}
