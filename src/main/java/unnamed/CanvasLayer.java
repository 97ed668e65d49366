/*
 * A FrameLayout view that shows one image layer by handing drawing, sizing, transform and styling
 * to an ImageLayer whose state holds the bitmap, transform, rects and style values. When the
 * renderer reports that it skips rendering, the view applies the layer's scale, flip, translation
 * and rotation as its own view properties in updateTransform. Otherwise those properties are reset
 * to identity and the renderer draws the transform itself. Layout and size changes are pushed into
 * the renderer's state, each draw may fire the FirstContentSignal, and the stored Job is cancelled
 * on detach or export.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.Objects;

import kotlinx.coroutines.Job;

public class CanvasLayer extends FrameLayout implements EditorLayer2, LayoutCallbackView, LayerRenderView {

    public final ImageLayer renderer;
    public final boolean drawByView;
    public final String layerTag;
    public final FirstContentSignal firstContentSignal;
    /**
     * Always true here, so every draw checks whether the first-content signal can fire.
     */
    public final boolean notifyReadyOnImageDraw;
    public Job job;

    public CanvasLayer(Context context) {
        // The default constructor uses drawByView false and a new ImageLayer(false).
        this(context, false, new ImageLayer(false));
    }

    public CanvasLayer(Context context, boolean drawByView, ImageLayer layer) {
        super(context, null, 0, 0);
        this.drawByView = drawByView;
        this.renderer = layer;
        this.layerTag = StringDecoder.decode("", "");
        // ViewGroups skip onDraw by default, and clearing will-not-draw lets onDraw run so the
        // renderer can paint.
        setWillNotDraw(false);
        layer.sizeCallback = new SizeCallback(6, this);
        this.firstContentSignal = new FirstContentSignal();
        this.notifyReadyOnImageDraw = true;
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    public float[] getCornerPoints(boolean transformed) {
        // The argument is ignored; the renderer is always asked for transformed corner points.
        return renderer.getCornerPoints(true);
    }

    @Override
    public void setOpacity(float opacity) {
        renderer.setAlpha(opacity);
    }

    public final FirstContentSignal getFirstContentSignal() {
        return this.firstContentSignal;
    }

    @Override
    public Size getImageSize() {
        return renderer.getImageSize();
    }

    @Override
    public LayerBean2 getLayerBean() {
        return renderer.state.layerBean;
    }

    @Override
    public int getLayerId() {
        return renderer.layerId;
    }

    public boolean getNotifyReadyOnImageDraw() {
        return this.notifyReadyOnImageDraw;
    }

    @Override
    public Bitmap getOrgDisplayBitmap() {
        return renderer.state.bitmap;
    }

    public BaseLayerView getParentEditLayer() {
        ViewParent parent = getParent();
        return parent instanceof BaseLayerView ? (BaseLayerView) parent : null;
    }

    @Override
    public LayerItem getRender() {
        return renderer;
    }

    public LayerTransform getRenderTransform() {
        return renderer.state.transform;
    }

    public Rect getShowViewRect() {
        // Returns a new Rect, so changes by the caller do not reach the renderer's display rect.
        return new Rect(renderer.state.displayRect);
    }

    @Override
    public LayerTransform getTransForm() {
        return this.renderer.getTransForm();
    }

    @Override
    public final Rect getViewRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void setCanvasSize(int width, int height) {
        renderer.setCanvasSize(width, height);
    }

    @Override
    public void applyTransform(LayerTransform transform) {
        ImageLayer layer = this.renderer;
        // Once the renderer has the transform, the view either mirrors it in its own properties or
        // resets them to identity.
        layer.applyTransform(transform);
        if (layer.isRenderSkipped()) {
            updateTransform();
        } else {
            resetTransform();
        }
    }

    @Override
    public void setLayerBean(LayerBean2 layerBean, boolean isFull) {
        renderer.setLayerBean(layerBean, isFull);
    }

    @Override
    public void setFlip(boolean x, boolean y) {
        renderer.setFlip(x, y);
        // Flip is stored in the transform, so the transform is reapplied to update the view
        // properties when the view does the transforming.
        applyTransform(renderer.state.transform);
    }

    @Override
    public final void setContentSupplier(ContentReadyCallback contentSupplier) {
        FirstContentSignal firstContentSignal = this.firstContentSignal;
        // If the signal has already fired, the callback is posted to the signal's handler rather
        // than called inline. Otherwise it becomes the single pending callback and replaces any
        // earlier one.
        if (firstContentSignal.fired) {
            firstContentSignal.handler.post(contentSupplier::onContentReady);
        } else {
            firstContentSignal.pendingCallback = contentSupplier;
        }
    }

    @Override
    public void onBoundsChanged(int left, int top, int right, int bottom) {
        renderer.onBoundsChanged(left, top, right, bottom);
    }

    @Override
    public boolean containsItem(int layerId) {
        return renderer.containsItem(layerId);
    }

    @Override
    public final boolean isImageLoaded() {
        return renderer.isImageLoaded();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running job when the view leaves the window, and clears the field so the
        // same job is not cancelled again later.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        renderer.drawContent(canvas);
        notifyFirstContentReady();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // sourceRect takes the view's bounds in parent coordinates, and the display rect is then
        // recomputed from it.
        renderer.state.sourceRect.set(l, t, r, b);
        renderer.updateDisplayRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ImageLayer layer = this.renderer;
        layer.onBoundsChanged(w, h, oldw, oldh);
        // After a size change, the view properties are reapplied only when the view handles the
        // transform.
        if (layer.isRenderSkipped()) {
            updateTransform();
        }
    }

    @Override
    public final boolean isEditable() {
        return renderer.state.editable;
    }

    @Override
    public void drawContent(Canvas canvas) {
        renderer.drawContent(canvas);
    }

    @Override
    public LayerItem asLayerItem() {
        // Returns a new view built on a copy of the renderer, not this view.
        return copyView();
    }

    public final void updateTransform() {
        int width = getWidth();
        int height = getHeight();
        // A zero width or height means the view has not been laid out yet, so nothing is applied;
        // onSizeChanged calls this method again once a size exists.
        if (width != 0 && height != 0) {
            ImageLayer layer = this.renderer;
            // When the renderer applies the transform itself, the view properties go back to
            // identity.
            if (!layer.isRenderSkipped()) {
                resetTransform();
                return;
            }
            ImageLayerState state = layer.state;
            float width2 = state.imageSize.getWidth();
            float height2 = state.imageSize.getHeight();
            // An unknown image size leaves the current view properties untouched.
            if (width2 == 0.0f || height2 == 0.0f) {
                return;
            }
            // Flip is a negative scale: a scale of 1.5 with flipX set gives scaleX of -1.5.
            setScaleX((state.transform.scale * (state.transform.flipX ? -1.0f : 1.0f)));
            setScaleY((state.transform.scale * (state.transform.flipY ? -1.0f : 1.0f)));
            setTranslationX(state.transform.translateX);
            setTranslationY(state.transform.translateY);
            setRotation(state.transform.rotation);
        }
    }

    public void setAddCenterPointF(PointF point) {
        ImageLayerState state = this.renderer.state;
        // Copies the point's values into the existing pivot object.
        state.pivot.set(point);
    }

    public void setCropArea(RectF area) {
        ImageLayer layer = this.renderer;
        layer.state.cropRect.set(area);
        // The crop changes the display rect first, and the layout is then updated from it.
        layer.updateDisplayRect();
        layer.updateLayout();
    }

    public void setDrawByView(boolean drawByView) {
        ImageLayerState state = this.renderer.state;
        // Sets the renderer's transformLocked flag; the final drawByView field is never changed.
        // The transform is then reapplied and the view redrawn.
        state.transformLocked = drawByView;
        applyTransform(state.transform);
        invalidateView();
    }

    @Override
    public void setExport(boolean isExport) {
        // The job is cancelled before the export mode changes, and the view properties are reset
        // to identity whatever isRenderSkipped reports.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        renderer.setExport(isExport);
        resetTransform();
    }

    public void setHidePlaceHolder(boolean hidePlaceHolder) {
        renderer.state.placeholderHidden = hidePlaceHolder;
        invalidateView();
    }

    @Override
    public void setImage(Bitmap image) {
        renderer.setImage(image);
        renderer.updateLayout();
        invalidateView();
    }

    public final void setImageMask(Bitmap mask) {
        RenderCache maskCache = renderer.state.renderCache;
        maskCache.maskBitmap = mask;
        // Stores the mask and rebuilds the cached mask before redrawing.
        maskCache.refreshMask();
        invalidateView();
    }

    public void setInitSize(Size size) {
        ImageLayerState info = this.renderer.state;
        // Only stores the size, which later updateTransform and applyParams calls read; no layout
        // or redraw is triggered.
        info.imageSize = size;
    }

    @Override
    public void setLayerId(int layerId) {
        renderer.layerId = layerId;
    }

    public void setPlaceholderColor(int placeholderColor) {
        renderer.state.placeholderColor = placeholderColor;
    }

    public CanvasLayer copyView() {
        ImageLayer copiedLayer = renderer.copy();
        // The copy shares this view's context and drawByView value but gets its own
        // FirstContentSignal and no job.
        return new CanvasLayer(Objects.requireNonNull(getContext()), isDrawByView(), copiedLayer);
    }

    public boolean isDrawByView() {
        return this.drawByView;
    }

    public final void notifyFirstContentReady() {
        if (getNotifyReadyOnImageDraw()) {
            // The signal fires when a bitmap exists, or when there is no bitmap and the layer bean
            // says hasImage is false. A null bean counts as having an image, so a missing bitmap
            // with no bean keeps waiting.
            if (getOrgDisplayBitmap() == null) {
                LayerBean layerBean = renderer.state.layerBean;
                if (layerBean != null ? layerBean.hasImage : true) {
                    return;
                }
            }
            this.firstContentSignal.signal();
        }
    }

    public final void resetTransform() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setRotation(0.0f);
    }

    public final void updateRenderParams(int layerType, float opacity, float blurRadius, int swapRBIfneed) {
        AudioLayerView layer;
        // Only AudioLayerView instances take the sized path, and the cast below requires them to
        // be VideoPreviewView2.
        layer = this instanceof AudioLayerView ? (AudioLayerView) this : null;
        if (layer != null) {
            VideoPreviewView2 audioLayerView = (VideoPreviewView2) layer;
            RectF rectF = audioLayerView.cropArea;
            audioLayerView.sizeDivisor = swapRBIfneed;
            audioLayerView.shadowRatio = opacity;
            // A non-positive image size or divisor logs the inputs and returns without changing
            // the layout.
            if (audioLayerView.initSize.getWidth() <= 0 || audioLayerView.initSize.getHeight() <= 0 || swapRBIfneed <= 0) {
                String tag = audioLayerView.logTag;
                int sourceWidth = audioLayerView.initSize.getWidth();
                int sourceHeight = audioLayerView.initSize.getHeight();
                StringBuilder builder = new StringBuilder();
                Formatter.appendInt(sourceWidth, "", "", builder);
                Formatter.appendInt(sourceHeight, "", "", builder);
                Formatter.appendInt(swapRBIfneed, "", "", builder);
                Formatter.appendFloat("", "", builder, opacity);
                AppLog.log(tag, builder.append(StringDecoder.decode("", "")).append(blurRadius).toString());
                return;
            }
            int i = audioLayerView.initSize.getWidth();
            if (i < 1) {
                i = 1;
            }
            // Example: initSize 1000x500 with a crop of 0.5x0.8 gives f2 = 500 and f3 = 400, so
            // max = 500. Opacity 0.1 with divisor 2 then gives alpha = (int)(0.1*500/2) = 25.
            float width = rectF.width();
            if (width < 0.01f) {
                width = 0.01f;
            }
            float f2 = i * width;
            int height = audioLayerView.initSize.getHeight();
            if (height < 1) {
                height = 1;
            }
            float height2 = rectF.height();
            if (height2 < 0.01f) {
                height2 = 0.01f;
            }
            float f3 = height * height2;
            float max = Math.max(f2, f3);
            // A non-positive opacity gives 0; the divisor is already at least 1 by this point.
            int alpha = opacity <= 0.0f ? 0 : (int) ((opacity * max) / (swapRBIfneed >= 1 ? swapRBIfneed : 1));
            audioLayerView.setLayout(layerType, alpha, (int) f2, (int) f3, blurRadius);
        } else {
            // Any other layer passes opacity and blurRadius straight to applyParams.
            applyParams(layerType, opacity, blurRadius);
        }
    }

    public final void applyParams(int layerType, float opacity, float swapRBIfneed) {
        ImageLayer layer = this.renderer;
        ImageLayerState state = layer.state;
        // The old borderWidth is compared before it is overwritten, so updateLayout runs only when
        // the value changes. The three arguments are stored as borderColor, borderWidth and
        // cornerRadius.
        boolean equals = opacity == state.borderWidth;
        state.borderColor = layerType;
        state.borderWidth = opacity;
        state.cornerRadius = swapRBIfneed;
        layer.updateCornerRadius();
        ImageLayerState state2 = layer.state;
        // contentRect is reset to the full image size before the display rect is recomputed.
        state2.contentRect.set(0, 0, state2.imageSize.getWidth(), state2.imageSize.getHeight());
        layer.updateDisplayRect();
        layer.syncParams();
        if (!equals) {
            layer.updateLayout();
        }
    }
}
