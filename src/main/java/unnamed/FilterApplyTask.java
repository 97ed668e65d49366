package unnamed;

import android.util.Pair;

public final class FilterApplyTask implements Runnable {

    public final FilterOwner owner;
    public final Pair pair;
    public final FilterRequest request;
    public final FilterCallback callback;
    public final int mode;

    public FilterApplyTask(FilterOwner owner, Pair pair,
                    FilterRequest request, FilterCallback callback, int mode) {
        this.owner = owner;
        this.pair = pair;
        this.request = request;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ((ProcessorDelegate) owner.processor.delegate).apply(
                (Integer) pair.first, (MediaKey) pair.second, request, callback, mode);
    }
}
