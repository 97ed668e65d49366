/*
 * Detects and reads AC-3 and E-AC-3 audio. sniff peeks past any leading ID3 tags, then looks for
 * four back-to-back sync frames, trying up to 8192 start offsets. init sets up the reader's track
 * and a seek map. read hands each chunk of up to 2786 bytes to the one shared Ac3Reader. seek
 * clears startedPacket so that the next read restarts the reader's clock at zero.
 */
package unnamed;

import java.io.IOException;

public final class Ac3Extractor implements Extractor {
    public boolean startedPacket;
    public final Ac3Reader reader;
    public final ParsableByteArray sampleData;

    static {
        int i = LibraryInit.TOKEN;
    }

    public Ac3Extractor() {
        this.reader = new Ac3Reader(null, 0, 0, "audio/ac3");
        this.sampleData = new ParsableByteArray(2786);
    }


    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        // Byte offset just past every ID3 tag seen so far; the sync search starts and restarts
        // from here.
        int startPosition = 0;
        while (true) {
            DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
            peekInput.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                // Clears peekBufferPosition and advances to startPosition, so the sync scan begins
                // right after the last tag.
                peekInput.peekBufferPosition = 0;
                peekInput.advancePeekPosition(startPosition, false);
                int syncCount = 0;
                int position = startPosition;
                while (true) {
                    peekInput.peekFully(scratch.data, 0, 6, false);
                    scratch.setPosition(0);
                    // 2935 is the AC-3 sync word 0x0B77
                    if (scratch.readUnsignedShort() != 2935) {
                        peekInput.peekBufferPosition = 0;
                        // On a miss the next candidate is one byte later and the frame count
                        // restarts; after 8192 candidates past startPosition the scan falls
                        // through to return false.
                        position++;
                        if (position - startPosition < 8192) {
                            peekInput.advancePeekPosition(position, false);
                            syncCount = 0;
                            continue;
                        }
                    } else {
                        if (++syncCount >= 4) {
                            return true;
                        }
                        byte[] header = scratch.data;
                        int frameSize;
                        if (header.length < 6) {
                            frameSize = -1;
                        } else if ((header[5] & 0xf8) >> 3 > 10) {
                            int words = ((header[2] & 7) << 8 | header[3] & 0xff) + 1;
                            frameSize = words + words;
                        } else {
                            // Otherwise byte 4 holds the sample-rate code in its top two bits and
                            // the frame-size code in its low six, which Ac3Util turns into a byte
                            // count.
                            byte code = header[4];
                            frameSize = Ac3Util.getAc3SyncframeSize((code & 0xc0) >> 6, code & 0x3f);
                        }
                        if (frameSize != -1) {
                            // The six header bytes were already peeked, so only the rest is
                            // skipped to land on the next sync word: a 768-byte frame advances
                            // 762.
                            frameSize -= 6;
                            peekInput.advancePeekPosition(frameSize, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Skips the version and flag bytes after the 3-byte marker. The synchsafe size leaves
            // out the 10-byte header, so a size of 1000 moves startPosition on by 1010 before the
            // loop checks for another tag.
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            startPosition += tagLength + 10;
            peekInput.advancePeekPosition(tagLength, false);
        }
    }

    @Override
    public final void release() {
    }


    @Override
    public final void seek(long j, long j2) {
        this.startedPacket = false;
        this.reader.seek();
    }


    @Override
    public final void init(RecordSource output) {
        TrackIds trackIdGenerator = new TrackIds(1 << 31, 0, 1, 1);
        Ac3Reader ac3Reader = this.reader;
        ac3Reader.createTracks(output, trackIdGenerator);
        output.release();
        output.setListener(new SeekMapWrapper(-9223372036854775807L, 0L));
    }


    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        ParsableByteArray parsableByteArray = this.sampleData;
        int bytesRead = extractorInput.read(parsableByteArray.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        // Limiting to bytesRead stops the reader from consuming stale bytes left over from a
        // longer earlier read.
        parsableByteArray.setLimit(bytesRead);
        if (!this.startedPacket) {
            this.reader.timeUs = 0L;
            this.startedPacket = true;
        }
        Ac3Reader ac3Reader = this.reader;
        ac3Reader.consume(parsableByteArray);
        return 0;
    }
}
