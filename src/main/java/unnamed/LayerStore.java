package unnamed;

/**
 * MagicEditorPage's companion object (MagicEditorPage.companion). Layer classes read it before
 * drawing so the page's static state is initialised first.
 */
public final class LayerStore {
}
