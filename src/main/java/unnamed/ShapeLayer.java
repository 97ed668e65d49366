/*
 * A ResizableLayer of layer type 5 that carries a picture name and optional message attributes.
 * copy() duplicates the base state through copyTo, then copies these two fields.
 */
package unnamed;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;

/** A message layer (the message tool's bubble, shown as its saved picture): a tap on it opens the message tool. */
public final class ShapeLayer extends ResizableLayer {
    /** The saved picture the layer shows (a message bubble's rendered image); MagicEditorPage loads it. */
    public String primaryName;
    /** A message bubble's text and style, which the message editor opens it with; null for other pictures. */
    public MessageItemAttributes messageAttributes;

    @Override
    public int getLayerType() {
        return 5;
    }

    @Override
    public EditLayer copy() {
        ShapeLayer layer = new ShapeLayer();
        copyTo(layer);
        layer.primaryName = this.primaryName;
        // Attributes go through copyAttributes rather than being shared by reference; null stays
        // null.
        layer.messageAttributes = this.messageAttributes == null ? null : MessageItemAttributes.Companion.copyAttributes(this.messageAttributes);
        return layer;
    }
}
