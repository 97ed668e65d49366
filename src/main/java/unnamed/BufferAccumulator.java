/*
 * Gathers several decoder input buffers into one batch buffer by copying each input's remaining
 * bytes and counting the inputs. appendFrom accepts only plain inputs (not encrypted, no
 * supplemental data, not end of stream). It returns false once the batch already holds
 * maxInputCount inputs, or when the next input would push the write position past 3072000 bytes.
 * clear resets the count along with the base buffer so the batch can be refilled.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import androidx.media3.decoder.DecoderInputBuffer;

public final class BufferAccumulator extends DecoderInputBuffer {
    public long timeUs;
    public int inputCount;
    public int maxInputCount;

    @Override
    public final void clear() {
        super.clear();
        this.inputCount = 0;
    }

    public final boolean appendFrom(final DecoderInputBuffer other) {
        RemoteConfig.checkArgument(!other.isEncrypted());
        RemoteConfig.checkArgument(!other.hasSupplementalData());
        RemoteConfig.checkArgument(!other.isEndOfStream());
        // The limits apply only when the batch already has input, so a first buffer is always
        // accepted, even one larger than the byte cap. Example: at position 3000000, an input with
        // 80000 remaining bytes is refused because 3080000 is over the cap.
        if (this.hasInput() && (this.inputCount >= this.maxInputCount || (other.data != null && this.data != null && ((Buffer) this.data).position() + ((Buffer) other.data).remaining() > 3072000))) {
            return false;
        }
        // Only the first input sets the base timeUs and the key-frame flag, so the batch starts at
        // its first input's time.
        if (this.inputCount++ == 0) {
            super.timeUs = other.timeUs;
            if (other.isKeyFrame()) {
                this.setFlags(1);
            }
        }
        final ByteBuffer data = other.data;
        if (data != null) {
            this.ensureSpaceForWrite(data.remaining());
            this.data.put(data);
        }
        // This subclass field shadows the base timeUs, so after several appends it holds the last
        // input's time while super.timeUs keeps the first.
        this.timeUs = other.timeUs;
        return true;
    }

    public final boolean hasInput() {
        return this.inputCount > 0;
    }

    public BufferAccumulator(int mode) {
        super(mode);
    }
}
