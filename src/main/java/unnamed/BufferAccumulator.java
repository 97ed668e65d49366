package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferAccumulator extends InputSampleBuffer {
    public long timeUs;
    public int inputCount;
    public int maxInputCount;

    @Override
    public final void clear() {
        super.clear();
        this.inputCount = 0;
    }

    public final boolean appendFrom(final InputSampleBuffer other) {
        RemoteConfig.checkArgument(!other.hasFlag(1073741824));
        RemoteConfig.checkArgument(!other.hasFlag(268435456));
        RemoteConfig.checkArgument(!other.hasFlag(4));
        if (this.hasInput() && (this.inputCount >= this.maxInputCount || (other.data != null && this.data != null && ((Buffer) this.data).position() + ((Buffer) other.data).remaining() > 3072000))) {
            return false;
        }
        if (this.inputCount++ == 0) {
            this.sampleTimeUs = other.sampleTimeUs;
            if (other.hasFlag(1)) {
                this.flags = 1;
            }
        }
        final ByteBuffer data = other.data;
        if (data != null) {
            this.ensureCapacity(data.remaining());
            this.data.put(data);
        }
        this.timeUs = other.sampleTimeUs;
        return true;
    }

    public final boolean hasInput() {
        return this.inputCount > 0;
    }

    public BufferAccumulator(int mode) {
        super(mode);
    }
}
