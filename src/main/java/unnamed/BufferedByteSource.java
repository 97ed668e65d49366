/*
 * Declares a buffered byte source that is also a ReadableByteChannel, adding reads of bytes,
 * shorts, ints, decimal longs, UTF-8 lines and strings and byte strings, plus search for a byte
 * string, option selection, skip and require.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.ByteString;
import okio.Options;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel
{
    long indexOfByteString(final ByteString target);

    void require(final long byteCount);

    InputStream inputStream();

    String readUtf8Line() throws EOFException;

    String readString(final Charset charset);

    byte readByte();

    short readShort();

    int select(final Options options);

    long readDecimalLong() throws EOFException;

    int readInt();

    String readUtf8(final long byteCount) throws EOFException;

    ByteString readByteString(final long byteCount);

    void skip(final long byteCount);
}
