package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResponseFutureChain implements AsyncTransform {
    public final int transformType;
    public final ListenableFuture future;

    public ResponseFutureChain(int i, ListenableFuture listenableFuture) {
        this.transformType = i;
        this.future = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int transformType = this.transformType;
        ListenableFuture future = this.future;
        switch (transformType) {
            case 0:
                return FutureUtils.transformAsync(future, new ResponseCallback(this, 2, obj), AdExecutors.defaultExecutor);
            case 1:
                return obj == null ? FutureUtils.immediateFailedFuture(new AdInternalException(1, "Retrieve required value in native ad response failed.")) : future;
            default:
                return future;
        }
    }
}
