/*
 * SampleStream wrapper that moves timestamps by a fixed offset. Skip targets are mapped back to
 * the delegate's timeline by subtracting offsetUs, and buffers it reads are moved forward by
 * adding it. Other calls pass straight through.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public final class OffsetSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final long offsetUs;

    public OffsetSampleStream(SampleStream stream, long offsetUs) {
        this.delegate = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final int skipData(long l) {
        return this.delegate.skipData(l - this.offsetUs);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = this.delegate.readData(formatHolder, buffer, readFlags);
        // Adjusts timeUs only for -4, the media3 buffer-read result. For example, an offset of
        // 1000 turns a sample at 500 into one at 1500.
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }

        return result;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.delegate.maybeThrowError();
    }
}
