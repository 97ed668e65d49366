package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.content.res.Resources;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ImageLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Positions inside the element loop; a resumed label continues at one of them.
    private static final int STEP_NEXT_ELEMENT = 0;
    private static final int STEP_COLLAGE_CREATED = 1;
    private static final int STEP_IMAGE_CREATED = 2;
    private static final int STEP_TEXT_CREATED = 3;

    public WeakReference viewRef;
    public CutoutViewModel owner;
    public Iterator elementIterator;
    public TemplateElement currentElement;
    // Holds the loaded Bitmap for image and collage layers, the pivot PointF for text layers.
    public Parcelable layerSource;
    public Bitmap renderBitmap;
    public boolean savedAddOption;
    public int savedIndex;
    public int savedExtra;
    public int savedSdkRender;
    public int savedScale;
    public int savedWidth;
    public int savedHeight;
    public int label;
    public IntBox layerIds;
    public ItemIdCounter bitmapLoader;
    public String templateDir;
    public List layers;
    public SlideConfig templateConfig;
    public final SlideTemplateItem template;
    public final CutoutViewModel viewModel;
    public final WeakReference renderViewRef;
    public final boolean addOption;

    public ImageLoadContinuation(SlideTemplateItem template, CutoutViewModel viewModel, WeakReference renderViewRef,
            boolean addOption, Continuation completion) {
        super(2, completion);
        this.template = template;
        this.viewModel = viewModel;
        this.renderViewRef = renderViewRef;
        this.addOption = addOption;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageLoadContinuation(template, viewModel, renderViewRef, addOption, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageLoadContinuation) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        IntBox counter = null;
        ItemIdCounter loader = null;
        String dir = null;
        String configText = null;
        List layerList = null;
        SlideConfig config = null;
        WeakReference reference = null;
        CutoutViewModel model = null;
        Iterator iterator = null;
        TemplateElement element = null;
        Bitmap sourceBitmap = null;
        PointF pivot = null;
        Bitmap textBitmap = null;
        boolean option = false;
        int index = 0;
        int extra = 0;
        int sdkRender = 0;
        int scale = 0;
        int width = 0;
        int height = 0;
        Object stepResult = null;
        int step = STEP_NEXT_ELEMENT;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                counter = new IntBox();
                loader = new ItemIdCounter();
                dir = AppDataHolder.fileOf(template).getPath();
                if (template.iconRes == 0) {
                    configText = FileReader2.readText(
                            new File(ProtoUtil.concatDecoded("Z2Mpbi5pUS4Qc1lu", "LnIdRn08", HashUtil.newBuilder(dir))),
                            StringDecoder.decode("", ""));
                } else {
                    configText = template.configJson;
                }
                if (TextUtils.isEmpty(configText)) {
                    AppLog.error(viewModel.logTag,
                            StringDecoder.decode("", ""));
                    viewModel.postEvent(16384);
                    return unit;
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            default:
                ErrorHelper.throwIllegalState(StringDecoder.decode(
                        "", ""));
                return null;
        }
        try {
            if (label == 0) {
                layerList = new ArrayList<>();
                config = new SlideConfig(Objects.requireNonNull(configText));
                ArrayList elements = (ArrayList) config.elements;
                reference = renderViewRef;
                option = addOption;
                iterator = elements.iterator();
                model = viewModel;
                index = 0;
            } else {
                counter = layerIds;
                loader = bitmapLoader;
                dir = templateDir;
                layerList = layers;
                config = templateConfig;
                reference = viewRef;
                model = owner;
                iterator = elementIterator;
                element = currentElement;
                textBitmap = renderBitmap;
                option = savedAddOption;
                index = savedIndex;
                extra = savedExtra;
                sdkRender = savedSdkRender;
                scale = savedScale;
                width = savedWidth;
                height = savedHeight;
                if (label == 3) {
                    pivot = (PointF) layerSource;
                } else {
                    sourceBitmap = (Bitmap) layerSource;
                }
                ResultKt.throwOnFailure(result);
                stepResult = result;
                switch (label) {
                    case 1:
                        step = STEP_COLLAGE_CREATED;
                        break;
                    case 3:
                        step = STEP_TEXT_CREATED;
                        break;
                    case 4:
                        // The text layer was added; text layers advance the layer id.
                        counter.value++;
                        break;
                    case 5:
                        step = STEP_IMAGE_CREATED;
                        break;
                    default:
                        break;
                }
            }
            while (true) {
                switch (step) {
                    case STEP_COLLAGE_CREATED: {
                        GroupElement collageLayer = (GroupElement) stepResult;
                        TemplateLayers.applyLayerAttributes(model, collageLayer, element, config);
                        ArrayList cellBitmaps = new ArrayList<>();
                        ArrayList cellPaths = new ArrayList<>();
                        ArrayList cellLayers = collageLayer.getChildren();
                        int size = cellLayers.size();
                        int position = 0;
                        while (position < size) {
                            Object item = cellLayers.get(position);
                            position++;
                            ElementItem cellLayer = (ElementItem) item;
                            TextBlock cellInfo = cellLayer.textBlock;
                            String path;
                            if (cellInfo != null) {
                                path = cellInfo.imagePath;
                            } else {
                                path = null;
                            }
                            boolean empty = TextUtils.isEmpty(path);
                            Bitmap cellBitmap;
                            boolean sdk;
                            if (!empty) {
                                if (FileUtils.exists(path)) {
                                    Bitmap loaded = ItemIdCounter.loadBitmap(AppContextProvider.getContext(), path, 3);
                                    if (loaded != null) {
                                        cellBitmap = ImageUtils.rotateBitmap(loaded, 0);
                                    } else {
                                        cellBitmap = null;
                                    }
                                } else {
                                    sdk = model.useSdkRender;
                                    cellBitmap = ImageUtils.createOptionalColorBitmap(cellLayer.scaledWidth, cellLayer.scaledHeight,
                                            cellLayer.stepIndex, sdk);
                                }
                            } else {
                                sdk = model.useSdkRender;
                                cellBitmap = ImageUtils.createOptionalColorBitmap(cellLayer.scaledWidth, cellLayer.scaledHeight,
                                        cellLayer.stepIndex, sdk);
                            }
                            if (path != null) {
                                cellPaths.add(path);
                            }
                            cellBitmaps.add(cellBitmap);
                        }
                        collageLayer.imagePaths = cellPaths;
                        layerList.add(collageLayer);
                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                        AddCollageLayerBlock block = new AddCollageLayerBlock(reference, collageLayer, sourceBitmap,
                                cellBitmaps, option, null);
                        layerIds = counter;
                        bitmapLoader = loader;
                        templateDir = dir;
                        layers = layerList;
                        templateConfig = config;
                        viewRef = reference;
                        owner = model;
                        elementIterator = iterator;
                        currentElement = null;
                        layerSource = null;
                        renderBitmap = null;
                        savedAddOption = option;
                        savedIndex = index;
                        savedExtra = extra;
                        savedSdkRender = sdkRender;
                        label = 2;
                        if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                            return suspended;
                        }
                        step = STEP_NEXT_ELEMENT;
                        continue;
                    }
                    case STEP_IMAGE_CREATED: {
                        ShapeLayer imageLayer = (ShapeLayer) stepResult;
                        String fileName = element.getFileName();
                        imageLayer.primaryName = dir + StringDecoder.decode("", "") + fileName;
                        TemplateLayers.applyLayerAttributes(model, imageLayer, element, config);
                        layerList.add(imageLayer);
                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                        AddImageLayerBlock block = new AddImageLayerBlock(reference, imageLayer, sourceBitmap, option,
                                null);
                        layerIds = counter;
                        bitmapLoader = loader;
                        templateDir = dir;
                        layers = layerList;
                        templateConfig = config;
                        viewRef = reference;
                        owner = model;
                        elementIterator = iterator;
                        currentElement = null;
                        layerSource = null;
                        renderBitmap = null;
                        savedAddOption = option;
                        savedIndex = index;
                        savedExtra = extra;
                        savedSdkRender = sdkRender;
                        label = 6;
                        if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                            return suspended;
                        }
                        step = STEP_NEXT_ELEMENT;
                        continue;
                    }
                    case STEP_TEXT_CREATED: {
                        TextLayer textLayer = (TextLayer) stepResult;
                        textLayer.stepIndex = counter.value;
                        if (element instanceof TextElement) {
                            textLayer.opacity = ((TextElement) element).opacity / 100.0F;
                            float minSide = Math.min(element.getWidth(), element.getHeight());
                            float ratio = minSide / Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
                            textLayer.setTextSize(((TextElement) element).textSize / ratio);
                            ResizableLayer.setColor(textLayer, Color.parseColor(((TextElement) element).color));
                        }
                        TemplateLayers.applyLayerAttributes(model, textLayer, element, config);
                        textLayer.refreshTransform();
                        layerList.add(textLayer);
                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                        AddTextLayerBlock block = new AddTextLayerBlock(reference, textLayer, textBitmap, pivot, null,
                                1);
                        layerIds = counter;
                        bitmapLoader = loader;
                        templateDir = dir;
                        layers = layerList;
                        templateConfig = config;
                        viewRef = reference;
                        owner = model;
                        elementIterator = iterator;
                        currentElement = null;
                        layerSource = null;
                        renderBitmap = null;
                        savedAddOption = option;
                        savedIndex = index;
                        savedExtra = extra;
                        savedSdkRender = sdkRender;
                        savedScale = scale;
                        savedWidth = width;
                        savedHeight = height;
                        label = 4;
                        if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                            return suspended;
                        }
                        counter.value++;
                        step = STEP_NEXT_ELEMENT;
                        continue;
                    }
                    default: {
                        if (!iterator.hasNext()) {
                            Object[] args = new Object[]{layerList};
                            viewModel.postEvent(8194, args);
                            return unit;
                        }
                        element = (TemplateElement) iterator.next();
                        if (element instanceof CollageElement) {
                            Context context = AppContextProvider.getContext();
                            String fileName = element.getFileName();
                            String maskPath = dir + StringDecoder.decode("", "") + fileName;
                            Bitmap loaded = ItemIdCounter.loadBitmap(context, maskPath, 3);
                            if (loaded == null) {
                                continue;
                            }
                            FrameItem spec = new FrameItem();
                            ArrayList frames = ((CollageElement) element).frames;
                            int size = frames.size();
                            int cellIndex = 0;
                            int position = 0;
                            while (position < size) {
                                Object frame = frames.get(position);
                                position++;
                                int nextIndex = cellIndex + 1;
                                RectF rect = (RectF) frame;
                                String cellPath;
                                if (TextUtils.isEmpty((CharSequence) ((CollageElement) element).imageNames
                                        .get(cellIndex))) {
                                    cellPath = "";
                                } else {
                                    Object imageName = ((CollageElement) element).imageNames.get(cellIndex);
                                    cellPath = dir + StringDecoder.decode("", "") + imageName;
                                }
                                spec.blocks.add(new TextBlock(rect, cellPath,
                                        (PointF) ((CollageElement) element).centers.get(cellIndex)));
                                cellIndex = nextIndex;
                            }
                            String specFileName = element.getFileName();
                            spec.path = dir + StringDecoder.decode("", "") + specFileName;
                            CollageLayerFactory factory = new CollageLayerFactory(loaded, spec, 1);
                            layerIds = counter;
                            bitmapLoader = loader;
                            templateDir = dir;
                            layers = layerList;
                            templateConfig = config;
                            viewRef = reference;
                            owner = model;
                            elementIterator = iterator;
                            currentElement = element;
                            layerSource = loaded;
                            renderBitmap = null;
                            savedAddOption = option;
                            savedIndex = index;
                            savedExtra = 0;
                            savedSdkRender = 0;
                            label = 1;
                            stepResult = TemplateLayers.createLayer(model, factory, this);
                            if (stepResult == suspended) {
                                return suspended;
                            }
                            sourceBitmap = loaded;
                            extra = 0;
                            sdkRender = 0;
                            step = STEP_COLLAGE_CREATED;
                            continue;
                        }
                        int type = element.type;
                        if (type != 0) {
                            if (type != 1) {
                                continue;
                            }
                            Context context = AppContextProvider.getContext();
                            String fileName = element.getFileName();
                            String dirText = String.valueOf(dir);
                            String imagePath = dirText + StringDecoder.decode("", "") + fileName;
                            Bitmap loaded = ItemIdCounter.loadBitmap(context, imagePath, 3);
                            if (loaded != null) {
                                BitmapLayerFactory factory = new BitmapLayerFactory(loaded, 5);
                                layerIds = counter;
                                bitmapLoader = loader;
                                templateDir = dir;
                                layers = layerList;
                                templateConfig = config;
                                viewRef = reference;
                                owner = model;
                                elementIterator = iterator;
                                currentElement = element;
                                layerSource = loaded;
                                renderBitmap = null;
                                savedAddOption = option;
                                savedIndex = index;
                                savedExtra = 0;
                                savedSdkRender = 0;
                                label = 5;
                                stepResult = TemplateLayers.createLayer(model, factory, this);
                                if (stepResult == suspended) {
                                    return suspended;
                                }
                                sourceBitmap = loaded;
                                extra = 0;
                                sdkRender = 0;
                                step = STEP_IMAGE_CREATED;
                            }
                            continue;
                        }
                        PointF textPivot;
                        if (element instanceof TextElement) {
                            textPivot = ((TextElement) element).pivot;
                        } else {
                            textPivot = new PointF(0.5F, 0.5F);
                        }
                        MagicEditorPage renderView = (MagicEditorPage) reference.get();
                        int useSdkRender;
                        if (renderView != null) {
                            useSdkRender = renderView.getUseSdkRender() ? 1 : 0;
                        } else {
                            useSdkRender = 0;
                        }
                        // Render text at roughly 840 px wide, never below the element's own size.
                        int textScale = 840 / MathKt.roundToInt(element.getWidth());
                        if (textScale < 1) {
                            textScale = 1;
                        }
                        int textWidth = (int) element.getWidth() * textScale;
                        int textHeight = (int) element.getHeight() * textScale;
                        Bitmap created = ImageUtils.createOptionalColorBitmap(textWidth, textHeight, counter.value, useSdkRender != 0);
                        if (created != null || useSdkRender == 0) {
                            SizedLayerFactory factory = new SizedLayerFactory(textWidth, textHeight, 1);
                            layerIds = counter;
                            bitmapLoader = loader;
                            templateDir = dir;
                            layers = layerList;
                            templateConfig = config;
                            viewRef = reference;
                            owner = model;
                            elementIterator = iterator;
                            currentElement = element;
                            layerSource = textPivot;
                            renderBitmap = created;
                            savedAddOption = option;
                            savedIndex = index;
                            savedExtra = 0;
                            savedSdkRender = useSdkRender;
                            savedScale = textScale;
                            savedWidth = textWidth;
                            savedHeight = textHeight;
                            label = 3;
                            stepResult = TemplateLayers.createLayer(model, factory, this);
                            if (stepResult == suspended) {
                                return suspended;
                            }
                            pivot = textPivot;
                            textBitmap = created;
                            extra = 0;
                            sdkRender = useSdkRender;
                            scale = textScale;
                            width = textWidth;
                            height = textHeight;
                            step = STEP_TEXT_CREATED;
                            continue;
                        }
                        counter.value++;
                        continue;
                    }
                }
            }
        } catch (Exception e) {
            String tag = viewModel.logTag;
            Formatter.logError("OHIpYy1zRVQfbUZsMHQvTTVkEWxeIA==", "55xAujxZ", e.getMessage(), tag, new StringBuilder());
            viewModel.postEvent(16384);
            return unit;
        }
    }
}
