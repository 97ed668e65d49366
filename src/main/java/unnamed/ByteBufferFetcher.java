/*
 * Glide data fetcher with two behaviours chosen by kind. Kind 0 treats source as a File and loads
 * its contents into a ByteBuffer; any other kind hands source to the callback unchanged. Both
 * report DataSource.LOCAL and hold nothing to cancel or release, so cancel and cleanup return at
 * once.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher {
    /**
     * 0 selects file-to-ByteBuffer loading; every other value passes source through as it is.
     */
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
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Matches what loadData delivers: ByteBuffer for kind 0, otherwise the runtime class of
     * source, so a null source throws NullPointerException here.
     */
    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.source.getClass();
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.kind) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        switch (this.kind) {
            case 0:
                try {
                    // A source that is not a File throws ClassCastException, which is not caught;
                    // only an IOException from reading becomes onLoadFailed.
                    callback.onDataReady(ByteBufferUtil.fromFile((File) this.source));
                    return;
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on
                    // for this tag; the callback is told either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                    return;
                }
            default:
                callback.onDataReady(this.source);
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
