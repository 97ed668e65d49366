package unnamed;

import com.syneno.scrolly.editor.bean.TextItemAttributes;

/** A text layer (the rendered text bitmap placed on the canvas). */
public final class TextLayer extends ResizableLayer {
    // The text's style (MagicEditorPage renders the layer through a StyleEditText with it).
    public TextItemAttributes attributes = new TextItemAttributes();

    @Override
    public int getLayerType() {
        return 6;
    }

    @Override
    public EditLayer copy() {
        TextLayer layer = new TextLayer();
        copyTo(layer);
        return layer;
    }
}
