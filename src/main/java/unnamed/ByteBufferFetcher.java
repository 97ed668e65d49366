package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements vg0 {
    public final int kind;
    public final Object source;

    public ByteBufferFetcher(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void f() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final Class b() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.source.getClass();
        }
    }

    @Override
    public final int h() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final void g(q03 priority, ug0 callback) {
        switch (this.kind) {
            case 0:
                try {
                    callback.j(kv.a((File) this.source));
                    return;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.c(e);
                    return;
                }
            default:
                callback.j(this.source);
                return;
        }
    }

    private final void onResumed() {
    }

    private final void onPaused() {
    }

    private final void onDestroyed() {
    }

    private final void onStopped() {
    }
}
