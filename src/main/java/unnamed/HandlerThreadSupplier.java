package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements ValueSupplier {
    public final int mode;
    public final int threadId;

    public HandlerThreadSupplier(int i, int i1) {
        this.mode = i1;
        this.threadId = i;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        int mode = this.mode;
        int threadId = this.threadId;
        switch (mode) {
            case 0:
                return new HandlerThread(TextConcat.join(threadId, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(TextConcat.join(threadId, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
