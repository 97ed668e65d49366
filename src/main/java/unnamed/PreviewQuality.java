/*
 * Fixed preview limits of zoom 8.0, 4096 source pixels and 4096 render pixels, shared as one
 * instance; any two instances are equal, and hash and text come from constants.
 */
package unnamed;

public final class PreviewQuality {

    public static final PreviewQuality INSTANCE = new PreviewQuality();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PreviewQuality) && Float.compare(8.0f, 8.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return (((Float.hashCode(8.0f) * 31) + 4096) * 31) + Integer.hashCode(4096);
    }

    @Override
    public final String toString() {
        return "PreviewQuality(maxZoom=8.0, maxSourcePx=4096, maxRenderPx=4096)";
    }
}
