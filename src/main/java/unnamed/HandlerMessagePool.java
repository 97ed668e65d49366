package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessagePool {
    // Shared pool of recycled messages, capped at 50 entries.
    public static final ArrayList pool = new ArrayList<>(50);
    public final Handler handler;

    public HandlerMessagePool(Handler handler) {
        this.handler = handler;
    }

    public static void recycle(PooledMessage pooledMessage) {
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            if (arrayList.size() < 50) {
                arrayList.add(pooledMessage);
            }
        }
    }

    public static PooledMessage obtain() {
        PooledMessage pooledMessage;
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                pooledMessage = new PooledMessage();
            } else {
                pooledMessage = (PooledMessage) arrayList.remove(arrayList.size() - 1);
            }
        }
        return pooledMessage;
    }

    public final boolean hasMessages() {
        return this.handler.hasMessages(37);
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = this.handler.obtainMessage(what, obj);
        return pooledMessage;
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
