package com.syneno.scrolly.ui.weight.magic_editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

import kotlin.Lazy;
import unnamed.Action;
import unnamed.BitmapCache;
import unnamed.BitmapRenderer;
import unnamed.BitmapResultCallback;
import unnamed.BooleanCallback;
import unnamed.BooleanFlag;
import unnamed.CallbackAdapter;
import unnamed.Clock2;
import unnamed.ColorUtils;
import unnamed.Command;
import unnamed.CoroutineHelper;
import unnamed.EditLayer;
import unnamed.EditableView;
import unnamed.EditorHelper;
import unnamed.EditorLayer2;
import unnamed.EditorState;
import unnamed.ElementItem;
import unnamed.FailureResult;
import unnamed.FileInfo;
import unnamed.FileUtils;
import unnamed.FloatMath;
import unnamed.ImageInfoCallback;
import unnamed.ImageItem;
import unnamed.ImageLoadCallback;
import unnamed.ItemHelper;
import unnamed.Layer;
import unnamed.LayerHit;
import unnamed.LayerRemovalTask;
import unnamed.LayerView;
import unnamed.ListUtils3;
import unnamed.MaskLayer;
import unnamed.MathUtils;
import unnamed.MediaLayerView;
import unnamed.PlaceholderHolder;
import unnamed.RenderCanvas;
import unnamed.RenderGuard;
import unnamed.RenderMode;
import unnamed.ResultUtils;
import unnamed.ScaledBitmapJob;
import unnamed.StickerLayer;
import unnamed.StringDecoder;
import unnamed.StringSearch;
import unnamed.TextStyle;
import unnamed.TypeAdapter;
import unnamed.UnitValue;
import unnamed.VideoContentLayer;
import unnamed.VideoFrameCallback;

public final class MagicEditorPage extends FrameLayout implements EditorHelper {
    public static final boolean debugEnabled;
    public LayerView bgImageView;
    public TextStyle defaultTextStyle;
    public int currentIndex;
    public int defaultIndex = 100;
    public final TreeSet<Integer> layerIds;
    public EditorState editorState;
    public final ArrayList<Layer> layers;
    public final BitmapCache bitmapCache;
    public final Lazy editorLazy;
    public final Lazy itemHelperLazy;
    public final Lazy imageLoaderLazy;
    public final Handler handler;
    public final HashMap layerCache;
    public final long startTime;
    public final HashMap pendingBitmapTasks;

    /**
     * Keeps defaultIndex strictly above every used layer id, so a new layer never takes an
     * existing id.
     */
    public final void advanceIndex() {
        // TreeSet keeps ids sorted, so last() is the largest; an empty set falls back to
        // defaultIndex itself.
        Integer index = layerIds.isEmpty() ? null : layerIds.last();
        if (index == null) {
            index = defaultIndex;
        }
        // 保证 defaultIndex 大于已有的最大 layerId
        if (defaultIndex <= index) defaultIndex = index + 1;
    }

