package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader2 {

    public int type;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int payloadSize;

    public final int[] segmentSizes;
    public final Object scratch;

    public OggPageReader2(int scratchLength) {
        switch (scratchLength) {
            case 1:
                segmentSizes = new int[255];
                scratch = new ParsableBytes(255);
                return;
            default:
                segmentSizes = new int[255];
                scratch = new ParsableBuffer(255);
                return;
        }
    }

    public boolean readPageHeader(Buffer2 input, boolean quiet)
            throws EOFException, StreamFormatException {

        type = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;

        ParsableBuffer data = (ParsableBuffer) scratch;
        data.reset(27);
        boolean successful;
        int i = 0;

        try {
            // peekFully can throw EOFException without declaring it
            if (false) {
                throw (EOFException) null;
            }
            successful = input.peekFully(data.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (quiet) {
                successful = false;
            } else {
                throw e;
            }
        }

        if (!successful || data.readUnsignedInt() != 1332176723) {
            return false;
        }
        if (data.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw StreamFormatException.malformed("unsupported bit stream revision");
        }
        type = data.readUnsignedByte();
        granulePosition = data.readLittleEndianLong();
        data.readLittleEndianUnsignedInt();
        data.readLittleEndianUnsignedInt();
        data.readLittleEndianUnsignedInt();
        segmentCount = data.readUnsignedByte();
        headerSize = 27 + segmentCount;

        data.reset(segmentCount);
        try {
            // peekFully can throw EOFException without declaring it
            if (false) {
                throw (EOFException) null;
            }
            successful = input.peekFully(data.data, 0, segmentCount, quiet);
        } catch (EOFException e) {
            if (quiet) {
                successful = false;
            } else {
                throw e;
            }
        }
        if (!successful) {
            return false;
        }

        while (i < segmentCount) {
            int segmentSize = data.readUnsignedByte();
            segmentSizes[i] = segmentSize;
            payloadSize += segmentSize;
            i++;
        }

        return true;
    }

    public boolean skipToPage(Buffer2 input, long limit) {
        ParsableBuffer data = (ParsableBuffer) scratch;
        RemoteConfig.checkArgument(input.getPosition() == input.getPeekPosition());
        for (data.reset(4); limit == -1 || input.getPosition() + 4 < limit; ) {
            boolean success = true;
            try {
                // peekFully can throw EOFException without declaring it
                if (false) {
                    throw (EOFException) null;
                }
                if (!input.peekFully(data.data, 0, 4, true)) {
                    break;
                }
            } catch (EOFException ignored) {
                success = false;
            }
            if (!success) {
                break;
            }
            data.setPosition(0);
            if (data.readUnsignedInt() == 1332176723) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }

        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
            // Skip byte by byte until the limit or the end of input.
        }

        return false;
    }

    public boolean skipToPageStream(StreamInput input, long limit) throws IOException {
        CoroutineBuilders.checkArgument(input.getPosition() == input.getPeekPosition());
        ParsableBytes baseScratch = (ParsableBytes) scratch;
        for (baseScratch.reset(4); limit == -1 || input.getPosition() + 4 < limit; ) {
            boolean success = true;
            try {
                if (!input.peekFully(baseScratch.data, 0, 4, true)) {
                    break;
                }
            } catch (EOFException ignored) {
                success = false;
            }
            if (!success) {
                break;
            }
            baseScratch.setPosition(0);
            if (baseScratch.readUnsignedInt() == 1332176723) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }

        while ((limit == -1 || input.getPosition() < limit) && input.skipOne() != -1) {
            // Skip byte by byte until the limit or the end of input.
        }

        return false;
    }

    public boolean readPageHeaderStream(StreamInput input, boolean z) throws IOException {

        type = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
        boolean success;

        ParsableBytes baseScratch = (ParsableBytes) scratch;
        baseScratch.reset(27);
        try {
            success = input.peekFully(baseScratch.data, 0, 27, z);
        } catch (EOFException e) {
            if (z) {
                success = false;
            } else {
                throw e;
            }
        }

        if (success && baseScratch.readUnsignedInt() == 1332176723) {
            if (baseScratch.readUnsignedByte() != 0) {
                if (z) {
                    return false;
                }
                throw ContainerFormatException.malformed("unsupported bit stream revision");
            }
            type = baseScratch.readUnsignedByte();
            granulePosition = baseScratch.readLittleEndianLong();
            baseScratch.readLittleEndianUnsignedInt();
            baseScratch.readLittleEndianUnsignedInt();
            baseScratch.readLittleEndianUnsignedInt();
            segmentCount = baseScratch.readUnsignedByte();
            headerSize = segmentCount + 27;

            baseScratch.reset(segmentCount);
            try {
                success = input.peekFully(baseScratch.data, 0, segmentCount, z);
            } catch (EOFException e) {
                if (z) {
                    success = false;
                } else {
                    throw e;
                }
            }
            if (success) {
                for (int i = 0; i < segmentCount; i++) {
                    int segmentSize = baseScratch.readUnsignedByte();
                    segmentSizes[i] = segmentSize;
                    payloadSize += segmentSize;
                }
                return true;
            }
        }
        return false;
    }
}
