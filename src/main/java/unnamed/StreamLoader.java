package unnamed;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public interface StreamLoader {
    default void release() {
    }

    SolarPosition createDataSource(ExtractorInput dataSpec, long position) throws IOException;
}
