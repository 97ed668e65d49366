/*
 * Wraps an upstream source whose stream interleaves blocks of blockSize data bytes with metadata.
 * read passes data through while counting the block down. When the count hits zero, it consumes
 * one length byte plus that many 16-byte units of metadata, then writes any non-empty metadata as
 * a sample to the output track. It then restarts the count. open and close throw
 * UnsupportedOperationException; the getters and addTransferListener pass straight to the
 * upstream.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class PaddedDataSource implements StreamDataSource {
    public PaddedDataSource(StreamDataSource upstream, int blockSize, MetadataTrackWriter output) {
        // Requires blockSize > 0 through Checks.checkArgument.
        Checks.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.output = output;
        this.buffer = new byte[1];
        // Counting starts at a full block, so the stream is read as beginning with data, not with
        // a length byte.
        this.remaining = blockSize;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws HttpReadException, CacheReadException, FileReadException, ContentReadException, AssetReadException, UdpReadException {
        int i3 = this.remaining;
        ByteReader source = this.upstream;
        if (i3 == 0) {
            byte[] bArr2 = this.buffer;
            int i4 = 0;
            // End of stream at the length byte ends this read with -1.
            if (source.read(bArr2, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts 16-byte units of metadata
            int i5 = (bArr2[0] & 255) << 4;
            // Example: length byte 0x02 gives 32 bytes, and 0xFF gives 4080, with & 255 keeping
            // the byte unsigned; 0 means no metadata follows.
            if (i5 != 0) {
                byte[] bArr3 = new byte[i5];
                int i6 = i5;
                // Loops because upstream reads may return fewer bytes than asked; end of stream
                // here returns -1 with remaining still zero, so the next read starts again at a
                // length byte.
                while (i6 > 0) {
                    int read = source.read(bArr3, i4, i6);
                    if (read == -1) {
                        return -1;
                    }
                    i4 += read;
                    i6 -= read;
                }
                // Trailing zero padding is trimmed: 32 bytes holding 20 bytes of text give a
                // 20-byte sample, and all zeros give no sample at all.
                while (i5 > 0 && bArr3[i5 - 1] == 0) {
                    i5--;
                }
                if (i5 > 0) {
                    ByteArrayCursor metadata = new ByteArrayCursor(bArr3, i5);
                    MetadataTrackWriter writer = this.output;
                    // The sample time is startTimeUs for the first sample, and after that the
                    // later of startTimeUs and the largest time queued in writer.period.
                    long max = !writer.written ? writer.startTimeUs : Math.max(writer.period.largestQueuedTimeUs(true), writer.startTimeUs);
                    int size = metadata.bytesLeft();
                    SampleOutput trackOutput = writer.trackOutput;
                    // getClass() throws NullPointerException here if no track output is set.
                    trackOutput.getClass();
                    trackOutput.sampleData(size, metadata);
                    trackOutput.sampleMetadata(max, 1, size, 0, null);
                    writer.written = true;
                }
            }
            // The counter is reset even when the metadata was empty or only padding.
            this.remaining = this.blockSize;
        }
        // A read never crosses a block boundary, so the caller may get fewer bytes than i2: with
        // remaining 5 and i2 100, at most 5 are read.
        int read2 = source.read(bArr, i, Math.min(this.remaining, i2));
        // On -1 the counter is left unchanged.
        if (read2 != -1) {
            this.remaining -= read2;
        }
        return read2;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferObserver observer) {
        observer.getClass();
        this.upstream.addTransferListener(observer);
    }

    @Override
    public final long open(DataRequest request) {
        throw new UnsupportedOperationException();
    }

    public final MetadataTrackWriter output;
    public final int blockSize;
    /**
     * Data bytes left before the next metadata length byte.
     */
    public int remaining;
    public final StreamDataSource upstream;
    /**
     * One-byte scratch array for the metadata length byte.
     */
    public final byte[] buffer;

}
