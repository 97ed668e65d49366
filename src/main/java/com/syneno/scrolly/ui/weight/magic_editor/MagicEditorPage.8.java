package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import com.syneno.scrolly.App;
import com.syneno.scrolly.editor.bean.TextItemAttributes;
import com.syneno.scrolly.ui.weight.MessageBubbleView;
import com.syneno.scrolly.ui.weight.StyleEditText;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeSet;
import kotlin.Lazy;
import unnamed.AudioToggleLayer;
import unnamed.BaseLayerView;
import unnamed.BitmapCache;
import unnamed.BitmapFilter;
import unnamed.BitmapRenderer;
import unnamed.BitmapSaver;
import unnamed.BoolFormatter;
import unnamed.CanvasManager;
import unnamed.Command;
import unnamed.ContextHolder;
import unnamed.CountryInfo;
import unnamed.CropRegion;
import unnamed.EditLayer;
import unnamed.EditorHelper;
import unnamed.ElementItem;
import unnamed.ErrorReporter;
import unnamed.FailureResult;
import unnamed.FileUtils;
import unnamed.Formatter;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.InteractionCallback;
import unnamed.Layer;
import unnamed.LayerCallback;
import unnamed.LayerData;
import unnamed.LayerItem;
import unnamed.LayerNode;
import unnamed.LoadCallback;
import unnamed.Logger;
import unnamed.MaskLayer;
import unnamed.MathUtils;
import unnamed.PageItem;
import unnamed.PositionInfo;
import unnamed.RemoteConfig;
import unnamed.ResizableLayer;
import unnamed.ResultUtils;
import unnamed.SavedStickerLayer;
import unnamed.ShapeLayer;
import unnamed.StickerLayer;
import unnamed.StringDecoder;
import unnamed.TextLayer;
import unnamed.UnitValue;
import unnamed.VideoContentLayer;

public final class MagicEditorPage extends FrameLayout implements EditorHelper {

    public static final boolean debugEnabled;

    public final String logTag = StringDecoder.decode("", "");

    public final Lazy imageLoaderLazy;
    public final TreeSet layerIds;
    public final ArrayList layers;

    public int max_levels;
    public int pageWidth;
    public boolean interactive = true;
    public final BitmapCache bitmapCache;
    public final long startTime;

