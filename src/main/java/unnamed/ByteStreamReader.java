/*
 * Reads an InputStream to its end into one byte array by filling a queue of growing chunks and
 * then joining them: readAllBytes fills chunks until read returns -1 or 2147483639 bytes are held,
 * and concatChunks copies the first n queued bytes into one array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import com.google.common.primitives.Ints;

public abstract class ByteStreamReader
{

    public static byte[] concatChunks(final ArrayDeque arrayDeque, final int n) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        final byte[] exception = (byte[]) arrayDeque.remove();
        // A first chunk of exactly n bytes is returned with no copy; otherwise later chunks are
        // copied after it until n bytes are placed, the last one possibly in part.
        if (exception.length == n) {
            return exception;
        }
        final byte[] copyOf = Arrays.copyOf(exception, n);
        int i;
        for (int length = n - exception.length; length > 0; length -= i) {
            final byte[] ex = (byte[])arrayDeque.remove();
            i = Math.min(length, ex.length);
            System.arraycopy(ex, 0, copyOf, n - length, i);
        }
        return copyOf;
    }

    public static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        final ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes; by the growth rule sizes run
        // 128, 512, 2048, 8192, 16384 and on.
        int i = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int n = 0;
        while (n < 2147483639) {
            final int a = Math.min(i, 2147483639 - n);
            final byte[] array = new byte[a];
            arrayDeque.add(array);
            int initialSize = 0;
            while (initialSize < a) {
                final int read = inputStream.read(array, initialSize, a - initialSize);
                if (read == -1) {
                    return concatChunks(arrayDeque, n);
                }
                initialSize += read;
                n += read;
            }
            // chunks grow fourfold while small, then double
            i = Ints.saturatedCast((long)i * ((i < 4096) ? 4 : 2));
        }
        // At the cap, one more read tells a stream that ended there from one that is too big.
        if (inputStream.read() == -1) {
            return concatChunks(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
    
    
}
