/*
 * A TrackOutput that consumes sample bytes and throws them away, ignoring formats and sample
 * metadata; stream data passes through one reusable 4096-byte scratch buffer.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedSampleReader implements TrackOutput {
    public final byte[] readBuffer;

    public BufferedSampleReader() {
        this.readBuffer = new byte[4096];
    }

    @Override
    public final int sampleData(DataReader dataReader, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        // Each call reads at most one buffer's worth, so a 10000-byte sample needs at least three
        // calls; the caller loops on the returned count.
        int bufferSize = Math.min(this.readBuffer.length, length);
        int bytesRead = dataReader.read(this.readBuffer, 0, bufferSize);
        // -1 marks end of input, which is returned only when the caller allows it and otherwise
        // raised as EOFException.
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesRead;
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length, int offset) {
        // Advancing the array's position is enough to discard the bytes; nothing is copied.
        data.skipBytes(length);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int index, int size, TrackOutput.CryptoData trackOutput) {
    }

    @Override
    public final void format(Format metadata) {
    }
}
