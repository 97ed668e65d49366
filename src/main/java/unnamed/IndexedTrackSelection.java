/*
 * Pairs a media track group with an immutable list of indices into it, and compares and hashes
 * instances by both. The constructor accepts an empty list but throws IndexOutOfBoundsException
 * when any index lies outside 0 to trackGroup.length minus one.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import java.util.Collections;
import java.util.List;

public final class IndexedTrackSelection {

    public final TrackGroup trackGroup;
    public final ImmutableList indices;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public IndexedTrackSelection(TrackGroup trackGroup, List indexCollection) {
        // Every index must lie within the group.
        if (indexCollection.isEmpty() || (((Integer) Collections.min(indexCollection)).intValue() >= 0
                && ((Integer) Collections.max(indexCollection)).intValue() < trackGroup.length)) {
            this.trackGroup = trackGroup;
            // copyOf snapshots the caller's list, so later changes to that list cannot alter
            // equality or the hash.
            this.indices = ImmutableList.copyOf(indexCollection);
            return;
        }
        // For a group of length 3, indices [0, 3] reach here because the maximum, 3, is not below
        // 3.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            equal = false;
        } else {
            IndexedTrackSelection track = (IndexedTrackSelection) object;
            if (trackGroup.equals(track.trackGroup) && indices.equals(track.indices)) {
                return true;
            }

            return false;

        }

        return equal;
    }

    @Override
    public int hashCode() {
        return (indices.hashCode() * 31) + this.trackGroup.hashCode();
    }
}
