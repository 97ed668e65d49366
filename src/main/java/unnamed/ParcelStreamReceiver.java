/*
 * Forwards incoming stream data and chunk status to a StreamSink. Each file descriptor is wrapped
 * in an AutoCloseInputStream, so closing the stream also closes the descriptor. The stream is
 * paired with either the SourceInfo that arrives with it or the one given at construction.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.Objects;

public final class ParcelStreamReceiver extends StreamReceiverBase {
    public final StreamSink sink;
    public final SourceInfo sourceInfo;

    public ParcelStreamReceiver(StreamSink sink, SourceInfo sourceInfo) {
        this.sink = sink;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final void onChunkInfo(ChunkInfo chunkInfo) {
        // A null chunkInfo throws here, before the sink sees anything.
        Objects.requireNonNull(chunkInfo);
        this.sink.onStatus(new ChunkStatus(chunkInfo.status, chunkInfo.detail));
    }

    @Override
    public final void receiveWithInfo(ParcelFileDescriptor parcelFileDescriptor, SourceInfo info) {
        this.sink.onStream(new StreamPayload(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), info));
    }

    @Override
    public final void receive(ParcelFileDescriptor parcelFileDescriptor) {
        // With no SourceInfo supplied, the constructor's sourceInfo is used.
        this.sink.onStream(new StreamPayload(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), this.sourceInfo));
    }
}
