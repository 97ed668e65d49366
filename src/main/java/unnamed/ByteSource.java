package unnamed;

import java.io.Closeable;

/**
 * A source that reads bytes into a buffer and has its own timeout.
 */
public interface ByteSource extends Closeable {
    /**
     * Returns the number of bytes read into sink.
     */
    long read(DataBuffer sink, long byteCount);

    IoTimeout timeout();
}
