package unnamed;

import java.io.IOException;

public final class RethrowingForwardingSource extends DelegatingSource {
    public final ExceptionCatchingBody body;

    public RethrowingForwardingSource(ByteSource source, ExceptionCatchingBody body) {
        super(source);
        this.body = body;
    }

    @Override
    public final long read(SourceBuffer sink, long byteCount) {
        try {
            sink.getClass();
            return delegate.read(sink, 8192L);
        } catch (Exception e) {
            // The delegate may throw IOException without declaring it
            if (e instanceof IOException) {
                this.body.failure = (IOException) e;
            }
            throw e;
        }
    }
}
