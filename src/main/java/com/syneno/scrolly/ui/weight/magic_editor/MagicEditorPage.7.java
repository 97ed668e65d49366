package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.Size;
import android.widget.FrameLayout;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.editor.bean.MatrixValue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import unnamed.SlotLayoutFrameCommand;
import unnamed.ListUtil;
import unnamed.LayerViewFactory;
import unnamed.BitmapCache;
import unnamed.LayerViewResult;
import unnamed.CompositionManager;
import unnamed.ShapeLayer;
import unnamed.LayerAnimator;
import unnamed.BaseLayerView;
import unnamed.TypedDispatcher;
import unnamed.AudioToggleLayer;
import unnamed.RenderState;
import unnamed.EditorCallback;
import unnamed.PostRunnable;
import unnamed.ImageEditorPage;
import unnamed.AppLog;
import unnamed.LayerViewRunnable;
import unnamed.StickerLayer;
import unnamed.SlotRectProvider;
import unnamed.LayerTransform;
import unnamed.VideoPreviewView2;
import unnamed.EditLayer;
import unnamed.LayerSelection;
import unnamed.LayerEditor;
import unnamed.StrokeStyle;
import unnamed.ProtoUtil;
import unnamed.LayerStore;
import unnamed.LayoutSpec;
import unnamed.Supplier;
import unnamed.CropRegion;
import unnamed.Formatter;
import unnamed.StringDecoder;
import unnamed.ImageLayerView;
import unnamed.MediaViewLoader;
import unnamed.ImageLayerBean;
import unnamed.CanvasLayer;
import unnamed.FilterCommands;
import unnamed.GroupElement;
import unnamed.ImageItem;
import unnamed.ResizableLayer;
import unnamed.ListUtils2;
import unnamed.AudioLayerView;
import unnamed.ImageSource;
import unnamed.MediaLayerView;
import unnamed.CollectionSizes;
import unnamed.AspectRatio;
import unnamed.VideoContentLayer;
import unnamed.ClipLayer;
import unnamed.EditorLayer2;

public final class MagicEditorPage extends FrameLayout implements EditorCallback {
    public static final LayerStore Companion = new LayerStore();
    public static final boolean debugEnabled;
    public boolean hideAddedViews;
    public int singleCanvasWidth;
    public LayerAnimator backgroundInfo;
    public boolean cancelSave;
    public LayerSelection editorListener;
    public LayerEditor layerEditor;
    public Supplier action;
    public int layoutWidth;
    public int layoutHeight;
    public boolean useSdkRender;
    public final String logTag = StringDecoder.decode("", "");
    public boolean drawChildEnabled = true;
    public int canvasSize = 1;
    public boolean active = true;
    public AspectRatio ratioItem;
    public final ArrayList<EditorLayer2> layers;
    public final BitmapCache bitmapCache;
    public final Lazy editorLazy;
    public final Handler handler;

