package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.AbstractFuture;

public final class TextHolder extends AbstractFuture {
    public Task value;

    @Override
    public final void afterDone() {
        // Drops the reference to the result. pendingToString then returns an empty string.
        value = null;
    }

    @Override
    public final String pendingToString() {
        Task result = value;
        return (result == null) ? "" : result.toString();
    }
}
