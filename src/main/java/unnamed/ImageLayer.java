/*
 * Draws one image layer, either a bitmap or a colored placeholder, inside a box with an optional
 * rounded-corner clip, border and shadow, keeping all its geometry in one shared ImageLayerState.
 * Layout runs from updateLayout, which sizes the content from the image size and crop, into
 * onBoundsChanged. onBoundsChanged stores the new size and then calls updateCornerRadius,
 * syncParams, updateDisplayRect and updateTransform in turn, each reading fields the ones before
 * it set. draw applies the layer transform either on the canvas (editor) or through the render
 * cache mask (export), then goes through drawWithClip into drawContent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.NoSuchElementException;

/**
 * isExport is fixed at construction and picks between two paths throughout: export fits the bitmap
 * through scaleOffset and can mask with the render cache, while the editor path transforms the
 * canvas directly.
 */
public final class ImageLayer implements EditableView {

   public final ImageLayerState state;
   public final boolean isExport;
   /**
    * Starts at Integer.MAX_VALUE from the constructor; containsItem matches only this exact id.
    */
   public int layerId;
   /**
    * Optional; updateLayout reports the content size including the border on both sides, just
    * before it calls onBoundsChanged.
    */
   public SizeCallback sizeCallback;

    public ImageLayer(boolean exp) {
        this(exp, createDefaultState(exp));
    }

    public ImageLayer(boolean exp, ImageLayerState st) {
        super();
        StringDecoder.decode("IW0nZy1EV3Rh", "3E4XgRi0");
        isExport = exp;
        state = st;
        StringDecoder.decode("AW0nZy1SU24eZXI=", "ZdNaLZoF");
        layerId = Integer.MAX_VALUE;
    }


