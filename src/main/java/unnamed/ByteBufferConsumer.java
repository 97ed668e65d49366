/*
 * Callback that receives a byte buffer along with a consume context and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteBufferConsumer {
    void accept(final ByteBuffer buffer, final ConsumeContext context) throws IOException;
}
