/*
 * Renders a group layer whose geometry and paint live in a shared RenderState. updateMatrix
 * rebuilds the state's matrix from flip, transform scale, rotation and translation about the view
 * centre, and draw either applies that matrix or, on an untransformed RenderCanvas, only the flip.
 * Setters for flip, transform and bounds each end by rebuilding the matrix. Bounds, canvas size
 * and export mode are pushed down to every child in the state's children. setExport resets the
 * matrix to identity, so the next updateMatrix call is needed before a transformed draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import kotlin.collections.ArraysKt;

public abstract class ParentLayer implements LayerItem {
    /**
     * Shared render state; every setter here writes into it, and children read their own state
     * through LayerHit.
     */
    public final RenderState state;

    public ParentLayer(RenderState state) {
        StringDecoder.decode("L3IpdThEV3Rh", "Oq0Ut1xt");
        this.state = state;
        ArraysKt.asList(new Integer[]{-65536, -16711936, -16776961, -256, -16711681, -65281});
    }

    /**
     * Post-concatenation means points are flipped first, then scaled, rotated and finally moved.
     * For a 200x100 view the pivot is (100, 50); a translateX of 10 with state scale 2 shifts the
     * layer by 20.
     */
    public final void updateMatrix() {
        LayerStore layerStore = MagicEditorPage.companion;
        RenderState renderState = this.state;
        Rect rect = renderState.viewRect;
        LayerTransform layerTransform = renderState.transform;
        Matrix matrix = renderState.matrix;
        float width = 1.0f * rect.width();
        float height = 1.0f * renderState.viewRect.height();
        // An empty view rect leaves the previous matrix untouched rather than pivoting around a
        // zero-size box.
        if (width == 0.0f || height == 0.0f) {
            return;
        }
        float pivotX = width / 2.0f;
        float pivotY = height / 2.0f;
        matrix.reset();
        matrix.postScale(renderState.flipX ? -1.0f : 1.0f, renderState.flipY ? -1.0f : 1.0f, pivotX, pivotY);
        matrix.postScale(layerTransform.scale, layerTransform.scale, pivotX, pivotY);
        matrix.postRotate(layerTransform.rotation, pivotX, pivotY);
        // Translation is multiplied by the state scale so offsets recorded at base size follow the
        // export resize.
        matrix.postTranslate(layerTransform.translateX * renderState.scale, layerTransform.translateY * renderState.scale);
    }

    public void drawBackground(Canvas canvas) {
    }

    @Override
    public int getLayerId() {
        return this.state.layerId;
    }

    @Override
    public void setLayerId(int layerId) {
        this.state.layerId = layerId;
    }

    @Override
    public LayerBean2 getLayerBean() {
        return this.state.owner;
    }

    /**
     * Returns ten floats: the four bound corners clockwise from top-left, then the centre, mapped
     * through scale, rotation and translation about the bounds centre. Unlike updateMatrix it uses
     * bounds rather than the view rect, ignores flip and the state scale, and gives unmapped
     * points for an empty bounds rect. For bounds (0,0,100,50) with identity transform the last
     * pair is (50, 25).
     */
    @Override
    public final float[] getCornerPoints(boolean includeTransform) {
        RenderState renderState;
        RenderState renderState2;
        renderState2 = this.state;
        Rect rect = new Rect(renderState2.bounds);
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float[] points = {left, top, right, top, right, bottom, left, bottom, rect.centerX(), rect.centerY()};
        Matrix matrix = new Matrix();
        renderState = this.state;
        Rect rect2 = new Rect(renderState.bounds);
        float width = rect2.width() * 1.0f;
        float height = rect2.height() * 1.0f;
        if (width != 0.0f && height != 0.0f) {
            float centerX = rect2.centerX();
            float centerY = rect2.centerY();
            LayerTransform layerTransform = renderState.transform;
            matrix.postScale(layerTransform.scale, layerTransform.scale, centerX, centerY);
            matrix.postRotate(layerTransform.rotation, centerX, centerY);
            matrix.postTranslate(layerTransform.translateX, layerTransform.translateY);
        }
        matrix.mapPoints(points);
        return points;
    }

    /**
     * Alpha is kept as a 0..1 float and mirrored into the paint as 0..255 with truncation, so 0.5
     * becomes 127.
     */
    @Override
    public final void setAlpha(float alpha) {
        RenderState renderState = this.state;
        renderState.alpha = alpha;
        renderState.paint.setAlpha((int) (255.0f * alpha));
    }

    @Override
    public final LayerTransform getTransForm() {
        return LayerTransform.copy(this.state.transform, 0.0f, 127);
    }

    /**
     * A new Rect is returned so callers cannot resize the state's view rect.
     */
    @Override
    public final Rect getViewRect() {
        return new Rect(this.state.viewRect);
    }

    /**
     * The canvas size is stored and then passed unchanged to every child.
     */
    @Override
    public final void setCanvasSize(int width, int height) {
        RenderState renderState = this.state;
        renderState.width = width;
        renderState.height = height;
        for (LayerHit layerHit : renderState.children) {
            layerHit.setCanvasSize(width, height);
        }
    }

    /**
     * The incoming transform's values are copied into the state's own transform, and the matrix is
     * rebuilt at once.
     */
    @Override
    public final void applyTransform(LayerTransform layerTransform) {
        this.state.transform.copyFrom(layerTransform);
        updateMatrix();
    }

    /**
     * The bean must be a GroupLayerBean or the cast throws ClassCastException; the refresh flag is
     * not used.
     */
    @Override
    public final void setLayerBean(LayerBean2 layerBean2, boolean refresh) {
        this.state.owner = (GroupLayerBean) layerBean2;
    }

    @Override
    public final void setFlip(boolean flipX, boolean flipY) {
        RenderState renderState = this.state;
        renderState.flipX = flipX;
        renderState.flipY = flipY;
        updateMatrix();
    }

    /**
     * The view rect becomes (0,0,width,height). In export mode the state scale is width divided by
     * baseWidth, e.g. 1080 over 540 gives 2.0.
     */
    @Override
    public void onBoundsChanged(int width, int height, int baseWidth, int baseHeight) {
        RenderState renderState = this.state;
        renderState.viewRect.set(0, 0, width, height);
        if (renderState.export) {
            renderState.scale = (width * 1.0f) / baseWidth;
        }
        // The matrix is rebuilt before the children are visited, so it reflects the new view size
        // and scale.
        updateMatrix();
        for (LayerHit layerHit : renderState.children) {
            LayerItem render = layerHit.getRender();
            Rect viewRect = render.getViewRect();
            Rect viewRect2 = layerHit.getViewRect();
            // In export each child gets its hit rect scaled and rounded by Math.rint, with the
            // unscaled hit size as base. A 100x50 child at scale 2 gets 200x100 with base 100x50,
            // so it derives the same scale 2.
            if (renderState.export) {
                int childWidth = viewRect2.width();
                int childHeight = viewRect2.height();
                render.onBoundsChanged((int) (float) Math.rint(viewRect2.width() * renderState.scale), (int) (float) Math.rint(viewRect2.height() * renderState.scale), childWidth, childHeight);
            } else {
                int renderWidth = viewRect.width();
                int renderHeight = viewRect.height();
                // Outside export the child is resized to its hit rect, with its current render
                // size as base.
                render.onBoundsChanged(viewRect2.width(), viewRect2.height(), renderWidth, renderHeight);
            }
        }
    }

    @Override
    public final boolean containsItem(int layerId) {
        return getLayerId() == layerId;
    }

    /**
     * Draws the group through a CanvasDrawAction wrapped in canvas saves that are always restored
     * to their counts. An offscreen layer using the state paint applies alpha, sized to the view
     * rect times the state scale.
     */
    @Override
    public void draw(Canvas canvas) {
        RenderState renderState = this.state;
        if (!renderState.export) {
            LayerStore layerStore = MagicEditorPage.companion;
        }
        CanvasDrawAction drawAction = new CanvasDrawAction(this, 1, canvas);
        boolean untransformed = (canvas instanceof RenderCanvas) && ((RenderCanvas) canvas).mode == RenderMode.UNTRANSFORMED;
        Rect rect = renderState.viewRect;
        float width = rect.width() * renderState.scale;
        float height = rect.height() * renderState.scale;
        if (untransformed) {
            // Only the flip is applied here, not the layer matrix
            int saveLayer = renderState.alpha == 1.0f ? canvas.save() : canvas.saveLayer(0.0f, 0.0f, width, height, renderState.paint);
            float width2 = 1.0f * rect.width();
            float height2 = 1.0f * rect.height();
            // The flip is skipped only when both dimensions are zero.
            if (width2 > 0.0f || height2 > 0.0f) {
                float pivotX = width2 / 2.0f;
                float pivotY = height2 / 2.0f;
                float scaleX = !renderState.flipX ? 1.0f : -1.0f;
                float scaleY = !renderState.flipY ? 1.0f : -1.0f;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleX, scaleY, pivotX, pivotY);
                canvas.concat(matrix);
            }
            drawAction.invoke(canvas);
            canvas.restoreToCount(saveLayer);
            return;
        }
        Matrix matrix2 = renderState.matrix;
        // The outer save undoes the layer matrix after drawing, and the try/finally blocks restore
        // both levels even if the draw action throws.
        int saveCount = canvas.save();
        canvas.concat(matrix2);
        try {
            int layerSave;
            // A plain save is used only for a RenderCanvas at full opacity; any other canvas
            // always draws through a saveLayer with the paint.
            if ((canvas instanceof RenderCanvas) && renderState.alpha == 1.0f) {
                layerSave = canvas.save();
            } else {
                layerSave = canvas.saveLayer(0.0f, 0.0f, width, height, renderState.paint);
            }
            try {
                drawAction.invoke(canvas);
            } finally {
                canvas.restoreToCount(layerSave);
            }
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Entering or leaving export resets the scale to 1 and the matrix to identity. The matrix
     * stays identity until onBoundsChanged, setFlip or applyTransform calls updateMatrix. The mode
     * is pushed to every child.
     */
    @Override
    public final void setExport(boolean isExport) {
        RenderState renderState = this.state;
        renderState.export = isExport;
        renderState.scale = 1.0f;
        renderState.matrix.reset();
        for (LayerHit it : renderState.children) {
            it.setExport(isExport);
        }
    }
}
