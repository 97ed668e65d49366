package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@link ProtoEncoder} that writes to an {@link java.io.OutputStream} through a buffer.
 */
public final class ProtoOutputStream extends ProtoEncoder {
    public final byte[] buffer;
    public final int limit;
    public final OutputStream out;
    public int position;

    public ProtoOutputStream(OutputStream outputStream, int i) {
        if (outputStream == null) {
            TypedDispatcher.throwNullPointer("out");
            throw null;
        }
        this.out = outputStream;
        if (i < 0) {
            TypedDispatcher.throwIllegalArgument("bufferSize must be >= 0");
            throw null;
        }
        byte[] newBuffer = new byte[Math.max(i, 20)];
        this.buffer = newBuffer;
        this.limit = newBuffer.length;
    }

    public final void ensureSpace(int i) throws IOException {
        if (this.limit - this.position < i) {
            flushBuffer();
        }
    }

    public final void flushBuffer() throws IOException {
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    public final void writeFixed32Le(int i) {
        int i2 = this.position;
        byte[] bytes = this.buffer;
        bytes[i2] = (byte) (i & 255);
        bytes[i2 + 1] = (byte) ((i >> 8) & 255);
        bytes[i2 + 2] = (byte) ((i >> 16) & 255);
        bytes[i2 + 3] = (byte) ((i >> 24) & 255);
        this.position = i2 + 4;
    }

    public final void writeFixed64Le(long j) {
        int i = this.position;
        byte[] bytes = this.buffer;
        bytes[i] = (byte) (j & 255);
        bytes[i + 1] = (byte) ((j >> 8) & 255);
        bytes[i + 2] = (byte) ((j >> 16) & 255);
        bytes[i + 3] = (byte) ((j >> 24) & 255);
        bytes[i + 4] = (byte) (((long) (j >> 32)) & 255);
        bytes[i + 5] = (byte) (((long) (j >> 40)) & 255);
        bytes[i + 6] = (byte) (((long) (j >> 48)) & 255);
        bytes[i + 7] = (byte) (((long) (j >> 56)) & 255);
        this.position = i + 8;
    }

    public final void writeRawBytes(byte[] source, int i, int i2) throws IOException {
        int i3 = this.position;
        int i4 = this.limit;
        int i5 = i4 - i3;
        byte[] target = this.buffer;
        if (i5 >= i2) {
            System.arraycopy(source, i, target, i3, i2);
            this.position += i2;
            return;
        }
        System.arraycopy(source, i, target, i3, i5);
        int i6 = i + i5;
        int i7 = i2 - i5;
        this.position = this.limit;
        flushBuffer();
        if (i7 <= i4) {
            System.arraycopy(source, i6, target, 0, i7);
            this.position = i7;
        } else {
            this.out.write(source, i6, i7);
        }
    }

    public final void writeVarint32(int i) {
        if (ProtoEncoder.hasUnsafeArrays) {
            while (true) {
                int i2 = i & (-128);
                int i3 = this.position;
                if (i2 == 0) {
                    this.position = i3 + 1;
                    UnsafeArrays.putByte(this.buffer, i3, (byte) i);
                    return;
                } else {
                    this.position = i3 + 1;
                    UnsafeArrays.putByte(this.buffer, i3, (byte) ((i & 127) | 128));
                    i >>>= 7;
                }
            }
        } else {
            while (true) {
                int i4 = i & (-128);
                int i5 = this.position;
                if (i4 == 0) {
                    this.position = i5 + 1;
                    this.buffer[i5] = (byte) i;
                    return;
                } else {
                    this.position = i5 + 1;
                    this.buffer[i5] = (byte) ((i & 127) | 128);
                    i >>>= 7;
                }
            }
        }
    }

    public final void writeVarint64(long j) {
        if (ProtoEncoder.hasUnsafeArrays) {
            while (true) {
                int i = (int) j;
                long j2 = j & (-128);
                int i2 = this.position;
                if (j2 == 0) {
                    this.position = i2 + 1;
                    UnsafeArrays.putByte(this.buffer, i2, (byte) i);
                    return;
                } else {
                    this.position = i2 + 1;
                    UnsafeArrays.putByte(this.buffer, i2, (byte) ((i & 127) | 128));
                    j >>>= 7;
                }
            }
        } else {
            while (true) {
                int i3 = (int) j;
                long j3 = j & (-128);
                int i4 = this.position;
                if (j3 == 0) {
                    this.position = i4 + 1;
                    this.buffer[i4] = (byte) i3;
                    return;
                } else {
                    this.position = i4 + 1;
                    this.buffer[i4] = (byte) ((i3 & 127) | 128);
                    j >>>= 7;
                }
            }
        }
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        writeRawBytes(bytes, i, i2);
    }

    @Override
    public final void writeTag(int i, int i2) throws IOException {
        writeUInt32NoTag(i2 | (i << 3));
    }

    @Override
    public final void writeInt32(int i, int i2) throws IOException {
        ensureSpace(20);
        writeVarint32(i << 3);
        if (i2 >= 0) {
            writeVarint32(i2);
        } else {
            writeVarint64(i2);
        }
    }

    @Override
    public final void writeUInt32(int i, int i2) throws IOException {
        ensureSpace(20);
        writeVarint32(i << 3);
        writeVarint32(i2);
    }

    @Override
    public final void writeFixed32(int i, int i2) throws IOException {
        ensureSpace(14);
        writeVarint32((i << 3) | 5);
        writeFixed32Le(i2);
    }

    @Override
    public final void writeUInt64(int i, long j) throws IOException {
        ensureSpace(20);
        writeVarint32((i << 3) | 0);
        writeVarint64(j);
    }

    @Override
    public final void writeFixed64(int i, long j) throws IOException {
        ensureSpace(18);
        writeVarint32((i << 3) | 1);
        writeFixed64Le(j);
    }

    @Override
    public final void writeBool(int i, boolean z) throws IOException {
        ensureSpace(11);
        writeVarint32(i << 3);
        int i2 = this.position;
        this.buffer[i2] = (byte) (z ? 1 : 0);
        this.position = i2 + 1;
    }

    @Override
    public final void writeString(int i, String str) throws IOException {
        writeUInt32NoTag((i << 3) | 2);
        writeStringNoTag(str);
    }

    @Override
    public final void writeBytes(int i, ByteData byteData) throws IOException {
        writeUInt32NoTag((i << 3) | 2);
        writeBytesNoTag(byteData);
    }

    @Override
    public final void writeBytesNoTag(ByteData byteData) throws IOException {
        writeUInt32NoTag(byteData.size());
        byteData.writeTo(this);
    }

    @Override
    public final void writeByteArrayNoTag(byte[] bytes, int i) throws IOException {
        writeUInt32NoTag(i);
        writeRawBytes(bytes, 0, i);
    }

    @Override
    public final void writeMessageNoTag(ProtoMessage message) throws IOException {
        ProtoMessageImpl messageImpl = (ProtoMessageImpl) message;
        writeUInt32NoTag(messageImpl.getSerializedSize());
        messageImpl.writeTo(this);
    }

    @Override
    public final void write(byte b) throws IOException {
        if (this.position == this.limit) {
            flushBuffer();
        }
        int i = this.position;
        this.position = i + 1;
        this.buffer[i] = b;
    }

    @Override
    public final void writeInt32NoTag(int i) throws IOException {
        if (i >= 0) {
            writeUInt32NoTag(i);
        } else {
            writeUInt64NoTag(i);
        }
    }

    @Override
    public final void writeUInt32NoTag(int i) throws IOException {
        ensureSpace(5);
        writeVarint32(i);
    }

    @Override
    public final void writeFixed32NoTag(int i) throws IOException {
        ensureSpace(4);
        writeFixed32Le(i);
    }

    @Override
    public final void writeUInt64NoTag(long j) throws IOException {
        ensureSpace(10);
        writeVarint64(j);
    }

    @Override
    public final void writeFixed64NoTag(long j) throws IOException {
        ensureSpace(8);
        writeFixed64Le(j);
    }

    @Override
    public final void writeStringNoTag(String str) throws IOException {
        int encodedLength;
        int length = str.length();
        int maxLength = length * 3;
        int maxLengthVarintSize = ProtoEncoder.varintSize(maxLength);
        int i = maxLengthVarintSize + maxLength;
        int i2 = this.limit;
        byte[] target = this.buffer;
        if (i > i2) {
            byte[] encoded = new byte[maxLength];
            int actualLength = Utf8.encode(str, encoded, 0, maxLength);
            writeUInt32NoTag(actualLength);
            writeRawBytes(encoded, 0, actualLength);
            return;
        }
        if (i > i2 - this.position) {
            flushBuffer();
        }
        int minLengthVarintSize = ProtoEncoder.varintSize(str.length());
        int i3 = this.position;
        try {
            if (minLengthVarintSize == maxLengthVarintSize) {
                int i4 = i3 + minLengthVarintSize;
                this.position = i4;
                int end = Utf8.encode(str, target, i4, i2 - i4);
                this.position = i3;
                encodedLength = (end - i3) - minLengthVarintSize;
                writeVarint32(encodedLength);
                this.position = end;
            } else {
                encodedLength = Utf8.encodedLength(str);
                writeVarint32(encodedLength);
                this.position = Utf8.encode(str, target, this.position, encodedLength);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
            throw new BufferSpaceException(e2);
        }
    }
}
