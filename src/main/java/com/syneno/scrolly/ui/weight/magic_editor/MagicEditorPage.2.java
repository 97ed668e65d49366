package com.syneno.scrolly.ui.weight.magic_editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.Transform;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import unnamed.AppContainer;
import unnamed.AppLog;
import unnamed.BackgroundImageView;
import unnamed.BackgroundInfo;
import unnamed.CanvasBounds;
import unnamed.CanvasLayer;
import unnamed.ClipLayer;
import unnamed.ContainerLayer;
import unnamed.CoroutineBuilders;
import unnamed.CrashReporter;
import unnamed.DispatcherHolder;
import unnamed.EditLayer;
import unnamed.EditorCallback;
import unnamed.EditorSuspendTask;
import unnamed.EmptyItems;
import unnamed.FileUtils;
import unnamed.GroupElement;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImageLayerView;
import unnamed.IntBox;
import unnamed.LaunchContext;
import unnamed.LaunchedTask;
import unnamed.Layer;
import unnamed.LayerRenderer;
import unnamed.LayerTransform;
import unnamed.ListUtils;
import unnamed.MaskLayer;
import unnamed.MediaEditLayer;
import unnamed.MediaItemLayer;
import unnamed.MediaLayer;
import unnamed.MediaLayerView;
import unnamed.MessageBuilder;
import unnamed.OwnerScope;
import unnamed.OwnerScopes;
import unnamed.ParentLayer;
import unnamed.PostRunnable;
import unnamed.ProgressionRange;
import unnamed.RangeUtils;
import unnamed.RenderMode;
import unnamed.Renderable;
import unnamed.ResizableLayer;
import unnamed.ResizeUtils;
import unnamed.ScopeOwner;
import unnamed.StickerLayer;
import unnamed.StringAppender;
import unnamed.StringCipher;
import unnamed.SuspendTask;
import unnamed.TaskDispatcher;
import unnamed.TaskHandle;
import unnamed.TextStyle;
import unnamed.TransformableLayer;
import unnamed.VideoContentLayer;
import unnamed.ViewTreeOwners;

public final class MagicEditorPage extends FrameLayout implements EditorCallback {
    public final ArrayList layers;
    public final Lazy itemHelperLazy;
    public final String logTag = StringCipher.decode("", "");
    public BackgroundImageView bgImageView;
    public BackgroundInfo backgroundInfo;
    public int pageIndex;
    public TextStyle defaultTextStyle;
    public int canvasCount;
    public int pageWidth;
    public boolean interactive = true;
    public boolean active;

