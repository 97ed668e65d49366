/*
 * Image-layer bean that adds a path and an image flag to the id and transform held by LayerBean2.
 */
package unnamed;

/**
 * The bean of a single-image layer: the image path and whether an image is set (ImageLayer sets
 * hasImage when its bitmap is set or cleared and shows the placeholder while it is false).
 */
public class LayerBean extends LayerBean2 {
    public final String path;
    public boolean hasImage;

    public LayerBean(int index, String path, LayerTransform transform, boolean hasImage) {
        super(index, transform);
        this.path = path;
        this.hasImage = hasImage;
    }

    @Override
    public LayerBean2 copy() {
        // The copy keeps the id, path and flag, but takes its transform from LayerTransform.copy
        // rather than reusing this bean's transform reference.
        return new LayerBean(index, path, LayerTransform.copy(transform, 0.0f, 127), hasImage);
    }
}
