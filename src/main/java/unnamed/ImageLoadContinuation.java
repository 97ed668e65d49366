package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.TextUtils;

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
    public EditorViewModel owner;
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
    public IntCounter layerIds;
    public BitmapLoader bitmapLoader;
    public String templateDir;
    public List layers;
    public TemplateConfig templateConfig;
    public final TemplateItem template;
    public final EditorViewModel viewModel;
    public final WeakReference renderViewRef;
    public final boolean addOption;

    public ImageLoadContinuation(TemplateItem template, EditorViewModel viewModel, WeakReference renderViewRef,
            boolean addOption, Continuation completion) {
        super(2, completion);
        this.template = template;
        this.viewModel = viewModel;
        this.renderViewRef = renderViewRef;
        this.addOption = addOption;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        WeakReference reference = renderViewRef;
        boolean option = addOption;
        return new ImageLoadContinuation(template, viewModel, reference, option, completion);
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
        IntCounter counter = null;
        BitmapLoader loader = null;
        String dir = null;
        String configText = null;
        List layerList = null;
        TemplateConfig config = null;
        WeakReference reference = null;
        EditorViewModel model = null;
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
                counter = new IntCounter();
                loader = new BitmapLoader();
                dir = TemplatePaths.getTemplateDir(template.id);
                if (template.sourceType == 0) {
                    configText = FileText.read(
                            new File(DecodedStrings.appendTo("Z2Mpbi5pUS4Qc1lu", "LnIdRn08", TextBuilders.of(dir))),
                            StringDecoder.decode("", ""));
                } else {
                    configText = template.configJson;
                }
                if (TextUtils.isEmpty(configText)) {
                    AppLog.error(EditorViewModel.getTag(viewModel),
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
                config = new TemplateConfig(Objects.requireNonNull(configText));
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
                        CollageLayer collageLayer = (CollageLayer) stepResult;
                        EditorViewModel.applyLayerAttributes(model, collageLayer, element, config);
                        ArrayList cellBitmaps = new ArrayList<>();
                        ArrayList cellPaths = new ArrayList<>();
                        ArrayList cellLayers = collageLayer.getCellLayers();
                        int size = cellLayers.size();
                        int position = 0;
                        while (position < size) {
                            Object item = cellLayers.get(position);
                            position++;
                            CellLayer cellLayer = (CellLayer) item;
                            CollageCell cellInfo = cellLayer.cellInfo;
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
                                if (FileChecks.exists(path)) {
                                    Bitmap loaded = BitmapLoader.decode(AppContext.get(), path, 3);
                                    if (loaded != null) {
                                        cellBitmap = BitmapConverter.convert(loaded, 0);
                                    } else {
                                        cellBitmap = null;
                                    }
                                } else {
                                    sdk = model.isSdkRender();
                                    cellBitmap = LayerBitmaps.create(cellLayer.cellWidth, cellLayer.cellHeight,
                                            cellLayer.getLayerId(), sdk);
                                }
                            } else {
                                sdk = model.isSdkRender();
                                cellBitmap = LayerBitmaps.create(cellLayer.cellWidth, cellLayer.cellHeight,
                                        cellLayer.getLayerId(), sdk);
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
                        ImageLayer imageLayer = (ImageLayer) stepResult;
                        String fileName = element.getFileName();
                        imageLayer.imagePath = dir + StringDecoder.decode("", "") + fileName;
                        EditorViewModel.applyLayerAttributes(model, imageLayer, element, config);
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
                        textLayer.layerId = counter.value;
                        if (element instanceof TextElement) {
                            textLayer.opacity = ((TextElement) element).opacity / 100.0F;
                            float minSide = Math.min(element.getWidth(), element.getHeight());
                            float ratio = minSide / Math.min(ScreenInfo.current().getWidth(), ScreenInfo.current().height);
                            textLayer.setTextSize(((TextElement) element).textSize / ratio);
                            TextLayerStyler.setColor(textLayer, Color.parseColor(((TextElement) element).color));
                        }
                        EditorViewModel.applyLayerAttributes(model, textLayer, element, config);
                        textLayer.refresh();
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
                            Context context = AppContext.get();
                            String fileName = element.getFileName();
                            String maskPath = dir + StringDecoder.decode("", "") + fileName;
                            Bitmap loaded = BitmapLoader.decode(context, maskPath, 3);
                            if (loaded == null) {
                                continue;
                            }
                            CollageSpec spec = new CollageSpec();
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
                                spec.cells.add(new CollageCell(rect, cellPath,
                                        (PointF) ((CollageElement) element).centers.get(cellIndex)));
                                cellIndex = nextIndex;
                            }
                            String specFileName = element.getFileName();
                            spec.maskPath = dir + StringDecoder.decode("", "") + specFileName;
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
                            stepResult = EditorViewModel.createLayer(model, factory, this);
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
                            Context context = AppContext.get();
                            String fileName = element.getFileName();
                            String dirText = String.valueOf(dir);
                            String imagePath = dirText + StringDecoder.decode("", "") + fileName;
                            Bitmap loaded = BitmapLoader.decode(context, imagePath, 3);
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
                                stepResult = EditorViewModel.createLayer(model, factory, this);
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
                        LayerRenderView renderView = (LayerRenderView) reference.get();
                        int useSdkRender;
                        if (renderView != null) {
                            useSdkRender = renderView.getUseSdkRender() ? 1 : 0;
                        } else {
                            useSdkRender = 0;
                        }
                        // Render text at roughly 840 px wide, never below the element's own size.
                        int textScale = 840 / Rounding.roundToInt(element.getWidth());
                        if (textScale < 1) {
                            textScale = 1;
                        }
                        int textWidth = (int) element.getWidth() * textScale;
                        int textHeight = (int) element.getHeight() * textScale;
                        Bitmap created = LayerBitmaps.create(textWidth, textHeight, counter.value, useSdkRender != 0);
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
                            stepResult = EditorViewModel.createLayer(model, factory, this);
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
            String tag = EditorViewModel.getTag(viewModel);
            ErrorLog.log("OHIpYy1zRVQfbUZsMHQvTTVkEWxeIA==", "55xAujxZ", e.getMessage(), tag, new StringBuilder());
            viewModel.postEvent(16384);
            return unit;
        }
    }
}
