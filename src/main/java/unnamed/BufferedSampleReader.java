package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedSampleReader implements SampleSink {
    public final byte[] readBuffer;

    public BufferedSampleReader() {
        this.readBuffer = new byte[4096];
    }

    @Override
    public final int readSampleData(ChunkReader dataReader, int length, boolean allowEndOfInput) throws IOException {
        int bufferSize = Math.min(this.readBuffer.length, length);
        int bytesRead = dataReader.read(this.readBuffer, 0, bufferSize);
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesRead;
    }

    @Override
    public final void writeSampleData(ScratchBuffer data, int length, int offset) {
        data.skipBytes(length);
    }

    @Override
    public final void onSampleMetadata(long timeUs, int flags, int index, int size, SampleEncryption trackOutput) {
    }

    @Override
    public final void onFormat(TrackFormat metadata) {
    }
}
