package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import com.syneno.scrolly.editor.bean.FilterProperty;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import kotlin.Lazy;
import unnamed.AppContainer;
import unnamed.ApplyCallback;
import unnamed.ArrayUtils;
import unnamed.AudioToggleLayer;
import unnamed.BaseLayerView;
import unnamed.CanvasLayer;
import unnamed.ClipLayer;
import unnamed.Clock2;
import unnamed.CollageCanvas;
import unnamed.CollectionSizes;
import unnamed.CompositionManager;
import unnamed.CropRegion;
import unnamed.EditLayer;
import unnamed.EditorCallback;
import unnamed.EditorLayer;
import unnamed.EditorLayer2;
import unnamed.EffectUtils;
import unnamed.EmptyItems;
import unnamed.ErrorReporter;
import unnamed.EventMessage;
import unnamed.FileUtils;
import unnamed.GroupChildInfo;
import unnamed.GroupElement;
import unnamed.GroupInfo;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImageLayerBean;
import unnamed.ImageUtils;
import unnamed.ItemIdCounter;
import unnamed.LayerBean;
import unnamed.LayerCreateResult;
import unnamed.LayerEditor;
import unnamed.LayerEditor2;
import unnamed.LayerHit;
import unnamed.LayerItem;
import unnamed.LayerRenderer;
import unnamed.LayerStore;
import unnamed.LayerTransform;
import unnamed.LayerViewFactory;
import unnamed.ListUtils2;
import unnamed.PreviewExportUtil;
import unnamed.ResizableLayer;
import unnamed.SlotLayout;
import unnamed.SlotRectProvider;
import unnamed.StringDecoder;
import unnamed.TextBlock;
import unnamed.ViewResult;

public final class MagicEditorPage extends FrameLayout implements EditorCallback {
    public static final LayerStore Companion = new LayerStore();
    public static final boolean DEBUG;
    public LayerEditor backgroundJob;
    public int pageWidth;
    public int canvasSize;
    public boolean active;
    public final String logTag = StringDecoder.decode("", "");
    public boolean interactive = true;
    public int canvasCount = 1;
    public final TreeSet layerIds;
    public final ArrayList layers;
    public final ItemIdCounter bitmapCache;
    public final Lazy editorLazy;
    public final Lazy imageLoaderLazy;
    public final Handler handler;
    public final HashMap layerCache;

