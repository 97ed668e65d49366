package unnamed;

import java.io.IOException;

public interface StreamLoader {
    default void release() {
    }

    SolarPosition createDataSource(MediaSpec dataSpec, long position) throws IOException;
}
