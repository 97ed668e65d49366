/*
 * Adds nothing to ParentLayer and simply passes the render state up.
 */
package unnamed;

/** The render of a masked group (MaskLayer): a ParentLayer over the group's slots. */
public final class WeakLayer extends ParentLayer {
    public WeakLayer(RenderState state) {
        super(state);
    }
}
