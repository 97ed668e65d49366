package unnamed;

public final class CompleterFuture extends PendingFuture {
    public final WeakFuture future;

    public CompleterFuture(WeakFuture future) {
        this.future = future;
    }

    @Override
    public final String pendingToString() {
        FutureCompleter completer = (FutureCompleter) this.future.ownerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.tag + "]";
    }
}
