/*
 * An immutable, Serializable record whose fields are set once. The second constructor fills
 * defaults from a bit mask.
 */
package unnamed;

import java.io.Serializable;

/**
 * One step of a layer's motion path: type 1 moves by (offsetX, offsetY) at a scale within a clip
 * (quad), other types resize to width x height.
 */
public final class EditStep implements Serializable {
    public final int type;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final float width;
    public final float height;
    public final Quad quad;

    public EditStep(int type, float scale, float offsetX, float offsetY, float width, float height, Quad quad) {
        this.type = type;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.quad = quad;
    }

    /** Kotlin default-argument form: bit n of defaults set means argument n+1 takes its default. */
    public EditStep(int type, float scale, float offsetX, float offsetY, float width, float height, Quad quad, int defaults) {
        // Bit 1, for type, is never read, and a null quad becomes a new Quad even without bit 64.
        // For example, defaults 66 (2+64) gives scale 0 and a new Quad, with the rest as passed.
        this(type, (defaults & 2) != 0 ? 0.0f : scale, (defaults & 4) != 0 ? 0.0f : offsetX,
                (defaults & 8) != 0 ? 0.0f : offsetY, (defaults & 16) != 0 ? 0.0f : width,
                (defaults & 32) != 0 ? 0.0f : height, (defaults & 64) != 0 || quad == null ? new Quad() : quad);
    }
}
