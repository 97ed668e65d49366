package unnamed;

import java.io.EOFException;

public interface OggSeeker {
    long c(androidx.media3.extractor.ExtractorInput p0) throws EOFException, androidx.media3.common.ParserException;

    androidx.media3.extractor.SeekMap l();

    void n(long p0);
}
