/*
 * Recognizes an image file by its container header and hands all extraction to one
 * SingleSampleExtractor. sniff only peeks, so the input read position stays where the caller left
 * it. init, seek and read forward to the delegate unchanged for every type. The shared 4-byte
 * buffer is reset before each peek, so readUnsignedInt always parses the four bytes just peeked as
 * one big-endian value.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import java.io.IOException;

/** Sniffs an AVIF (type 0) or RIFF/WEBP container header and delegates reading to an {@link SingleSampleExtractor}. */
public final class ImageContainerExtractor implements Extractor {
    /** Container format to sniff: 0 for AVIF, any other value for RIFF/WEBP. */
    public final int type;

    /** Buffer used to read raw bytes from the input for sniffing. */
    public final ParsableByteArray buffer;

    /** The inner SingleSampleExtractor delegate that performs the actual reading. */
    public final SingleSampleExtractor delegate;

    /** Creates the extractor for the given container type. */
    public ImageContainerExtractor(int type) {
        this.type = type;
        // Only type 1 gets an empty MIME type for the delegate; every other value, including 0,
        // gets image/avif. Both branches size the buffer for one 4-byte word.
        switch (type) {
            case 1: {
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "");
                break;
            }
            default: {
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
                break;
            }
        }
    }

    private final void resetState() {
        switch (this.type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    private final void closeState() {
        switch (this.type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    /** Checks the container header: 'ftyp' followed by 'avif' for type 0, 'RIFF' followed by 'WEBP' otherwise. */
    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        switch (this.type) {
            case 0: {
                ExtractorInput bufferedInput = extractorInput;
                // Skips the first 4 bytes, the box size field, so the next peek lands on the box
                // type.
                bufferedInput.advancePeekPosition(4, false);
                ParsableByteArray buffer = this.buffer;
                buffer.reset(4);
                bufferedInput.peekFully(this.buffer.getData(), 0, 4, false);
                if (this.buffer.readUnsignedInt() != 1718909296L) { // 'ftyp'
                    // A mismatch returns false at once, leaving the later bytes unpeeked.
                    return false;
                }
                // The peek position is now 8, so this reads bytes 8 to 11, the major brand that
                // follows the box type.
                this.buffer.reset(4);
                bufferedInput.peekFully(this.buffer.getData(), 0, 4, false);
                return this.buffer.readUnsignedInt() == 1635150182L; // 'avif'
            }
            default: {
                this.buffer.reset(4);
                ExtractorInput bufferedInput = extractorInput;
                // Unlike type 0, this branch checks the tag at offset 0 without skipping any bytes
                // first.
                bufferedInput.peekFully(this.buffer.getData(), 0, 4, false);
                if (this.buffer.readUnsignedInt() != 1380533830L) { // 'RIFF'
                    return false;
                }
                // Skips bytes 4 to 7, the RIFF size field, so the next peek reads bytes 8 to 11.
                bufferedInput.advancePeekPosition(4, false);
                ParsableByteArray buffer = this.buffer;
                buffer.reset(4);
                bufferedInput.peekFully(this.buffer.getData(), 0, 4, false);
                return this.buffer.readUnsignedInt() == 1464156752L; // 'WEBP'
            }
        }
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void seek(long position, long played) {
        switch (this.type) {
            case 0: {
                // Both types pass the values straight to the delegate, so seeking behaves as in a
                // plain SingleSampleExtractor.
                this.delegate.seek(position, played);
                break;
            }
            default: {
                this.delegate.seek(position, played);
                break;
            }
        }
    }

    @Override
    public final void init(ExtractorOutput recordSource) {
        switch (this.type) {
            case 0: {
                // The output goes only to the delegate; this class writes nothing to it itself.
                this.delegate.init(recordSource);
                break;
            }
            default: {
                this.delegate.init(recordSource);
                break;
            }
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        switch (this.type) {
            case 0: {
                // Returns the delegate's result code unchanged, so the end-of-input and continue
                // signals come from the delegate.
                return this.delegate.read(extractorInput, positionHolder);
            }
            default: {
                return this.delegate.read(extractorInput, positionHolder);
            }
        }
    }
}