    public final void updateLayerFilter(ResizableLayer record, Bitmap bitmap, boolean selected, PointF touchPoint) {
        EditLayer editLayer = findRecordByLayer(record);
        if (editLayer != null) {
            int layerId = editLayer.stepIndex;
            ArrayList list = layers;
            int size = list.size();
            int i = 0;
            Object empty;
            Object found;
            do {
                empty = null;
                if (i >= size) {
                    found = null;
                    break;
                }
                found = list.get(i);
                i++;
            } while (((EditorLayer2) found).getLayerId() != layerId);
            LayerEditor2 slotEditor = (LayerEditor2) (found instanceof LayerEditor2 ? found : empty);
            // Try an in-place update of the slot before rebuilding the whole layer view
            if (slotEditor != null && record instanceof ClipLayer) {
                ClipLayer clip = (ClipLayer) record;
                String name = StringDecoder.decode("", "");
                String signature = StringDecoder.decode("", "");
                LayerStore companion = MagicEditorPage.Companion;
                if (slotEditor.tryUpdateSlot(editLayer, clip, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 6))) {
                    routeEditEvent(record);
                    if (!record.filter.isDefault()) {
                        FilterProperty filter = record.filter;
                        if (!EffectUtils.checkEffectPath(filter.getGaEffectPath())) {
                            EditorCallback.requestFilterUpdate(this, record, false, null, null, null, 56);
                        }
                    }
                    slotEditor.refreshSlot(clip);
                    if (editLayer instanceof ImageEditorPage ? !((ImageEditorPage) editLayer).hasTextItems() : editLayer instanceof GroupElement ? !((GroupElement) editLayer).hasTextChildren() : false) {
                        buildLayerView(editLayer, record, bitmap);
                    }
                    return;
                }
            }
            buildLayerView(editLayer, record, bitmap);
            return;
        }
        setLayerBitmap(record, bitmap, selected);
        routeEditEvent(record);
    }

    public final void buildLayerView(EditLayer editLayer, ResizableLayer record, Bitmap bitmap) {
        ArrayList list = layers;
        int size = list.size();
        int index = 0;
        int i = 0;
        int childIndex;
        while (true) {
            childIndex = -1;
            if (i >= size) {
                index = -1;
                break;
            }
            Object item = list.get(i);
            i++;
            if (((EditorLayer2) item).getLayerId() == editLayer.stepIndex) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            LayerItem oldLayer = (EditorLayer2) list.get(index);
            BaseLayerView previousView = oldLayer instanceof BaseLayerView ? (BaseLayerView) oldLayer : null;
            View oldView;
            if (oldLayer instanceof View) {
                oldView = (View) oldLayer;
            } else {
                oldView = null;
            }
            if (oldView != null) {
                childIndex = indexOfChild(oldView);
            }
            LayerTransform previousTransform = LayerTransform.copy(oldLayer.getTransForm(), 0.0F, 127);
            Context context = getContext();
            CompositionManager sdkVideoDocument = getSdkVideoDocument();
            String name = StringDecoder.decode("", "");
            String signature = StringDecoder.decode("", "");
            LayerStore companion = MagicEditorPage.Companion;
            ViewResult result = LayerViewFactory.createLayerView(context, previousView, editLayer, sdkVideoDocument, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 8));
            if (result != null) {
                boolean created = result.created;
                BaseLayerView view = result.view;
                view.setLayerId(editLayer.stepIndex);
                int width = result.width;
                int height = result.height;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.gravity = 8388627;
                if (created) {
                    if (childIndex >= 0) {
                        addView(view, childIndex, params);
                    } else {
                        addView(view, params);
                    }
                    attachPlaceholderView(editLayer.stepIndex, oldLayer instanceof View ? (View) oldLayer : null, view);
                } else {
                    view.setLayoutParams(params);
                }
                list.set(index, view);
                if (view.getHasVideoContent()) {
                    view.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                    view.applyTransform(previousTransform);
                    applyPreviewScale(view, editLayer);
                } else {
                    boolean isImageEditor = editLayer instanceof ImageEditorPage;
                    GroupInfo group;
                    if (isImageEditor) {
                        ImageEditorPage imageEditor = (ImageEditorPage) editLayer;
                        ArrayList items = imageEditor.items;
                        SlotLayout slotLayout = imageEditor.slotLayout;
                        PointF[][] slotPoints;
                        int count;
                        if (slotLayout != null && (slotPoints = slotLayout.getSlotPoints()) != null) {
                            count = slotPoints.length;
                        } else {
                            count = items.size();
                        }
                        int groupId = editLayer.stepIndex;
                        Iterable visibleItems = ListUtils2.take(items, count);
                        int capacity = CollectionSizes.collectionSizeOrDefault(visibleItems, 10);
                        ArrayList entries = new ArrayList<>(capacity);
                        int position = 0;
                        for (Object element : visibleItems) {
                            int next = position + 1;
                            if (position < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            ImageItem item = (ImageItem) element;
                            int layerId = editLayer.stepIndex;
                            int itemWidth = item.viewWidth;
                            int itemHeight = item.viewHeight;
                            LayerTransform itemTransform = transformOf(item);
                            String path = Clock2.getSourcePath(item);
                            RectF slotRect = item.getSlotRect();
                            TextBlock textBlock = item.textBlock;
                            PointF center;
                            if (textBlock == null || (center = textBlock.center) == null) {
                                center = new PointF(0.5F, 0.5F);
                            }
                            boolean hasImage = item.hasImage;
                            entries.add(new PreviewExportUtil(layerId, position, itemWidth, itemHeight, itemTransform, center, slotRect, path, hasImage));
                            position = next;
                        }
                        LayerTransform groupTransform = transformOf(editLayer);
                        group = new GroupInfo(groupId, entries, groupTransform, 1);
                    } else {
                        if (!(editLayer instanceof GroupElement)) {
                            ErrorReporter.report(StringDecoder.decode("", ""));
                            return;
                        }
                        int groupId = editLayer.stepIndex;
                        ArrayList children = ((GroupElement) editLayer).children;
                        int capacity = CollectionSizes.collectionSizeOrDefault(children, 10);
                        ArrayList entries = new ArrayList<>(capacity);
                        int childCount = children.size();
                        int j = 0;
                        int position = 0;
                        while (j < childCount) {
                            Object element = children.get(j);
                            j++;
                            int next = position + 1;
                            if (position < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            ClipLayer child = (ClipLayer) element;
                            int layerId = editLayer.stepIndex;
                            int childWidth = child.viewWidth;
                            int childHeight = child.viewHeight;
                            LayerTransform childTransform = transformOf(child);
                            String path = Clock2.getSourcePath(child);
                            RectF bounds = child.bounds;
                            TextBlock textBlock = child.textBlock;
                            PointF center;
                            if (textBlock == null || (center = textBlock.center) == null) {
                                center = new PointF(0.5F, 0.5F);
                            }
                            boolean hasImage = child.hasImage;
                            entries.add(new GroupChildInfo(layerId, position, childWidth, childHeight, childTransform, center, bounds, path, hasImage));
                            position = next;
                        }
                        LayerTransform groupTransform = transformOf(editLayer);
                        group = new GroupInfo(groupId, entries, groupTransform, 0);
                    }
                    // A reused view only refreshes the slot of the edited record
                    EditLayer target;
                    if (created) {
                        target = null;
                    } else {
                        target = record;
                    }
                    ImageLayerBean targetBean;
                    if (target != null) {
                        ArrayList groupItems = group.items;
                        int itemCount = groupItems.size();
                        int j = 0;
                        while (true) {
                            Object candidate;
                            if (j < itemCount) {
                                candidate = groupItems.get(j);
                                j++;
                                if (((ImageLayerBean) candidate).layerId != target.stepIndex) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            targetBean = (ImageLayerBean) candidate;
                            break;
                        }
                    } else {
                        targetBean = null;
                    }
                    if (targetBean != null && !view.getHasVideoContent()) {
                        int beanId = targetBean.layerId;
                        LayerTransform beanTransform = targetBean.transform;
                        LayerHit hit = view.getHitLayer(beanId);
                        if (hit != null) {
                            hit.controller.apply(targetBean, false);
                            hit.applyTransform(beanTransform);
                            hit.setSize(beanTransform.width, beanTransform.height);
                            hit.setAddCenterPointF(targetBean.centerPoint);
                            view.hitView.controller.group = group;
                        } else {
                            view.setGroup(group, false);
                        }
                    } else {
                        view.setGroup(group, false);
                    }
                    view.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                    view.applyTransform(previousTransform);
                    ImageUtils imageUtils = ImageUtils.INSTANCE;
                    Class<ImageUtils> imageUtilsClass = ImageUtils.class;
                    String bitmapCheckName = StringDecoder.decode("", "");
                    String bitmapCheckSignature = StringDecoder.decode("", "");
                    SlotRectProvider bitmapCheck = new SlotRectProvider(1, imageUtils, imageUtilsClass, bitmapCheckName, bitmapCheckSignature, 0, 7);
                    FileUtils fileUtils = FileUtils.INSTANCE;
                    Class<FileUtils> fileUtilsClass = FileUtils.class;
                    String pathCheckName = StringDecoder.decode("", "");
                    String pathCheckSignature = StringDecoder.decode("", "");
                    SlotRectProvider pathCheck = new SlotRectProvider(1, fileUtils, fileUtilsClass, pathCheckName, pathCheckSignature, 0, 13);
                    applyImages: {
                        if (!view.getHasVideoContent()) {
                            Iterable slots;
                            if (isImageEditor) {
                                ImageEditorPage imageEditor = (ImageEditorPage) editLayer;
                                ArrayList items = imageEditor.items;
                                SlotLayout slotLayout = imageEditor.slotLayout;
                                PointF[][] slotPoints;
                                int count;
                                if (slotLayout != null && (slotPoints = slotLayout.getSlotPoints()) != null) {
                                    count = slotPoints.length;
                                } else {
                                    count = items.size();
                                }
                                slots = ListUtils2.take(items, count);
                            } else {
                                if (!(editLayer instanceof GroupElement)) {
                                    break applyImages;
                                }
                                slots = ((GroupElement) editLayer).children;
                            }
                            if (target != null) {
                                ArrayList filtered = new ArrayList<>();
                                for (Object element : slots) {
                                    if (((ClipLayer) element).stepIndex == target.stepIndex) {
                                        filtered.add(element);
                                    }
                                }
                                slots = filtered;
                            }
                            for (ClipLayer clip : (Iterable<ClipLayer>) slots) {
                                LayerHit hit = view.getHitLayer(clip.stepIndex);
                                if (hit != null) {
                                    if (!clip.hasImage) {
                                        hit.setImage(null);
                                        hit.refresh();
                                    } else if (target != null && clip.stepIndex == target.stepIndex && (Boolean) bitmapCheck.invoke(bitmap)) {
                                        hit.setImage(bitmap);
                                        hit.refresh();
                                    } else {
                                        String path = Clock2.getSourcePath(clip);
                                        if (path.length() == 0 || !(Boolean) pathCheck.invoke(path)) {
                                            hit.setImage(null);
                                            hit.refresh();
                                        } else {
                                            loadLayerImage(clip, path, new ApplyCallback(clip, path, view, bitmapCheck, hit, 0));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (created) {
                        for (ClipLayer clip : (Iterable<ClipLayer>) (isImageEditor ? ((ImageEditorPage) editLayer).items : editLayer instanceof GroupElement ? ((GroupElement) editLayer).children : EmptyItems.INSTANCE)) {
                            if (clip.hasImage && clip.needsUpdate) {
                                applyLayerUpdate(clip);
                                routeEditEvent(clip);
                            }
                        }
                    }
                }
                view.refresh();
                return;
            }
        }
    }

    public final EditorLayer addBitmapLayer(ResizableLayer record, CropRegion cropOptions, Bitmap bitmap, String videoPath, boolean muted, boolean cropEnabled, long duration, long startTime, long endTime) {
        ArrayList list = layers;
        int size = list.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            }
            Object item = list.get(i);
            i++;
            if (((EditorLayer2) item).getLayerId() == record.stepIndex) {
                break;
            }
            index++;
        }
        EditorLayer2 oldLayer = (EditorLayer2) ListUtils2.getOrNull(list, index);
        CanvasLayer previousLayer;
        if (oldLayer instanceof CanvasLayer) {
            previousLayer = (CanvasLayer) oldLayer;
        } else {
            previousLayer = null;
        }
        boolean isView = oldLayer instanceof View;
        View oldView;
        if (isView) {
            oldView = (View) oldLayer;
        } else {
            oldView = null;
        }
        int childIndex;
        if (oldView != null) {
            childIndex = indexOfChild(oldView);
        } else {
            childIndex = -1;
        }
        Context context = getContext();
        boolean wasEditorLayer = record instanceof EditorLayer;
        ResizableLayer editorRecord;
        if (wasEditorLayer) {
            editorRecord = (EditorLayer) record;
        } else {
            editorRecord = null;
        }
        int layerType = LayerStore.mapLayerType(editorRecord != null ? editorRecord.layerType : 0);
        CompositionManager sdkVideoDocument = getSdkVideoDocument();
        sdkVideoDocument.getClass();
        EditorLayer layer;
        if (videoPath != null && videoPath.length() != 0) {
            layer = new AudioToggleLayer();
        } else {
            layer = new EditorLayer();
        }
        record.copyTo(layer);
        layer.shadowColor = record.shadowColor;
        layer.shadowAlpha = record.shadowAlpha;
        layer.outlineColor = record.outlineColor;
        layer.outlineWidth = record.outlineWidth;
        layer.cornerRadius = record.cornerRadius;
        layer.flipped = record.flipped;
        layer.width = record.width;
        layer.height = record.height;
        layer.rotate = record.rotate;
        layer.alpha = record.alpha;
        layer.stepIndex = record.stepIndex;
        layer.startTimeOffset = record.startTimeOffset;
        layer.endTimeOffset = record.endTimeOffset;
        layer.cropEnabled = cropEnabled;
        layer.dirty = true;
        PointF centerPoint = layer.addCenterPoint;
        if (wasEditorLayer) {
            EditorLayer source = (EditorLayer) record;
            Matrix matrix = source.baseMatrix;
            layer.baseMatrix.set(matrix);
            centerPoint.set(source.addCenterPoint);
        }
        boolean isVideo = layer instanceof AudioToggleLayer;
        if (isVideo) {
            AudioToggleLayer videoLayer = (AudioToggleLayer) layer;
            videoLayer.setSourcePath(videoPath == null ? "" : videoPath);
            videoLayer.setMuted(muted);
            videoLayer.setDuration(duration);
            if (startTime >= 0L) {
                videoLayer.setStartTime(startTime);
                videoLayer.setEndTime(endTime > startTime ? endTime : -1L);
            } else {
                // No trim given: start at zero and cap the range at 60 seconds
                EventMessage trimRange = videoLayer.trimRange;
                trimRange.startTime = 0L;
                trimRange.endTime = trimRange.duration > 60000L ? 60000L : -1L;
            }
        }
        CropRegion appliedCrop;
        if (cropEnabled && cropOptions != null) {
            appliedCrop = cropOptions;
        } else {
            appliedCrop = null;
        }
        layer.cropOptions = appliedCrop;
        layer.originalCropOptions = appliedCrop != null ? new CropRegion(appliedCrop) : null;
        layer.updateBounds();
        layer.refreshState();
        CollageCanvas canvas = AppContainer.getCollageCanvas();
        StringDecoder.decode("", "");
        ArrayList canvasItems = canvas.items;
        int position = canvasItems.indexOf(record);
        layer.stepIndex = record.stepIndex;
        if (position < 0) {
            canvasItems.add(layer);
        } else {
            canvasItems.set(position, layer);
        }
        LayerCreateResult createResult = LayerRenderer.createLayer(context, previousLayer, layer, bitmap, videoPath, muted, layerType, sdkVideoDocument, false);
        CanvasLayer view = createResult.view;
        view.setAddCenterPointF(centerPoint);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        view.setLayerId(layer.stepIndex);
        int viewWidth = layer.viewWidth;
        int viewHeight = layer.viewHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        params.gravity = 8388627;
        if (createResult.created) {
            if (childIndex >= 0) {
                addView(view, childIndex, params);
            } else {
                addView(view, params);
            }
            attachPlaceholderView(layer.stepIndex, isView ? (View) oldLayer : null, view);
        } else {
            view.setLayoutParams(params);
        }
        if (index >= 0 && index < list.size()) {
            list.set(index, view);
        } else {
            list.add(view);
        }
        view.bindLayer(new LayerBean(layer.stepIndex, Clock2.getSourcePath(layer), transformOf(layer), layer.cropEnabled), false);
        view.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
        view.applyTransform(transformOf(layer));
        view.setSize(layer.contentWidth, layer.contentHeight);
        view.setBlendMode(layer.blendMode);
        if (layer.cropEnabled) {
            view.setCropArea(layer.cropArea);
        }
        if (layer.offsetX > 0.0F || layer.offsetY > 0.0F) {
            updateLayerView(layer);
        }
        if (layer.cropEnabled) {
            if (isVideo) {
                FilterProperty filter = layer.filter;
                if (EffectUtils.checkEffectPath(filter.getGaEffectPath())) {
                    layer.filter = new FilterProperty(0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0, 0, null, null, 0.0F, 0.0F, null, null, 16777215, null);
                    layer.filterIndex = -1;
                    layer.filterCategory = -1;
                }
            }
            if (isVideo || bitmap == null && !layer.filter.isDefault()) {
                EditorCallback.requestFilterUpdate(this, layer, true, null, null, null, 60);
            }
        }
        applyPreviewScale(view, layer);
        view.refresh();
        return layer;
    }
}