    // Builds compositions for all layers on the given canvas, but only when one of them holds video content.
    public final List getVideoCompositions(int canvasIndex) {
        if (getSingleCanvasWidth() > 0) {
            ArrayList compositions = new ArrayList<>();
            ArrayList canvasLayers = new ArrayList<>();
            ArrayList allLayers = layers;
            int size = allLayers.size();
            int index = 0;
            while (index < size) {
                Object item = allLayers.get(index);
                index++;
                Renderable renderable = (Layer) item;
                String boundsLabel = CanvasBounds.label;
                if (CanvasBounds.isOnCanvas(renderable.getBoundPoints(true), canvasIndex, getSingleCanvasWidth(), getLayoutHeight())) {
                    canvasLayers.add(item);
                }
            }
            if (!canvasLayers.isEmpty()) {
                int canvasLayerCount = canvasLayers.size();
                int videoIndex = 0;
                while (videoIndex < canvasLayerCount) {
                    Object item = canvasLayers.get(videoIndex);
                    videoIndex++;
                    Layer candidate = (Layer) item;
                    VideoContentLayer videoLayer;
                    if (candidate instanceof VideoContentLayer) {
                        videoLayer = (VideoContentLayer) candidate;
                    } else {
                        videoLayer = null;
                    }
                    if (videoLayer != null && videoLayer.getHasVideoContent()) {
                        float canvasCenterX = (canvasIndex + 0.5F) * getSingleCanvasWidth();
                        float canvasCenterY = getLayoutHeight() / 2.0F;
                        int layerCount = canvasLayers.size();
                        int layerIndex = 0;
                        while (layerIndex < layerCount) {
                            Object layerItem = canvasLayers.get(layerIndex);
                            layerIndex++;
                            Layer layer = (Layer) layerItem;
                            EditLayer editLayer = AppContainer.getInstance().findLayer(layer.getLayerId());
                            float[] points = layer.getBoundPoints(true);
                            float centerX = editLayer != null ? editLayer.getCenterX() : 8 < points.length ? points[8] : -1.0F;
                            float centerY = editLayer != null ? editLayer.getCenterY() : 9 < points.length ? points[9] : canvasCenterY;
                            float offsetX = centerX - canvasCenterX;
                            float offsetY = centerY - canvasCenterY;
                            VideoContentLayer layerVideo;
                            if (layer instanceof VideoContentLayer) {
                                layerVideo = (VideoContentLayer) layer;
                            } else {
                                layerVideo = null;
                            }
                            Composition composition;
                            if (layerVideo != null) {
                                composition = layerVideo.buildComposition(getSingleCanvasWidth(), getLayoutHeight(), offsetX, offsetY, editLayer);
                            } else {
                                composition = null;
                            }
                            if (composition != null) {
                                compositions.add(composition);
                                continue;
                            }
                            if (layer instanceof ContainerLayer) {
                                ContainerLayer container = (ContainerLayer) layer;
                                int width = container.getWidth();
                                if (width < 1) {
                                    width = 1;
                                }
                                int height = container.getHeight();
                                if (height < 1) {
                                    height = 1;
                                }
                                Bitmap bitmap = LayerRenderer.renderToBitmap(layer, width, height, RenderMode.SNAPSHOT, false);
                                if (bitmap == null) {
                                    continue;
                                }
                                LayerTransform layerTransform = container.getTransForm();
                                Composition imageComposition = Composition.Companion.image(bitmap).build();
                                int singleCanvasWidth = getSingleCanvasWidth();
                                int layoutHeight = getLayoutHeight();
                                float scale = layerTransform.scale;
                                float rotation = layerTransform.rotation;
                                if (singleCanvasWidth < 1) {
                                    singleCanvasWidth = 1;
                                }
                                float canvasWidth = singleCanvasWidth;
                                if (layoutHeight < 1) {
                                    layoutHeight = 1;
                                }
                                float canvasHeight = layoutHeight;
                                float halfWidthRatio = width / (canvasWidth * 2.0F);
                                float halfHeightRatio = height / (canvasHeight * 2.0F);
                                RectF frame = new RectF(0.5F - halfWidthRatio, 0.5F - halfHeightRatio, halfWidthRatio + 0.5F, halfHeightRatio + 0.5F);
                                Transform transform = new Transform(offsetX / canvasWidth, offsetY / canvasHeight, scale, scale, rotation, false, false);
                                compositions.add(CompositionKt.withOpacity(CompositionKt.withTransform(CompositionKt.withLayoutFrame(imageComposition,
                                        frame), transform), 1.0F));
                            } else if (layer instanceof CanvasLayer) {
                                CanvasLayer canvasLayer = (CanvasLayer) layer;
                                Rect viewRect = canvasLayer.getRender().getViewRect();
                                int width = viewRect.width();
                                if (width < 1) {
                                    width = 1;
                                }
                                int height = viewRect.height();
                                if (height < 1) {
                                    height = 1;
                                }
                                Bitmap bitmap = LayerRenderer.renderToBitmap(layer, width, height, RenderMode.SNAPSHOT, false);
                                if (bitmap == null) {
                                    continue;
                                }
                                LayerTransform layerTransform = canvasLayer.getTransForm();
                                Composition imageComposition = Composition.Companion.image(bitmap).build();
                                int singleCanvasWidth = getSingleCanvasWidth();
                                int layoutHeight = getLayoutHeight();
                                float scale = layerTransform.scale;
                                float rotation = layerTransform.rotation;
                                if (singleCanvasWidth < 1) {
                                    singleCanvasWidth = 1;
                                }
                                float canvasWidth = singleCanvasWidth;
                                if (layoutHeight < 1) {
                                    layoutHeight = 1;
                                }
                                float canvasHeight = layoutHeight;
                                float halfWidthRatio = width / (canvasWidth * 2.0F);
                                float halfHeightRatio = height / (canvasHeight * 2.0F);
                                RectF frame = new RectF(0.5F - halfWidthRatio, 0.5F - halfHeightRatio, halfWidthRatio + 0.5F, halfHeightRatio + 0.5F);
                                Transform transform = new Transform(offsetX / canvasWidth, offsetY / canvasHeight, scale, scale, rotation, false, false);
                                compositions.add(CompositionKt.withOpacity(CompositionKt.withTransform(CompositionKt.withLayoutFrame(imageComposition,
                                        frame), transform), 1.0F));
                            }
                        }
                        return compositions;
                    }
                }
            }
        }
        return EmptyItems.INSTANCE;
    }

