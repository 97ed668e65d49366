package com.syneno.scrolly.ui.weight.magic_editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeSet;
import kotlin.Lazy;
import unnamed.Action;
import unnamed.AppConfig;
import unnamed.BaseLayerView;
import unnamed.BitmapCache;
import unnamed.BitmapLoader;
import unnamed.BitmapRenderer;
import unnamed.BooleanCallback;
import unnamed.CancellableJob;
import unnamed.CanvasLayer;
import unnamed.Clock2;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ColorUtils;
import unnamed.Command;
import unnamed.CoroutineHelper;
import unnamed.CrashReporter;
import unnamed.DeviceUtils;
import unnamed.EditPage;
import unnamed.EditorBitmapLoader;
import unnamed.EditorHelper;
import unnamed.ElementItem;
import unnamed.ElementItemBean;
import unnamed.GradientDrawableSpec;
import unnamed.GroupLayerBean;
import unnamed.ImageEditStartupCoroutine;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImageItemBean;
import unnamed.ImageLayerView;
import unnamed.LaunchedJob;
import unnamed.Layer;
import unnamed.LayerAnimator;
import unnamed.LayerBean;
import unnamed.LayerBean2;
import unnamed.LayerData;
import unnamed.LayerTransform;
import unnamed.LayerView;
import unnamed.LifecycleUtils;
import unnamed.ListUtils3;
import unnamed.LogFormatter;
import unnamed.LogUtils;
import unnamed.MaskLayer;
import unnamed.PageEditorListener;
import unnamed.PageItem;
import unnamed.PostRunnable;
import unnamed.SavedStickerLayer;
import unnamed.StickerLayer;
import unnamed.StringDecoder;
import unnamed.TextBlock;
import unnamed.VideoContentLayer;

public final class MagicEditorPage extends FrameLayout implements EditorHelper {
    public LayerView bgImageView;
    public LaunchedJob backgroundJob;
    public int currentIndex;
    public boolean active;
    public final String logTag = StringDecoder.decode("", "");
    public final TreeSet layerIds;
    public final ArrayList layers;
    public final BitmapCache bitmapCache;
    public final Lazy imageLoaderLazy;

    public final void setLayerBitmap(ColorUtils item, Bitmap bitmap, boolean force) {
        if (!(item instanceof Command)) {
            boolean isElement = item instanceof ElementItem;
            String logTag = this.logTag;
            if (isElement) {
                if (((ElementItem) item).isPinned) {
                    if (!force) {
                        if (!BitmapRenderer.isValidBitmap(bitmap)) {
                            if (findLayerView(item) != null) {
                                return;
                            }
                            RuntimeException e = new RuntimeException(StringDecoder.decode("",
                                    ""));
                            LogFormatter.appendAndLog("C2UUbFNjDFMTbl5sVE0iZB9hDm9bdFFuRzog", "muRu3uOc", DeviceUtils.getStackTraceString(e), logTag, new StringBuilder());
                            LogUtils.recordException2(e);
                            return;
                        }
                    }
                    setLayerImage(item, bitmap);
                    refreshItem(item);
                    return;
                }
                clearLayerImage(item);
                return;
            }
            if (item instanceof LayerData) {
                if (((LayerData) item).isVisible) {
                    if (!force) {
                        if (!BitmapRenderer.isValidBitmap(bitmap)) {
                            if (item instanceof Action) {
                                return;
                            }
                            RuntimeException e = new RuntimeException(StringDecoder.decode("",
                                    ""));
                            LogFormatter.appendAndLog("OmU2bCljU1MTblFsNE0vZDNhN28KdARuHDog", "hl0nJDxv", DeviceUtils.getStackTraceString(e), logTag, new StringBuilder());
                            LogUtils.recordException2(e);
                            return;
                        }
                    }
                    setLayerImage(item, bitmap);
                    refreshItem(item);
                    return;
                }
                clearLayerImage(item);
            }
        }
    }

