/*
 * Immutable key made of a Uri, a tracks list and dg7 extras; equals and hashCode both use all
 * three fields, so equal keys hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaItemKey {
    public final Uri uri;
    public final List tracks;
    public final dg7 extras;

    static {
        String ignored = ay6.a;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
    }

    public MediaItemKey(Uri uri, dg7 extras) {
        List list = Collections.EMPTY_LIST;
        this.uri = uri;
        ArrayList sharedList = u55.a;
        // tracks is always Collections.EMPTY_LIST, so it never tells two keys apart.
        tracks = list;
        this.extras = extras;
        bg7 listSupport = dg7.w;
        h40.V(4, "initialCapacity");
        Object[] elements = new Object[4];
        if (extras.size() > 0) {
            extras.get(0).getClass();
            et0.p();
            throw null;
        }
        dg7.p(0, elements);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemKey)) {
            return false;
        }
        MediaItemKey other = (MediaItemKey) obj;
        return uri.equals(other.uri) && tracks.equals(other.tracks) && extras.equals(other.extras);
    }

    @Override
    public final int hashCode() {
        // 923521 is 31^4 and 961 is 31^2; these products wrap as int before the long step below.
        int i = uri.hashCode() * 923521;
        int hashCode = (tracks.hashCode() + i) * 961;
        // Adding -9223372036854775807L and casting back to int only adds 1 to the low 32 bits, so
        // with all three hashes 0 the result is 1.
        return (int) ((extras.hashCode() + hashCode) * 31 * 31L + -9223372036854775807L);
    }
}