    public final MediaLayerView findLayerView(EditLayer editLayer) {
        ClipLayer clipLayer;
        if (editLayer instanceof ClipLayer) {
            clipLayer = (ClipLayer) editLayer;
        } else {
            clipLayer = null;
        }
        if (clipLayer != null) {
            ArrayList list = layers;
            int size = list.size();
            int index = 0;
            Object item;
            do {
                if (index >= size) {
                    item = null;
                    break;
                }
                item = list.get(index);
                index++;
            } while (((Layer) item).getLayerId() != clipLayer.layerId);
            if (item instanceof MediaLayerView) {
                return (MediaLayerView) item;
            }
            return null;
        }
        return null;
    }

    // Renders the background of one canvas into a bitmap of the given size; returns null if rendering fails.
    public final Bitmap renderBackgroundBitmap(int canvasIndex, int width, int height) {
        BackgroundImageView background = bgImageView;
        if (background != null && getSingleCanvasWidth() > 0 && getLayoutHeight() > 0 && width > 0 && height > 0) {
            Renderable render = background.getRender();
            Rect viewRect = render.getViewRect();
            if (viewRect.width() > 0 && viewRect.height() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float targetWidth = width;
                canvas.translate(-canvasIndex * 1.0F * targetWidth, 0.0F);
                float ratio = targetWidth * 1.0F / getSingleCanvasWidth();
                int scaledWidth = Math.round(viewRect.width() * ratio);
                int scaledHeight = Math.round(viewRect.height() * ratio);
                try {
                    render.setCanvasSize(width, height);
                    render.setExport(true);
                    render.rescale(scaledWidth, scaledHeight, viewRect.width(), viewRect.height());
                    render.drawTo(canvas);
                } catch (Throwable e) {
                    try {
                        FileOutputStream logStream = AppLog.logStream;
                        AppLog.printError(logTag, StringCipher.decode("", "")
                                + canvasIndex, e);
                        bitmap.recycle();
                    } finally {
                        render.setExport(false);
                        render.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                        render.rescale(viewRect.width(), viewRect.height(), scaledWidth, scaledHeight);
                    }
                    return null;
                }
                render.setExport(false);
                render.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                render.rescale(viewRect.width(), viewRect.height(), scaledWidth, scaledHeight);
                return bitmap;
            }
        }
        return null;
    }

