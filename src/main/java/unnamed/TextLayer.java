/*
 * Text layer that reports type 6 and copies itself into a fresh TextLayer.
 */
package unnamed;

import com.syneno.scrolly.editor.bean.TextItemAttributes;

/** A text layer (the rendered text bitmap placed on the canvas). */
public final class TextLayer extends ResizableLayer {
    // The text's style (MagicEditorPage renders the layer through a StyleEditText with it).
    public TextItemAttributes attributes = new TextItemAttributes();

    /** The text size (rounded to the attributes' whole units; ImageLoadContinuation sets it from a slide template). */
    public final void setTextSize(float size) {
        // Math.round rounds halves up; for example, 17.5 becomes 18 and 17.4 becomes 17.
        attributes.setTextSize(Math.round(size));
    }

    @Override
    public int getLayerType() {
        return 6;
    }

    @Override
    public EditLayer copy() {
        TextLayer layer = new TextLayer();
        // The copy is a new TextLayer, so it keeps type 6; copyTo fills it from this layer.
        copyTo(layer);
        return layer;
    }
}
