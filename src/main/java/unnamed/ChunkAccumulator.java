/*
 * Merges several packets into one decoder input buffer, up to maxCount packets and a fixed byte
 * ceiling. Encrypted, supplemental-data and end-of-stream packets are rejected by argument checks.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class ChunkAccumulator extends DecoderInputBuffer {
    public int count;
    public long lastTimestamp;
    public int maxCount;

    public final int getCount() {
        return this.count;
    }

    @Override
    public final void clear() {
        super.clear();
        // Resetting count makes the next appendPacket treat its packet as the first one again.
        this.count = 0;
    }

    public final boolean hasData() {
        return this.count > 0;
    }

    /**
     * Returns false when the buffer already holds maxCount packets or the bytes would pass the
     * ceiling; a refused packet leaves this buffer unchanged. The first packet after a clear skips
     * both checks and is always accepted.
     */
    public final boolean appendPacket(DecoderInputBuffer other) {
        RemoteConfig.checkArgument(!other.isEncrypted());
        RemoteConfig.checkArgument(!other.hasSupplementalData());
        RemoteConfig.checkArgument(!other.isEndOfStream());
        if (this.hasData()) {
            if (this.count >= this.maxCount) {
                return false;
            }
            // Refuse a packet that would grow the merged data past 3072000 bytes
            if (other.data != null && this.data != null) {
                // position() is the number of bytes already written, so 3,000,000 written plus
                // 100,000 pending gives 3,100,000, and the packet is refused.
                int remaining = this.data.position() + other.data.remaining();
                if (remaining > 3072000) {
                    return false;
                }
            }
        }
        // Only the first packet sets the merged buffer's time and key-frame flag; later packets
        // only move lastTimestamp forward.
        if (this.count++ == 0) {
            super.timeUs = other.timeUs;
            if (other.isKeyFrame()) {
                this.setFlags(1);
            }
        }
        if (other.data != null) {
            this.ensureSpaceForWrite(other.data.remaining());
            this.data.put(other.data);
        }
        this.lastTimestamp = other.timeUs;
        return true;
    }

    public ChunkAccumulator(int maximumCapacity) {
        super(maximumCapacity);
    }
}