    public final List getVideoLayersOnCanvas(int canvasIndex) {
        if (getSingleCanvasWidth() <= 0) {
            return EmptyItems.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        ArrayList allLayers = layers;
        int size = allLayers.size();
        int index = 0;
        while (index < size) {
            Object item = allLayers.get(index);
            index++;
            Renderable renderable = (Layer) item;
            VideoContentLayer videoLayer;
            if (renderable instanceof VideoContentLayer) {
                videoLayer = (VideoContentLayer) renderable;
            } else {
                videoLayer = null;
            }
            boolean onCanvas;
            if (videoLayer == null || !videoLayer.getHasVideoContent()) {
                onCanvas = false;
            } else {
                String boundsLabel = CanvasBounds.label;
                onCanvas = CanvasBounds.isOnCanvas(renderable.getBoundPoints(true), canvasIndex, getSingleCanvasWidth(), getLayoutHeight());
            }
            if (onCanvas) {
                list.add(item);
            }
        }
        return list;
    }

    public final void updateLayerTree(EditLayer editLayer) {
        boolean isImageItem = editLayer instanceof ImageItem;
        int nodeId;
        if (isImageItem) {
            nodeId = ((ImageItem) editLayer).layerId;
        } else if (editLayer instanceof ClipLayer) {
            nodeId = ((ClipLayer) editLayer).layerId;
        } else {
            nodeId = -1;
        }
        ArrayList list = layers;
        Layer parentNode;
        search: {
            if (nodeId != -1) {
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    Layer layer = (Layer) item;
                    if (layer instanceof StickerLayer) {
                        ContainerLayer sticker;
                        if (isImageItem && (sticker = (StickerLayer) layer).getLayerId() == nodeId) {
                            parentNode = sticker.findChild(editLayer.id);
                        } else {
                            parentNode = null;
                        }
                        if (parentNode != null) {
                            break search;
                        }
                    } else if (layer instanceof MaskLayer) {
                        ContainerLayer mask;
                        if (editLayer instanceof ClipLayer && (mask = (MaskLayer) layer).getLayerId() == nodeId) {
                            parentNode = mask.findChild(editLayer.id);
                        } else {
                            parentNode = null;
                        }
                        if (parentNode != null) {
                            break search;
                        }
                    }
                }
                parentNode = null;
            } else {
                int size = list.size();
                int index = 0;
                Object item;
                do {
                    if (index >= size) {
                        item = null;
                        break;
                    }
                    item = list.get(index);
                    index++;
                } while (!((Layer) item).matchesElement(editLayer.id));
                parentNode = item instanceof Layer ? (Layer) item : null;
            }
        }
        VideoContentLayer videoLayer;
        if (parentNode instanceof VideoContentLayer) {
            videoLayer = (VideoContentLayer) parentNode;
        } else {
            videoLayer = null;
        }
        if (videoLayer != null && videoLayer.getHasVideoContent()) {
            applyPreviewScale(parentNode, editLayer);
            return;
        }
        if (editLayer instanceof GroupElement) {
            ArrayList children = ((GroupElement) editLayer).children;
            int size = children.size();
            int index = 0;
            while (index < size) {
                Object child = children.get(index);
                index++;
                updateLayerTree((ClipLayer) child);
            }
        }
        if (editLayer instanceof ImageEditorPage) {
            ArrayList items = ((ImageEditorPage) editLayer).items;
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                updateLayerTree((ImageItem) item);
            }
        }
        if (editLayer instanceof ResizableLayer && (!(editLayer instanceof ClipLayer) || ((ClipLayer) editLayer).enabled)) {
            ResizableLayer resizableLayer = (ResizableLayer) editLayer;
            String data = ResizeUtils.getSourcePath(resizableLayer);
            if (data.length() != 0 && FileUtils.exists(data) && findLayerView(editLayer) == null && parentNode != null && parentNode instanceof CanvasLayer
                    && !(parentNode instanceof ImageLayerView)) {
                CanvasLayer drawLayer = (CanvasLayer) parentNode;
                if (!drawLayer.isRecycled()) {
                    IntBox targetSize = new IntBox();
                    targetSize.value = resizableLayer.resolution;
                    EditorSuspendTask onResampled = new EditorSuspendTask(editLayer, this, targetSize, null, 23);
                    if (!(drawLayer instanceof ImageLayerView) && !drawLayer.isRecycled()) {
                        Bitmap bitmap = drawLayer.getOrgDisplayBitmap();
                        if (bitmap != null) {
                            int originalTexSize = Math.max(bitmap.getWidth(), bitmap.getHeight());
                            TransformableLayer transformableLayer = drawLayer.transformLayer;
                            float[] geometryArray = transformableLayer.getPoints(false);
                            // Bounding box of the four corner points (x, y pairs)
                            ProgressionRange range = RangeUtils.step(RangeUtils.until(0, 8), 2);
                            int first = range.first;
                            int last = range.last;
                            int step = range.step;
                            float minX = Float.MAX_VALUE;
                            float maxX;
                            float maxY;
                            float minY;
                            if (step > 0 && first <= last || step < 0 && last <= first) {
                                maxX = -3.4028235E38F;
                                maxY = -3.4028235E38F;
                                minY = Float.MAX_VALUE;
                                while (true) {
                                    float x = geometryArray[first];
                                    float y = geometryArray[first + 1];
                                    if (x < minX) {
                                        minX = x;
                                    }
                                    if (y < minY) {
                                        minY = y;
                                    }
                                    if (x > maxX) {
                                        maxX = x;
                                    }
                                    if (y > maxY) {
                                        maxY = y;
                                    }
                                    if (first == last) {
                                        break;
                                    }
                                    first += step;
                                }
                            } else {
                                maxX = -3.4028235E38F;
                                maxY = -3.4028235E38F;
                                minY = Float.MAX_VALUE;
                            }
                            RectF bounds = new RectF(minX, minY, maxX, maxY);
                            ParentLayer parentLayer = transformableLayer.parentRef.parent;
                            float fallbackRatio = 1.0F;
                            float parentScale;
                            if (parentLayer != null) {
                                parentScale = parentLayer.getTransForm().scale;
                            } else {
                                parentScale = 1.0F;
                            }
                            if (parentScale != 1.0F) {
                                Matrix matrix = new Matrix();
                                matrix.postScale(parentScale, parentScale, bounds.centerX(), bounds.centerY());
                                matrix.mapRect(bounds);
                            }
                            int boundsSize = (int) Math.max(bounds.width(), bounds.height());
                            int maxSize = Math.max(originalTexSize, boundsSize);
                            if ((maxSize != 0 ? (float) maxSize / Math.abs(originalTexSize - boundsSize) : fallbackRatio) > 1.1F) {
                                int currentTargetSize = resizableLayer.resolution;
                                int requiredSize = (int) Math.max(bounds.width(), bounds.height());
                                // Pick the resolution tier that covers the displayed size
                                int newTarget = 420;
                                if (requiredSize > 420) {
                                    if (requiredSize >= 2016) {
                                        newTarget = 1680;
                                    } else {
                                        newTarget = 1080;
                                    }
                                }
                                targetSize.value = newTarget;
                                if (newTarget != currentTargetSize) {
                                    TaskHandle renderJob = drawLayer.renderJob;
                                    if (renderJob != null) {
                                        renderJob.cancel(null);
                                    }
                                    ScopeOwner owner = ViewTreeOwners.findOwner(drawLayer);
                                    LaunchedTask job;
                                    if (owner != null) {
                                        OwnerScope scope = OwnerScopes.getScope(owner);
                                        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
                                        job = CoroutineBuilders.launch(scope, LaunchContext.EMPTY, new SuspendTask(drawLayer, onResampled, bounds, null, 11), 2);
                                    } else {
                                        job = null;
                                    }
                                    drawLayer.renderJob = job;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void bindLayer(int layerId, EditLayer editLayer, boolean select) {
        ArrayList candidates = new ArrayList<>();
        ArrayList allLayers = layers;
        int size = allLayers.size();
        int matchIndex = 0;
        int index = 0;
        while (index < size) {
            Object item = allLayers.get(index);
            index++;
            if (((Layer) item).getLayerId() == layerId) {
                candidates.add(item);
            }
        }
        int candidateCount = candidates.size();
        Long noMediaItemId;
        Object match;
        do {
            noMediaItemId = null;
            if (matchIndex >= candidateCount) {
                match = null;
                break;
            }
            match = candidates.get(matchIndex);
            matchIndex++;
        } while (!isCompatibleLayer((Layer) match, editLayer));
        Layer nodeNode = (Layer) match;
        if (nodeNode == null) {
            nodeNode = (Layer) ListUtils.firstOrNull(candidates);
        }
        String tag = this.logTag;
        if (nodeNode == null) {
            AppLog.print(tag, StringCipher.decode("", "") + layerId);
        } else if (!isCompatibleLayer(nodeNode, editLayer)) {
            String layerName = nodeNode.getClass().getSimpleName();
            String editLayerName = editLayer.getClass().getSimpleName();
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded("VG8FeQRhDmUfOhZsDHkzciA=", "ml7uHwj9", layerName, builder);
            StringAppender.appendDecoded("aG4pdGhjWW0KYUJpM2wvIC1pAGgg", "X3dEaxeL", editLayerName, builder);
            AppLog.print(tag, builder.append(StringCipher.decode("", "")).append(layerId).toString());
            String reporterTag = CrashReporter.tag;
            String reportedEditLayerName = editLayer.getClass().getSimpleName();
            String reportedLayerName = nodeNode.getClass().getSimpleName();
            StringBuilder reportBuilder = new StringBuilder();
            MessageBuilder.appendDecodedInt(layerId, "DW83eXVhAGUfIEJ5HWV2bVFzF2FAYxI6EmxQeRdyfmQ9", "1qnG9yvg", reportBuilder);
            StringAppender.appendDecoded("VSANdFdtPQ==", "ZCEPgfxF", reportedEditLayerName, reportBuilder);
            String message = MessageBuilder.finishDecoded("RSBbYRFlPz0=", "U1i7hMRj", reportedLayerName, reportBuilder);
            CrashReporter.report(new IllegalStateException(message));
        } else {
            Renderable copy = nodeNode.copyLayer();
            Layer layerCopy = (Layer) copy;
            if (editLayer instanceof MediaEditLayer) {
                MediaEditLayer mediaEditLayer = (MediaEditLayer) editLayer;
                MediaLayer mediaLayer;
                if (layerCopy instanceof MediaLayer) {
                    mediaLayer = (MediaLayer) layerCopy;
                } else {
                    mediaLayer = null;
                }
                Long mediaItemId = mediaLayer != null ? ((MediaItemLayer) mediaLayer).getMediaItemId() : noMediaItemId;
                mediaEditLayer.getMediaInfo().mediaItemId = mediaItemId;
            }
            addLayerView(layerCopy, editLayer, nodeNode.getViewRect().width(), nodeNode.getViewRect().height(), select, true);
        }
        post(new PostRunnable(this, 2));
    }
}
