package unnamed;

import java.io.Closeable;

public final class RecursionDepthGuard
        implements Closeable {
    public static final IndexedFactory mismatchLogger;
    public int depth;

    @Override
    public final void close() {
        final int depth = this.depth;
        if (depth > 0) {
            this.depth = depth - 1;
            return;
        }
        TypedDispatcher.throwAssertion("Mismatched calls to RecursionDepth (possible error in core library)");
    }

    static {
        mismatchLogger = new IndexedFactory(6);
    }
}
