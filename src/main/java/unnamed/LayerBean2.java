/*
 * Abstract base that fixes a layer's id and transform at construction; both fields are final and
 * never replaced, and each subclass supplies copy with its own extra fields.
 */
package unnamed;

/**
 * What a page layer shows: the layer's id (index; ImageLayer picks its placeholder colour from it)
 * and its transform. Layers keep it and copy it when they are copied.
 */
public abstract class LayerBean2 {
    public final int index;
    public final LayerTransform transform;

    public LayerBean2(int index, LayerTransform transform) {
        this.index = index;
        this.transform = transform;
    }

    public abstract LayerBean2 copy();
}
