package unnamed;

import java.io.IOException;

/** Sniffs an AVIF (type 0) or RIFF/WEBP container header and delegates reading to an {@link ImageExtractor}. */
public final class ImageContainerExtractor implements Extractor {
    /** Container format to sniff: 0 for AVIF, any other value for RIFF/WEBP. */
    public final int type;

    /** Buffer used to read raw bytes from the input for sniffing. */
    public final ParsableByteArray buffer;

    /** The inner ImageExtractor delegate that performs the actual reading. */
    public final ImageExtractor delegate;

    /** Creates the extractor for the given container type. */
    public ImageContainerExtractor(int type) {
        this.type = type;
        switch (type) {
            case 1: {
                this.buffer = new ParsableByteArray(4);
                this.delegate = new ImageExtractor("", -1, -1);
                break;
            }
            default: {
                this.buffer = new ParsableByteArray(4);
                this.delegate = new ImageExtractor("image/avif", -1, -1);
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
                BufferedExtractorInput bufferedInput = (BufferedExtractorInput) extractorInput;
                bufferedInput.ensureBuffered(4, false);
                ParsableByteArray buffer = this.buffer;
                buffer.reset(4);
                bufferedInput.readFullyFromBuffer(this.buffer.data, 0, 4, false);
                if (this.buffer.readUnsignedInt() != 1718909296L) { // 'ftyp'
                    return false;
                }
                this.buffer.reset(4);
                bufferedInput.readFullyFromBuffer(this.buffer.data, 0, 4, false);
                return this.buffer.readUnsignedInt() == 1635150182L; // 'avif'
            }
            default: {
                this.buffer.reset(4);
                BufferedExtractorInput bufferedInput = (BufferedExtractorInput) extractorInput;
                bufferedInput.readFullyFromBuffer(this.buffer.data, 0, 4, false);
                if (this.buffer.readUnsignedInt() != 1380533830L) { // 'RIFF'
                    return false;
                }
                bufferedInput.ensureBuffered(4, false);
                ParsableByteArray buffer = this.buffer;
                buffer.reset(4);
                bufferedInput.readFullyFromBuffer(this.buffer.data, 0, 4, false);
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
    public final void init(RecordSource recordSource) {
        switch (this.type) {
            case 0: {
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
                return this.delegate.read(extractorInput, positionHolder);
            }
            default: {
                return this.delegate.read(extractorInput, positionHolder);
            }
        }
    }
}