    // Only the view of the focused layer keeps its media playing.
    public final void updateVideoFocus(EditLayer targetLayer) {
        if (debugEnabled) {
            int focusStepIndex = -1;
            if (targetLayer != null) {
                if (targetLayer instanceof ClipLayer) {
                    EditLayer record = findRecordByLayer((ResizableLayer) targetLayer);
                    focusStepIndex = (record == null ? (ClipLayer) targetLayer : record).stepIndex;
                } else if (!(targetLayer instanceof ImageEditorPage) && !(targetLayer instanceof GroupElement)) {
                    focusStepIndex = targetLayer.stepIndex;
                }
            }
            ClipLayer clipLayer = targetLayer instanceof ClipLayer ? (ClipLayer) targetLayer : null;
            Integer clipStepIndex = clipLayer != null ? Integer.valueOf(clipLayer.stepIndex) : null;
            for (Object obj : layers) {
                EditorLayer2 item = (EditorLayer2) obj;
                VideoContentLayer videoLayer = item instanceof VideoContentLayer ? (VideoContentLayer) item : null;
                if (videoLayer == null || !videoLayer.getHasVideoContent()) {
                    continue;
                }
                boolean focused = item.getLayerId() == focusStepIndex;
                videoLayer.setMediaPlaybackActive(focused);
                MediaLayerView mediaView = item instanceof MediaLayerView ? (MediaLayerView) item : null;
                if (mediaView != null) {
                    mediaView.setChildVideoFocus(focused ? clipStepIndex : null);
                }
            }
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackgroundInfo(LayerAnimator bgInfo) {
        this.backgroundInfo = bgInfo;
    }

    @Override
    public void setCancelSave(boolean cancelSave) {
        this.cancelSave = cancelSave;
    }

    public void setCanvasSize(int canvasSize) {
        this.canvasSize = canvasSize;
    }

    public void setDrawChildEnable(boolean enable) {
        this.drawChildEnabled = enable;
    }

    @Override
    public void setEditorVideoDecodersActive(boolean active) {
        if (getSingleCanvasWidth() > 0) {
            for (Object obj : layers) {
                EditorLayer2 item = (EditorLayer2) obj;
                VideoContentLayer videoLayer = item instanceof VideoContentLayer ? (VideoContentLayer) item : null;
                if (videoLayer != null && videoLayer.getHasVideoContent()) {
                    videoLayer.setResumeEngine(active);
                }
            }
        }
    }

    @Override
    public void setImageLoadPolicy(ImageLoadPolicy imageLoadPolicy) {
        imageLoadPolicy.getClass();
        ArrayList<VideoContentLayer> arrayList = new ArrayList();
        for (Object obj : layers) {
            EditorLayer2 item = (EditorLayer2) obj;
            VideoContentLayer videoLayer = item instanceof VideoContentLayer ? (VideoContentLayer) item : null;
            if (videoLayer != null) {
                arrayList.add(videoLayer);
            }
        }
        for (VideoContentLayer videoContentLayer : arrayList) {
            videoContentLayer.setImageLoadPolicy(imageLoadPolicy);
        }
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public final void setMAction(Supplier supplier) {
        this.action = supplier;
    }

    public void setMEditorListener(LayerSelection listener) {
        this.editorListener = listener;
    }

    public void setPageSize(int pageSize) {
    }

    public void setRatioItem(AspectRatio ratioItem) {
        ratioItem.getClass();
        this.ratioItem = ratioItem;
    }

    @Override
    public void setRequestRenderListener(Supplier action) {
        this.action = action;
        post(new PostRunnable(this, 5));
    }

    public void setSingleCanvasWidth(int width) {
        this.singleCanvasWidth = width;
    }

    public void setUseSdkRender(boolean useSdkRender) {
        this.useSdkRender = useSdkRender;
    }

    public final BaseLayerView createLayer(EditLayer layer, boolean resetPosition) {
        Context context = getContext();
        context.getClass();
        CompositionManager sdkVideoDocument = getSdkVideoDocument();
        String name = StringDecoder.decode("", "");
        String signature = StringDecoder.decode("", "");
        LayerStore companion = MagicEditorPage.Companion;
        LayerViewResult result = LayerViewFactory.create(context, null, layer, sdkVideoDocument, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 4));
        if (result == null) {
            String className = layer.getClass().getName();
            String message = (StringDecoder.decode("", "") + className).toString();
            throw new IllegalStateException(message);
        }
        addLayerView(result.layer, layer, result.width, result.height, resetPosition, false);
        return result.layer;
    }

    // The x translation is measured from the centre of a single canvas.
    public final LayerTransform buildTransform(EditLayer targetLayer) {
        float xOffset;
        if (targetLayer instanceof ClipLayer) {
            xOffset = targetLayer.transform.getTranX();
        } else {
            float offset;
            float freeWidth;
            if (targetLayer instanceof ResizableLayer) {
                RectF cropRect = targetLayer.normalizedCrop;
                float targetLayerTranX = targetLayer.transform.getTranX();
                offset = (cropRect.width() - getSingleCanvasWidth()) / 2.0F + targetLayerTranX + cropRect.left;
                ResizableLayer resizableLayer = (ResizableLayer) targetLayer;
                float scaledWidth = resizableLayer.scaledWidth;
                float contentWidth = resizableLayer.relativeBounds.width() * scaledWidth;
                freeWidth = getSingleCanvasWidth() - contentWidth;
            } else {
                if (!(targetLayer instanceof ImageEditorPage)) {
                    TypedDispatcher.throwIllegalArgument(StringDecoder.decode("", ""));
                    return null;
                }
                RectF cropRect = targetLayer.normalizedCrop;
                float targetLayerTranX = targetLayer.transform.getTranX();
                offset = (cropRect.width() - getSingleCanvasWidth()) / 2.0F + targetLayerTranX + cropRect.left;
                int canvasWidth = ((ImageEditorPage) targetLayer).canvasWidth;
                freeWidth = getSingleCanvasWidth() - canvasWidth;
            }
            xOffset = freeWidth / 2.0F + offset;
        }
        MatrixValue matrix = targetLayer.transform;
        float rotate = matrix.getRotate();
        float scale = matrix.getScale();
        float tranY = matrix.getTranY();
        boolean mirrorY = targetLayer.mirrorY;
        boolean mirrorX = targetLayer.mirrorX;
        float opacity = targetLayer.opacity;
        return new LayerTransform(rotate, scale, xOffset, tranY, opacity, mirrorY, mirrorX);
    }

    public final void applyCropInfo(ResizableLayer layer, CropRegion cropInfo, boolean adjustPosition) {
        layer.getClass();
        cropInfo.getClass();
        AudioToggleLayer clipLayer = layer instanceof AudioToggleLayer ? (AudioToggleLayer) layer : null;
        if (clipLayer == null) {
            return;
        }
        String sourcePath = cropInfo.sourcePath;
        clipLayer.startAnchor = cropInfo;
        clipLayer.endAnchor = new CropRegion(cropInfo);
        clipLayer.setSourcePath(sourcePath);
        clipLayer.selectable = true;
        Long slotId = null;
        int sourceWidth = clipLayer.baseWidth;
        int sourceHeight = clipLayer.baseHeight;
        Context context = getContext();
        context.getClass();
        CanvasLayer view = MediaViewLoader.load(context, null, clipLayer, null, sourcePath, clipLayer.sourceInfo.mediaType, LayerStore.toAlpha(clipLayer.alpha), getSdkVideoDocument(), false).layer;
        if (view instanceof AudioLayerView) {
            AudioLayerView clipView = (AudioLayerView) view;
            RectF bounds = clipLayer.relativeBounds;
            FilterProperty filter = clipLayer.filter;
            if (filter.isDefault()) {
                filter = null;
            }
            VideoPreviewView2 timelineView = (VideoPreviewView2) clipView;
            CompositionManager videoDoc = timelineView.manager;
            bounds.getClass();
            RectF cropRect = timelineView.cropArea;
            cropRect.set(bounds);
            Long mediaItemId = timelineView.mediaItemId;
            if (mediaItemId != null) {
                slotId = videoDoc.getSlotId(mediaItemId.longValue());
            }
            if (mediaItemId != null && slotId != null) {
                ArrayList commands = new ArrayList<>();
                commands.add(new SlotLayoutFrameCommand(mediaItemId.longValue(), slotId.longValue(), cropRect.left, cropRect.top, cropRect.right, cropRect.bottom));
                if (filter != null) {
                    timelineView.filterProperty = filter.copy();
                    FilterCommands filterCommands = FilterCommands.INSTANCE;
                    Context viewContext = timelineView.getContext();
                    viewContext.getClass();
                    long itemId = mediaItemId;
                    long slot = slotId;
                    filterCommands.getClass();
                    ListUtil.addAll(FilterCommands.build(viewContext, itemId, slot, filter), commands);
                }
                videoDoc.importClips(commands);
                timelineView.updateBounds();
                timelineView.invalidate();
            } else {
                timelineView.updateBounds();
            }
        } else {
            view.setCropArea(clipLayer.relativeBounds);
        }
        addLayerView(view, clipLayer, sourceWidth, sourceHeight, adjustPosition, false);
        showLayerView(clipLayer.stepIndex, view);
        view.applyStyle(clipLayer.color, clipLayer.pivotX, clipLayer.pivotY, getSingleCanvasWidth());
        post(new LayerViewRunnable(view, this, 1));
    }

    public final void updateStrokeStyle(ImageEditorPage page) {
        page.getClass();
        int layerId = page.stepIndex;
        Object obj = null;
        Iterator it = layers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((EditorLayer2) next).getLayerId() == layerId) {
                obj = next;
                break;
            }
        }
        BaseLayerView view = obj instanceof BaseLayerView ? (BaseLayerView) obj : (BaseLayerView) null;
        if (view != null) {
            int color = page.color;
            float radius = page.strokeRadius;
            if (view instanceof StickerLayer) {
                StickerLayer stickerLayer = (StickerLayer) view;
                float strokeWidth = page.rotation;
                StrokeStyle style = stickerLayer.holder.style;
                style.color = color;
                style.width = strokeWidth;
                style.radius = radius;
                stickerLayer.applyStroke();
                return;
            }
            if (view instanceof MediaLayerView) {
                MediaLayerView mediaView = (MediaLayerView) view;
                mediaView.setStrokeStyle(color, page.rotation, radius);
                mediaView.invalidateView();
            }
        }
    }

