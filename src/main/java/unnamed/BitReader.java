package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

public final class BitReader {
    public int bitOffset;
    public int bytePos;
    public byte[] data;
    public int limit;

    public BitReader() {
        this.data = Util.EMPTY_BYTE_ARRAY;
    }

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public final void reset(ParsableByteArray parsableByteArray) {
        byte[] sourceData = parsableByteArray.getData();
        int sourceLimit = parsableByteArray.limit();
        this.data = sourceData;
        this.bytePos = 0;
        this.bitOffset = 0;
        this.limit = sourceLimit;
        setBitPos(parsableByteArray.getPosition() * 8);
    }

    public final int bitsLeft() {
        return ((this.limit - this.bytePos) * 8) - this.bitOffset;
    }

    public final int getBytePos() {
        Assertions.checkState(this.bitOffset == 0);
        return this.bytePos;
    }

    public final void setBitPos(int bitPos) {
        int bytes = bitPos / 8;
        this.bytePos = bytes;
        this.bitOffset = bitPos - (bytes * 8);
        checkBounds();
    }

    public final void advanceBit() {
        int offset = this.bitOffset + 1;
        this.bitOffset = offset;
        if (offset == 8) {
            this.bitOffset = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    public final void skipBits(int numBits) {
        int oldBytePos = this.bytePos;
        int bytes = numBits / 8;
        int newBytePos = oldBytePos + bytes;
        this.bytePos = newBytePos;
        int newBitOffset = (numBits - (bytes * 8)) + this.bitOffset;
        this.bitOffset = newBitOffset;
        if (newBitOffset > 7) {
            this.bytePos = newBytePos + 1;
            this.bitOffset = newBitOffset - 8;
        }
        checkBounds();
    }

    public final boolean readBit() {
        boolean bit = (this.data[this.bytePos] & (128 >> this.bitOffset)) != 0;
        advanceBit();
        return bit;
    }

    public final int readBits(int numBits) {
        int result = 0;
        if (numBits == 0) {
            return 0;
        }
        this.bitOffset += numBits;
        int offset;
        while (true) {
            offset = this.bitOffset;
            if (offset <= 8) {
                break;
            }
            int shift = offset - 8;
            this.bitOffset = shift;
            result |= (this.data[this.bytePos] & 255) << shift;
            this.bytePos++;
        }
        int combined = result | ((this.data[this.bytePos] & 255) >> (8 - offset));
        int unusedBits = 32 - numBits;
        if (offset == 8) {
            this.bitOffset = 0;
            this.bytePos++;
        }
        int value = (-1 >>> unusedBits) & combined;
        checkBounds();
        return value;
    }

    public final long readLong(int numBits) {
        if (numBits <= 32) {
            int value = readBits(numBits);
            String str = Util.DEVICE_DEBUG_INFO;
            return value & 4294967295L;
        }
        long high = readBits(numBits - 32) & 4294967295L;
        long low = readBits(32) & 4294967295L;
        String str = Util.DEVICE_DEBUG_INFO;
        return (high << 32) | low;
    }

    public final void readBytes(byte[] buffer, int numBits) {
        int fullBytes = numBits >> 3;
        for (int index = 0; index < fullBytes; index++) {
            byte[] source = this.data;
            int pos = this.bytePos;
            this.bytePos = pos + 1;
            byte current = source[pos];
            int offset = this.bitOffset;
            buffer[index] = (byte) (current << offset);
            buffer[index] = (byte) ((((source[this.bytePos] & 255) >> (8 - offset)) | buffer[index]) & 255);
        }
        int remainingBits = numBits & 7;
        if (remainingBits == 0) {
            return;
        }
        byte partial = (byte) (buffer[fullBytes] & (255 >> remainingBits));
        buffer[fullBytes] = partial;
        int currentOffset = this.bitOffset;
        if (currentOffset + remainingBits > 8) {
            buffer[fullBytes] = (byte) (partial | ((this.data[this.bytePos] & 255) << currentOffset));
            this.bytePos++;
            this.bitOffset = currentOffset - 8;
        }
        int newOffset = this.bitOffset + remainingBits;
        this.bitOffset = newOffset;
        byte[] source = this.data;
        int pos = this.bytePos;
        buffer[fullBytes] = (byte) ((((byte) (((byte) (source[pos] & 255)) >> (8 - newOffset))) << (8 - remainingBits)) | buffer[fullBytes]);
        if (newOffset == 8) {
            this.bitOffset = 0;
            this.bytePos = pos + 1;
        }
        checkBounds();
    }

    public final void alignToByte() {
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.bytePos++;
        checkBounds();
    }

    public final void skipBytes(int numBytes) {
        Assertions.checkState(this.bitOffset == 0);
        this.bytePos += numBytes;
        checkBounds();
    }

    public final void checkBounds() {
        int lim;
        int pos = this.bytePos;
        Assertions.checkState(pos >= 0 && (pos < (lim = this.limit) || (pos == lim && this.bitOffset == 0)));
    }
}
