package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
	public static final NoOpCloseable EMPTY_CLOSEABLE = new NoOpCloseable();

	@Override
	public final void close() {
	}
}
