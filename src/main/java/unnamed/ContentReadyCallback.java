/*
 * A single-method callback that takes no data, so an implementer can be a lambda.
 */
package unnamed;

/** Run once a layer view has drawn its first content (CanvasLayer.setContentSupplier). */
public interface ContentReadyCallback {
    void onContentReady();
}
