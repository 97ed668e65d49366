/*
 * Immutable key for a media period: a uid with a group index, an index within the group, a
 * position in microseconds and a next group index, where -1 marks an unset index. withUid returns
 * this same instance when the uid is equal, and equality and hashing use all five fields.
 */
package unnamed;

public final class MediaKey {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;
    public final long positionUs;
    public final int nextGroupIndex;

    public MediaKey(long positionUs, Object uid) {
        this(uid, -1, -1, positionUs, -1);
    }

    public MediaKey(Object uid, int groupIndex, int indexInGroup, long positionUs, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.positionUs = positionUs;
        this.nextGroupIndex = nextGroupIndex;
    }

    public MediaKey(Object uid, long positionUs, int nextGroupIndex) {
        this(uid, -1, -1, positionUs, nextGroupIndex);
    }

    public MediaKey(Object uid) {
        this(-1L, uid);
    }

    public final MediaKey withUid(Object uid) {
        if (this.uid.equals(uid)) {
            return this;
        }
        return new MediaKey(uid, groupIndex, indexInGroup, positionUs, nextGroupIndex);
    }

    public final boolean isAd() {
        // Any group index other than -1 counts as an ad, so a key built from only a uid and a
        // position never is one.
        return groupIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaKey)) {
            return false;
        }
        MediaKey mediaKey = (MediaKey) obj;
        return uid.equals(mediaKey.uid) && groupIndex == mediaKey.groupIndex && indexInGroup == mediaKey.indexInGroup && positionUs == mediaKey.positionUs && nextGroupIndex == mediaKey.nextGroupIndex;
    }

    @Override
    public final int hashCode() {
        // positionUs is cast to int, so keys that differ only in its high bits hash alike while
        // still comparing unequal.
        return ((((((((uid.hashCode() + 527) * 31) + groupIndex) * 31) + indexInGroup) * 31) + ((int) positionUs)) * 31) + nextGroupIndex;
    }
}
