package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int mode;
    public final int threadId;

    public HandlerThreadSupplier(int i, int i1) {
        this.mode = i1;
        this.threadId = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int mode = this.mode;
        int threadId = this.threadId;
        switch (mode) {
            case 0:
                return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + threadId);
            default:
                return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + threadId);
        }
    }
}
