package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResultCallback6 implements OnFailureCallback {
    public final int kind;
    public final Object target;
    public final long payload;

    public ResultCallback6(Object target, long payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        long expectedKey = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ChunkIndexTable hash = (ChunkIndexTable) target;
                    if (exception instanceof StatusException) {
                        StatusError error = ((StatusException) exception).status.error;
                        if (error != null && error.code == 24) {
                            ((AtomicLong) hash.lastValue).set(expectedKey);
                        }
                    }
                    return;
                }
            default:
                ((AtomicLong) ((CounterHolder) target).lastValue).set(expectedKey);
                return;
        }
    }

}
