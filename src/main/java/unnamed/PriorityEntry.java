/*
 * Decoder input buffer with a total order: buffers without flag 4 sort before those with it, then
 * by ascending timeUs, then by tieBreaker, giving 0 only when all three match.
 */
package unnamed;

public final class PriorityEntry extends androidx.media3.decoder.DecoderInputBuffer implements Comparable {
    public long tieBreaker;

    public PriorityEntry(int flags) {
        super(flags);
    }

    @Override
    public final int compareTo(Object o) {
        PriorityEntry other = (PriorityEntry) o;
        if(getFlag(4) != other.getFlag(4)) {
            if(!this.getFlag(4)) {
                return -1;
            }
            return 1;
            
        }
        // Only the sign of each difference is used.
        long l = this.timeUs - other.timeUs;
        if(l == 0) {
            l = this.tieBreaker - other.tieBreaker;
            if(l == 0) {
                return 0;
            }
        }
        if(l <= 0) {
            return -1;
        }
        return 1;
    }
}