    public final void addImageLayer(ShapeLayer layer, Bitmap bitmap, boolean resetPosition) {
        layer.getClass();
        bitmap.getClass();
        CanvasLayer imageView = new ImageLayerView(Objects.requireNonNull(getContext()));
        imageView.setImage(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        imageView.setInitSize(new Size(width, height));
        addLayerView(imageView, layer, width, height, resetPosition, false);
        post(new PostRunnable(this, 0));
    }

    public final void updateChildViews(ImageEditorPage page) {
        page.getClass();
        int layerId = page.stepIndex;
        Object obj = null;
        Iterator<EditorLayer2> it = layers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((EditorLayer2) next).getLayerId() == layerId) {
                obj = next;
                break;
            }
        }
        BaseLayerView view = obj instanceof BaseLayerView ? (BaseLayerView) obj : null;
        if (view == null) {
            AppLog.log(6, StringDecoder.decode("", ""),
                    Formatter.format(page.stepIndex, "KUEjRW1MKFk_UmZNeFMUSThHbWxUeVFyPQ==", "BxoD4Kgr", new StringBuilder()));
            return;
        }
        ImageSource imageSource = page.countryInfo;
        PointF[][] points;
        int length;
        if (imageSource != null && (points = imageSource.getPoints()) != null) {
            length = points.length;
        } else {
            length = -1;
        }
        if (length < 0) {
            AppLog.log(6, StringDecoder.decode("", ""),
                    Formatter.format(page.stepIndex, "BkE_RRZMEFkiVWJfIEkFU3FOPSBYYQNlQD0=", "ddVxIQHH", new StringBuilder()));
            return;
        }
        Iterable items = ListUtils2.take(page.items, length);
        int capacity = CollectionSizes.collectionSizeOrDefault(items, 10);
        ArrayList childItems = new ArrayList<>(capacity);
        for (ImageItem item : (Iterable<ImageItem>) items) {
            childItems.add(item.toChildData());
        }
        boolean textVisible = page.hasTextItems();
        if (view.getHasVideoContent() != textVisible) {
            buildLayerView(page, null, null);
            return;
        }
        if (view instanceof MediaLayerView) {
            MediaLayerView mediaView = (MediaLayerView) view;
            String name = StringDecoder.decode("", "");
            String signature = StringDecoder.decode("", "");
            LayerStore companion = MagicEditorPage.Companion;
            if (!mediaView.updateChildren(page, childItems, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 9))) {
                String tag = StringDecoder.decode("", "");
                int stepIndex = page.stepIndex;
                StringBuilder builder = new StringBuilder();
                ProtoUtil.append(stepIndex, "GEEBRRdVZkQ7VHNfF0EDTB9EVGwFeQRyPQ==", "qCAaAjKS", builder);
                AppLog.log(6, tag, Formatter.format(length, "aHQRcgFlPD0=", "TKHpfHwv", builder));
            }
            mediaView.invalidateView();
            return;
        }
        StickerLayer stickerLayer = null;
        if (view instanceof StickerLayer) {
            stickerLayer = (StickerLayer) view;
        }
        if (stickerLayer != null) {
            RenderState renderState = stickerLayer.holder.renderState;
            LayoutSpec layout = renderState.layout;
            if (layout != null) {
                int size = childItems.size();
                renderState.sizes.clear();
                renderState.sizes.addAll(childItems);
                if (size > stickerLayer.getChildCount()) {
                    for (int childIndex = stickerLayer.getChildCount(); childIndex < size; childIndex++) {
                        ImageLayerBean imageLayerBean = (ImageLayerBean) ListUtils2.getOrNull(layout.views, childIndex);
                        if (imageLayerBean != null) {
                            stickerLayer.addChildView(imageLayerBean, childIndex, false);
                        }
                    }
                } else if (size < stickerLayer.getChildCount()) {
                    int lastIndex = stickerLayer.getChildCount() - 1;
                    if (size <= lastIndex) {
                        while (true) {
                            renderState.slots.remove(lastIndex);
                            stickerLayer.removeViewAt(lastIndex);
                            if (lastIndex == size) {
                                break;
                            }
                            lastIndex--;
                        }
                    }
                } else {
                    stickerLayer.refreshChildren();
                }
            }
            stickerLayer.invalidateView();
        }
    }
}