    public final void renderItem(EditLayer layer) {
        RectF normalizedCrop = layer.normalizedCrop;
        String tag = logTag;
        if (layer.selectable) {
            if (layer instanceof AudioToggleLayer) {
                AudioToggleLayer audioToggleLayer = (AudioToggleLayer) layer;
                CropRegion cropRegion = audioToggleLayer.cropRegion;
                if (cropRegion == null) {
                    return;
                }

                RectF elementCanvasRect = CanvasManager.getInstance().canvasRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }
                attachCropRegion((ResizableLayer) layer, cropRegion, false);
                setCanvasCropArea(elementCurrentCanvasArea, true);
            } else if (layer instanceof ElementItem) {
                boolean isCommand = layer instanceof Command;
                if (!isCommand && findLayerView(layer) == null) {
                    ElementItem elementLayer = (ElementItem) layer;
                    CropRegion cropRegionCopy = elementLayer.cropRegion;
                    String imagePath = cropRegionCopy != null ? cropRegionCopy.primaryName : null;
                    if (imagePath == null || imagePath.length() == 0) {
                        String messageTag = StringDecoder.decode("", "");
                        int layerId = elementLayer.layerId;
                        int stepIndex = layer.stepIndex;
                        String simpleName = layer.getClass().getSimpleName();
                        StringBuilder builder = new StringBuilder();
                        Formatter.appendInt(layerId, "GkUVVAdSc183RXJJEF8ZTw9SN0U7TShTC0ksR29wMnItbjI9", "XbOSWyOO", builder);
                        Formatter.appendInt(stepIndex, "WWMuaRRkPQ==", "dqyFxlxk", builder);
                        Logger.logWithLevel(6, messageTag, Formatter.appendAndBuild("WXQdcFc9", "dhmMoT2T", simpleName, builder));
                        return;
                    }

                    LoadCallback loadCallback = new LoadCallback(2, this, layer, imagePath);
                    loadImage((ResizableLayer) layer, imagePath, loadCallback);
                } else {
                    ElementItem elementLayer = (ElementItem) layer;
                    if (elementLayer.enabled2) {
                        CropRegion cropRegionCopy = elementLayer.cropRegion;
                        String imagePath = cropRegionCopy != null ? cropRegionCopy.primaryName : null;
                        if ((imagePath == null || imagePath.length() == 0) && !isCommand) {
                            String messageTag = StringDecoder.decode("", "");
                            int layerId = elementLayer.layerId;
                            int stepIndex = layer.stepIndex;
                            String simpleName = layer.getClass().getSimpleName();
                            StringBuilder builder = new StringBuilder();
                            Formatter.appendInt(layerId, "OEUVVBdSfF8gRXJJLF8FT21SOUVrTTNTYUl_R1JwVnIPbjI9", "UBjFX9Ib", builder);
                            Formatter.appendInt(stepIndex, "WWMMaV5kPQ==", "LL8OyxVG", builder);
                            Logger.logWithLevel(6, messageTag, Formatter.appendAndBuild("dXQxcBU9", "PcUHp7hs", simpleName, builder));
                        }
                    }

                    EditorHelper.addElement(this, (ResizableLayer) layer, null, false);
                    refreshItem(layer);
                    routeEditEvent(layer);
                }
            } else if (layer instanceof ImageEditorPage) {
                ImageEditorPage imageEditorPage = (ImageEditorPage) layer;
                ArrayList childItems = imageEditorPage.items;
                CountryInfo countryInfo = imageEditorPage.countryInfo;
                if (countryInfo == null) {
                    return;
                }
                if (countryInfo.getMergeSet() == null) {
                    Logger.logWarning(
                            tag,
                            StringDecoder.decode("", ""));
                    return;
                }

                RectF elementCanvasRect = CanvasManager.getInstance().canvasRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }

                EditorHelper.addImageEditor(this, imageEditorPage, 2);
                if (imageEditorPage.hasTextItems()) {
                    int childCount = childItems.size();
                    for (int index = 0; index < childCount; index++) {
                        ImageItem imageItemLayer = (ImageItem) childItems.get(index);
                        if (imageItemLayer.enabled2
                                && imageItemLayer.interactive) {
                            imageItemLayer.layerId = layer.stepIndex;
                            imageItemLayer.selectable = true;
                            applyLayerUpdate(imageItemLayer);
                            routeEditEvent(imageItemLayer);
                            imageItemLayer.applyTransform(
                                    imageItemLayer.getBounds(),
                                    imageEditorPage.translateY,
                                    imageEditorPage.translateX,
                                    imageEditorPage.canvasWidth,
                                    imageEditorPage.canvasHeight);
                        }
                    }

                    refreshImageItems(imageEditorPage);
                    finishImageLayer(imageEditorPage);
                    setCanvasCropArea(elementCurrentCanvasArea, true);
                    applyLayerUpdate(layer);
                    return;
                }

                // First layer view carrying this item's id
                int targetLayerId = layer.stepIndex;
                Object matchingCandidate = null;
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Object candidate = layers.get(index);
                    if (((Layer) candidate).getLayerId() == targetLayerId) {
                        matchingCandidate = candidate;
                        break;
                    }
                }
                StickerLayer matchingStickerLayer = matchingCandidate instanceof StickerLayer ? (StickerLayer) matchingCandidate : null;

