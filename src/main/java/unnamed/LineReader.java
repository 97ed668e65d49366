package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public final FileInputStream inputStream;

    public int bufferPos;
    public int bufferLen;

    /**
     * Constructs a new {@code LineReader} over the given stream with an 8192-byte buffer.
     *
     * @param inputStream the input stream to wrap.
     * @param charset     the charset used to decode bytes; only {@code r84.a} is accepted.
     */
    public LineReader(final FileInputStream inputStream, final Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(Charsets.UTF_8)) {
            TypedDispatcher.throwIllegalArgument("Unsupported encoding");
            throw null;
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Returns the next line from this reader, without its terminating {@code "\n"}.
     * A {@code "\r"} before the {@code "\n"} is dropped when the whole line lies in one buffer fill.
     *
     * @return the contents of the line.
     * @throws EOFException if the end of the stream is reached before a line terminator.
     * @throws IOException  if the reader is closed or some other I/O error occurs.
     */
    public final String readLine() throws IOException {
        int p;

        synchronized (inputStream) {

            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            if (bufferPos >= bufferLen) {
                int count = inputStream.read(buffer, 0, buffer.length);

                if (count == -1) {
                    throw new EOFException();
                }

                bufferPos = 0;
                bufferLen = count;
            }
            for (p = bufferPos; p != bufferLen; p++) {
                if (buffer[p] != '\n')
                    continue;
                int lineEnd = (p != bufferPos && buffer[p - 1] == '\r') ? p - 1 : p;
                String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                bufferPos = p + 1;
                return res;
            }
            LineBuffer out = new LineBuffer(this, (bufferLen - bufferPos) + 80);
            while (true) {
                out.write(buffer, bufferPos, bufferLen - bufferPos);

                bufferLen = -1;

                InputStream in = inputStream;
                int count = in.read(buffer, 0, buffer.length);
                if (count == -1) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferLen = count;

                for (p = 0; p != bufferLen; p++) {
                    if (buffer[p] != '\n')
                        continue;
                    if (p != bufferPos)
                        out.write(buffer, bufferPos, p - bufferPos);
                    bufferPos = p + 1;
                    return out.toString();
                }
            }
        }
    }

    @Override public final void close() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }
}
