package unnamed;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    public final void send() {
        Message message = this.message;
        message.getClass();
        message.sendToTarget();
        this.message = null;
        HandlerMessagePool.recycle(this);
    }
}
