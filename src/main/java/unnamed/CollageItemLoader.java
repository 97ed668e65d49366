package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;
import com.syneno.scrolly.editor.bean.TextItemAttributes;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Suspend block that reads a saved collage manifest from its directory and recreates
 * every item in the editor, then applies the background image or color.
 * The public fields hold the values kept across suspension points.
 */
public final class CollageItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Iterator itemIterator;
    public TemplateElement item;
    public Parcelable result;
    public Bitmap bitmap;
    public ImageSource layer;
    public int unitWidth;
    public int groupIndex;
    public int nextIndex;
    public int itemIndex;
    public int extraIndex;
    public int sampleSize;
    public int targetWidth;
    public int targetHeight;
    public int presetIndex;
    public float scaleX;
    public float scaleY;
    public int label;
    public Object scope;
    public ItemIdCounter bitmapCache;
    public String basePath;
    public SlideConfig manifest;
    public CutoutViewModel editor;
    public WeakReference viewRef;
    public final FavoriteItem config;
    public final CutoutViewModel editorView;
    public final WeakReference hostRef;

    public CollageItemLoader(FavoriteItem config, CutoutViewModel editorView, WeakReference hostRef,
            Continuation completion) {
        super(2, completion);
        this.config = config;
        this.editorView = editorView;
        this.hostRef = hostRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CutoutViewModel model = editorView;
        WeakReference reference = hostRef;
        CollageItemLoader loader = new CollageItemLoader(config, model, reference, completion);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((CollageItemLoader) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            int state = label;
            Unit unit = Unit.INSTANCE;
            WeakReference hostReference = hostRef;
            CutoutViewModel model = editorView;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ItemIdCounter cache = null;
            CutoutViewModel eventTarget;
            Object contextResult;
            int shapeDoneNextIndex = 0;
            int shapeDoneUnitWidth = 0;
            Iterator shapeDoneIterator = null;
            CutoutViewModel shapeDoneModel = null;
            String shapeDoneBasePath = null;
            ItemIdCounter shapeDoneCache = null;
            Unit done = null;
            WeakReference savedHostReference = null;
            CoroutineSingletons savedSuspended = null;
            CutoutViewModel savedModel = null;
            int shapeNextIndex = 0;
            int shapeSlotJ = 0;
            int shapeGroupIndex = 0;
            int shapeUnitWidth = 0;
            PointF shapeCenter = null;
            Iterator shapeIterator = null;
            String directory = null;
            Bitmap shapeBitmap = null;
            Object shapeResult = null;
            TemplateElement shapeItem = null;
            int pictureNextIndex = 0;
            int pictureGroupIndex = 0;
            int pictureUnitWidth = 0;
            WeakReference pictureDoneViewRef = null;
            SlideConfig pictureDoneManifest = null;
            ItemIdCounter pictureDoneCache = null;
            WeakReference pictureViewRef = null;
            CoroutineSingletons pictureSuspended = null;
            Iterator pictureIterator = null;
            String pictureBasePath = null;
            ItemIdCounter pictureCache = null;
            Bitmap pictureBitmap = null;
            TemplateElement pictureItem = null;
            SlideConfig pictureManifest = null;
            int pictureItemIndex = 0;
            int presetDoneNextIndex = 0;
            int presetDoneGroupIndex = 0;
            int presetDoneUnitWidth = 0;
            WeakReference presetDoneViewRef = null;
            CutoutViewModel presetDoneModel = null;
            SlideConfig presetDoneManifest = null;
            ItemIdCounter presetDoneCache = null;
            CoroutineSingletons presetDoneSuspended = null;
            int presetNextIndex = 0;
            float presetScaleY = 0.0F;
            int presetStart = 0;
            Iterator presetIterator = null;
            int presetNumber = 0;
            CoroutineSingletons presetSuspended = null;
            int presetItemIndex = 0;
            int presetGroupIndex = 0;
            WeakReference presetViewRef = null;
            CutoutViewModel presetModel = null;
            String presetBasePath = null;
            float presetScaleX = 0.0F;
            TemplateElement presetItem = null;
            int presetEnd = 0;
            ItemIdCounter presetCache = null;
            SlideConfig presetManifest = null;
            int layerUnitWidth = 0;
            TemplateElement layerItem = null;
            Iterator addedIterator = null;
            int addedSlotJ = 0;
            SlideConfig addedManifest = null;
            ItemIdCounter addedCache = null;
            WeakReference layerViewRef = null;
            Object addedResult = null;
            int addedItemIndex = 0;
            ImageSource imageSource = null;
            float layerScaleY = 0.0F;
            CoroutineSingletons layerSuspended = null;
            Iterator layerIterator = null;
            SlideConfig currentManifest = null;
            float layerScaleX = 0.0F;
            int layerSlotK = 0;
            CutoutViewModel layerModel = null;
            int messageNextIndex = 0;
            int messageGroupIndex = 0;
            WeakReference currentViewRef = null;
            ItemIdCounter messageCache = null;
            int currentUnitWidth = 0;
            int textNextIndex = 0;
            int textGroupIndex = 0;
            WeakReference textViewRef = null;
            SlideConfig textManifest = null;
            ItemIdCounter textCache = null;
            int groupDoneNextIndex = 0;
            int groupDoneGroupIndex = 0;
            int groupDoneUnitWidth = 0;
            WeakReference groupDoneViewRef = null;
            CutoutViewModel groupDoneModel = null;
            ItemIdCounter groupDoneCache = null;
            SlideConfig groupDoneManifest = null;
            CoroutineSingletons groupDoneSuspended = null;
            int groupSlotJ = 0;
            int groupGroupIndex = 0;
            int groupSlotK = 0;
            Object groupResult = null;
            int groupUnitWidth = 0;
            int groupIndex = 0;
            TemplateElement groupItem = null;
            Iterator groupIterator = null;
            WeakReference groupViewRef = null;
            CutoutViewModel groupModel = null;
            SlideConfig groupManifest = null;
            Bitmap groupBitmap = null;
            int groupItemIndex = 0;
            String groupBasePath = null;
            int groupNextIndex = 0;
            ItemIdCounter groupCache = null;
            CutoutViewModel itemModel = null;
            WeakReference viewReference = null;
            Iterator items = null;
            int layerSlotJ = 0;
            int layerItemIndex = 0;
            int layerNextIndex = 0;
            CoroutineSingletons addedSuspended = null;
            int presetSlotJ = 0;
            int presetSlotK = 0;
            int index = 0;
            int pictureSlotK = 0;
            int pictureSlotJ = 0;
            CutoutViewModel currentModel = null;
            CoroutineSingletons pendingSuspended = null;
            int currentGroupIndex = 0;
            int shapeScale = 0;
            WeakReference shapeViewRef = null;
            int shapeItemIndex = 0;
            CoroutineSingletons shapeSuspended = null;
            ItemIdCounter shapeCache = null;
            int shapeHeight = 0;
            CutoutViewModel shapeModel = null;
            int shapeWidth = 0;
            SlideConfig shapeManifest = null;
            SlideConfig layout = null;
            int unitWidth = 0;
            int step;
            switch (state) {
                case 0:
                    {
                        ResultKt.throwOnFailure(resumeValue);
                        cache = new ItemIdCounter();
                        FavoriteItem favorite = config;
                        String folderName = favorite.folderName;
                        directory = AppConfig.resolveDirectory(folderName);
                        String manifestPath = ProtoUtil.concatDecoded("VmMLblRpDi4Qc1Zu", "wi2dBhFm", HashUtil.newBuilder(directory));
                        String manifestText = FileReader2.readText(new File(manifestPath), StringDecoder.decode("", ""));
                        if (TextUtils.isEmpty(manifestText)) {
                            AppLog.log(model.logTag,
                                    StringDecoder.decode("", ""));
                            model.postEvent(16384);
                            return unit;
                        }
                        layout = new SlideConfig(Objects.requireNonNull(manifestText));
                        unitWidth = layout.width / favorite.getColumnCount();
                        items = ((ArrayList) layout.elements).iterator();
                        viewReference = hostReference;
                        itemModel = model;
                        groupIndex = 0;
                        index = 0;
                        step = 0;
                        break;
                    }
                case 1:
                    {
                        groupSlotK = this.sampleSize;
                        groupSlotJ = this.extraIndex;
                        groupItemIndex = this.itemIndex;
                        groupNextIndex = this.nextIndex;
                        groupGroupIndex = this.groupIndex;
                        groupUnitWidth = this.unitWidth;
                        groupBitmap = (Bitmap) this.result;
                        groupItem = this.item;
                        groupIterator = this.itemIterator;
                        groupViewRef = this.viewRef;
                        groupModel = this.editor;
                        groupManifest = this.manifest;
                        groupBasePath = this.basePath;
                        groupCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        savedModel = model;
                        groupResult = resumeValue;
                        pendingSuspended = suspended;
                        step = 1;
                        break;
                    }
                case 2:
                    {
                        groupDoneNextIndex = this.nextIndex;
                        groupDoneGroupIndex = this.groupIndex;
                        groupDoneUnitWidth = this.unitWidth;
                        items = this.itemIterator;
                        groupDoneViewRef = this.viewRef;
                        groupDoneModel = this.editor;
                        groupDoneManifest = this.manifest;
                        directory = this.basePath;
                        groupDoneCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        savedModel = model;
                        groupDoneSuspended = suspended;
                        step = 2;
                        break;
                    }
                case 3:
                    {
                        textNextIndex = this.nextIndex;
                        textGroupIndex = this.groupIndex;
                        currentUnitWidth = this.unitWidth;
                        items = this.itemIterator;
                        textViewRef = this.viewRef;
                        currentModel = this.editor;
                        textManifest = this.manifest;
                        directory = this.basePath;
                        textCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        savedModel = model;
                        pendingSuspended = suspended;
                        step = 3;
                        break;
                    }
                case 4:
                    {
                        messageNextIndex = this.nextIndex;
                        messageGroupIndex = this.groupIndex;
                        currentUnitWidth = this.unitWidth;
                        items = this.itemIterator;
                        currentViewRef = this.viewRef;
                        currentModel = this.editor;
                        currentManifest = this.manifest;
                        directory = this.basePath;
                        messageCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        savedModel = model;
                        pendingSuspended = suspended;
                        step = 4;
                        break;
                    }
                case 5:
                    {
                        layerScaleY = this.scaleY;
                        layerScaleX = this.scaleX;
                        layerSlotK = this.sampleSize;
                        layerSlotJ = this.extraIndex;
                        layerItemIndex = this.itemIndex;
                        layerNextIndex = this.nextIndex;
                        currentGroupIndex = this.groupIndex;
                        layerUnitWidth = this.unitWidth;
                        imageSource = this.layer;
                        layerItem = this.item;
                        layerIterator = this.itemIterator;
                        layerViewRef = this.viewRef;
                        layerModel = this.editor;
                        currentManifest = this.manifest;
                        directory = this.basePath;
                        cache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        layerSuspended = suspended;
                        savedModel = model;
                        step = 5;
                        break;
                    }
                case 6:
                    {
                        addedSlotJ = this.extraIndex;
                        addedItemIndex = this.itemIndex;
                        index = this.nextIndex;
                        currentGroupIndex = this.groupIndex;
                        layerUnitWidth = this.unitWidth;
                        layerItem = this.item;
                        addedIterator = this.itemIterator;
                        layerViewRef = this.viewRef;
                        itemModel = this.editor;
                        addedManifest = this.manifest;
                        directory = this.basePath;
                        addedCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        savedModel = model;
                        addedResult = resumeValue;
                        addedSuspended = suspended;
                        step = 6;
                        break;
                    }
                case 7:
                    {
                        presetScaleY = this.scaleY;
                        presetScaleX = this.scaleX;
                        presetNumber = this.presetIndex;
                        presetEnd = this.targetHeight;
                        presetStart = this.targetWidth;
                        presetSlotK = this.sampleSize;
                        presetSlotJ = this.extraIndex;
                        presetItemIndex = this.itemIndex;
                        presetNextIndex = this.nextIndex;
                        presetGroupIndex = this.groupIndex;
                        unitWidth = this.unitWidth;
                        presetItem = this.item;
                        presetIterator = this.itemIterator;
                        presetViewRef = this.viewRef;
                        presetModel = this.editor;
                        presetManifest = this.manifest;
                        presetBasePath = this.basePath;
                        presetCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        presetSuspended = suspended;
                        savedModel = model;
                        step = 7;
                        break;
                    }
                case 8:
                    {
                        presetDoneNextIndex = this.nextIndex;
                        presetDoneGroupIndex = this.groupIndex;
                        presetDoneUnitWidth = this.unitWidth;
                        items = this.itemIterator;
                        presetDoneViewRef = this.viewRef;
                        presetDoneModel = this.editor;
                        presetDoneManifest = this.manifest;
                        directory = this.basePath;
                        presetDoneCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        presetDoneSuspended = suspended;
                        savedModel = model;
                        step = 8;
                        break;
                    }
                case 9:
                    pictureSlotK = this.sampleSize;
                    pictureSlotJ = this.extraIndex;
                    pictureItemIndex = this.itemIndex;
                    pictureNextIndex = this.nextIndex;
                    currentGroupIndex = this.groupIndex;
                    pictureUnitWidth = this.unitWidth;
                    pictureBitmap = (Bitmap) this.result;
                    pictureItem = this.item;
                    pictureIterator = this.itemIterator;
                    pictureViewRef = this.viewRef;
                    currentModel = this.editor;
                    pictureManifest = this.manifest;
                    pictureBasePath = this.basePath;
                    pictureCache = this.bitmapCache;
                    ResultKt.throwOnFailure(resumeValue);
                    done = unit;
                    savedHostReference = hostReference;
                    pictureSuspended = suspended;
                    savedModel = model;
                    step = 9;
                    break;
                case 10:
                    {
                        pictureNextIndex = this.nextIndex;
                        pictureGroupIndex = this.groupIndex;
                        pictureUnitWidth = this.unitWidth;
                        items = this.itemIterator;
                        pictureDoneViewRef = this.viewRef;
                        currentModel = this.editor;
                        pictureDoneManifest = this.manifest;
                        directory = this.basePath;
                        pictureDoneCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        savedModel = model;
                        step = 10;
                        break;
                    }
                case 11:
                    shapeHeight = this.targetHeight;
                    shapeWidth = this.targetWidth;
                    shapeScale = this.sampleSize;
                    shapeSlotJ = this.extraIndex;
                    shapeItemIndex = this.itemIndex;
                    shapeNextIndex = this.nextIndex;
                    shapeGroupIndex = this.groupIndex;
                    shapeUnitWidth = this.unitWidth;
                    shapeBitmap = this.bitmap;
                    shapeCenter = (PointF) this.result;
                    shapeItem = this.item;
                    shapeIterator = this.itemIterator;
                    shapeViewRef = this.viewRef;
                    shapeModel = this.editor;
                    shapeManifest = this.manifest;
                    directory = this.basePath;
                    shapeCache = this.bitmapCache;
                    ResultKt.throwOnFailure(resumeValue);
                    done = unit;
                    savedHostReference = hostReference;
                    savedModel = model;
                    shapeResult = resumeValue;
                    shapeSuspended = suspended;
                    step = 11;
                    break;
                case 12:
                    {
                        shapeDoneNextIndex = this.nextIndex;
                        groupIndex = this.groupIndex;
                        shapeDoneUnitWidth = this.unitWidth;
                        shapeDoneIterator = this.itemIterator;
                        viewReference = this.viewRef;
                        shapeDoneModel = this.editor;
                        layout = this.manifest;
                        shapeDoneBasePath = this.basePath;
                        shapeDoneCache = this.bitmapCache;
                        ResultKt.throwOnFailure(resumeValue);
                        done = unit;
                        savedHostReference = hostReference;
                        savedSuspended = suspended;
                        savedModel = model;
                        step = 12;
                        break;
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(resumeValue);
                        eventTarget = model;
                        eventTarget.postEvent(16385);
                        return unit;
                    }
                case 14:
                    {
                        ResultKt.throwOnFailure(resumeValue);
                        eventTarget = model;
                        eventTarget.postEvent(16385);
                        return unit;
                    }
                default:
                    TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
            }
            outer: while (true) {
                afterItem: {
                    int nextIndex;
                    pictureDone: {
                        ItemIdCounter resumeCache;
                        int slotJ;
                        TemplateElement currentItem;
                        int currentItemIndex;
                        presetLookup: {
                            switch (step) {
                                case 0:
                                    {
                                        if (items.hasNext()) {
                                            Object next = items.next();
                                            done = unit;
                                            nextIndex = index + 1;
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            savedHostReference = hostReference;
                                            currentItem = (TemplateElement) next;
                                            savedModel = model;
                                            String tag = itemModel.logTag;
                                            String fileName = currentItem.getFileName();
                                            String extra = currentItem.extra;
                                            ProtoUtil.logDecoded("OHIpYy1zRUYIYVtlHG8uZTY6VHMQYRN0amw6YQ4g", "JUjRLr0r", fileName, tag,
                                                    new StringBuilder());
                                            if (currentItem instanceof CollageElement) {
                                                String templateName = currentItem.getFileName();
                                                if (FileUtils.exists(HashUtil.newBuilder(directory).append(StringDecoder.decode("", "")).append(templateName)
                                                        .toString())) {
                                                    Context context = AppContextProvider.getContext();
                                                    String templateFile = currentItem.getFileName();
                                                    String templatePath = HashUtil.newBuilder(directory).append(StringDecoder.decode("", ""))
                                                            .append(templateFile).toString();
                                                    groupBitmap = ItemIdCounter.loadBitmap(context, templatePath, 3);
                                                    if (groupBitmap != null) {
                                                        FrameItem groupConfig = new FrameItem();
                                                        CollageElement template = (CollageElement) currentItem;
                                                        ArrayList imageNames = template.imageNames;
                                                        ArrayList cellRects = template.frames;
                                                        int size = cellRects.size();
                                                        int cellIndex = 0;
                                                        int position = 0;
                                                        while (position < size) {
                                                            Object rectValue = cellRects.get(position);
                                                            position++;
                                                            int nextCellIndex = cellIndex + 1;
                                                            if (cellIndex < 0) {
                                                                CollectionsKt.throwIndexOverflow();
                                                                throw null;
                                                            }
                                                            RectF rect = (RectF) rectValue;
                                                            String imagePath;
                                                            if (TextUtils.isEmpty((CharSequence) imageNames.get(cellIndex))) {
                                                                imagePath = "";
                                                            } else {
                                                                Object imageName = imageNames.get(cellIndex);
                                                                imagePath = HashUtil.newBuilder(directory).append(StringDecoder.decode("", ""))
                                                                        .append(imageName).toString();
                                                            }
                                                            TextBlock cell = new TextBlock(rect, imagePath, (PointF) template.centers.get(cellIndex));
                                                            groupConfig.blocks.add(cell);
                                                            cellIndex = nextCellIndex;
                                                        }
                                                        groupConfig.path = ProtoUtil.concatDecodedWith("Lw==", "QhZs8N4y", currentItem.getFileName(), HashUtil.newBuilder(directory));
                                                        CollageLayerFactory task = new CollageLayerFactory(groupBitmap, groupConfig, 0);
                                                        this.scope = coroutineScope;
                                                        this.bitmapCache = cache;
                                                        this.basePath = directory;
                                                        this.manifest = layout;
                                                        this.editor = itemModel;
                                                        this.viewRef = viewReference;
                                                        groupIterator = this.itemIterator = items;
                                                        groupItem = this.item = currentItem;
                                                        this.result = groupBitmap;
                                                        this.bitmap = null;
                                                        this.layer = null;
                                                        groupUnitWidth = this.unitWidth = unitWidth;
                                                        groupGroupIndex = this.groupIndex = groupIndex;
                                                        groupNextIndex = this.nextIndex = nextIndex;
                                                        groupItemIndex = this.itemIndex = index;
                                                        this.extraIndex = 0;
                                                        this.sampleSize = 0;
                                                        this.label = 1;
                                                        groupResult = TemplateLayers.createLayer(itemModel, task, this);
                                                        pendingSuspended = suspended;
                                                        if (groupResult == pendingSuspended) {
                                                            return pendingSuspended;
                                                        }
                                                        groupCache = cache;
                                                        groupManifest = layout;
                                                        groupModel = itemModel;
                                                        groupBasePath = directory;
                                                        groupSlotJ = 0;
                                                        groupSlotK = 0;
                                                        groupViewRef = viewReference;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    savedSuspended = suspended;
                                                    index = nextIndex;
                                                    break;
                                                }
                                            }
                                            currentUnitWidth = unitWidth;
                                            pendingSuspended = suspended;
                                            currentGroupIndex = groupIndex;
                                            currentItemIndex = index;
                                            if (currentItem instanceof TextMedia) {
                                                int screenWidth = ScreenUtils.getScreenWidth();
                                                int textSize = screenWidth - AppContextProvider.getContext().getResources()
                                                        .getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_55);
                                                TextItemAttributes textAttributes = ((TextMedia) currentItem).attributes;
                                                float scaledSize = textSize * 3.0F;
                                                Bitmap textBitmap = ImageUtils.createBitmapSafe(MathKt.roundToInt(scaledSize), MathKt.roundToInt(scaledSize), Bitmap.Config.ARGB_8888);
                                                if (ImageUtils.isValidBitmap(textBitmap)) {
                                                    // Text is drawn at three times its size, then cropped to its content
                                                    Canvas canvas = new Canvas(Objects.requireNonNull(textBitmap));
                                                    canvas.scale(3.0F, 3.0F);
                                                    MagicEditorPage host = (MagicEditorPage) viewReference.get();
                                                    itemModel.drawText(host != null ? host.getContext() : null, canvas, textSize, textSize,
                                                            textAttributes);
                                                    currentModel = itemModel;
                                                    Rect bounds = ImageUtils.getOpaqueBounds(textBitmap);
                                                    String textTag = currentModel.logTag;
                                                    int width = textBitmap.getWidth();
                                                    int height = textBitmap.getHeight();
                                                    StringBuilder builder = new StringBuilder();
                                                    builder.append(StringDecoder.decode("", ""));
                                                    builder.append(bounds);
                                                    ProtoUtil.appendInt(width, "VSAGaUZtCHBac1B6VD0=", "XAQUpCwj", builder);
                                                    Formatter.appendAndLog("eA==", "KkX7hkkj", builder, height, textTag);
                                                    if (ImageUtils.isRectInside(bounds, textBitmap.getWidth(), textBitmap.getHeight())) {
                                                        Bitmap cropped = ImageUtils.expandBitmapWithAlphaBox(textBitmap, bounds, textAttributes.getExpandScale(bounds));
                                                        if (ImageUtils.isValidBitmap(cropped)) {
                                                            int size = textSize;
                                                            TextBitmapTask task = new TextBitmapTask(cropped, size, textSize, textAttributes, currentModel, currentItem, layout,
                                                                    viewReference, null);
                                                            textManifest = layout;
                                                            textViewRef = viewReference;
                                                            this.scope = coroutineScope;
                                                            this.bitmapCache = cache;
                                                            this.basePath = directory;
                                                            this.manifest = textManifest;
                                                            this.editor = currentModel;
                                                            this.viewRef = textViewRef;
                                                            this.itemIterator = items;
                                                            this.item = null;
                                                            this.result = null;
                                                            this.bitmap = null;
                                                            this.layer = null;
                                                            this.unitWidth = currentUnitWidth;
                                                            this.groupIndex = currentGroupIndex;
                                                            textNextIndex = this.nextIndex = nextIndex;
                                                            this.itemIndex = currentItemIndex;
                                                            this.extraIndex = 0;
                                                            this.sampleSize = size;
                                                            this.targetWidth = size;
                                                            this.label = 3;
                                                            if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(task, null, 1), this) == pendingSuspended) {
                                                                return pendingSuspended;
                                                            }
                                                            textCache = cache;
                                                            textGroupIndex = currentGroupIndex;
                                                            step = 3;
                                                            continue;
                                                        }
                                                    }
                                                } else {
                                                    currentModel = itemModel;
                                                }
                                                groupIndex = currentGroupIndex;
                                                index = nextIndex;
                                                itemModel = currentModel;
                                                unitWidth = currentUnitWidth;
                                                savedSuspended = pendingSuspended;
                                                break;
                                            }
                                            currentModel = itemModel;
                                            currentManifest = layout;
                                            currentViewRef = viewReference;
                                            if (currentItem instanceof MessageMedia) {
                                                MessageItemAttributes messageAttributes = ((MessageMedia) currentItem).attributes;
                                                if (messageAttributes.getText().length() > 0) {
                                                    Bitmap messageBitmap = MessageRenderer.render(AppContextProvider.getContext(), messageAttributes);
                                                    if (ImageUtils.isValidBitmap(messageBitmap)) {
                                                        Pair measured = MessageRenderer.measure(AppContextProvider.getContext(), messageAttributes);
                                                        int messageWidth = ((Number) measured.getFirst()).intValue();
                                                        int messageHeight = ((Number) measured.getSecond()).intValue();
                                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                                        MessageBitmapTask task = new MessageBitmapTask(messageBitmap, messageWidth, messageHeight, messageAttributes, currentModel, currentItem, currentManifest,
                                                                currentViewRef, null);
                                                        this.scope = coroutineScope;
                                                        this.bitmapCache = cache;
                                                        this.basePath = directory;
                                                        this.manifest = currentManifest;
                                                        this.editor = currentModel;
                                                        this.viewRef = currentViewRef;
                                                        this.itemIterator = items;
                                                        this.item = null;
                                                        this.result = null;
                                                        this.bitmap = null;
                                                        this.layer = null;
                                                        this.unitWidth = currentUnitWidth;
                                                        this.groupIndex = currentGroupIndex;
                                                        this.nextIndex = nextIndex;
                                                        this.itemIndex = currentItemIndex;
                                                        this.extraIndex = 0;
                                                        this.sampleSize = messageWidth;
                                                        this.targetWidth = messageHeight;
                                                        this.label = 4;
                                                        if (BuildersKt.withContext(dispatcher, task, this) == pendingSuspended) {
                                                            return pendingSuspended;
                                                        }
                                                        messageCache = cache;
                                                        messageGroupIndex = currentGroupIndex;
                                                        messageNextIndex = nextIndex;
                                                        step = 4;
                                                        continue;
                                                    }
                                                }
                                                viewReference = currentViewRef;
                                                index = nextIndex;
                                                layout = currentManifest;
                                                groupIndex = currentGroupIndex;
                                                itemModel = currentModel;
                                                unitWidth = currentUnitWidth;
                                                savedSuspended = pendingSuspended;
                                                break;
                                            }
                                            Iterator remaining = items;
                                            // Type 1 is a picture file, type 3 carries a JSON config, type 0 gets a placeholder layer
                                            int itemType = currentItem.type;
                                            if (itemType != 0) {
                                                if (itemType != 1) {
                                                    if (itemType != 3 || extra.length() <= 0) {
                                                        savedSuspended = pendingSuspended;
                                                        viewReference = currentViewRef;
                                                        index = nextIndex;
                                                        itemModel = currentModel;
                                                        layout = currentManifest;
                                                        groupIndex = currentGroupIndex;
                                                        unitWidth = currentUnitWidth;
                                                        items = remaining;
                                                        break;
                                                    }
                                                    JSONObject configObject = new JSONObject(extra)
                                                            .optJSONObject(StringDecoder.decode("", ""));
                                                    if (configObject != null) {
                                                        imageSource = new ImageSource(configObject);
                                                        String sourceTag = currentModel.logTag;
                                                        ProtoUtil.logDecoded("JG8nZBxlW3AWYUJlFWE-YWAg", "uOA5HyjK", imageSource.name, sourceTag,
                                                                new StringBuilder());
                                                        float widthRatio = currentItem.getWidth() / currentUnitWidth;
                                                        layerScaleX = widthRatio * Resources.getSystem().getDisplayMetrics().widthPixels;
                                                        layerScaleY = currentItem.getHeight() / currentManifest.height * Resources.getSystem().getDisplayMetrics().heightPixels;
                                                        ImageLayerTask task = new ImageLayerTask(imageSource, layerScaleX, layerScaleY, 0);
                                                        this.scope = coroutineScope;
                                                        this.bitmapCache = cache;
                                                        this.basePath = directory;
                                                        this.manifest = currentManifest;
                                                        this.editor = currentModel;
                                                        this.viewRef = currentViewRef;
                                                        layerIterator = this.itemIterator = remaining;
                                                        this.item = currentItem;
                                                        this.result = null;
                                                        this.bitmap = null;
                                                        this.layer = imageSource;
                                                        this.unitWidth = currentUnitWidth;
                                                        this.groupIndex = currentGroupIndex;
                                                        layerNextIndex = nextIndex;
                                                        this.nextIndex = layerNextIndex;
                                                        this.itemIndex = currentItemIndex;
                                                        this.extraIndex = 0;
                                                        this.sampleSize = 0;
                                                        this.scaleX = layerScaleX;
                                                        this.scaleY = layerScaleY;
                                                        this.label = 5;
                                                        Object created = TemplateLayers.createLayer(currentModel, task, this);
                                                        shapeSuspended = pendingSuspended;
                                                        if (created == shapeSuspended) {
                                                            return shapeSuspended;
                                                        }
                                                        layerViewRef = currentViewRef;
                                                        layerUnitWidth = currentUnitWidth;
                                                        layerSuspended = shapeSuspended;
                                                        layerItemIndex = currentItemIndex;
                                                        layerSlotK = 0;
                                                        resumeValue = created;
                                                        layerModel = currentModel;
                                                        layerSlotJ = 0;
                                                        layerItem = currentItem;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    addedSuspended = pendingSuspended;
                                                    items = remaining;
                                                    resumeCache = cache;
                                                    index = nextIndex;
                                                    itemModel = currentModel;
                                                    slotJ = 0;
                                                    unitWidth = currentUnitWidth;
                                                    break presetLookup;
                                                }
                                                Context context = AppContextProvider.getContext();
                                                String pictureName = currentItem.getFileName();
                                                String picturePath = HashUtil.newBuilder(directory).append(StringDecoder.decode("", ""))
                                                        .append(pictureName).toString();
                                                Bitmap picture = ItemIdCounter.loadBitmap(context, picturePath, 3);
                                                if (picture != null) {
                                                    BitmapLayerFactory task = new BitmapLayerFactory(picture, 4);
                                                    this.scope = coroutineScope;
                                                    this.bitmapCache = cache;
                                                    this.basePath = directory;
                                                    this.manifest = currentManifest;
                                                    this.editor = currentModel;
                                                    this.viewRef = currentViewRef;
                                                    this.itemIterator = remaining;
                                                    this.item = currentItem;
                                                    this.result = picture;
                                                    this.bitmap = null;
                                                    this.layer = null;
                                                    this.unitWidth = currentUnitWidth;
                                                    this.groupIndex = currentGroupIndex;
                                                    pictureNextIndex = this.nextIndex = nextIndex;
                                                    pictureItemIndex = this.itemIndex = currentItemIndex;
                                                    this.extraIndex = 0;
                                                    this.sampleSize = 0;
                                                    this.label = 9;
                                                    Object created = TemplateLayers.createLayer(currentModel, task, this);
                                                    savedSuspended = pendingSuspended;
                                                    if (created == savedSuspended) {
                                                        return savedSuspended;
                                                    }
                                                    pictureBitmap = picture;
                                                    resumeValue = created;
                                                    pictureSuspended = savedSuspended;
                                                    pictureViewRef = currentViewRef;
                                                    pictureManifest = currentManifest;
                                                    pictureSlotJ = 0;
                                                    pictureSlotK = 0;
                                                    pictureItem = currentItem;
                                                    pictureIterator = remaining;
                                                    pictureCache = cache;
                                                    pictureUnitWidth = currentUnitWidth;
                                                    pictureBasePath = directory;
                                                    step = 9;
                                                    continue;
                                                }
                                                suspended = pendingSuspended;
                                                viewReference = currentViewRef;
                                                layout = currentManifest;
                                                groupIndex = currentGroupIndex;
                                                unitWidth = currentUnitWidth;
                                                items = remaining;
                                                break pictureDone;
                                            }
                                            if (currentItem instanceof TextElement) {
                                                shapeCenter = ((TextElement) currentItem).pivot;
                                            } else {
                                                shapeCenter = new PointF(0.5F, 0.5F);
                                            }
                                            shapeScale = 840 / MathKt.roundToInt(currentItem.getWidth());
                                            shapeSuspended = pendingSuspended;
                                            if (shapeScale < 1) {
                                                shapeScale = 1;
                                            }
                                            shapeWidth = MathKt.roundToInt(currentItem.getWidth()) * shapeScale;
                                            shapeHeight = MathKt.roundToInt(currentItem.getHeight()) * shapeScale;
                                            shapeBitmap = ImageUtils.createOptionalColorBitmap(shapeWidth, shapeHeight, currentItemIndex, currentModel.useSdkRender);
                                            SizedLayerFactory task = new SizedLayerFactory(shapeWidth, shapeHeight, 0);
                                            this.scope = coroutineScope;
                                            this.bitmapCache = cache;
                                            this.basePath = directory;
                                            this.manifest = currentManifest;
                                            this.editor = currentModel;
                                            this.viewRef = currentViewRef;
                                            this.itemIterator = remaining;
                                            this.item = currentItem;
                                            this.result = shapeCenter;
                                            this.bitmap = shapeBitmap;
                                            this.layer = null;
                                            this.unitWidth = currentUnitWidth;
                                            shapeGroupIndex = this.groupIndex = currentGroupIndex;
                                            this.nextIndex = nextIndex;
                                            this.itemIndex = currentItemIndex;
                                            this.extraIndex = 0;
                                            this.sampleSize = shapeScale;
                                            this.targetWidth = shapeWidth;
                                            this.targetHeight = shapeHeight;
                                            this.label = 11;
                                            shapeResult = TemplateLayers.createLayer(currentModel, task, this);
                                            if (shapeResult == shapeSuspended) {
                                                return shapeSuspended;
                                            }
                                            shapeCache = cache;
                                            shapeItem = currentItem;
                                            shapeItemIndex = currentItemIndex;
                                            shapeViewRef = currentViewRef;
                                            shapeManifest = currentManifest;
                                            shapeIterator = remaining;
                                            shapeUnitWidth = currentUnitWidth;
                                            shapeModel = currentModel;
                                            shapeNextIndex = nextIndex;
                                            shapeSlotJ = 0;
                                            step = 11;
                                            continue;
                                        }
                                        // All items are placed; apply the background image or color
                                        eventTarget = model;
                                        String backgroundImage = (String) layout.backgroundImage;
                                        String backgroundColor = (String) layout.backgroundColor;
                                        String backgroundPath = ProtoUtil.concatDecodedWith("Lw==", "9zrqopp1", backgroundImage, HashUtil.newBuilder(directory));
                                        if (!TextUtils.isEmpty((String) layout.backgroundImage) && FileUtils.exists(backgroundPath)) {
                                            Context context = AppContextProvider.getContext();
                                            Bitmap background = ItemIdCounter.loadBitmap(context, backgroundPath, 3);
                                            if (background != null) {
                                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                                shapeSuspended = suspended;
                                                EditorSuspendTask task = new EditorSuspendTask(backgroundPath, hostReference, background, null, 15);
                                                this.scope = null;
                                                this.bitmapCache = cache;
                                                this.basePath = null;
                                                this.manifest = null;
                                                this.editor = null;
                                                this.viewRef = null;
                                                this.itemIterator = null;
                                                this.item = null;
                                                this.result = null;
                                                this.bitmap = null;
                                                this.layer = null;
                                                this.unitWidth = unitWidth;
                                                this.groupIndex = 0;
                                                this.label = 13;
                                                contextResult = BuildersKt.withContext(dispatcher, task, this);
                                                if (contextResult == shapeSuspended) {
                                                    return shapeSuspended;
                                                }
                                                eventTarget.postEvent(16385);
                                                return unit;
                                            }
                                            eventTarget.postEvent(16385);
                                            return unit;
                                        }
                                        shapeSuspended = suspended;
                                        if (!TextUtils.isEmpty(backgroundColor)) {
                                            int parseColor = Color.parseColor(backgroundColor);
                                            LayerAnimator style = new LayerAnimator(false, parseColor, 0, null, null, null, false, 125);
                                            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                            WeakRefDispatchCoroutine task = new WeakRefDispatchCoroutine(hostReference, style, null, 3);
                                            this.scope = null;
                                            this.bitmapCache = cache;
                                            this.basePath = null;
                                            this.manifest = null;
                                            this.editor = null;
                                            this.viewRef = null;
                                            this.itemIterator = null;
                                            this.item = null;
                                            this.result = null;
                                            this.bitmap = null;
                                            this.layer = null;
                                            this.unitWidth = unitWidth;
                                            this.groupIndex = parseColor;
                                            this.label = 14;
                                            if (BuildersKt.withContext(dispatcher, task, this) == shapeSuspended) {
                                                return shapeSuspended;
                                            }
                                        }
                                        eventTarget.postEvent(16385);
                                        return unit;
                                    }
                                case 1:
                                    {
                                        GroupElement groupLayer = (GroupElement) groupResult;
                                        TemplateLayers.applyLayerAttributes(groupModel, groupLayer, groupItem, groupManifest);
                                        ArrayList bitmaps = new ArrayList<>();
                                        ArrayList imagePaths = new ArrayList<>();
                                        ArrayList cells = groupLayer.getChildren();
                                        int size = cells.size();
                                        int position = 0;
                                        while (position < size) {
                                            Object cellValue = cells.get(position);
                                            position++;
                                            ElementItem cell = (ElementItem) cellValue;
                                            TextBlock info = cell.textBlock;
                                            String imagePath;
                                            if (info != null) {
                                                imagePath = info.imagePath;
                                            } else {
                                                imagePath = null;
                                            }
                                            Bitmap cellBitmap;
                                            boolean transparent;
                                            if (!TextUtils.isEmpty(imagePath)) {
                                                if (FileUtils.exists(imagePath)) {
                                                    Context context = AppContextProvider.getContext();
                                                    Bitmap loaded = ItemIdCounter.loadBitmap(context, imagePath, 3);
                                                    if (loaded != null) {
                                                        cellBitmap = ImageUtils.rotateBitmap(loaded, 0);
                                                    } else {
                                                        cellBitmap = null;
                                                    }
                                                } else {
                                                    transparent = groupModel.useSdkRender;
                                                    cellBitmap = ImageUtils.createOptionalColorBitmap(cell.scaledWidth, cell.scaledHeight, cell.stepIndex, transparent);
                                                }
                                            } else {
                                                transparent = groupModel.useSdkRender;
                                                cellBitmap = ImageUtils.createOptionalColorBitmap(cell.scaledWidth, cell.scaledHeight, cell.stepIndex, transparent);
                                            }
                                            if (imagePath != null) {
                                                imagePaths.add(imagePath);
                                            }
                                            bitmaps.add(cellBitmap);
                                            CollageElement template = (CollageElement) groupItem;
                                            cell.effect = (ItemEffect) CollectionsKt.getOrNull(template.effects, groupLayer.getChildren().indexOf(cell));
                                            Boolean enabled = (Boolean) CollectionsKt.getOrNull(template.effectFlags, groupLayer.getChildren().indexOf(cell));
                                            cell.effectEnabled = enabled != null ? enabled.booleanValue() : false;
                                        }
                                        groupLayer.imagePaths = imagePaths;
                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                        WeakReference reference = groupViewRef;
                                        AddCollageLayerBlock task = new AddCollageLayerBlock(reference, groupLayer, groupBitmap, bitmaps, false, null);
                                        this.scope = coroutineScope;
                                        this.bitmapCache = groupCache;
                                        this.basePath = groupBasePath;
                                        this.manifest = groupManifest;
                                        this.editor = groupModel;
                                        this.viewRef = reference;
                                        this.itemIterator = groupIterator;
                                        this.item = null;
                                        this.result = null;
                                        this.bitmap = null;
                                        this.layer = null;
                                        this.unitWidth = groupUnitWidth;
                                        this.groupIndex = groupGroupIndex;
                                        groupDoneNextIndex = this.nextIndex = groupNextIndex;
                                        this.itemIndex = groupItemIndex;
                                        this.extraIndex = groupSlotJ;
                                        this.sampleSize = groupSlotK;
                                        this.label = 2;
                                        Object added = BuildersKt.withContext(dispatcher, task, this);
                                        groupDoneSuspended = pendingSuspended;
                                        if (added == groupDoneSuspended) {
                                            return groupDoneSuspended;
                                        }
                                        groupDoneModel = groupModel;
                                        groupDoneGroupIndex = groupGroupIndex;
                                        groupDoneManifest = groupManifest;
                                        groupDoneViewRef = reference;
                                        groupDoneUnitWidth = groupUnitWidth;
                                        directory = groupBasePath;
                                        items = groupIterator;
                                        groupDoneCache = groupCache;
                                        step = 2;
                                        continue;
                                    }
                                case 2:
                                    index = groupDoneNextIndex;
                                    cache = groupDoneCache;
                                    itemModel = groupDoneModel;
                                    unitWidth = groupDoneUnitWidth;
                                    savedSuspended = groupDoneSuspended;
                                    groupIndex = groupDoneGroupIndex;
                                    viewReference = groupDoneViewRef;
                                    layout = groupDoneManifest;
                                    break;
                                case 3:
                                    groupIndex = textGroupIndex;
                                    viewReference = textViewRef;
                                    layout = textManifest;
                                    index = textNextIndex;
                                    cache = textCache;
                                    itemModel = currentModel;
                                    unitWidth = currentUnitWidth;
                                    savedSuspended = pendingSuspended;
                                    break;
                                case 4:
                                    groupIndex = messageGroupIndex;
                                    viewReference = currentViewRef;
                                    layout = currentManifest;
                                    index = messageNextIndex;
                                    cache = messageCache;
                                    itemModel = currentModel;
                                    unitWidth = currentUnitWidth;
                                    savedSuspended = pendingSuspended;
                                    break;
                                case 5:
                                    {
                                        ImageEditorPage imageLayer = (ImageEditorPage) resumeValue;
                                        ArrayList children = imageLayer.getItems();
                                        int size = children.size();
                                        int position = 0;
                                        while (position < size) {
                                            Object childValue = children.get(position);
                                            position++;
                                            ImageItem child = (ImageItem) childValue;
                                            child.effect = (ItemEffect) CollectionsKt.getOrNull(imageSource.effects, imageLayer.getItems().indexOf(child));
                                            Boolean enabled = (Boolean) CollectionsKt.getOrNull(imageSource.effectFlags, imageLayer.getItems().indexOf(child));
                                            child.effectEnabled = enabled != null ? enabled.booleanValue() : false;
                                        }
                                        TemplateLayers.applyLayerAttributes(layerModel, imageLayer, layerItem, currentManifest);
                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                        AddLayerTask task = new AddLayerTask(layerViewRef, imageLayer, null, 0);
                                        this.scope = coroutineScope;
                                        this.bitmapCache = cache;
                                        this.basePath = directory;
                                        this.manifest = currentManifest;
                                        this.editor = layerModel;
                                        this.viewRef = layerViewRef;
                                        this.itemIterator = layerIterator;
                                        this.item = layerItem;
                                        this.result = null;
                                        this.bitmap = null;
                                        this.layer = null;
                                        this.unitWidth = layerUnitWidth;
                                        this.groupIndex = currentGroupIndex;
                                        index = this.nextIndex = layerNextIndex;
                                        addedItemIndex = layerItemIndex;
                                        this.itemIndex = addedItemIndex;
                                        addedSlotJ = this.extraIndex = layerSlotJ;
                                        addedCache = cache;
                                        this.sampleSize = layerSlotK;
                                        this.scaleX = layerScaleX;
                                        this.scaleY = layerScaleY;
                                        this.label = 6;
                                        addedResult = BuildersKt.withContext(dispatcher, task, this);
                                        addedSuspended = layerSuspended;
                                        if (addedResult == addedSuspended) {
                                            return addedSuspended;
                                        }
                                        addedManifest = currentManifest;
                                        itemModel = layerModel;
                                        addedIterator = layerIterator;
                                        step = 6;
                                        continue;
                                    }
                                case 6:
                                    // No layer was added: look the item up among the presets instead
                                    if (addedResult == null) {
                                        currentItemIndex = addedItemIndex;
                                        currentItem = layerItem;
                                        items = addedIterator;
                                        slotJ = addedSlotJ;
                                        currentManifest = addedManifest;
                                        resumeCache = addedCache;
                                        unitWidth = layerUnitWidth;
                                        currentViewRef = layerViewRef;
                                        break presetLookup;
                                    }
                                    groupIndex = currentGroupIndex;
                                    items = addedIterator;
                                    savedSuspended = addedSuspended;
                                    unitWidth = layerUnitWidth;
                                    viewReference = layerViewRef;
                                    layout = addedManifest;
                                    cache = addedCache;
                                    break;
                                case 7:
                                    {
                                        ImageEditorPage imageLayer = (ImageEditorPage) resumeValue;
                                        TemplateLayers.applyLayerAttributes(presetModel, imageLayer, presetItem, presetManifest);
                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                        AddLayerTask task = new AddLayerTask(presetViewRef, imageLayer, null, 1);
                                        this.scope = coroutineScope;
                                        this.bitmapCache = presetCache;
                                        this.basePath = presetBasePath;
                                        this.manifest = presetManifest;
                                        this.editor = presetModel;
                                        this.viewRef = presetViewRef;
                                        this.itemIterator = presetIterator;
                                        this.item = null;
                                        this.result = null;
                                        this.bitmap = null;
                                        this.layer = null;
                                        this.unitWidth = unitWidth;
                                        this.groupIndex = presetGroupIndex;
                                        this.nextIndex = presetNextIndex;
                                        this.itemIndex = presetItemIndex;
                                        this.extraIndex = presetSlotJ;
                                        this.sampleSize = presetSlotK;
                                        this.targetWidth = presetStart;
                                        this.targetHeight = presetEnd;
                                        this.presetIndex = presetNumber;
                                        this.scaleX = presetScaleX;
                                        this.scaleY = presetScaleY;
                                        this.label = 8;
                                        Object added = BuildersKt.withContext(dispatcher, task, this);
                                        presetDoneSuspended = presetSuspended;
                                        if (added == presetDoneSuspended) {
                                            return presetDoneSuspended;
                                        }
                                        directory = presetBasePath;
                                        presetDoneUnitWidth = unitWidth;
                                        presetDoneModel = presetModel;
                                        presetDoneManifest = presetManifest;
                                        presetDoneGroupIndex = presetGroupIndex;
                                        presetDoneNextIndex = presetNextIndex;
                                        presetDoneCache = presetCache;
                                        items = presetIterator;
                                        presetDoneViewRef = presetViewRef;
                                        step = 8;
                                        continue;
                                    }
                                case 8:
                                    groupIndex = presetDoneGroupIndex;
                                    viewReference = presetDoneViewRef;
                                    layout = presetDoneManifest;
                                    index = presetDoneNextIndex;
                                    cache = presetDoneCache;
                                    itemModel = presetDoneModel;
                                    unitWidth = presetDoneUnitWidth;
                                    savedSuspended = presetDoneSuspended;
                                    break;
                                case 9:
                                    {
                                        ShapeLayer pictureLayer = (ShapeLayer) resumeValue;
                                        pictureLayer.primaryName = ProtoUtil.concatDecodedWith("Lw==", "JajOLzQp", pictureItem.getFileName(), HashUtil.newBuilder(pictureBasePath));
                                        TemplateLayers.applyLayerAttributes(currentModel, pictureLayer, pictureItem, pictureManifest);
                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                        suspended = pictureSuspended;
                                        pictureDoneCache = pictureCache;
                                        WeakReference reference = pictureViewRef;
                                        EditorSuspendTask task = new EditorSuspendTask(reference, pictureLayer, pictureBitmap, null, 14);
                                        this.scope = coroutineScope;
                                        this.bitmapCache = pictureDoneCache;
                                        this.basePath = pictureBasePath;
                                        this.manifest = pictureManifest;
                                        this.editor = currentModel;
                                        this.viewRef = reference;
                                        this.itemIterator = pictureIterator;
                                        this.item = null;
                                        this.result = null;
                                        this.bitmap = null;
                                        this.unitWidth = pictureUnitWidth;
                                        this.groupIndex = currentGroupIndex;
                                        this.nextIndex = pictureNextIndex;
                                        this.itemIndex = pictureItemIndex;
                                        this.extraIndex = pictureSlotJ;
                                        this.sampleSize = pictureSlotK;
                                        this.label = 10;
                                        if (BuildersKt.withContext(dispatcher, task, this) == suspended) {
                                            return suspended;
                                        }
                                        pictureGroupIndex = currentGroupIndex;
                                        pictureDoneManifest = pictureManifest;
                                        pictureDoneViewRef = reference;
                                        items = pictureIterator;
                                        directory = pictureBasePath;
                                        step = 10;
                                        continue;
                                    }
                                case 10:
                                    nextIndex = pictureNextIndex;
                                    cache = pictureDoneCache;
                                    groupIndex = pictureGroupIndex;
                                    viewReference = pictureDoneViewRef;
                                    layout = pictureDoneManifest;
                                    unitWidth = pictureUnitWidth;
                                    break pictureDone;
                                case 11:
                                    {
                                        TextLayer shapeLayer = (TextLayer) shapeResult;
                                        shapeLayer.stepIndex = shapeItemIndex;
                                        if (shapeItem instanceof TextElement) {
                                            TextElement sticker = (TextElement) shapeItem;
                                            shapeLayer.opacity = sticker.opacity / 100.0F;
                                            shapeLayer.effect = sticker.effect;
                                            shapeLayer.effectParam = sticker.effectParam;
                                            shapeLayer.effectEnabled = sticker.effectEnabled;
                                            float min = Math.min(shapeItem.getWidth(), shapeItem.getHeight());
                                            float ratio = min / Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
                                            shapeLayer.setTextSize(sticker.textSize / ratio);
                                            ResizableLayer.setColor(shapeLayer, Color.parseColor(sticker.color));
                                        }
                                        TemplateLayers.applyLayerAttributes(shapeModel, shapeLayer, shapeItem, shapeManifest);
                                        shapeLayer.refreshTransform();
                                        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                        int savedItemIndex = shapeItemIndex;
                                        WeakReference reference = shapeViewRef;
                                        AddTextLayerBlock task = new AddTextLayerBlock(reference, shapeLayer, shapeBitmap, shapeCenter, null, 0);
                                        this.scope = coroutineScope;
                                        this.bitmapCache = shapeCache;
                                        this.basePath = directory;
                                        this.manifest = shapeManifest;
                                        this.editor = shapeModel;
                                        this.viewRef = reference;
                                        shapeDoneIterator = this.itemIterator = shapeIterator;
                                        this.item = null;
                                        this.result = null;
                                        this.bitmap = null;
                                        this.layer = null;
                                        shapeDoneUnitWidth = this.unitWidth = shapeUnitWidth;
                                        groupIndex = this.groupIndex = shapeGroupIndex;
                                        this.nextIndex = shapeNextIndex;
                                        this.itemIndex = savedItemIndex;
                                        this.extraIndex = shapeSlotJ;
                                        this.sampleSize = shapeScale;
                                        this.targetWidth = shapeWidth;
                                        this.targetHeight = shapeHeight;
                                        this.label = 12;
                                        Object added = BuildersKt.withContext(dispatcher, task, this);
                                        savedSuspended = shapeSuspended;
                                        if (added == savedSuspended) {
                                            return savedSuspended;
                                        }
                                        layout = shapeManifest;
                                        viewReference = reference;
                                        shapeDoneModel = shapeModel;
                                        shapeDoneNextIndex = shapeNextIndex;
                                        shapeDoneBasePath = directory;
                                        shapeDoneCache = shapeCache;
                                        step = 12;
                                        continue;
                                    }
                                default:
                                    index = shapeDoneNextIndex;
                                    cache = shapeDoneCache;
                                    unitWidth = shapeDoneUnitWidth;
                                    directory = shapeDoneBasePath;
                                    itemModel = shapeDoneModel;
                                    items = shapeDoneIterator;
                                    break;
                            }
                            break afterItem;
                        }
                        // The preset number sits between the first and the last underscore of the file name
                        int start = StringsKt.indexOf(currentItem.getFileName(), StringDecoder.decode("", ""), 0, false) + 1;
                        int end = StringsKt.lastIndexOf(currentItem.getFileName(), StringDecoder.decode("", ""), StringsKt.getLastIndex(currentItem.getFileName()), false);
                        int number = Integer.parseInt(currentItem.getFileName().substring(start, end));
                        SparseArray presets = PresetStore.presets;
                        if (presets.size() == 0) {
                            PresetStore.load(itemModel.getMContext());
                        }
                        ArrayList sources = (ArrayList) presets.get(number - 1);
                        if (sources.isEmpty()) {
                            AppLog.log(itemModel.logTag, StringDecoder.decode("", ""));
                            cache = resumeCache;
                            viewReference = currentViewRef;
                            layout = currentManifest;
                            savedSuspended = addedSuspended;
                            groupIndex = currentGroupIndex;
                            break afterItem;
                        }
                        Iterator sourceIterator = sources.iterator();
                        while (true) {
                            if (!sourceIterator.hasNext()) {
                                presetDoneSuspended = addedSuspended;
                                cache = resumeCache;
                                viewReference = currentViewRef;
                                layout = currentManifest;
                                groupIndex = currentGroupIndex;
                                savedSuspended = presetDoneSuspended;
                                break afterItem;
                            }
                            Object sourceValue = sourceIterator.next();
                            ImageSource source = (ImageSource) sourceValue;
                            if (Intrinsics.areEqual(source.name, currentItem.getFileName())) {
                                String tag = itemModel.logTag;
                                String sourceName = source.name;
                                StringBuilder builder = new StringBuilder();
                                presetGroupIndex = currentGroupIndex;
                                ProtoUtil.logDecoded("FW8FZGZlBHAWYU1ldWEzYUwg", "r16oyUyY", sourceName, tag, builder);
                                float widthRatio = currentItem.getWidth() / unitWidth;
                                presetScaleX = widthRatio * Resources.getSystem().getDisplayMetrics().widthPixels;
                                presetScaleY = currentItem.getHeight() / currentManifest.height * Resources.getSystem().getDisplayMetrics().heightPixels;
                                ImageLayerTask task = new ImageLayerTask(source, presetScaleX, presetScaleY, 1);
                                this.scope = coroutineScope;
                                this.bitmapCache = resumeCache;
                                this.basePath = directory;
                                this.manifest = currentManifest;
                                this.editor = itemModel;
                                this.viewRef = currentViewRef;
                                this.itemIterator = items;
                                this.item = currentItem;
                                this.result = null;
                                this.bitmap = null;
                                this.layer = null;
                                this.unitWidth = unitWidth;
                                this.groupIndex = presetGroupIndex;
                                presetNextIndex = this.nextIndex = index;
                                presetItemIndex = this.itemIndex = currentItemIndex;
                                this.extraIndex = slotJ;
                                this.sampleSize = 0;
                                this.targetWidth = start;
                                this.targetHeight = end;
                                this.presetIndex = number;
                                this.scaleX = presetScaleX;
                                this.scaleY = presetScaleY;
                                this.label = 7;
                                Object created = TemplateLayers.createLayer(itemModel, task, this);
                                presetDoneSuspended = addedSuspended;
                                if (created == presetDoneSuspended) {
                                    break;
                                }
                                presetItem = currentItem;
                                presetCache = resumeCache;
                                presetViewRef = currentViewRef;
                                presetIterator = items;
                                resumeValue = created;
                                presetSuspended = presetDoneSuspended;
                                presetManifest = currentManifest;
                                presetSlotJ = slotJ;
                                presetNumber = number;
                                presetEnd = end;
                                presetStart = start;
                                presetBasePath = directory;
                                presetModel = itemModel;
                                presetSlotK = 0;
                                step = 7;
                                continue outer;
                            }
                        }
                        return presetDoneSuspended;
                    }
                    itemModel = currentModel;
                    index = nextIndex;
                    savedSuspended = suspended;
                }
                suspended = savedSuspended;
                unit = done;
                hostReference = savedHostReference;
                model = savedModel;
                step = 0;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
