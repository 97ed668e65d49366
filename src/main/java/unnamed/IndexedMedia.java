/*
 * Immutable value pairing an integer index with a crop region. Two instances are equal when their
 * indices match and their sources are equal or both null, and the hash is consistent with that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedMedia {

    public final int index;
    public final CropRegion source;

    public IndexedMedia(int index, CropRegion source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final boolean equals(Object instance) {
        boolean equal = true;
        if (this != instance) {
            if (instance instanceof IndexedMedia) {
                IndexedMedia media = (IndexedMedia) instance;
                if (this.index != media.index || !Intrinsics.areEqual(this.source, media.source)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Index hash times 31 plus the source hash, with 0 for a null source; for example, index 2
        // with a null source hashes to 62.
        int hash = Integer.hashCode(this.index) * 31;
        CropRegion source = this.source;
        return hash + (source == null ? 0 : source.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is the index, then a decoded separator, then the source's own string form,
        // assembled through the ProtoUtil helpers.
        ProtoUtil.appendInt(this.index, "", "", builder);
        return ProtoUtil.finish("", "", builder.append(StringDecoder.decode("", "")).append(this.source));
    }
}
