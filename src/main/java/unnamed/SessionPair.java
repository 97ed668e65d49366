/*
 * Holder pairing a ByteString with a SourceInfo, both fixed at construction.
 */
package unnamed;

public final class SessionPair {
    public final SourceInfo sourceInfo;
    public final ByteString mediaFormat;

    /**
     * The arguments come in reverse of the field order, with the byte string first.
     */
    public SessionPair(ByteString mediaFormat, SourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
        this.mediaFormat = mediaFormat;
    }
}
