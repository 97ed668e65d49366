package unnamed;

/**
 * Merges several DataPackets into one buffer, limited by maxCount packets and 3072000 bytes.
 */
public final class ChunkAccumulator extends DataPacket {
    public int count;
    public long lastTimestamp;
    public int maxCount;

    public final int getCount() {
        return this.count;
    }

    @Override
    public final void reset() {
        super.reset();
        this.count = 0;
    }

    public final boolean hasData() {
        return this.count > 0;
    }

    /**
     * Returns false, leaving this unchanged, when the packet would exceed maxCount or the byte
     * limit. The first packet is always taken and sets the timestamp and flag 1.
     */
    public final boolean appendPacket(DataPacket other) {
        CoroutineBuilders.require(!other.hasFlag(1073741824));
        CoroutineBuilders.require(!other.hasFlag(268435456));
        CoroutineBuilders.require(!other.hasFlag(4));
        if (this.hasData()) {
            if (this.count >= this.maxCount) {
                return false;
            }
            // Refuse a packet that would grow the merged data past 3072000 bytes
            if (other.data != null && this.data != null) {
                // The bytes already written plus the incoming ones, so the check is done before
                // anything is copied.
                int remaining = this.data.position() + other.data.remaining();
                if (remaining > 3072000) {
                    return false;
                }
            }
        }
        if (this.count++ == 0) {
            this.timestamp = other.timestamp;
            if (other.hasFlag(1)) {
                this.flags = 1;
            }
        }
        if (other.data != null) {
            this.reserve(other.data.remaining());
            this.data.put(other.data);
        }
        this.lastTimestamp = other.timestamp;
        return true;
    }

    public ChunkAccumulator(int maximumCapacity) {
        super(maximumCapacity);
    }
}