    public final void applyLayoutMode(int layoutType, EditLayer item) {
        // The page is taken from the item's centre before any transform, so the item stays on the
        // page it started on.
        int pageIndex = getMItemHelper().pageIndexOf(item.getCenterX());
        switch (layoutType) {
            case 0: {
                float padding = ItemHelper.padding;
                float minX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                float w = FloatMath.max(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]) - minX;
                float minY = FloatMath.min(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]);
                float h = FloatMath.max(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]) - minY;
                // Fit-to-height mode: scale makes the bounding box exactly the layout height, then
                // the min() factor adds 2*padding on the tighter side so the item slightly
                // overflows. Example: layoutHeight 1000, padding 10, box 500x200 gives scale 5,
                // scaledWidth 2500, factor min(2520/2500, 1020/1000)=1.008.
                float scale = getLayoutHeight() / h;
                float scaledWidth = w * scale;
                float layoutHeight = getLayoutHeight();
                float margin = 2.0F * padding;
                item.scaleBy(Math.min((scaledWidth + margin) / scaledWidth, (margin + layoutHeight) / layoutHeight) * scale);
                // Only the vertical position is centred; x is left where the item was.
                item.panBy(0.0F, getLayoutHeight() / 2.0F - item.getCenterY());
                updateLayerTree(item);
                break;
            }

            case 1: {
                float minX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                float dx = FloatMath.max(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]) - minX;
                float minY = FloatMath.min(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]);
                float dy = FloatMath.max(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]) - minY;
                float pad3 = ItemHelper.padding;
                // Fit-to-page-width mode: like case 0 but on width, then the item is centred
                // horizontally on its own page.
                float scaleX2 = getSingleCanvasWidth() / dx;
                float canvasWidth = getSingleCanvasWidth();
                float scaledHeight = dy * scaleX2;
                float margin = 2.0F * pad3;
                item.scaleBy(Math.min((canvasWidth + margin) / canvasWidth, (margin + scaledHeight) / scaledHeight) * scaleX2);
                // Pages are laid side by side, each getSingleCanvasWidth() wide, so page n starts
                // at width*n.
                float pageLeft = getSingleCanvasWidth() * pageIndex;
                item.panBy(getSingleCanvasWidth() / 2.0F + pageLeft - item.getCenterX(), 0.0F);
                updateLayerTree(item);
                break;
            }

            case 2: {
                float minX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                float dx = FloatMath.max(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]) - minX;
                // Scales the box to twice (page width + 1), then aligns its left edge with the
                // page's left edge.
                item.scaleBy((getSingleCanvasWidth() + 1.0F) / dx * 2.0F);
                // The bounds are measured again after scaling, because scaleBy moves the mapped
                // points.
                float newMinX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                item.panBy(getSingleCanvasWidth() * pageIndex - newMinX, 0.0F);
                updateLayerTree(item);
                break;
            }
        }
        notifyItemChanged(item);
        StringDecoder.decode("LmkqbAthWHYbc2VpNWU=", "pL0JxBWb");
    }

    /**
     * Releases every cached holder and cancels every pending task before clearing the maps;
     * iteration runs over a copied list of the values.
     */
    public final void clearPending() {
        if (!this.layerCache.isEmpty()) {
            Collection values = this.layerCache.values();
            for (Object holder : ListUtils3.toList(values)) {
                ((PlaceholderHolder) holder).release();
            }
            this.layerCache.clear();
        }
        if (!this.pendingBitmapTasks.isEmpty()) {
            Collection values2 = this.pendingBitmapTasks.values();
            for (Object task : ListUtils3.toList(values2)) {
                ((LayerRemovalTask) task).cancel();
            }
            this.pendingBitmapTasks.clear();
        }
    }

    /**
     * An item with a live view only updates its slot transform; otherwise the matching Layer gets
     * mirror and transform and applies them.
     */
    public final void refreshItem(EditLayer item) {
        MediaLayerView lv = findLayerView(item);
        if (lv != null) {
            lv.updateSlotTransform((ElementItem) item);
            return;
        }
        boolean isImage = item instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) item).layerId;
        } else if (item instanceof ElementItem) {
            layerId = ((ElementItem) item).layerId;
        } else {
            layerId = -1;
        }
        Layer layer = null;
        // Images match StickerLayers and elements match MaskLayers by layerId plus stepIndex;
        // items without a layerId (-1) match any layer holding their stepIndex.
        if (layerId != -1) {
            for (Layer ly : layers) {
                LayerHit hit;
                if (ly instanceof StickerLayer) {
                    StickerLayer layerView = (StickerLayer) ly;
                    // 匹配图片的 layerId，找到对应的 Layer
                    hit = isImage && layerView.getLayerId() == layerId ? layerView.findHit(item.stepIndex) : null;
                } else if (ly instanceof MaskLayer) {
                    MaskLayer mask = (MaskLayer) ly;
                    hit = item instanceof ElementItem && mask.getLayerId() == layerId ? mask.findHit(item.stepIndex) : null;
                } else {
                    continue;
                }
                if (hit != null) {
                    layer = hit;
                    break;
                }
            }
        } else {
            for (Layer ly : layers) {
                if (ly.containsItem(item.stepIndex)) {
                    layer = ly;
                    break;
                }
            }
        }

        if (layer != null) {
            // The arguments are passed as mirrorY, then mirrorX.
            layer.setMirror(item.mirrorY, item.mirrorX);
            layer.setTransform(getTransform(item));
            layer.applyChanges();
        }
    }

    /**
     * Produces a bitmap of item scaled to fit within available x w and hands it to callback; the
     * returned guard is the same one passed to every delivery path.
     */
    public final RenderGuard loadScaledBitmap(
            final EditLayer item,
            int available,
            int w,
            boolean hideLayer,
            final BooleanCallback callback
    ) {
        final RenderGuard guard = new RenderGuard();
        boolean isElement = item instanceof ElementItem;
        final ElementItem element = isElement ? (ElementItem) item : null;
        final MediaLayerView lv = element != null ? findLayerView(element) : null;
        Object bitmapResult = UnitValue.INSTANCE;

        // Elements with a live MediaLayerView render through that view; all other items are
        // located among layers by layerId or stepIndex.
        if (element != null && lv != null) {
            final String path;
            Action effect = element instanceof Command ? (Command) element : null;
            // Only an effect with a non-empty label asks the async job to wait.
            boolean needWait = effect != null && effect.getInfo().label.length() > 0;

            if (effect != null) {
                final String str = effect.getInfo().label;
                // A non-empty effect label is used as the media path; a null or empty label falls
                // back to Clock2.getPath(element).
                path = str != null ? (str.length() > 0 ? str : null) != null ? str : Clock2.getPath(element) : Clock2.getPath(element);
            } else {
                path = Clock2.getPath(element);
            }

            try {
                final boolean asyncRender = element.asyncRender;
                final long duration = effect != null ? effect.getInfo().duration : 0L;
                final boolean mirrorY = element.mirrorY;
                final boolean mirrorX = element.mirrorX;

                BitmapResultCallback bitmapCallback = new BitmapResultCallback(guard, this, callback);
                // When either target dimension is zero or negative, no render is attempted and the
                // callback receives null.
                if (available > 0 && w > 0) {
                    if (!asyncRender) {
                        bitmapCallback.invoke(MediaLayerView.renderBitmap(available, w, null, mirrorY, mirrorX));
                    } else {
                        CoroutineHelper.launch(lv.scope, null,
                                new ScaledBitmapJob(bitmapCallback, lv, available, w, mirrorY, mirrorX, needWait, path, duration, null), 3);
                    }
                } else {
                    bitmapCallback.invoke(null);
                }
            } catch (Throwable th) {
                bitmapResult = new FailureResult(th);
            }
            // Any exception while starting the render is reported to the callback as a null
            // bitmap, so the callback is still invoked.
            if (ResultUtils.exceptionOrNull(bitmapResult) != null) {
                deliverResult(guard, this, callback, null);
            }
        } else {
            boolean isImage = item instanceof ImageItem;
            int layerId;
            if (isImage) {
                layerId = ((ImageItem) item).layerId;
            } else if (isElement) {
                layerId = ((ElementItem) item).layerId;
            } else {
                layerId = -1;
            }
            Layer targetHit = null;
            if (layerId != -1) {
                for (Layer ly : layers) {
                    LayerHit hit;
                    if (ly instanceof StickerLayer) {
                        StickerLayer layerView = (StickerLayer) ly;
                        hit = isImage && layerView.getLayerId() == layerId ? layerView.findHit(item.stepIndex) : null;
                    } else if (ly instanceof MaskLayer) {
                        MaskLayer mask = (MaskLayer) ly;
                        hit = isElement && mask.getLayerId() == layerId ? mask.findHit(item.stepIndex) : null;
                    } else {
                        continue;
                    }
                    if (hit != null) {
                        targetHit = hit;
                        break;
                    }
                }
            } else {
                for (Layer ly : layers) {
                    if (ly.containsItem(item.stepIndex)) {
                        targetHit = ly;
                        break;
                    }
                }
            }

            float scale = 1.0F;
            if (targetHit == null) {
                deliverResult(guard, this, callback, null);
                return guard;
            } else if (targetHit instanceof LayerHit) {
                Bitmap orgBitmap = ((LayerHit) targetHit).getOrgDisplayBitmap();
                Bitmap result = null;
                if (BitmapRenderer.isValid(orgBitmap) && available > 0 && w > 0) {
                    float scaleFactor = Math.min((float) available / orgBitmap.getWidth(),
                            (float) w / orgBitmap.getHeight());
                    // The scale factor only ever shrinks: a factor above 1 is dropped and scale
                    // stays 1, so small bitmaps are never enlarged. Example: 400x300 into
                    // available=200, w=200 gives min(0.5, 0.667)=0.5, so the output is 200x150.
                    if (!(scaleFactor > 1.0F)) scale = scaleFactor;
                    int targetWidth = MathUtils.roundToInt(orgBitmap.getWidth() * scale);
                    // Rounding can give 0 for very thin bitmaps; both sides are clamped to at
                    // least 1 because createScaledBitmap rejects zero sizes.
                    if (targetWidth < 1) targetWidth = 1;
                    int targetHeight = MathUtils.roundToInt(orgBitmap.getHeight() * scale);
                    if (targetHeight < 1) targetHeight = 1;
                    Object o;
                    try {
                        o = Bitmap.createScaledBitmap(orgBitmap, targetWidth, targetHeight, true);
                    } catch (Throwable th) {
                        o = new FailureResult(th);
                    }
                    // A scaling failure is caught and delivered as a null bitmap instead of
                    // throwing to the caller.
                    result = (Bitmap) (o instanceof FailureResult ? null : o);
                    // 缩放后仍是原图时复制一份，避免交出原图
                    if (result != null && result == orgBitmap) {
                        try {
                            Bitmap.Config config = orgBitmap.getConfig();
                            o = orgBitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, false);
                        } catch (Throwable th) {
                            o = new FailureResult(th);
                        }
                        result = (Bitmap) (o instanceof FailureResult ? null : o);
                    }
                }
                deliverResult(guard, this, callback, result);
            } else {
                Rect rc = targetHit.getRender().getViewRect();
                // An empty view rect cannot be rendered and would divide by zero in the scale
                // below, so null is delivered at once.
                if (rc.width() == 0 || rc.height() == 0) {
                    deliverResult(guard, this, callback, null);
                } else {
                    // hideLayer selects RenderMode.HIGH; otherwise NORMAL is used.
                    RenderMode renderMode = hideLayer ? RenderMode.HIGH : RenderMode.NORMAL;
                    float minScale = Math.min((float) available / rc.width(),
                            (float) w / rc.height());
                    if (!(minScale > 1.0F)) scale = minScale;
                    int targetWidth = MathUtils.roundToInt(rc.width() * scale);
                    if (targetWidth < 1) targetWidth = 1;
                    int targetHeight = MathUtils.roundToInt(rc.height() * scale);
                    if (targetHeight < 1) targetHeight = 1;

                    // Video layers deliver their frame through VideoFrameCallback; deliverResult
                    // is called here only if requestFrame throws.
                    if (targetHit instanceof VideoContentLayer) {
                        try {
                            ((VideoContentLayer) targetHit).requestFrame(new VideoFrameCallback(this, targetHit, targetWidth, targetHeight, renderMode, guard, MagicEditorPage.this, callback));
                        } catch (Throwable th) {
                            bitmapResult = new FailureResult(th);
                        }
                        if (ResultUtils.exceptionOrNull(bitmapResult) != null) {
                            deliverResult(guard, this, callback, null);
                        }
                    } else {
                        Bitmap result = TypeAdapter.renderBitmap(targetHit, targetWidth, targetHeight, renderMode, true);
                        deliverResult(guard, this, callback, result);
                    }
                }
            }
        }

        return guard;
    }

    /**
     * Always reports -1 x -1, so loadImageInfo always takes the loading branch.
     */
    public final Size getImageSize(String imagePath) {
        return new Size(-1, -1);
    }

    /**
     * Renders a single page of the strip into its own bitmap; returns null for a negative page or
     * when the view has no width or height yet.
     */
    public final Bitmap renderPageBitmap(int pageIndex, RenderMode quality, boolean excludeBg, boolean noAddLHs) {
        int width = getSingleCanvasWidth();
        // Height excludes vertical padding, so it matches the drawable content area.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        if (pageIndex < 0 || width <= 0 || height <= 0) return null;

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new RenderCanvas(output, quality, excludeBg);

        Rect rc = new Rect(width * pageIndex, 0, (pageIndex + 1) * width, height);

        LayerView bg = this.bgImageView;

        Iterable<Layer> visibleLayers = EditorLayer2.filterVisible(layers, rc, noAddLHs);

        // Shifts the canvas left by whole pages so this page's rect lands at the origin of the
        // output bitmap.
        canvas.translate(-pageIndex * 1.0F * rc.width(), 0.0F);

        if (bg == null) {
            // With no background view, the page is filled with -1, which is opaque white as an
            // ARGB int.
            canvas.drawColor(-1);
        } else {
            bg.render.drawLayer(canvas);
        }

        for (Layer layer : visibleLayers) {
            // Each layer's translation is wrapped in save/restore so offsets do not accumulate
            // across layers; non-View layers are skipped.
            int saveCount = canvas.save();
            if (layer instanceof View) {
                View view = (View) layer;
                canvas.translate(view.getLeft(), view.getTop());
                layer.getRender().drawLayer(canvas);
            }
            canvas.restoreToCount(saveCount);
        }

        return output;
    }

    public final void loadImageInfo(ColorUtils data, ImageInfoCallback callback) {
        final FileInfo info = data.fileInfo;
        if (info == null) {
            callback.invoke(null, Boolean.FALSE);
        } else {
            final BooleanFlag isRecycled = new BooleanFlag(0);
            Size sz = getImageSize(info.path);
            // A missing file at the stored path is rebuilt as basePath/last folder segment/file
            // name.
            if (sz.getWidth() <= 0 || sz.getHeight() <= 0) {
                if (!FileUtils.exists(Clock2.getPath(data))) {
                    // 1. 获取 base path
                    ImageEditActivity activity = (ImageEditActivity) getMEditorListener();
                    // Without an activity listener basePath is null and the joined path contains
                    // the text "null".
                    String basePath = (activity != null ? activity.editConfig.basePath : null);

                    // 2. 获取文件夹部分并取最后一段的文件名
                    String parentFolder = data.fileInfo.folder != null
                            ? StringSearch.substringAfterLast(data.fileInfo.folder, '/')
                            : null;

                    // 3. 文件名部分
                    String fileName = data.fileInfo.getFileName();

                    // 4. 用 File.separator 拼接
                    String fullPath = basePath
                            + File.separator
                            + parentFolder
                            + File.separator
                            + fileName;

                    // 5. 调用 loadImage，回调中带上 isRecycled 标志
                    loadImage(data, fullPath, new CallbackAdapter(callback, 9, isRecycled));
                    return;
                }
                loadImage(data, Clock2.getPath(data), new ImageLoadCallback(3, data, callback, isRecycled));
            } else {
                // A known positive size counts as already loaded: the flag is set and callback
                // gets TRUE without loading.
                isRecycled.value = true;
                callback.invoke(null, Boolean.TRUE);
            }
        }
    }

    public final Bitmap getOriginalBitmap(EditLayer item) {
        boolean isImage = item instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) item).layerId;
        } else if (item instanceof ElementItem) {
            layerId = ((ElementItem) item).layerId;
        } else {
            layerId = -1;
        }
        Layer targetHit = null;
        if (layerId != -1) {
            for (Layer ly : layers) {
                if (ly instanceof StickerLayer) {
                    StickerLayer layerView = (StickerLayer) ly;
                    LayerHit hit = isImage && layerView.getLayerId() == layerId ? layerView.findHit(item.stepIndex) : null;
                    if (hit != null) {
                        targetHit = hit;
                        break;
                    }
                } else if (ly instanceof MaskLayer) {
                    MaskLayer mask = (MaskLayer) ly;
                    LayerHit hit = item instanceof ElementItem && mask.getLayerId() == layerId ? mask.findHit(item.stepIndex) : null;
                    if (hit != null) {
                        targetHit = hit;
                        break;
                    }
                }
            }
        } else {
            for (Layer ly : layers) {
                if (ly.containsItem(item.stepIndex)) {
                    targetHit = ly;
                    break;
                }
            }
        }
        // Only EditableView targets return their original display bitmap; layers found by
        // stepIndex that are not editable give null.
        if (targetHit instanceof EditableView) {
            return ((EditableView) targetHit).getOrgDisplayBitmap();
        } else {
            return null;
        }
    }
}