                int visibleChildCount = 0;
                if (!(childItems != null ? childItems.isEmpty() : false)) {
                    int childCount = childItems.size();
                    for (int index = 0; index < childCount; index++) {
                        ImageItem enabledChild = (ImageItem) childItems.get(index);
                        if (enabledChild.enabled2
                                && enabledChild.interactive
                                && ++visibleChildCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }

                if (visibleChildCount > 0
                        && matchingStickerLayer != null
                        && matchingStickerLayer.getVisibility() != GONE) {
                    matchingStickerLayer.setVisibility(GONE);
                }

                PositionInfo positionInfo = new PositionInfo();
                int childCount = childItems.size();
                for (int index = 0; index < childCount; index++) {
                    ImageItem imageItemLayer = (ImageItem) childItems.get(index);
                    CropRegion cropRegionCopy = imageItemLayer.cropRegion;
                    if (imageItemLayer.enabled2 && cropRegionCopy != null) {
                        if (!imageItemLayer.interactive) {
                            continue;
                        }

                        LayerCallback layerCallback =
                                new LayerCallback(
                                        this,
                                        imageItemLayer,
                                        positionInfo,
                                        visibleChildCount,
                                        matchingStickerLayer,
                                        0);
                        loadImageInfo(imageItemLayer, layerCallback);
                        imageItemLayer.layerId = layer.stepIndex;
                        imageItemLayer.selectable = true;
                        if (!imageItemLayer.filter.isDefault()) {
                            EditorHelper.applyFilter(this, imageItemLayer, false, null, null, null, 56);
                        }

                        applyLayerUpdate(imageItemLayer);
                        routeEditEvent(imageItemLayer);
                        imageItemLayer.applyTransform(
                                imageItemLayer.getBounds(),
                                imageEditorPage.translateY,
                                imageEditorPage.translateX,
                                imageEditorPage.canvasWidth,
                                imageEditorPage.canvasHeight);
                    } else {
                        String logMessage =
                                StringDecoder.decode(
                                        "",
                                        "");
                        Logger.logWarning(tag, logMessage);
                    }
                }

                refreshImageItems(imageEditorPage);
                finishImageLayer(imageEditorPage);
                setCanvasCropArea(elementCurrentCanvasArea, true);
            } else if (layer instanceof PageItem) {
                PageItem pageItem = (PageItem) layer;
                ArrayList childElements = pageItem.children;
                if (pageItem.label == null) {
                    return;
                }

                Context context = App.appContext;
                Context bitmapLoadContext = ContextHolder.getContext();
                String backgroundImagePath = pageItem.label;
                Bitmap backgroundBitmap =
                        BitmapCache.loadBitmap(bitmapLoadContext, backgroundImagePath, 3);
                if (backgroundBitmap == null) {
                    return;
                }

                ArrayList colorFillBitmaps = new ArrayList();
                if (pageItem.tags != null && !pageItem.tags.isEmpty()) {
                    ArrayList tagPaths = pageItem.tags;
                    int tagCount = tagPaths.size();
                    for (int index = 0; index < tagCount; index++) {
                        String tagPath = (String) tagPaths.get(index);
                        Bitmap colorFillBitmap;
                        if (!TextUtils.isEmpty(tagPath) && FileUtils.exists(tagPath)) {
                            Context itemContext = App.appContext;
                            Bitmap colorFillSourceBitmap =
                                    BitmapCache.loadBitmap(ContextHolder.getContext(), tagPath, 3);
                            if (colorFillSourceBitmap != null) {
                                colorFillBitmap = BitmapFilter.applyFilter(colorFillSourceBitmap, 0);
                            } else {
                                colorFillBitmap = null;
                            }
                        } else {
                            boolean dualRender = this.getUseSdkRender();
                            int pageWidth = pageItem.canvasWidth;
                            int pageHeight = pageItem.canvasHeight;
                            colorFillBitmap =
                                    BitmapRenderer.createOptionalColorBitmap(
                                            pageWidth,
                                            pageHeight,
                                            pageItem.tags.indexOf(tagPath),
                                            dualRender);
                        }

                        colorFillBitmaps.add(colorFillBitmap);
                    }
                }

                RectF elementCanvasRect = CanvasManager.getInstance().canvasRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }

                EditorHelper.addPage(this, pageItem, backgroundBitmap, colorFillBitmaps, 16);
                if (pageItem.hasTextChildren()) {
                    int childCount = childElements.size();
                    for (int index = 0; index < childCount; index++) {
                        ElementItem textElement = (ElementItem) childElements.get(index);
                        if (textElement.enabled2
                                && textElement.cropRegion != null) {
                            textElement.layerId = layer.stepIndex;
                            textElement.selectable = true;
                            applyLayerUpdate(textElement);
                            routeEditEvent(textElement);
                        }
                    }

                    setCanvasCropArea(elementCurrentCanvasArea, true);
                    applyLayerUpdate(layer);
                    return;
                }

                // First layer view carrying this item's id
                int targetLayerId = layer.stepIndex;
                Object matchingCandidate = null;
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Object candidate = layers.get(index);
                    if (((Layer) candidate).getLayerId() == targetLayerId) {
                        matchingCandidate = candidate;
                        break;
                    }
                }
                MaskLayer matchingMaskLayer = matchingCandidate instanceof MaskLayer ? (MaskLayer) matchingCandidate : null;

