package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A media frame layer on the editor canvas (an image, or a placeholder until one is picked):
 * hasContent once a picture is set, key = the frame's area on the canvas. Its own baseMatrix
 * records the placement the frame was added with (hides EditLayer.baseMatrix, which stays part
 * of the drawn transform).
 */
public class EditorLayer extends ResizableLayer {
    public boolean hasContent;
    public RectF key = new RectF();
    public int originalHeight;
    public final Matrix baseMatrix = new Matrix();
    // Centre point handed to the layer's view (CanvasLayer.setAddCenterPointF); MagicEditorPage.addBitmapLayer
    // carries it over from the layer it replaces.
    public final PointF addCenterPoint = new PointF();

    @Override
    public int getLayerType() {
        return 3;
    }

    @Override
    public EditLayer copy() {
        EditorLayer layer = new EditorLayer();
        copyInto(layer);
        return layer;
    }

    public final void copyInto(EditorLayer layer) {
        layer.hasContent = this.hasContent;
        layer.key = new RectF(this.key);
        layer.originalHeight = this.originalHeight;
        layer.baseMatrix.set(this.baseMatrix);
        layer.path = this.path;
        layer.hidden = this.hidden;
        layer.enabled = this.enabled;
        copyTo(layer);
    }
}
