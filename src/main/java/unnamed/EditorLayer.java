/*
 * Holds the data of a frame layer: a ResizableLayer that reports layer type 3 and keeps its
 * content flag, frame area, placement matrix, mask and pending-AI state, and its drawing and
 * hit-test geometry. copy builds a new EditorLayer, and copyInto duplicates only part of the state
 * (content flag, key, original height, base matrix, path, hidden, enabled) before copyTo handles
 * the inherited fields. Style, mask, pending-result and drawing fields stay at their defaults in
 * the copy.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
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
    /** The layer's picture is (re)loaded after the layer is put on the page (MagicEditorPage.renderItem). */
    public boolean revealOnLoad;
    /**
     * copyInto gives the copy its own RectF, so moving a copy's frame area does not move the
     * original's.
     */
    public RectF key = new RectF();
    public int originalHeight;
    /**
     * Final, so copyInto copies the values into it rather than sharing the matrix object.
     */
    public final Matrix baseMatrix = new Matrix();
    // Centre point handed to the layer's view (CanvasLayer.setAddCenterPointF); MagicEditorPage.addBitmapLayer
    // carries it over from the layer it replaces.
    public final PointF addCenterPoint = new PointF();

    // ---- for ImageEditActivity / ImageEditCoroutine4. ----
    /** A picture still to be fitted into the frame: when it comes it takes its media's crop (CutoutViewModel.bindFilter). */
    public boolean pendingFit;
    /** The frame's look as last applied (applyStyle), put back on undo. */
    public Object style;
    /** A mask clip is attached to the frame; the ids of its left/right and top/bottom mask clips (-1: none) and their spec. */
    public boolean maskAttached;
    public Object maskConfig;
    public int leftRightMaskId = -1;
    public int topBottomMaskId = -1;
    /** An AI result waiting to be put on the frame (ImageEditActivity.saveLayer), whether it is saved automatically, and whether its AI model is still to be downloaded. */
    public Object pendingResult;
    public boolean autoSave;
    public boolean needsDownload;

    /**
     * Only records the style; nothing is redrawn here.
     */
    public final void applyStyle(Object style) {
        this.style = style;
    }

    // What ControlView draws and hit-tests for a frame layer: its frame outline (frameRect, drawn
    // with framePaint unless frameHidden), its highlight (outlinePath with highlightPaint while
    // highlighted), and for a picture inside the frame its corner points, matrix and the four edge
    // handles a drag starts on (source is null while the frame holds no picture).
    public boolean frameHidden;
    public RectF frameRect = new RectF();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean highlighted;
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Eight floats: four x,y corner pairs.
     */
    public float[] cornerPoints = new float[8];
    public Object source;
    public final Matrix imageMatrix = new Matrix();
    public final RectF handleLeft = new RectF();
    public final RectF handleRight = new RectF();
    public final RectF handleTop = new RectF();
    public final RectF handleBottom = new RectF();

    @Override
    public int getLayerType() {
        return 3;
    }

    @Override
    public EditLayer copy() {
        // A plain EditorLayer is created and then filled by copyInto.
        EditorLayer layer = new EditorLayer();
        copyInto(layer);
        return layer;
    }

    public final void copyInto(EditorLayer layer) {
        layer.hasContent = this.hasContent;
        layer.key = new RectF(this.key);
        layer.originalHeight = this.originalHeight;
        layer.baseMatrix.set(this.baseMatrix);
        // path is shared by reference, unlike key and baseMatrix, so both layers point to the same
        // path object.
        layer.path = this.path;
        layer.hidden = this.hidden;
        layer.enabled = this.enabled;
        // Inherited state is copied last, through the base class's copyTo.
        copyTo(layer);
    }
}