    /**
     * The state starts empty with no bitmap, a full unit crop (0,0,1,1), centered pivot,
     * exportScale 1 and no border width. MagicEditorPage.cachedNames must hold at least one entry
     * that Color.parseColor accepts, or this throws.
     */
    private static ImageLayerState createDefaultState(boolean z) {
        // Passed as borderInside, so editor layers (exp false) default to an inside border and
        // export layers to one drawn outside the content.
        boolean z2 = !z;
        RectF rectF = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        RectF rectF2 = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        PointF pointF = new PointF(0.5f, 0.5f);
        // With this negative size, updateLayout returns at once until a real image size is stored.
        Size size = new Size(-1, -1);
        String[] colors = MagicEditorPage.cachedNames;
        if (colors.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // The first color is the default placeholder color
        int parseColor = Color.parseColor(colors[0]);
        // Filtering and dithering smooth the bitmap when drawContent scales its source rect into
        // displayRect.
        Paint bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        Paint placeholderPaint = new Paint();
        placeholderPaint.setFilterBitmap(true);
        placeholderPaint.setAntiAlias(true);
        placeholderPaint.setStyle(Paint.Style.FILL);
        return new ImageLayerState(null, new LayerBorder(), new RenderCache(), new ShadowParams(), null, new LayerTransform(false, false, 0f, 127), 0, 0, new Rect(), new Rect(), new Rect(), rectF, new Matrix(), new ScaleOffset(), rectF2, pointF, size, false, -1, -1, Integer.MIN_VALUE, 0.0f, 0.0f, 0, z2, true, false, 1.0f, 1.0f, 1.0f, false, false, null, parseColor, new LayerTransform(false, false, 0f, 127), false, 1.0f, bitmapPaint, placeholderPaint);
    }

    /**
     * Insets the layer box by borderSize on every side to get displayRect, where content is drawn.
     * Example: width 200, height 100, borderSize 10 gives set(0,0,180,80) then offset to
     * (10,10,190,90). Does nothing until both sizes are positive.
     */
    public final void updateDisplayRect() {
        if (state.width > 0 && state.height > 0) {
            int i = state.borderSize;
            state.displayRect.set(0, 0, state.width - i * 2, state.height - (i * 2));
            Rect rect = state.displayRect;
            int i2 = state.borderSize;
            rect.offset(i2, i2);
            // For an outside border the bounds are viewRect shrunk by borderSize. This matches
            // displayRect when viewRect is (0,0,width,height), as onBoundsChanged sets it.
            // getViewRect hands back a copy, so the edits below leave viewRect unchanged.
            Rect rect2 = state.borderInside ? new Rect(state.displayRect) : getViewRect();
            if (!state.borderInside) {
                rect2.left += state.borderSize;
                rect2.top += state.borderSize;
                rect2.right -= state.borderSize;
                rect2.bottom -= state.borderSize;
            }
            LayerBorder layerBorder = state.border;
            layerBorder.bounds.set(rect2);
        }
    }

    /**
     * Turns imageSize and the fractional cropRect into a pixel size, stores it as contentRect,
     * then grows it by borderSize on each side. Example: image 1000x800, crop 0.5 by 0.25 gives
     * ceil(500) x ceil(200) = 500x200, which becomes 520x220 with borderSize 10. That size goes to
     * sizeCallback and to onBoundsChanged, which also receives the old width and height.
     */
    public final void updateLayout() {
        RectF rectF = state.cropRect;
        Size size = state.imageSize;
        int width = size.getWidth();
        int height = size.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Rect rect = new Rect(0, 0, width, height);
        // The scaled size is used only when the crop is smaller than the whole image on some axis;
        // a full crop keeps the exact image size.
        if (rectF.width() < 1.0f || rectF.height() < 1.0f) {
            rect.set(0, 0, (int) (float) Math.ceil(rectF.width() * width), (int) (float) Math.ceil(rectF.height() * height));
        }
        state.contentRect.set(new RectF(rect));
        // Must come after contentRect is set, because an inside border's size is derived from the
        // content's longer side.
        updateCornerRadius();
        if (state.borderSize > 0) {
            rect.left -= state.borderSize;
            rect.top -= state.borderSize;
            rect.right += state.borderSize;
            rect.bottom += state.borderSize;
        }
        SizeCallback sizeCallback2 = this.sizeCallback;
        if (sizeCallback2 != null) {
            sizeCallback2.invoke(rect.width(), rect.height());
        }
        Rect rect2 = rect;
        onBoundsChanged(rect2.width(), rect2.height(), state.width, state.height);
    }

    /**
     * Builds a new layer with the same isExport flag. The border, shadow, render cache, matrix,
     * scaleOffset, crop, pivot, view and display rects, both transforms and bitmap paint are
     * duplicated. The parent, sourceRect, contentRect, imageSize, bitmap, placeholder paint and
     * the cache's mask bitmap are the same objects in both layers. layerId is not carried over, so
     * the copy starts at Integer.MAX_VALUE.
     */
    public final ImageLayer copy() {
        ImageLayerState imageLayerState = state;
        LayerBean layerBean = imageLayerState.layerBean;
        LayerBean layerBeanCopy = null;
        if (layerBean != null) {
            layerBeanCopy = (LayerBean) layerBean.copy();
        }
        RenderCache renderCache2 = imageLayerState.renderCache;
        RenderCache renderCache3 = new RenderCache();
        renderCache3.width = renderCache2.width;
        renderCache3.height = renderCache2.height;
        renderCache3.maskBitmap = (Bitmap) renderCache2.maskBitmap;
        ((RectF) renderCache3.bounds).set((RectF) renderCache2.bounds);
        ((Matrix) renderCache3.matrix).set((Matrix) renderCache2.matrix);
        ((Matrix) renderCache3.maskMatrix).set((Matrix) renderCache2.maskMatrix);
        // The mask paint's settings are copied into the new cache's own paint object, and only
        // when that object exists.
        Paint paint = (Paint) renderCache3.maskPaint;
        if (paint != null) {
            paint.set((Paint) renderCache2.maskPaint);
        }
        renderCache3.scale = renderCache2.scale;
        ShadowParams shadowParams2 = state.shadow;
        ShadowParams shadowParams3 = new ShadowParams();
        shadowParams3.area.set(shadowParams2.area);
        shadowParams3.width = shadowParams2.width;
        shadowParams3.height = shadowParams2.height;
        shadowParams3.offsetX = shadowParams2.offsetX;
        shadowParams3.offsetY = shadowParams2.offsetY;
        shadowParams3.blurRadius = shadowParams2.blurRadius;
        shadowParams3.color = shadowParams2.color;
        shadowParams3.inset = shadowParams2.inset;
        LayerBorder layerBorder2 = state.border;
        LayerBorder layerBorder3 = new LayerBorder();
        layerBorder3.color = layerBorder2.color;
        layerBorder3.size = layerBorder2.size;
        layerBorder3.cornerRadius = layerBorder2.cornerRadius;
        layerBorder3.bounds.set(layerBorder2.bounds);
        layerBorder3.inside = layerBorder2.inside;
        Matrix matrix = new Matrix(state.matrix);
        ScaleOffset scaleOffset = state.scaleOffset;
        float f = scaleOffset.scale;
        ShadowParams shadowParams4 = shadowParams3;
        ScaleOffset scaleOffset2 = new ScaleOffset(f, scaleOffset.offsetX, scaleOffset.offsetY);
        ImageLayerState copy = new ImageLayerState(
                imageLayerState.parent,
                layerBorder3,
                renderCache3,
                shadowParams4,
                layerBeanCopy,
                LayerTransform.copy(imageLayerState.baseTransform, 0f, 127), imageLayerState.width, imageLayerState.height, imageLayerState.sourceRect, new Rect(imageLayerState.viewRect), new Rect(imageLayerState.displayRect), imageLayerState.contentRect,
                matrix,
                scaleOffset2,
                new RectF(imageLayerState.cropRect),
                new PointF(imageLayerState.pivot.x, imageLayerState.pivot.y),
                imageLayerState.imageSize,
                imageLayerState.transformLocked, imageLayerState.canvasWidth, imageLayerState.canvasHeight, imageLayerState.borderColor, imageLayerState.borderWidth, imageLayerState.cornerRadius, imageLayerState.borderSize,
                imageLayerState.borderInside, imageLayerState.empty,
                imageLayerState.placeholderHidden, imageLayerState.alpha, imageLayerState.scaleX, imageLayerState.scaleY, imageLayerState.flipHorizontal, imageLayerState.flipVertical, imageLayerState.bitmap, imageLayerState.placeholderColor, LayerTransform.copy(imageLayerState.transform, 0f, 127), imageLayerState.exportMode, imageLayerState.exportScale,
                new Paint(imageLayerState.bitmapPaint), imageLayerState.placeholderPaint
        );

        return new ImageLayer(isExport, copy);
    }

    /**
     * Returns ten floats as x,y pairs: the four source corners clockwise from top-left, then the
     * center, mapped through the layer transform. z says whether rotation is included. For a
     * zero-width or zero-height source the matrix stays identity and the points come back
     * unmapped.
     */
    @Override
    public final float[] getCornerPoints(boolean z) {
        Rect sourceRect = getSourceRect();
        float f = sourceRect.left;
        float f2 = sourceRect.top;
        float f3 = sourceRect.right;
        float f4 = sourceRect.bottom;
        float[] fArr = {f, f2, f3, f2, f3, f4, f, f4, sourceRect.centerX(), sourceRect.centerY()};
        Matrix matrix = new Matrix();
        if (isExport) {
            Rect sourceRect2 = getSourceRect();
            float width2 = sourceRect2.width() * 1.0f;
            float height = sourceRect2.height() * 1.0f;
            if (width2 != 0.0f && height != 0.0f) {
                applyTransform(matrix, z);
                Bitmap bitmap = state.bitmap;
                float width = bitmap == null ? width2 : bitmap.getWidth();
                Bitmap bitmap2 = state.bitmap;
                float height2 = bitmap2 == null ? height : bitmap2.getHeight();
                // The larger bitmap-to-source ratio maps the points into bitmap pixels. Example:
                // source 100x50, bitmap 400x100 gives max(2, 4) = 4.
                float max = Math.max((height2 * 1.0f) / height, (width * 1.0f) / width2);
                matrix.postScale(max, max);
            }
        } else {
            Rect sourceRect3 = getSourceRect();
            float width3 = sourceRect3.width() * 1.0f;
            float height3 = sourceRect3.height() * 1.0f;
            if (width3 != 0.0f && height3 != 0.0f) {
                float centerX = (float) sourceRect3.centerX();
                float centerY = (float) sourceRect3.centerY();
                LayerTransform transform = state.transform;
                // In the editor, scale and rotation pivot on the source center before the
                // translation, so translation is not scaled.
                matrix.postScale(transform.scale, transform.scale, centerX, centerY);
                if (z) {
                    matrix.postRotate(transform.rotation, centerX, centerY);
                }
                matrix.postTranslate(transform.translateX, transform.translateY);
            }
        }
        matrix.mapPoints(fArr);
        return fArr;
    }

    /**
     * Rebuilds matrix from scratch: the fit scale and offset from scaleOffset, then a flip, the
     * user scale and an optional rotation about the layer center, then the translation. Leaves
     * matrix untouched when rendering is skipped or a side is 0. Example: width 200 with flipX
     * maps x to 200 - x.
     */
    public final void applyTransform(Matrix matrix, boolean z) {
        if (!isRenderSkipped()) {
            int i = state.width;
            int i2 = state.height;
            if (!(i == 0 || i2 == 0)) {
                float f = ((float) i) / 2.0f;
                float f2 = ((float) i2) / 2.0f;
                LayerTransform transForm = state.transform;

                float f3 = transForm.flipX ? -1.0f : 1.0f;
                float f4 = transForm.flipY ? -1.0f : 1.0f;
                matrix.reset();
                float f5 = state.scaleOffset.scale;
                matrix.setScale(f5, f5);
                matrix.postTranslate(state.scaleOffset.offsetX, state.scaleOffset.offsetY);
                matrix.postScale(f3, f4, f, f2);
                float f6 = transForm.scale;
                matrix.postScale(f6, f6, f, f2);
                if (z) {
                    matrix.postRotate(transForm.rotation, f, f2);
                }
                matrix.postTranslate(transForm.translateX, transForm.translateY);
            }
        }
    }

    /**
     * Both copies are written so the live transform agrees now and after updateTransform copies
     * state.alpha back into it.
     */
    @Override
    public final void setAlpha(float f) {
        state.alpha = f;
        state.transform.alpha = f;
    }

    /**
     * Canvas calls apply to later drawing in reverse order, so content is scaled, flipped, rotated
     * about the layer center and then translated. That is the same order as the matrix
     * applyTransform builds, without the fit scale.
     */
    public final void applyCanvasTransform(Canvas canvas) {
        if (!isRenderSkipped()) {
            if (canvas instanceof RenderCanvas) {
                RenderMode renderMode = ((RenderCanvas) canvas).mode;

                // These modes only apply the flip
                if (renderMode == RenderMode.CONTENT || renderMode == RenderMode.MASK) {
                    int i = state.width;
                    int i2 = state.height;
                    if (i > 0 && i2 > 0) {
                        LayerTransform transForm = state.transform;
                        canvas.scale(transForm.flipX ? -1.0f : 1.0f, transForm.flipY ? -1.0f : 1.0f, ((float) i) / 2.0f, ((float) i2) / 2.0f);
                    }
                    return;
                }
            }
            int i3 = state.width;
            int i4 = state.height;
            LayerTransform transForm2 = state.transform;
            float f = ((float) i3) / 2.0f;
            float f2 = ((float) i4) / 2.0f;
            float f3 = transForm2.flipX ? -1.0f : 1.0f;
            float f4 = transForm2.flipY ? -1.0f : 1.0f;
            canvas.translate(transForm2.translateX, transForm2.translateY);
            canvas.rotate(transForm2.rotation, f, f2);
            canvas.scale(f3, f4, f, f2);
            float f5 = transForm2.scale;
            canvas.scale(f5, f5, f, f2);
        }
    }

    /**
     * Reports the loaded bitmap's pixel size, 0x0 without one, and not state.imageSize.
     */
    @Override
    public final Size getImageSize() {
        return new Size(state.bitmap != null ? state.bitmap.getWidth() : 0, state.bitmap != null ? state.bitmap.getHeight() : 0);
    }

    @Override
    public final LayerBean2 getLayerBean() {
        return state.layerBean;
    }

    @Override
    public final int getLayerId() {
        return layerId;
    }

    @Override
    public final void setLayerId(int i) {
        throw null;
    }

    @Override
    public final Bitmap getOrgDisplayBitmap() {
        return state.bitmap;
    }

    @Override
    public final LayerTransform getTransForm() {
        return LayerTransform.copy(state.transform, 0f, 127);
    }

    @Override
    public final Rect getViewRect() {
        return new Rect(state.viewRect);
    }

    /**
     * Only stores the size; an inside border picks it up the next time updateCornerRadius runs.
     */
    @Override
    public final void setCanvasSize(int i, int i2) {
        state.canvasWidth = i;
        state.canvasHeight = i2;
    }

    /**
     * The caller's values become the base transform, and updateTransform derives the live one from
     * it.
     */
    @Override
    public final void applyTransform(LayerTransform layerTransform) {
        state.baseTransform.copyFrom(layerTransform);
        updateTransform();
    }

    /**
     * While no bitmap is loaded, an ImageLayerBean picks its placeholder color by index modulo the
     * name count. Math.max sends negative remainders to entry 0. Example with 5 names: index 7
     * gives 2 and index -3 gives 0. An empty name array makes the modulo throw
     * ArithmeticException.
     */
    @Override
    public final void setLayerBean(LayerBean2 layerBean2, boolean z) {
        LayerBean imageLayerBean = (LayerBean) layerBean2;
        state.layerBean = imageLayerBean;
        if (state.bitmap == null && (layerBean2 instanceof ImageLayerBean)) {

            state.placeholderColor = Color.parseColor(MagicEditorPage.cachedNames[Math.max(0, layerBean2.index % MagicEditorPage.cachedNames.length)]);
        }
    }

    /**
     * updateTransform copies the flags into transform.flipX and flipY, which both transform paths
     * read.
     */
    @Override
    public final void setFlip(boolean z, boolean z2) {
        state.flipHorizontal = z;
        state.flipVertical = z2;
        updateTransform();
    }

    /**
     * With a bitmap, the crop is mapped from imageSize units into bitmap pixels by the larger size
     * ratio and drawn into displayRect at state.alpha. Example: imageSize 2000x1000, bitmap
     * 500x250 gives ratio 4, so crop (0.25,0,0.75,1) becomes (500,0,1500,1000) and the source rect
     * (125,0,375,250). That path returns early, so the shadow is drawn only with the placeholder.
     * The placeholder fill is grown one pixel on each side.
     */
    public final void drawContent(Canvas canvas) {
        Bitmap bitmap = state.bitmap;
        ShadowParams shadowParams = state.shadow;
        Paint paint = state.placeholderPaint;
        Paint paint2 = state.bitmapPaint;
        Rect rect = state.displayRect;
        if (bitmap != null) {
            int width = state.imageSize.getWidth();
            int height = state.imageSize.getHeight();
            float max = Math.max(((float) state.imageSize.getWidth()) / ((float) bitmap.getWidth()), ((float) state.imageSize.getHeight()) / ((float) bitmap.getHeight()));
            RectF rectF = new RectF(rect);
            paint2.setAlpha((int) (state.alpha * 255.0f));
            RectF rectF2 = state.cropRect;
            RectF rectF3 = new RectF(0.0f, 0.0f, (float) width, (float) height);
            if (rectF2.width() < 1.0f || rectF2.height() < 1.0f) {
                rectF3.set(rectF2.left * ((float) width), rectF2.top * ((float) height), rectF2.right * ((float) width), rectF2.bottom * ((float) height));
            }
            Rect rect2 = new Rect((int) (float) Math.floor(rectF3.left / max), (int) (float) Math.floor(rectF3.top / max), (int) (float) Math.floor(rectF3.right / max), (int) (float) Math.floor(rectF3.bottom / max));
            canvas.drawBitmap(bitmap, rect2, new RectF(rectF), paint2);
            return;
        }
        boolean isPlaceholderVisible = isPlaceholderVisible(canvas);
        if (isPlaceholderVisible) {
            RectF rectF4 = new RectF(rect);
            rectF4.left -= 1.0f;
            rectF4.top -= 1.0f;
            rectF4.right += 1.0f;
            rectF4.bottom += 1.0f;
            paint.setColor(state.placeholderColor);
            canvas.drawRect(rectF4, paint);
        }
        if (isPlaceholderVisible) {
            float b = getTransForm().scale;
            ParentLayer parentLayer = state.parent;
            // The shadow scales with this layer's transform scale times the parent's, or 1 without
            // a parent.
            shadowParams.setScale((parentLayer != null ? parentLayer.getTransForm().scale : 1.0f) * b);
            shadowParams.draw(canvas, null);
        }
    }

    /**
     * i and i2 are the new size; i3 and i4 are the old one. Example in export mode: old width 400,
     * new width 800 gives exportScale 2.
     */
    @Override
    public final void onBoundsChanged(int i, int i2, int i3, int i4) {
        if (state.exportMode && i3 > 0) {
            // In export mode the scale is the new width over the old width. A first change, with no
            // old width yet, keeps the scale setExport set.
            state.exportScale = (((float) i) * 1.0f) / ((float) i3);
        }
        state.width = i;
        state.height = i2;
        // Outside export mode exportScale stays at the 1 that the defaults and setExport set.
        state.renderCache.scale = state.exportScale;
        ShadowParams shadowParams = state.shadow;
        // The shadow is invalidated only when its size actually changes.
        int i6 = (shadowParams.width == i && shadowParams.height == i2) ? 0 : 1;
        shadowParams.width = i;
        shadowParams.height = i2;
        if (i6 != 0) {
            shadowParams.invalidate();
        }
        RenderCache renderCache = state.renderCache;
        renderCache.width = i;
        renderCache.height = i2;
        RectF bounds = (RectF) renderCache.bounds;
        bounds.set(0.0f, 0.0f, i, i2);
        bounds.left += 0.0f;
        bounds.top += 0.0f;
        bounds.right -= 0.0f;
        bounds.bottom -= 0.0f;
        renderCache.update();
        // Steps run in this order because updateDisplayRect needs the fresh borderSize and
        // viewRect, and updateTransform needs the new size and exportScale.
        updateCornerRadius();
        state.viewRect.set(0, 0, state.width, state.height);
        syncParams();
        updateDisplayRect();
        updateTransform();
    }

    @Override
    public final boolean isImageLoaded() {
        return state.bitmap != null;
    }

    @Override
    public final boolean containsItem(int i) {
        return layerId == i;
    }

    /**
     * Answers false when the loaded bitmap is RGB_565, true when the bean has no path, and
     * otherwise false only if the file's header decodes to RGB_565. An unreadable file leaves
     * outConfig null and so answers true.
     */
    public final boolean supportsAlpha() {
        Bitmap bitmap = state.bitmap;
        boolean z = true;
        Bitmap.Config config = null;
        Bitmap.Config config2 = bitmap != null ? bitmap.getConfig() : null;
        if (config2 == Bitmap.Config.RGB_565) {
            return false;
        }
        LayerBean layerBean = state.layerBean;
        String path = layerBean != null ? layerBean.path : null;
        if (path == null || path.length() == 0) {
            return true;
        }
        if (!(path == null || path.length() == 0)) {
            // Reads only the header to learn the decoded config
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            BitmapFactory.decodeFile(path, options);
            config = options.outConfig;
        }
        if (config == Bitmap.Config.RGB_565) {
            z = false;
        }
        return z;
    }

    public final boolean isEmpty() {
        return state.empty;
    }

    /**
     * Does nothing while width or height is 0. Export draws without a canvas transform here; with
     * a mask bitmap and paint it draws into a saved layer over the cache bounds. A rect with the
     * mask paint is then drawn over the mask-matrix-mapped bounds inside that same layer before it
     * is composited. The editor path restores the canvas in finally even if drawing throws.
     */
    @Override
    public final void draw(Canvas canvas) {
        if (!(state.width == 0 || state.height == 0)) {
            if (isExport) {
                boolean isPlaceholderVisible = isPlaceholderVisible(canvas);
                RenderCache renderCache = state.renderCache;
                Runnable drawLayer = () -> drawWithClip(canvas);
                Paint paint = (Paint) renderCache.maskPaint;
                if ((Bitmap) renderCache.maskBitmap == null || paint == null) {
                    drawLayer.run();
                } else {
                    RectF rectF = new RectF((RectF) renderCache.bounds);
                    int saveLayer = canvas.saveLayer(rectF, null);
                    drawLayer.run();
                    ((Matrix) renderCache.maskMatrix).mapRect(rectF);
                    canvas.drawRect(rectF, paint);
                    canvas.restoreToCount(saveLayer);
                }
            } else {
                int save = canvas.save();
                try {
                    applyCanvasTransform(canvas);
                    drawWithClip(canvas);
                } finally {
                    canvas.restoreToCount(save);
                }
            }
        }
    }

    /**
     * In export mode scaleOffset is refitted from the bitmap size, or the layer size without a
     * bitmap. The live transform then takes scale and rotation from baseTransform, translation
     * multiplied by exportScale, and alpha and flips from state. An inside border also shifts x
     * left by borderSize. Example: base translateX 50, exportScale 2, inside border 10 gives 90.
     */
    public final void updateTransform() {
        boolean z = false;
        if (!(state.width == 0 || state.height == 0)) {
            if (isExport) {
                int i = state.width;
                int i2 = state.height;
                Size size = new Size(state.width + 1, state.height + 1);
                Bitmap bitmap = state.bitmap;
                int width = bitmap != null ? bitmap.getWidth() : i;
                Bitmap bitmap2 = state.bitmap;
                int height = bitmap2 != null ? bitmap2.getHeight() : i2;
                state.scaleOffset = ScaleUtils.fitScale(new Size(width, height), size, new FitScaleFunction(1));
            }
            int i4 = state.width;
            int i5 = state.height;
            if (!(i4 == 0 || i5 == 0)) {
                if (state.borderInside) {
                    z = true;
                }
                int i6 = z ? state.borderSize : 0;
                LayerTransform transform = state.transform;

                transform.rotation = 0.0f;
                transform.scale = 1.0f;
                transform.translateX = 0.0f;
                transform.translateY = 0.0f;
                transform.alpha = state.alpha;
                transform.flipX = state.flipHorizontal;
                transform.flipY = state.flipVertical;
                LayerTransform transform2 = state.baseTransform;
                transform.scale = transform2.scale;
                transform.rotation = transform2.rotation;
                float f = state.exportScale;
                transform.translateX = (transform2.translateX * f) - ((float) i6);
                transform.translateY = transform2.translateY * f;
            }
        }
    }


    /**
     * Resets exportScale to 1, so in export mode the next onBoundsChanged derives it as new width
     * over old. borderSize is not recomputed here, so the display rect uses the current value.
     */
    @Override
    public final void setExport(boolean z) {
        state.exportMode = z;
        state.exportScale = 1.0f;
        updateDisplayRect();
    }

    /**
     * A null bitmap marks the layer empty and stops there. A bitmap clears empty and refreshes
     * border, shadow and transform, since the export fit depends on the bitmap's size. The bean's
     * hasImage mirrors this and hides the placeholder.
     */
    @Override
    public final void setImage(Bitmap bitmap) {
        state.bitmap = bitmap;
        LayerBean layerBean = state.layerBean;
        if (layerBean != null) {
            layerBean.hasImage = bitmap != null;
        }
        if (bitmap == null) {
            state.bitmap = null;
            state.empty = true;
            return;
        }
        state.empty = false;
        state.bitmap = bitmap;
        syncParams();
        updateTransform();
    }

    /**
     * Only content is clipped to the rounded path; the border is drawn after restore so the clip
     * never cuts it.
     */
    public final void drawWithClip(Canvas canvas) {
        LayerBorder layerBorder = state.border;
        if (state.cornerRadius > 0.0f) {
            canvas.save();
            canvas.clipPath(createClipPath());
            drawContent(canvas);
            canvas.restore();
        } else {
            drawContent(canvas);
        }
        float abs = Math.abs(state.transform.scale);
        // Also catches NaN as well as 0, falling back to a border scale of 1.
        if (!(abs > 0.0f)) {
            abs = 1.0f;
        }
        layerBorder.scale = abs;
        layerBorder.draw(canvas, null);

    }

    /**
     * A locked transform turns off both transform methods in the editor; export mode always
     * applies them.
     */
    public final boolean isRenderSkipped() {
        return state.transformLocked && !state.exportMode;
    }

    /**
     * Computes borderSize in pixels from borderWidth and returns it; a zero width gives 0. For an
     * inside border the width is first scaled by the content's longer side times exportScale over
     * canvasWidth, so canvasWidth must be positive. Example: borderWidth 4, content 500x200,
     * canvasWidth 1000, exportScale 2 gives ratio 1 and rint(8) = 8.
     */
    public final int updateCornerRadius() {
        float f = state.borderWidth;
        if (f == 0.0f) {
            state.borderSize = 0;
            return 0;
        }
        if (state.borderInside) {
            // Rescales the width relative to the canvas size
            float rx = state.contentRect.width();
            float ratio = state.canvasWidth / (Math.max(rx, state.contentRect.height()) * state.exportScale);
            f = state.borderWidth / ratio;
        }
        state.borderSize = (int) (float) Math.rint(f * state.exportScale);
        return state.borderSize;
    }

    /**
     * cornerRadius is a fraction of half the shorter side. Without a border, 200x100 at 0.5 gives
     * radius 25. With borderSize 10 on a 180x80 displayRect, it gives 50*0.5-10 = 15, averaged
     * with sqrt(3*3+15*15) into about 15.15. The rect extends half a pixel past displayRect on
     * every side.
     */
    public final Path createClipPath() {
        Path path = new Path();
        Rect rect = state.displayRect;
        float f = state.borderSize;
        float f2 = 0.0f;
        if (f > 0.0f) {
            float width2 = (((float) rect.width()) + f * 2.0f) / 2.0f;
            float f3 = f * 2.0f;
            float min = (Math.min(width2, (((float) rect.height()) + f3) / 2.0f) * state.cornerRadius) - f;
            float f4 = 0.3f * f;
            f2 = (min + ((float) Math.sqrt((double) ((f4 * f4) + (min * min))))) / 2.0f;
        } else {
            float min2 = (float) Math.min(((float) rect.width()) / 2.0f, ((float) rect.height()) / 2.0f);
            float f5 = state.cornerRadius;
            f2 = min2 * f5;
        }

        path.addRoundRect(new RectF(((float) rect.left) - 0.5f, ((float) rect.top) - 0.5f, ((float) rect.right) + 0.5f, ((float) rect.bottom) + 0.5f), f2, f2, Path.Direction.CW);
        return path;
    }

    /**
     * In export mode the layer bean must be a non-null ImageLayerBean; its width and height give
     * the rect. The editor returns a copy of state.sourceRect.
     */
    public final Rect getSourceRect() {
        if (isExport) {
            LayerBean layerBean = state.layerBean;
            ImageLayerBean imageBean = (ImageLayerBean) layerBean;
            return new Rect(0, 0, imageBean.width, imageBean.height);
        }
        return new Rect(state.sourceRect);
    }

    /**
     * A bean with an image or a hidden placeholder always wins. A RenderCanvas then decides by its
     * own flag, and any other canvas shows the placeholder only while the layer is empty.
     */
    public final boolean isPlaceholderVisible(Canvas canvas) {
        LayerBean layerBean = state.layerBean;
        if ((layerBean != null && layerBean.hasImage) || state.placeholderHidden) {
            return false;
        }
        if (canvas instanceof RenderCanvas) {
            return ((RenderCanvas) canvas).showPlaceholder;
        }
        return state.empty;
    }

    /**
     * Recomputes borderSize and pushes it, with the inside flag, color and corner radius, into the
     * border. The same size becomes the shadow inset, and the shadow is invalidated so it redraws
     * with it.
     */
    public final void syncParams() {
        int updateCornerRadius = updateCornerRadius();
        Rect rect = new Rect(state.displayRect);
        Rect rect2 = new Rect(rect);
        rect2.left -= updateCornerRadius;
        rect2.top -= updateCornerRadius;
        rect2.right += updateCornerRadius;
        rect2.bottom += updateCornerRadius;
        float f = state.cornerRadius;
        LayerBorder layerBorder = state.border;
        boolean z = state.borderInside;
        int i = state.borderColor;
        float f2 = (float) updateCornerRadius;
        layerBorder.inside = z;
        layerBorder.color = i;
        layerBorder.size = f2;
        layerBorder.cornerRadius = f;
        ShadowParams shadowParams = state.shadow;
        shadowParams.inset = (float) updateCornerRadius;
        shadowParams.invalidate();
    }

}
