/*
 * Maps a record's layer type to the renderer's layer type. The mapping is the identity, so 3 comes
 * back as 3.
 */
package unnamed;

/**
 * MagicEditorPage's companion object (MagicEditorPage.companion). Layer classes read it before
 * drawing so the page's static state is initialised first.
 */
public final class LayerStore {
    /** A record's layer type as the layer renderer takes it (LayerRenderer.createLayer): the same number. */
    public static int mapLayerType(int layerType) {
        return layerType;
    }
}
