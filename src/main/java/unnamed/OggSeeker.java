/*
 * Seeker contract for Ogg streams: read takes extractor input, createSeekMap supplies a SeekMap,
 * and startSeek takes a position.
 */
package unnamed;

import java.io.EOFException;

public interface OggSeeker {
    long read(androidx.media3.extractor.ExtractorInput p0) throws EOFException, androidx.media3.common.ParserException;

    androidx.media3.extractor.SeekMap createSeekMap();

    void startSeek(long p0);
}
