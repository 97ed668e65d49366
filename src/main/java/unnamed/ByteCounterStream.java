/*
 * Output stream that keeps no data and only adds up the number of bytes written in its public
 * count field.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {

    public long count = 0;

    @Override
    public final void write(int oneByte) {
        this.count++;
    }

    @Override
    public final void write(byte[] buffer) {
        this.count += buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        // Array writes are bounds-checked like the OutputStream contract; the final test catches
        // int overflow when offset plus length wraps negative.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