                int visibleChildCount = 0;
                if (!(childElements != null ? childElements.isEmpty() : false)) {
                    int childCount = childElements.size();
                    for (int index = 0; index < childCount; index++) {
                        ElementItem enabledChild = (ElementItem) childElements.get(index);
                        if (enabledChild.enabled2
                                && enabledChild.interactive
                                && ++visibleChildCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }

                if (visibleChildCount > 0
                        && matchingMaskLayer != null
                        && matchingMaskLayer.getVisibility() != GONE) {
                    matchingMaskLayer.setVisibility(GONE);
                }

                PositionInfo positionInfo = new PositionInfo();
                int childCount = childElements.size();
                for (int index = 0; index < childCount; index++) {
                    ElementItem enabledChild = (ElementItem) childElements.get(index);
                    CropRegion cropRegionCopy = enabledChild.cropRegion;
                    if (enabledChild.enabled2 && cropRegionCopy != null) {
                        enabledChild.layerId = layer.stepIndex;
                        enabledChild.selectable = true;
                        if (!enabledChild.filter.isDefault()) {
                            EditorHelper.applyFilter(this, enabledChild, false, null, null, null, 56);
                        }

                        applyLayerUpdate(enabledChild);
                        routeEditEvent(enabledChild);
                        LayerCallback layerCallback =
                                new LayerCallback(
                                        this,
                                        enabledChild,
                                        positionInfo,
                                        visibleChildCount,
                                        matchingMaskLayer,
                                        1);
                        loadImageInfo(enabledChild, layerCallback);
                    } else {
                        String logMessage =
                                StringDecoder.decode(
                                        "",
                                        "");
                        Logger.logWarning(tag, logMessage);
                    }
                }

                setCanvasCropArea(elementCurrentCanvasArea, true);
            } else if (layer instanceof LayerData) {
                RectF elementCanvasRect = CanvasManager.getInstance().canvasRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }

                LayerData dataItem = (LayerData) layer;
                CropRegion cropRegion = dataItem.cropRegion;

                EditorHelper.addLayerData(
                        this, dataItem, null, cropRegion == null ? new CropRegion() : cropRegion, null, true, 8);
                RectF relativeBounds = dataItem.relativeBounds;
                if (relativeBounds.left != 0.0F
                        || relativeBounds.top != 0.0F
                        || relativeBounds.right != 1.0F
                        || relativeBounds.bottom != 1.0F) {
                    applyCropArea(layer, relativeBounds);
                }

                if (dataItem.pivotX > 0.0F || dataItem.pivotY > 0.0F) {
                    updateLayerView((ResizableLayer) layer);
                }

                if (!layer.filter.isDefault()) {
                    EditorHelper.applyFilter(this, layer, false, null, null, null, 56);
                }

                setCanvasCropArea(elementCurrentCanvasArea, true);
                if (dataItem.revealOnLoad) {
                    InteractionCallback interactionCallback =
                            new InteractionCallback(this, 0, layer);
                    loadImageInfo((ResizableLayer) layer, interactionCallback);
                }
            } else if (layer instanceof LayerItem) {
                LayerItem stickerLayer = (LayerItem) layer;
                String imagePath = stickerLayer.primaryName;
                if (imagePath == null) {
                    int layerStepIndex = layer.stepIndex;
                    Logger.logWarning(
                            tag,
                            StringDecoder.decode(
                                    "",
                                    "")
                                    + layerStepIndex);
                    return;
                }

                boolean fileExists = FileUtils.exists(imagePath);
                Bitmap displayBitmap;
                if (stickerLayer.enabled2) {
                    String decodePath = stickerLayer.primaryName;
                    try {
                        displayBitmap = BitmapFactory.decodeFile(decodePath);
                    } catch (Throwable decodeThrowable) {
                        decodeThrowable.printStackTrace();
                        displayBitmap = null;
                    }
                } else {
                    Context context = App.appContext;
                    Context bitmapLoadContext = ContextHolder.getContext();
                    String cachePath = stickerLayer.primaryName;
                    Bitmap cachedBitmap = BitmapCache.loadBitmap(bitmapLoadContext, cachePath, 3);
                    displayBitmap = BitmapFilter.applyFilter(cachedBitmap, 4);
                    if (cachedBitmap != null
                            && !cachedBitmap.equals(displayBitmap)
                            && !cachedBitmap.isRecycled()) {
                        cachedBitmap.recycle();
                    }
                }

                if (displayBitmap == null) {
                    String failedPath = stickerLayer.primaryName;
                    boolean enabled = stickerLayer.enabled2;
                    StringBuilder builder = new StringBuilder();
                    ErrorReporter.reportError(
                            "KWQiTzpEU2wfdFNMMHkvcmAgJ3QNYwplREkmZQ4gVWk8bSdwaGRTYxVkUyA3YSNsP2RVIAJpDWVmYSZoPQ==",
                            "6Rc7GIYS",
                            failedPath,
                            builder);
                    BoolFormatter.appendBoolean("VSANc3F1GnQVbWp0WGMsZQQ9", "k3GxLDFe", builder, enabled);
                    Logger.logWarning(tag, builder.append(StringDecoder.decode("", "")).append(fileExists).toString());
                }

                if (displayBitmap != null) {
                    RectF elementCanvasRect = CanvasManager.getInstance().canvasRect;
                    RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                    if (!normalizedCrop.isEmpty()) {
                        setCanvasCropArea(normalizedCrop, false);
                    }
                    EditorHelper.addBitmapItem(this, stickerLayer, displayBitmap, 8);
                    setCanvasCropArea(elementCurrentCanvasArea, true);
                }
            } else if (layer instanceof TextLayer) {
                TextLayer textLayer = (TextLayer) layer;
                int width = textLayer.width;
                int height = textLayer.height;
                if (width <= 0 || height <= 0) {
                    Logger.logWarning(
                            tag,
                            StringDecoder.decode(
                                    "",
                                    ""));
                    return;
                }

                // Render the text at 3x scale, then trim to its opaque bounds
                Bitmap adaptedTextBitmap =
                        BitmapRenderer.createBitmapSafe(
                                MathUtils.roundFloat(width * 3.0F),
                                MathUtils.roundFloat(height * 3.0F),
                                Bitmap.Config.ARGB_8888);
                if (BitmapRenderer.isValidBitmap(adaptedTextBitmap)) {
                    Canvas canvas = new Canvas(Objects.requireNonNull(adaptedTextBitmap));
                    canvas.scale(3.0F, 3.0F);
                    TextItemAttributes textItemAttributes = textLayer.attributes;
                    Context context = this.getContext();
                    StyleEditText styleEditText = new StyleEditText(context, null, 0, 6, null);
                    styleEditText.applyAttributes(textItemAttributes);
                    styleEditText.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    styleEditText.measure(
                            MeasureSpec.makeMeasureSpec(width, 1073741824),
                            MeasureSpec.makeMeasureSpec(height, 1073741824));
                    styleEditText.layout(0, 0, width, height);
                    styleEditText.draw(canvas);

                    Rect textRect = BitmapRenderer.getOpaqueBounds(adaptedTextBitmap);
                    if (BitmapRenderer.isRectInside(
                            textRect,
                            adaptedTextBitmap.getWidth(),
                            adaptedTextBitmap.getHeight())) {
                        Bitmap trimmedTextBitmap =
                                BitmapRenderer.expandBitmapWithAlphaBox(
                                        adaptedTextBitmap, textRect, textLayer.attributes.getExpandScale(textRect));
                        if (BitmapRenderer.isValidBitmap(trimmedTextBitmap)) {
                            RectF z = CanvasManager.getInstance().canvasRect;
                            RectF textCanvasArea = new RectF(z);
                            if (!normalizedCrop.isEmpty()) {
                                setCanvasCropArea(normalizedCrop, false);
                            }

                            addBitmapLayer(textLayer, trimmedTextBitmap, false);
                            setCanvasCropArea(textCanvasArea, true);
                        }
                    }
                }
            } else if (layer instanceof SavedStickerLayer) {
                SavedStickerLayer savedStickerLayer = (SavedStickerLayer) layer;
                String savedImagePath = savedStickerLayer.primaryName;
                if (savedImagePath == null) {
                    return;
                }

                Bitmap savedBitmap = BitmapSaver.loadBitmap(savedImagePath);
                if (savedBitmap != null) {
                    addImageLayer(savedStickerLayer, savedBitmap, false);
                }
            } else if (layer instanceof ShapeLayer) {
                int bubbleStyle = MessageBubbleView.DEFAULT_STYLE;
                Context context = this.getContext();
                ShapeLayer shapeLayer = (ShapeLayer) layer;
                Bitmap shapeBitmap = RemoteConfig.loadImage(context, shapeLayer.primaryName);
                if (BitmapRenderer.isValidBitmap(shapeBitmap)) {
                    RectF z = CanvasManager.getInstance().canvasRect;
                    RectF shapeCanvasArea = new RectF(z);
                    if (!normalizedCrop.isEmpty()) {
                        setCanvasCropArea(normalizedCrop, false);
                    }

                    addShapeLayer(shapeLayer, shapeBitmap, false);
                    setCanvasCropArea(shapeCanvasArea, true);
                }
            }

