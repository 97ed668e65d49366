/*
 * Reads the packets of an audio stream carried in Ogg pages. The first packet builds the stream
 * setup and output format, a packet of type 3 adds a seek table and prepares a reader, and the
 * first packet starting with 0xFF attaches that reader as the seeker. The setup and streamState
 * fields carry this state between readPacket calls, and resetState(true) clears both, so the next
 * packet is again treated as the first.
 */
package unnamed;

import java.util.Arrays;

/**
 * Extracts data from the Ogg container format.
 */
public final class OggExtractor extends BaseExtractor {
    public StreamReader streamState;
    public ChunkIndex2 setup;

    @Override
    public final long readGranule(ExtractorInput extractorInput) {
        byte[] data = extractorInput.data;
        // A packet not starting with 0xFF yields -1; otherwise the high four bits of the third
        // byte pick how the block size is read, and keys 6 and 7 first skip four bytes and a
        // variable-length number.
        if ((data[0] & 255) != 255) {
            return -1L;
        }
        int blockSizeKey = (data[2] & 255) >> 4;
        if (blockSizeKey == 6 || blockSizeKey == 7) {
            extractorInput.skipBytes(4);
            extractorInput.readVarLong();
        }
        int blockSize = BundleFactory.readBlockSize(blockSizeKey, extractorInput);
        // The position goes back to 0 after the block size is read, so the packet can be read
        // again from its start.
        extractorInput.setPosition(0);
        return blockSize;
    }

    @Override
    public final boolean readPacket(ExtractorInput extractorInput, long position, ExtractorOutput extractorOutput) {
        byte[] data = extractorInput.data;
        ChunkIndex2 current = this.setup;
        if (current == null) {
            // The first packet sets up the stream metadata and the output format.
            ChunkIndex2 created = new ChunkIndex2(data, 17, 0);
            this.setup = created;
            // Bytes from index 9 up to the input's limit go to createFormat, and the MIME type is
            // then replaced with the normalized Ogg audio type.
            FormatBuilder formatBuilder = created.createFormat(Arrays.copyOfRange(data, 9, extractorInput.limit), null).buildUpon();
            formatBuilder.mimeType = MimeTypes.normalize("audio/ogg");
            extractorOutput.format = new DrmFormat(formatBuilder);
            return true;
        }
        // Low seven bits equal to 3 mark a seek-table packet: setup is rebuilt with the same
        // stream values plus that table, and a fresh reader with start and pending seek at -1 is
        // kept until the first 0xFF packet.
        if ((data[0] & 127) == 3) {
            Callback2 seekTable = HashUtil.readSeekTable(extractorInput);
            ChunkIndex2 updated = new ChunkIndex2(this.setup.blockSizeMin, this.setup.blockSizeMax, this.setup.frameSizeMin, this.setup.frameSizeMax, this.setup.sampleRate, this.setup.channels, this.setup.bitDepth, this.setup.sampleCount, seekTable, (TrackMetadata) this.setup.metadata);
            this.setup = updated;
            StreamReader streamReader = new StreamReader();
            streamReader.metadata = updated;
            streamReader.seekTable = seekTable;
            streamReader.startPosition = -1L;
            streamReader.pendingSeek = -1L;
            this.streamState = streamReader;
            return true;
        }
        if (data[0] != -1) {
            return true;
        }
        StreamReader reader = this.streamState;
        // The reader exists only if a seek-table packet came earlier; it then takes this packet's
        // position as its start and becomes the output's seeker.
        if (reader != null) {
            reader.startPosition = position;
            extractorOutput.seeker = reader;
        }
        ((DrmFormat) extractorOutput.format).getClass();
        return false;
    }

    @Override
    public final void resetState(boolean clearSetup) {
        super.resetState(clearSetup);
        // Only a full reset drops setup and the reader; a partial reset keeps both.
        if (clearSetup) {
            this.setup = null;
            this.streamState = null;
        }
    }

    public OggExtractor(int id) {
        super(id);
    }
}