    public final void applyBackgroundInfo(LayerAnimator info, BooleanCallback consumer) {
        Bitmap bitmap = null;
        if (consumer != null) {
            LayerAnimator backgroundInfo = getBackgroundInfo();
            consumer.invoke(backgroundInfo != null ? LayerAnimator.copy(backgroundInfo) : null);
        }
        setBackgroundInfo(info);
        if (info == null) {
            // No background set: fall back to a plain white bitmap
            Bitmap colorBitmap = BitmapRenderer.createColorBitmap(-1);
            if (colorBitmap != null) {
                getBgImageView().setBgImage(colorBitmap);
                PageEditorListener mEditorListener = getMEditorListener();
                if (mEditorListener != null) {
                    ((ImageEditActivity) mEditorListener).onBackgroundBitmapChanged(colorBitmap);
                    return;
                }
            }
        } else {
            GradientDrawableSpec gradientSpec = info.gradientSpec;
            if (info.imageSource != null) {
                CancellableJob job = backgroundJob;
                if (job != null) {
                    job.cancel(null);
                }
                backgroundJob = CoroutineHelper.launch(getMScope(), null, new EditorBitmapLoader(this, info, null, 0), 3);
                return;
            }
            if (gradientSpec != null) {
                Drawable drawable = new GradientDrawable(gradientSpec.orientation, gradientSpec.colors);
                try {
                    Bitmap gradientBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(gradientBitmap);
                    drawable.setBounds(0, 0, 100, 100);
                    drawable.draw(canvas);
                    bitmap = gradientBitmap;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    getBgImageView().setBgImage(bitmap);
                    PageEditorListener mEditorListener = getMEditorListener();
                    if (mEditorListener != null) {
                        ((ImageEditActivity) mEditorListener).onBackgroundBitmapChanged(bitmap);
                    }
                }
            } else {
                String imageUrl = info.imageUrl;
                if (imageUrl != null && imageUrl.length() != 0) {
                    CancellableJob job = backgroundJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    backgroundJob = CoroutineHelper.launch(getMScope(), null, new EditorBitmapLoader(this, info, null, 1), 3);
                    return;
                }
                Bitmap colorBitmap = BitmapRenderer.createColorBitmap(info.color);
                if (colorBitmap != null) {
                    getBgImageView().setBgImage(colorBitmap);
                    PageEditorListener mEditorListener = getMEditorListener();
                    if (mEditorListener != null) {
                        ((ImageEditActivity) mEditorListener).onBackgroundBitmapChanged(colorBitmap);
                    }
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setActive(false);
        ArrayList list = layers;
        int size = list.size();
        int i = 0;
        while (true) {
            VideoContentLayer contentLayer = null;
            if (i >= size) {
                break;
            }
            Object o = list.get(i);
            i++;
            Layer layer = (Layer) o;
            if (layer instanceof VideoContentLayer) {
                contentLayer = (VideoContentLayer) layer;
            }
            if (contentLayer == null) {
                continue;
            }
            contentLayer.setResumeEngine(false);
            contentLayer.releaseDocument(getSdkVideoDocument());
        }
        list.clear();
        BitmapLoader mImageLoaderManager = getMImageLoaderManager();
        mImageLoaderManager.dispatcher.close();
        mImageLoaderManager.executor.shutdown();
        mImageLoaderManager.callback = null;
        mImageLoaderManager.bitmapSource = null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (currentIndex > 0) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        post(new PostRunnable(this, 4));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w >= 0 && h > 0) {
            int singleCanvasWidth = getSingleCanvasWidth();
            int layerIndex = 0;
            boolean isFirst = singleCanvasWidth == 0;
            setLayoutWidth(w);
            setLayoutHeight(h);
            setActive(true);
            setLayoutWidth(getWidth());
            setLayoutHeight(getHeight());
            AppConfig mItemHelper = getMItemHelper();
            int width = getWidth();
            int height = getHeight();
            mItemHelper.width = width;
            mItemHelper.height = height;
            getMItemHelper().columns = getCanvasSize();
            if (isFirst) {
                setSingleCanvasWidth(getLayoutWidth() / getCanvasSize());
                PageEditorListener mEditorListener = getMEditorListener();
                if (mEditorListener != null) {
                    ImageEditActivity activity = (ImageEditActivity) mEditorListener;
                    CoroutineHelper.launch(LifecycleUtils.lifecycleScope(activity), null, new ImageEditStartupCoroutine(activity, null, 4), 3);
                }
                PageEditorListener mEditorListener1 = getMEditorListener();
                if (mEditorListener1 != null) {
                    getWidth();
                    getHeight();
                    ((ImageEditActivity) mEditorListener1).restoreLayers();
                }
            } else {
                PageEditorListener mEditorListener = getMEditorListener();
                if (mEditorListener != null) {
                    getWidth();
                    getHeight();
                    ((ImageEditActivity) mEditorListener).restoreLayers();
                }
            }
            ArrayList list = ListUtils3.toArrayList(getMItemHelper().getItemList());
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                EditPage item = (EditPage) o;
                applyPreviewScale(item);
            }
            LayerView bgView = bgImageView;
            if (bgView != null) {
                bgView.setSize(getSingleCanvasWidth(), getLayoutHeight());
            }
            ArrayList layerList = layers;
            int layerCount = layerList.size();
            while (layerIndex < layerCount) {
                Object o = layerList.get(layerIndex);
                layerIndex++;
                ((Layer) o).setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
            }
        }
    }

    public final void applyCropArea(EditPage item, RectF cropArea) {
        boolean isImageItem = item instanceof ImageItem;
        int parentId;
        if (isImageItem) {
            parentId = ((ImageItem) item).parentLayerId;
        } else if (item instanceof ElementItem) {
            parentId = ((ElementItem) item).parentLayerId;
        } else {
            parentId = -1;
        }
        int i = 0;
        CanvasLayer canvasLayer = null;
        ArrayList list = layers;
        if (parentId != -1) {
            // Child item: look it up inside its parent group layer
            int size = list.size();
            while (i < size) {
                Object o = list.get(i);
                i++;
                Layer layer = (Layer) o;
                CanvasLayer found;
                if (layer instanceof StickerLayer) {
                    BaseLayerView groupLayer;
                    if (isImageItem && (groupLayer = (StickerLayer) layer).getLayerId() == parentId) {
                        found = groupLayer.findCanvasLayer(item.stepIndex);
                    } else {
                        found = null;
                    }
                    if (found == null) {
                        continue;
                    }
                } else {
                    if (!(layer instanceof MaskLayer)) {
                        continue;
                    }
                    BaseLayerView groupLayer;
                    if (item instanceof ElementItem && (groupLayer = (MaskLayer) layer).getLayerId() == parentId) {
                        found = groupLayer.findCanvasLayer(item.stepIndex);
                    } else {
                        found = null;
                    }
                    if (found == null) {
                        continue;
                    }
                }
                canvasLayer = found;
                break;
            }
        } else {
            int size = list.size();
            Object o;
            do {
                if (i >= size) {
                    o = null;
                    break;
                }
                o = list.get(i);
                i++;
            } while (!((Layer) o).containsItem(item.stepIndex));
            CanvasLayer found = (CanvasLayer) (!(o instanceof CanvasLayer) ? null : o);
            if (found != null) {
                canvasLayer = found;
            }
        }
        if (canvasLayer != null) {
            canvasLayer.setCropArea(cropArea);
        }
        if (canvasLayer != null) {
            canvasLayer.applyTransform(selectLayer(item));
        }
        if (canvasLayer != null) {
            canvasLayer.refreshLayer();
        }
    }

    public final void addImageLayer(SavedStickerLayer layerItem, Bitmap bitmap, boolean updateState) {
        CanvasLayer layerView = new ImageLayerView(Objects.requireNonNull(getContext()));
        layerView.setImage(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        layerView.setInitSize(new Size(width, height));
        addLayerView(layerView, layerItem, bitmap.getWidth(), bitmap.getHeight(), updateState, false);
        post(new PostRunnable(this, 6));
    }

    public final void stopLayerPlayback(EditPage item) {
        if (item != null) {
            int layerId;
            if (item instanceof ElementItem) {
                EditPage record = findRecordByLayer((ColorUtils) item);
                layerId = record != null ? record.stepIndex : ((ElementItem) item).stepIndex;
            } else {
                layerId = item.stepIndex;
            }
            ArrayList list = layers;
            int size = list.size();
            int i = 0;
            VideoContentLayer contentLayer;
            Object o;
            do {
                contentLayer = null;
                if (i >= size) {
                    o = null;
                    break;
                }
                o = list.get(i);
                i++;
            } while (((Layer) o).getLayerId() != layerId);
            if (o instanceof VideoContentLayer) {
                contentLayer = (VideoContentLayer) o;
            }
            if (contentLayer != null) {
                contentLayer.setMediaPlaybackActive(false);
            }
            return;
        }
    }

    public final void addImageToLayer(ImageEditorPage page, ImageItem imageItem, Bitmap bitmap) {
        ArrayList list = layers;
        int size = list.size();
        int i = 0;
        Object o;
        do {
            if (i >= size) {
                o = null;
                break;
            }
            o = list.get(i);
            i++;
        } while (!((Layer) o).containsItem(page.stepIndex));
        StickerLayer stickerLayer = (StickerLayer) (!(o instanceof StickerLayer) ? null : o);
        if (stickerLayer != null) {
            int pageId = page.stepIndex;
            int itemIndex = imageItem.stepIndex;
            int sourceWidth = imageItem.sourceWidth;
            int sourceHeight = imageItem.sourceHeight;
            LayerTransform transform = selectLayer(imageItem);
            String imagePath = Clock2.getImagePath(imageItem);
            RectF cropRect = imageItem.getCropRect();
            TextBlock textBlock = imageItem.textBlock;
            PointF anchor;
            if (textBlock == null || (anchor = textBlock.anchor) == null) {
                anchor = new PointF(0.5F, 0.5F);
            }
            boolean isPinned = imageItem.isPinned;
            ImageItemBean bean = new ImageItemBean(pageId, itemIndex, sourceWidth, sourceHeight, transform, anchor, cropRect, imagePath, isPinned);
            stickerLayer.addImageItem(bean, stickerLayer.getChildCount(), false).setImage(bean.valid ? bitmap : null);
        }
    }

    public final void updateCropArea(RectF cropArea, boolean clampToLayout) {
        if (clampToLayout) {
            RectF layoutRect = new RectF(0.0F, 0.0F, getLayoutWidth(), getLayoutHeight());
            if (cropArea.contains(layoutRect)) {
                cropArea.set(layoutRect);
            }
        }
        cropArea.width();
        AppConfig mItemHelper = getMItemHelper();
        mItemHelper.cropArea = cropArea;
    }

    public final void addLayerView(Layer layerView, EditPage item, int width, int height, boolean updateState, boolean keepSelection) {
        int stepIndex = item.stepIndex;
        if (stepIndex < 0) {
            layerView.setLayerId(item.stepIndex = getNewLayerId());
        } else {
            layerView.setLayerId(stepIndex);
        }
        Integer layerId = layerView.getLayerId();
        layerIds.add(layerId);
        advanceIndex();
        boolean isPageItem = item instanceof PageItem;
        if (isPageItem) {
            ArrayList children = ((PageItem) item).children;
            int size = children.size();
            int index = 0;
            int i = 0;
            while (i < size) {
                Object o = children.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ElementItem child = (ElementItem) o;
                child.parent = item;
                child.parentLayerId = item.stepIndex;
                child.stepIndex = index;
                if (updateState) {
                    if (!keepSelection && !child.isPinned) {
                        child.selectable = false;
                    }
                    child.pushUndoSnapshot();
                }
                index = nextIndex;
            }
        } else if (item instanceof ImageEditorPage) {
            ArrayList items = ((ImageEditorPage) item).items;
            int size = items.size();
            int index = 0;
            int i = 0;
            while (i < size) {
                Object o = items.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ImageItem child = (ImageItem) o;
                child.parent = item;
                child.parentLayerId = item.stepIndex;
                child.stepIndex = index;
                if (updateState) {
                    if (!keepSelection && !child.isPinned) {
                        child.selectable = false;
                    }
                    child.pushUndoSnapshot();
                }
                index = nextIndex;
            }
        }
        ArrayList list = layers;
        list.size();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = 8388627;
        bindLayerToItem(layerView, item);
        addView((View) layerView, params);
        list.add(layerView);
        layerView.setDisplay(item.displayMode, item.displayOptions);
        LayerBean2 layerBean;
        if (item instanceof ImageEditorPage) {
            int pageId = item.stepIndex;
            ArrayList items = ((ImageEditorPage) item).items;
            int capacity = CollectionSizes.collectionSizeOrDefault(items, 10);
            ArrayList beans = new ArrayList<>(capacity);
            int size = items.size();
            int i = 0;
            int index = 0;
            while (i < size) {
                Object o = items.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ImageItem child = (ImageItem) o;
                int parentId = item.stepIndex;
                int sourceWidth = child.sourceWidth;
                int sourceHeight = child.sourceHeight;
                LayerTransform transform = selectLayer(child);
                String imagePath = Clock2.getImagePath(child);
                RectF cropRect = child.getCropRect();
                TextBlock textBlock = child.textBlock;
                PointF anchor;
                if (textBlock == null || (anchor = textBlock.anchor) == null) {
                    anchor = new PointF(0.5F, 0.5F);
                }
                boolean isPinned = child.isPinned;
                beans.add(new ImageItemBean(parentId, index, sourceWidth, sourceHeight, transform, anchor, cropRect, imagePath, isPinned));
                index = nextIndex;
            }
            LayerTransform transform = selectLayer(item);
            layerBean = new GroupLayerBean(pageId, beans, transform, 1);
        } else if (isPageItem) {
            int pageId = item.stepIndex;
            ArrayList children = ((PageItem) item).children;
            int capacity = CollectionSizes.collectionSizeOrDefault(children, 10);
            ArrayList beans = new ArrayList<>(capacity);
            int size = children.size();
            int i = 0;
            int index = 0;
            while (i < size) {
                Object o = children.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ElementItem child = (ElementItem) o;
                int parentId = item.stepIndex;
                int sourceWidth = child.sourceWidth;
                int sourceHeight = child.sourceHeight;
                LayerTransform transform = selectLayer(child);
                String imagePath = Clock2.getImagePath(child);
                RectF bounds = child.bounds;
                TextBlock textBlock = child.textBlock;
                PointF anchor;
                if (textBlock == null || (anchor = textBlock.anchor) == null) {
                    anchor = new PointF(0.5F, 0.5F);
                }
                boolean isPinned = child.isPinned;
                beans.add(new ElementItemBean(parentId, index, sourceWidth, sourceHeight, transform, anchor, bounds, imagePath, isPinned));
                index = nextIndex;
            }
            LayerTransform transform = selectLayer(item);
            layerBean = new GroupLayerBean(pageId, beans, transform, 0);
        } else if (item instanceof LayerData) {
            boolean isVisible = ((LayerData) item).isVisible;
            int itemId = item.stepIndex;
            String imagePath = Clock2.getImagePath((ColorUtils) item);
            LayerTransform transform = selectLayer(item);
            layerBean = new LayerBean(itemId, imagePath, transform, isVisible);
        } else if (item instanceof ElementItem) {
            boolean isPinned = ((ElementItem) item).isPinned;
            int itemId = item.stepIndex;
            String imagePath = Clock2.getImagePath((ColorUtils) item);
            LayerTransform transform = selectLayer(item);
            layerBean = new LayerBean(itemId, imagePath, transform, isPinned);
        } else {
            if (!(item instanceof ColorUtils)) {
                CrashReporter.throwIllegalArgument(StringDecoder.decode("", ""));
                return;
            }
            ColorUtils colorItem = (ColorUtils) item;
            boolean noImage = Clock2.getImagePath(colorItem).length() == 0;
            int itemId = item.stepIndex;
            String imagePath = Clock2.getImagePath(colorItem);
            LayerTransform transform = selectLayer(item);
            layerBean = new LayerBean(itemId, imagePath, transform, !noImage);
        }
        layerView.bindLayerBean(layerBean, keepSelection);
        layerView.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
        layerView.applyTransform(selectLayer(item));
        if (updateState) {
            item.selectable = false;
            item.pushUndoSnapshot();
            item.selectable = true;
            item.pushUndoSnapshot();
        }
        StringDecoder.decode("", "");
    }
}
