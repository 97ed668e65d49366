package unnamed;

/**
 * A view layer on the magic editor page (CanvasLayer and the views built on it); the page keeps
 * these in its layer list and finds each one by layer id.
 */
public interface EditorLayer2 extends Layer {
    /** Redraws the layer (and, for a layer inside a group, the group around it). */
    void refresh();
}