            applyLayerUpdate(layer);
            return;
        }

        boolean isElement = layer instanceof ElementItem;
        if (isElement) {
            applyItemUpdate(layer, true);
            layer.mirrorY = false;
            layer.mirrorX = false;
            layer.opacity = 1.0F;
            applyLayerUpdate(layer);
        } else {
            boolean isImageItem = layer instanceof ImageItem;
            int relatedLayerId;
            if (isImageItem) {
                relatedLayerId = ((ImageItem) layer).layerId;
            } else if (isElement) {
                relatedLayerId = ((ElementItem) layer).layerId;
            } else {
                relatedLayerId = -1;
            }

            LayerNode matchingLayer = null;

            if (relatedLayerId != -1) {
                // Child item: look it up inside its parent group layer
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Layer parentLayer = (Layer) layers.get(index);
                    if (parentLayer instanceof StickerLayer) {
                        BaseLayerView stickerParent;
                        LayerNode resolvedSticker = null;
                        if (isImageItem && (stickerParent = (StickerLayer) parentLayer).getLayerId() == relatedLayerId) {
                            resolvedSticker = stickerParent.resolveLayer(layer.stepIndex);
                        }

                        if (resolvedSticker != null) {
                            matchingLayer = resolvedSticker;
                            break;
                        }
                    } else if (parentLayer instanceof MaskLayer) {
                        BaseLayerView maskParent;
                        LayerNode resolvedMask = null;
                        if (isElement && (maskParent = (MaskLayer) parentLayer).getLayerId() == relatedLayerId) {
                            resolvedMask = maskParent.resolveLayer(layer.stepIndex);
                        }

                        if (resolvedMask != null) {
                            matchingLayer = resolvedMask;
                            break;
                        }
                    }
                }
            } else {
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Object candidate = layers.get(index);
                    if (((Layer) candidate).matchesId(layer.stepIndex)) {
                        matchingLayer = candidate instanceof Layer ? (Layer) candidate : null;
                        break;
                    }
                }
            }

            if (matchingLayer instanceof View) {
                VideoContentLayer videoLayer;
                if (matchingLayer instanceof VideoContentLayer) {
                    videoLayer = (VideoContentLayer) matchingLayer;
                } else {
                    videoLayer = null;
                }

                if (videoLayer != null && videoLayer.getHasVideoContent()) {
                    Object attachResult;
                    try {
                        videoLayer.bindVideoDocument(getSdkVideoDocument());
                        attachResult = UnitValue.INSTANCE;
                    } catch (Throwable attachThrowable) {
                        attachResult = new FailureResult(attachThrowable);
                    }

                    Throwable attachError = ResultUtils.exceptionOrNull(attachResult);
                    if (attachError != null) {
                        int layerId = matchingLayer.getLayerId();
                        String errorMessage = attachError.getMessage();
                        StringBuilder builder = new StringBuilder();
                        Formatter.appendInt(
                                layerId,
                                "C2UJb0RlLGQTdHVhSGU1Vh9lOjoVZlVpNmU8IBBvZnIcbAFhQWVJbR9kUGERbCZ5E3IEZD0=",
                                "OMxMZXdF",
                                builder);
                        ErrorReporter.reportMessage("QyA=", "fnXpeMBJ", errorMessage, tag, builder);
                    }
                }

                layers.remove(matchingLayer);
                removeView((View) matchingLayer);
                Integer matchingLayerId = matchingLayer.getLayerId();
                layerIds.remove(matchingLayerId);
            }
        }

        // Reset cached positions of removed items
        if (layer instanceof AudioToggleLayer) {
            ((AudioToggleLayer) layer).getPlayback().source = null;
        } else if (layer instanceof ImageEditorPage) {
            ArrayList childItems = ((ImageEditorPage) layer).items;
            int childCount = childItems.size();
            for (int index = 0; index < childCount; index++) {
                EditLayer childItem = (ImageItem) childItems.get(index);
                childItem.anchorIndex = -1;
                childItem.pivotIndex = -1;
            }
        } else if (layer instanceof PageItem) {
            ArrayList childElements = ((PageItem) layer).children;
            int childCount = childElements.size();
            for (int index = 0; index < childCount; index++) {
                EditLayer childElement = (ElementItem) childElements.get(index);
                childElement.anchorIndex = -1;
                childElement.pivotIndex = -1;
            }
        } else if (layer instanceof LayerData) {
            layer.anchorIndex = -1;
            layer.pivotIndex = -1;
        }
    }

}
