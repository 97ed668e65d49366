package unnamed;

/**
 * A uniform scale with the offset that places the scaled content; the no-argument form is the identity.
 */
public final class ScaleOffset {
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public ScaleOffset() {
        this(1.0f, 0.0f, 0.0f);
    }

    public ScaleOffset(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
