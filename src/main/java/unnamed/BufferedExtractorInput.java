/*
 * Reads stream data from an UpstreamReader and keeps a growable byte buffer of look-ahead data.
 * Peeks fill the buffer and move the cursor position forward. Consuming reads and skips take
 * buffered bytes from the front first, compacting the buffer through discardBytes, and then pull
 * the rest straight from the source. streamPosition counts only consumed bytes, so getPeekPosition
 * adds the cursor to it. Every source read goes through readFromSource, which turns end of input
 * into either -1 or EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements PeekableInput {
    static {
        LibraryLoader.load("media3.extractor");
    }

    public final UpstreamReader dataSource;
    public final byte[] scratch;
    /**
     * Stream offset of buffer index 0; only the consuming methods advance it.
     */
    public long streamPosition;
    public final long streamLength;

    public byte[] buffer;
    /**
     * Peek cursor inside buffer; resetPeekPosition and discardBytes set it back to 0.
     */
    public int position;
    public int limit;

    public BufferedExtractorInput(UpstreamReader dataSource, long initialPosition, long streamLength) {
        this.dataSource = dataSource;
        this.streamPosition = initialPosition;
        this.streamLength = streamLength;
        this.buffer = new byte[65536];
        // Fixed 4 KiB sink for bytes that are skipped or read singly and not kept.
        this.scratch = new byte[4096];
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        ensureCapacity(length);
        int available = limit - position;
        int bytesRead;
        // With nothing past the cursor, one source read appends at position and extends limit.
        // Otherwise only already-buffered bytes are returned, so a call may yield fewer bytes than
        // asked.
        if (available == 0) {
            bytesRead = readFromSource(buffer, position, length, 0, true);
            if (bytesRead == -1) {
                return -1;
            }
            limit += bytesRead;
        } else {
            bytesRead = Math.min(length, available);
        }
        System.arraycopy(buffer, position, target, offset, bytesRead);
        position += bytesRead;
        return bytesRead;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        readFullyOrEnd(target, offset, length, false);
    }

    @Override
    public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEnd)
            throws IOException {
        int totalRead = 0;
        // Read from buffered data first
        if (limit != 0) {
            // Unconsumed data starts at index 0, so it is copied from there and then dropped from
            // the buffer.
            totalRead = Math.min(limit, length);
            System.arraycopy(buffer, 0 , target, offset, totalRead);
            discardBytes(totalRead);
        }
        // Read directly from source until we have all bytes
        while (totalRead < length && totalRead != -1) {
            totalRead = readFromSource(target, offset, length, totalRead, allowEnd);
        }
        if (totalRead != -1) {
            streamPosition += totalRead;
        }
        return totalRead != -1;
    }

    @Override
    public boolean readFullyFromBuffer(byte[] target, int offset, int length, boolean allowEnd)
            throws IOException {
        if (!ensureBuffered(length, allowEnd)) {
            return false;
        }
        // ensureBuffered has already moved position past the requested bytes, so they begin at
        // position - length.
        System.arraycopy(buffer, position - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        readFullyFromBuffer(target, offset, length, false);
    }

    @Override
    public boolean skip(int bytesToSkip, boolean allowEnd) throws IOException {
        // Skipping 10000 with nothing buffered reads 4096, 4096 and then 1808 bytes. Passing
        // -totalSkipped as offset cancels the running total, so every chunk lands at scratch index
        // 0.
        int totalSkipped = Math.min(limit, bytesToSkip);
        discardBytes(totalSkipped);

        // Skip directly from the source until we have skipped the requested amount of data
        while (totalSkipped < bytesToSkip && totalSkipped != -1) {
            int totalToSkip = Math.min(bytesToSkip, totalSkipped + scratch.length);
            totalSkipped = readFromSource(scratch, -totalSkipped, totalToSkip, totalSkipped, allowEnd);
        }
        if (totalSkipped != -1) {
            streamPosition += totalSkipped;
        }
        return totalSkipped != -1;
    }

    @Override
    public void skipFully(int bytesToSkip) throws IOException {
        skip(bytesToSkip, false);
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        ensureBuffered(length, false);
    }

    @Override
    public void resetPeekPosition() {
        position = 0;
    }

    @Override
    public long getPeekPosition() {
        return streamPosition + position;
    }

    @Override
    public long getPosition() {
        return streamPosition;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    public boolean ensureBuffered(int length, boolean allowEnd) throws IOException {
        ensureCapacity(length);
        int available = limit - position;
        // Each pass resumes at position + available, because the returned total includes the bytes
        // already buffered.
        while (available < length) {
            available = readFromSource(buffer, position, length, available, allowEnd);
            // -1 occurs only when nothing lay past the cursor and allowEnd is set; ending after
            // some bytes throws EOFException.
            if (available == -1) {
                return false;
            }
            limit = position + available;
        }
        position += length;
        return true;
    }

    public void ensureCapacity(int length) {
        int remaining = position + length;
        int currentLength = buffer.length;
        if (remaining > currentLength) {
            String info = SystemInfo.label;
            // Grows to at least 64 KiB beyond the need, otherwise doubles, capped at 512 KiB
            // beyond the need. With a 65536 buffer and a need of 70000: max(135536, min(131072,
            // 594288)) = 135536.
            int newLength = Math.max(65536 + remaining, Math.min(currentLength + currentLength, remaining + 524288));
            buffer = Arrays.copyOf(buffer, newLength);
        }
    }

    public void discardBytes(int amount) {
        limit -= amount;
        position = 0;
        byte[] newBuffer = buffer;
        // Shrinks to 64 KiB plus the remaining data only when more than 512 KiB would sit unused.
        // Otherwise data moves to the front in place, which System.arraycopy supports for
        // overlapping ranges.
        if (limit < buffer.length - 524288) {
            newBuffer = new byte[65536 + limit];
        }
        System.arraycopy(buffer, amount, newBuffer, 0, limit);
        buffer = newBuffer;
    }

    public int readFromSource(byte[] target, int offset, int length, int bytesRead, boolean allowEnd)
            throws IOException {
        // Checked before every source read so an interrupted thread stops between chunks;
        // Thread.interrupted also clears the flag.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int result = dataSource.read(target, offset + bytesRead, length - bytesRead);
        if (result == -1) {
            if (bytesRead == 0 && allowEnd) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesRead + result;
    }

    @Override
    public int readSingleByte() throws IOException {
        int available = Math.min(limit, 1);
        discardBytes(available);
        // Result is the count consumed, or -1 at end, not the byte value.
        int result = available != 0 ? available : readFromSource(scratch, 0, Math.min(1, scratch.length), 0, true);
        if (result != -1) {
            streamPosition += result;
        }
        return result;
    }

    @Override
    public int readBytes(byte[] target, int offset, int length) throws IOException {
        int bytesRead = 0;
        if (limit != 0) {
            bytesRead = Math.min(limit, length);
            System.arraycopy(buffer, 0, target, offset, bytesRead);
            discardBytes(bytesRead);
        }
        // At most one source read, and only when nothing was buffered, so short reads are expected
        // here.
        if (bytesRead == 0) {
            bytesRead = readFromSource(target, offset, length, 0, true);
        }
        if (bytesRead != -1) {
            streamPosition += bytesRead;
        }
        return bytesRead;
    }
}
