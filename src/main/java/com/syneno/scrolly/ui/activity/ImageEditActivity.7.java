package com.syneno.scrolly.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.weight.MessageBubbleView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import unnamed.Action;
import unnamed.ActivityNavigator;
import unnamed.ActivityRunnable;
import unnamed.AdapterEvent;
import unnamed.AddSlideAction;
import unnamed.AddSlideDialog;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.ArrayLists;
import unnamed.AspectRatio;
import unnamed.AspectRatioFragment;
import unnamed.BaseBindingActivity;
import unnamed.CollectionUtils;
import unnamed.CompletionListener;
import unnamed.CoroutineBuilders;
import unnamed.CutoutCoroutine;
import unnamed.CutoutViewModel;
import unnamed.DelayedListTask;
import unnamed.DelayedPostRunnable;
import unnamed.DispatcherProvider;
import unnamed.DualSourceHolder;
import unnamed.EditCoroutine;
import unnamed.EditLayer;
import unnamed.EditorActionListener;
import unnamed.EditorCallback;
import unnamed.EditorLayer;
import unnamed.EditorPanel;
import unnamed.EffectFeedbackCoroutine;
import unnamed.EmptyItems;
import unnamed.Equality;
import unnamed.EventNames;
import unnamed.FeedbackSource;
import unnamed.Formatter;
import unnamed.FragmentTags;
import unnamed.FreeTrialManager;
import unnamed.HistoryRecorder;
import unnamed.ImageEditTask;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImageSource;
import unnamed.ImageUtils;
import unnamed.IoScheduler;
import unnamed.ItemListener;
import unnamed.ItemPair;
import unnamed.ItemPropertiesFragment;
import unnamed.LayerAnimator;
import unnamed.LayerArrangeFragment;
import unnamed.LayerListener;
import unnamed.LayerManager;
import unnamed.LifecycleUtils;
import unnamed.ListChangeEvent;
import unnamed.ListUtils;
import unnamed.ListenerCallback;
import unnamed.LogBuilder;
import unnamed.LogFormat;
import unnamed.PageItem;
import unnamed.PremiumState;
import unnamed.ProjectRecord;
import unnamed.RemoteConfig;
import unnamed.ResizableLayer;
import unnamed.SaveSlidesAction;
import unnamed.ScopeHandle;
import unnamed.ShapeLayer;
import unnamed.SingleLists;
import unnamed.SlideDirection;
import unnamed.SlideEventBus;
import unnamed.SlideFragment;
import unnamed.SlideRunnable;
import unnamed.StringDecoder;
import unnamed.StringMatcher;
import unnamed.TaskDispatcher;
import unnamed.TextLayer;
import unnamed.TimedCallback;
import unnamed.ToolbarListener;
import unnamed.UndoRedoState;
import unnamed.ValueHolder;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel>
        implements View.OnClickListener, ToolbarListener, LayerListener, EditorActionListener, ItemListener {
    public boolean canRedo;
    public boolean initialized;
    public int adCounter;
    public boolean canUndo;
    public boolean layoutReady;
    public boolean hasChanges;
    public final String logTag = StringDecoder.decode("", "");
    public final LinkedHashSet pendingItems;
    public final ProjectRecord projectRecord;
    public final HistoryRecorder historyRecorder;
    public final Lazy deferredValue;
    public final DelayedPostRunnable refineHintRunnable;

    // Dispatches editor events by their code; the payload is the first parameter when it is an array.
    @Override
    public final void onChanged(AdapterEvent event) {
        event.getClass();
        ValueHolder holder = new ValueHolder();
        Object[] params = event.params;
        int length = params.length;
        boolean forward = false;
        String source = null;
        CompletionListener listener = null;
        if (length != 0) {
            Object firstParam = params[0];
            holder.value = firstParam instanceof Object[] ? (Object[]) firstParam : null;
        }
        int code = event.code;
        boolean defaultValue = true;
        if (code != 8193) {
            if (code != 8194) {
                switch (code) {
                    case 4099:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            updateUndoRedo(this, true, 1);
                            refreshEditState(this);
                            return;
                        }
                    case 4100:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(),
                                    StringDecoder.decode("", ""));
                            ((ActivityImageEditBinding) getVb()).editView.requestRefresh();
                            int fragmentState = FragmentTags.version;
                            EditorPanel panel = (LayerArrangeFragment) Formatter.findFragment(this, LayerArrangeFragment.class.getName());
                            if (panel != null && panel.isShowing()) {
                                LayerArrangeFragment layerArrangeFragment = (LayerArrangeFragment) Formatter.findFragment(this, LayerArrangeFragment.class.getName());
                                if (layerArrangeFragment != null) {
                                    layerArrangeFragment.refreshList();
                                    return;
                                }
                            }
                            break;
                        }
                    case 4101:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(),
                                    StringDecoder.decode("", ""));
                            resetAndRefresh(this);
                            CoroutineBuilders.launch(LifecycleUtils.scopeOf(this), DispatcherProvider.uiDispatcher(), new ImageEditTask(holder, this, null, 23), 2);
                            return;
                        }
                    case 4102:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null) {
                                Object[] args = (Object[]) payload;
                                if (args.length != 0) {
                                    Object first = args[0];
                                    first.getClass();
                                    List layers = (List) first;
                                    Object second = ListUtils.getOrNull(1, (Object[]) holder.value);
                                    List selectedLayers;
                                    if (second instanceof List) {
                                        selectedLayers = (List) second;
                                    } else {
                                        selectedLayers = null;
                                    }
                                    if (selectedLayers == null) {
                                        selectedLayers = EmptyItems.INSTANCE;
                                    }
                                    for (EditLayer layer : (List<EditLayer>) layers) {
                                        if (layer.visible && !layer.selectable) {
                                            LayerManager.Companion.getClass();
                                            AppContainer.getInstance().clearSelection();
                                        }
                                        if (layer instanceof ImageItem) {
                                            LayerManager.Companion.getClass();
                                            ImageEditorPage imageLayer = AppContainer.getInstance().findImageLayer(((ImageItem) layer).getLayerId());
                                            if (imageLayer != null) {
                                                ((ActivityImageEditBinding) getVb()).editView.updateImageLayer(imageLayer);
                                            }
                                        }
                                        if (layer instanceof ImageEditorPage) {
                                            ImageEditorPage imageLayer = (ImageEditorPage) layer;
                                            imageLayer.resetState();
                                            ((ActivityImageEditBinding) getVb()).editView.updateImageLayer(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.syncImageLayer(imageLayer);
                                        } else if (layer instanceof EditorLayer) {
                                            EditorLayer editorLayer = (EditorLayer) layer;
                                            editorLayer.applyStyle(editorLayer.style);
                                            ((ActivityImageEditBinding) getVb()).editView.refreshResizableLayer((ResizableLayer) layer);
                                        }
                                        ((ActivityImageEditBinding) getVb()).editView.refreshLayer(layer);
                                        if (layer instanceof ResizableLayer && layer instanceof Action) {
                                            ((ActivityImageEditBinding) getVb()).editView.updateLayerShape((ResizableLayer) layer, ((Action) layer).getTarget());
                                        }
                                        if (selectedLayers.contains(layer)) {
                                            ((ActivityImageEditBinding) getVb()).editView.addToSelection(layer);
                                        }
                                        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                        editView.getClass();
                                        EditorCallback.notifyLayer(editView, layer, true, null, null, null, 60);
                                        ((ActivityImageEditBinding) getVb()).editView.updateLayerBounds(layer);
                                        ((ActivityImageEditBinding) getVb()).editView.notifyLayerChanged(layer);
                                    }
                                    ((ActivityImageEditBinding) getVb()).editView.getClass();
                                    ((ActivityImageEditBinding) getVb()).middleLayout
                                            .setSelectedItem(Formatter.getSelectedLayer(LayerManager.Companion) != null);
                                    EditLayer selectedLayer = AppContainer.getInstance().getSelectedLayer();
                                    if (selectedLayer != null) {
                                        updateLayerMenuPosition(selectedLayer);
                                        syncSeekBarsWithLayer(selectedLayer);
                                        updateSelectionState(selectedLayer, true);
                                    } else {
                                        ActivityNavigator.INSTANCE.getClass();
                                        ActivityNavigator.closeAll(this);
                                        updateSelectionState(null, false);
                                    }
                                }
                            }
                            refreshControls();
                            return;
                        }
                    case 4103:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(),
                                    StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null) {
                                Object[] args = (Object[]) payload;
                                if (args.length == 0) {
                                    break;
                                }
                                Object first = args[0];
                                first.getClass();
                                ImageEditorPage imageLayer = (ImageEditorPage) first;
                                ((ActivityImageEditBinding) getVb()).editView.updateImageLayer(imageLayer);
                                int fragmentState = FragmentTags.version;
                                ItemPropertiesFragment propertiesFragment = (ItemPropertiesFragment) Formatter.findFragment(this, ItemPropertiesFragment.class.getName());
                                if (propertiesFragment != null) {
                                    imageLayer.snapshot = imageLayer.createSnapshot();
                                    propertiesFragment.bindImageLayer(imageLayer);
                                }
                                refreshControls();
                                return;
                            }
                            break;
                        }
                    case 4104:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(),
                                    StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null) {
                                Object[] args = (Object[]) payload;
                                if (args.length == 0) {
                                    break;
                                }
                                Object first = args[0];
                                first.getClass();
                                ResizableLayer firstLayer = (ResizableLayer) first;
                                Object second = ((Object[]) holder.value)[1];
                                second.getClass();
                                swapLayerItems(firstLayer, (ResizableLayer) second);
                                return;
                            }
                            break;
                        }
                    case 4105:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null && ((Object[]) payload).length != 0) {
                                resetAndRefresh(this);
                                CoroutineBuilders.launch(LifecycleUtils.scopeOf(this), DispatcherProvider.uiDispatcher(), new EditCoroutine(holder, this, null), 2);
                                return;
                            }
                            break;
                        }
                    case 4106:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null) {
                                Object[] args = (Object[]) payload;
                                if (args.length == 0) {
                                    break;
                                }
                                Object first = args[0];
                                first.getClass();
                                ResizableLayer layer = (ResizableLayer) first;
                                layer.updateTransform();
                                ((ActivityImageEditBinding) getVb()).editView.applyLayerTransform(layer, layer.transform);
                                if (layer.visible) {
                                    updateLayerMenuPosition(layer);
                                }
                                refreshControls();
                                return;
                            }
                            break;
                        }
                    case 4107:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null) {
                                Object[] args = (Object[]) payload;
                                if (args.length == 0) {
                                    break;
                                }
                                Object first = args[0];
                                first.getClass();
                                AspectRatio ratio = (AspectRatio) first;
                                applyAspectRatio(ratio, false);
                                int fragmentState = FragmentTags.version;
                                EditorPanel panel = (AspectRatioFragment) Formatter.findFragment(this, AspectRatioFragment.class.getName());
                                if (panel != null && panel.isShowing()) {
                                    AspectRatioFragment aspectRatioFragment = (AspectRatioFragment) Formatter.findFragment(this, AspectRatioFragment.class.getName());
                                    if (aspectRatioFragment != null) {
                                        aspectRatioFragment.applyRatio(ratio);
                                    }
                                }
                                saveImage(this, false, 3);
                                return;
                            }
                            break;
                        }
                    case 4108:
                        {
                            FileOutputStream logStream = AppLog.fileStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null) {
                                Object[] args = (Object[]) payload;
                                if (args.length == 0) {
                                    break;
                                }
                                Object first = args[0];
                                first.getClass();
                                EditLayer layer = (EditLayer) first;
                                Object second = ((Object[]) holder.value)[1];
                                second.getClass();
                                UndoRedoState change = (UndoRedoState) second;
                                if (change.beforeX != change.afterX) {
                                    layer.updateTransform();
                                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                    editView.getClass();
                                    EditorCallback.notifyLayerChange(editView, layer, 4);
                                } else if (change.beforeY != change.afterY) {
                                    layer.updateTransform();
                                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                    editView.getClass();
                                    EditorCallback.notifyLayerChange(editView, layer, 2);
                                }
                                refreshControls();
                                return;
                            }
                            break;
                        }
                    default:
                        switch (code) {
                            case 4110:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            PageItem pageItem = (PageItem) first;
                                            Object second = ((Object[]) holder.value)[1];
                                            second.getClass();
                                            boolean checked = (Boolean) second;
                                            Object third = ListUtils.getOrNull(2, (Object[]) holder.value);
                                            TimedCallback callback = createTimedCallback(third instanceof CompletionListener ? (CompletionListener) third : listener,
                                                    StringDecoder.decode("", ""));
                                            resetAndRefresh(this);
                                            CoroutineBuilders.launch(LifecycleUtils.scopeOf(this), DispatcherProvider.uiDispatcher(), new EditCoroutine(checked, this, pageItem, callback, null, 1), 2);
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4111:
                                {
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            ImageEditorPage imageLayer = (ImageEditorPage) first;
                                            Object second = ((Object[]) holder.value)[1];
                                            second.getClass();
                                            ImageSource imageSource = (ImageSource) second;
                                            Object third = ((Object[]) holder.value)[2];
                                            third.getClass();
                                            ImageSource targetSource = (ImageSource) third;
                                            clearSelection(this);
                                            resetAndRefresh(this);
                                            CutoutViewModel viewModel = getVm();
                                            WeakReference reference = new WeakReference<>(((ActivityImageEditBinding) getVb()).editView);
                                            ActivityRunnable onFinished = new ActivityRunnable(this, 2);
                                            viewModel.getClass();
                                            ScopeHandle scope = AppContextProvider.viewModelScope(viewModel);
                                            TaskDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                                            CoroutineBuilders.launch(scope, IoScheduler.INSTANCE, new CutoutCoroutine(imageLayer, imageSource, targetSource, reference, viewModel, onFinished, null), 2);
                                            int fragmentState = FragmentTags.version;
                                            EditorPanel panel = (ItemPropertiesFragment) Formatter.findFragment(this, ItemPropertiesFragment.class.getName());
                                            if (panel != null && panel.isShowing()) {
                                                ActivityNavigator.INSTANCE.getClass();
                                                ActivityNavigator.closeFragment(this, ItemPropertiesFragment.class);
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 4112:
                                {
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            List layers = LifecycleUtils.asList(first);
                                            Object second = ((Object[]) holder.value)[1];
                                            second.getClass();
                                            boolean checked = (Boolean) second;
                                            FileOutputStream logStream = AppLog.fileStream;
                                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                                            initialized = true;
                                            setPlaceholderVisible(true);
                                            if (checked) {
                                                changeSlideCount(false);
                                            } else {
                                                changeSlideCount(true);
                                            }
                                            showProgress();
                                            ((ActivityImageEditBinding) getVb()).editLayout.post(new DelayedListTask(layers, 28, this));
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4113:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("", ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            SaveSlidesAction slidesAction = (SaveSlidesAction) first;
                                            Object second = ((Object[]) holder.value)[1];
                                            second.getClass();
                                            boolean checked = (Boolean) second;
                                            Object third = ListUtils.getOrNull(2, (Object[]) holder.value);
                                            TimedCallback callback = createTimedCallback(third instanceof CompletionListener ? (CompletionListener) third : listener,
                                                    StringDecoder.decode("", ""));
                                            resetAndRefresh(this);
                                            int canvasSize = checked ? slidesAction.nextCount : slidesAction.previousCount;
                                            initialized = true;
                                            applyCanvasSize(canvasSize, false);
                                            ((ActivityImageEditBinding) getVb()).editLayout
                                                    .post(new SlideRunnable(this, checked, slidesAction, callback, 2));
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4114:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("", ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            LayerAnimator animator = (LayerAnimator) first;
                                            ((ActivityImageEditBinding) getVb()).editView.animateLayer(animator, new ListenerCallback(this, 0));
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4115:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            TextLayer textLayer = (TextLayer) first;
                                            Bitmap bitmap = getVm().renderBitmap(this, textLayer);
                                            ImageUtils imageUtils = ImageUtils.INSTANCE;
                                            if (ImageUtils.isValid(bitmap)) {
                                                String tag = getTAG();
                                                bitmap.getClass();
                                                int width = bitmap.getWidth();
                                                int height = bitmap.getHeight();
                                                StringBuilder builder = new StringBuilder();
                                                LogFormat.appendDecoded(width, "OmU2bCljUyAOZU50cWIjdDdhBDog", "ASE82wfx", builder);
                                                Formatter.appendAndLog("eA==", "EQC68HYc", builder, height, tag);
                                                MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                                editView.getClass();
                                                EditorCallback.replaceBitmap(editView, textLayer, bitmap, false);
                                                ((ActivityImageEditBinding) getVb()).editView.getClass();
                                            }
                                            EditLayer selectedLayer = Formatter.getSelectedLayer(LayerManager.Companion);
                                            if (selectedLayer != null) {
                                                updateLayerMenuPosition(selectedLayer);
                                            }
                                            refreshControls();
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4116:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object payload = holder.value;
                                    if (payload != null && ((Object[]) payload).length != 0) {
                                        resetAndRefresh(this);
                                        Object first = ((Object[]) holder.value)[0];
                                        first.getClass();
                                        for (EditLayer layer : (List<EditLayer>) first) {
                                            ((ActivityImageEditBinding) getVb()).editView.addLayer(layer);
                                        }
                                        ((ActivityImageEditBinding) getVb()).editView.requestRefresh();
                                        if (!isDestroyed() && !isFinishing()) {
                                            ((ActivityImageEditBinding) getVb()).editView
                                                    .setRequestRenderListener(new ActivityRunnable(this, 1));
                                            prepareEditor();
                                            ActivityNavigator.INSTANCE.getClass();
                                            ActivityNavigator.closeAll(this);
                                            clearSelection(this);
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4117:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            ImageEditorPage imageLayer = (ImageEditorPage) first;
                                            ((ActivityImageEditBinding) getVb()).editView.updateImageLayer(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.syncImageLayer(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.refreshLayer(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.getClass();
                                            ((ActivityImageEditBinding) getVb()).controlView.invalidate();
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4118:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            ShapeLayer shapeLayer = (ShapeLayer) first;
                                            int bubbleType = MessageBubbleView.TYPE_DEFAULT;
                                            Bitmap bitmap = RemoteConfig.loadBitmap(this, shapeLayer.bubbleData);
                                            ImageUtils imageUtils = ImageUtils.INSTANCE;
                                            if (ImageUtils.isValid(bitmap)) {
                                                String tag = getTAG();
                                                bitmap.getClass();
                                                int width = bitmap.getWidth();
                                                int height = bitmap.getHeight();
                                                StringBuilder builder = new StringBuilder();
                                                LogFormat.appendDecoded(width, "OmU2bCljUyAXZUVzMGcvIDhpAG0FcFsg", "FOVxmSdh", builder);
                                                Formatter.appendAndLog("eA==", "CrfkS5cY", builder, height, tag);
                                                MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                                editView.getClass();
                                                EditorCallback.replaceBitmap(editView, shapeLayer, bitmap, false);
                                                ((ActivityImageEditBinding) getVb()).editView.getClass();
                                            }
                                            EditLayer selectedLayer = Formatter.getSelectedLayer(LayerManager.Companion);
                                            if (selectedLayer != null) {
                                                updateLayerMenuPosition(selectedLayer);
                                            }
                                            refreshControls();
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4119:
                                {
                                    Object[] values = (Object[]) holder.value;
                                    if (values != null) {
                                        ListUtils.getOrNull(0, values);
                                    }
                                    Object[] secondValues = (Object[]) holder.value;
                                    Object second;
                                    if (secondValues != null) {
                                        second = ListUtils.getOrNull(1, secondValues);
                                    } else {
                                        second = null;
                                    }
                                    Boolean flag;
                                    if (second instanceof Boolean) {
                                        flag = (Boolean) second;
                                    } else {
                                        flag = null;
                                    }
                                    boolean flagValue = flag != null ? flag.booleanValue() : defaultValue;
                                    FileOutputStream logStream = AppLog.fileStream;
                                    String tag = getTAG();
                                    StringBuilder builder = new StringBuilder();
                                    LogBuilder.appendDecoded("Fm4naFNuDmUeOhlFZ0UJVClUFFBwX3VDFkkITixMA1k8UjtDfU4_RShUGWlCVSlkGT0=",
                                            "UzklBGsB", builder, flagValue);
                                    AppLog.log(tag,
                                            builder.append(StringDecoder.decode("", "")).append((Object) null)
                                            .append(StringDecoder.decode("", "")).append((Object) null)
                                            .toString());
                                    return;
                                }
                            case 4120:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("", ""));
                                    Object[] values = (Object[]) holder.value;
                                    Object first;
                                    if (values != null) {
                                        first = ListUtils.getOrNull(0, values);
                                    } else {
                                        first = null;
                                    }
                                    ItemPair itemPair;
                                    if (first instanceof ItemPair) {
                                        itemPair = (ItemPair) first;
                                    } else {
                                        itemPair = null;
                                    }
                                    Object[] secondValues = (Object[]) holder.value;
                                    Object second;
                                    if (secondValues != null) {
                                        second = ListUtils.getOrNull(1, secondValues);
                                    } else {
                                        second = null;
                                    }
                                    Boolean flag;
                                    if (second instanceof Boolean) {
                                        flag = (Boolean) second;
                                    } else {
                                        flag = null;
                                    }
                                    boolean flagValue = flag != null ? flag.booleanValue() : defaultValue;
                                    Object[] thirdValues = (Object[]) holder.value;
                                    Object third;
                                    if (thirdValues != null) {
                                        third = ListUtils.getOrNull(2, thirdValues);
                                    } else {
                                        third = null;
                                    }
                                    CompletionListener pairListener = third instanceof CompletionListener ? (CompletionListener) third : listener;
                                    if (itemPair != null) {
                                        processLayerPair(itemPair.first, itemPair.second, false, itemPair, flagValue, pairListener);
                                        return;
                                    }
                                    break;
                                }
                            case 4121:
                                {
                                    FileOutputStream logStream = AppLog.fileStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object[] values = (Object[]) holder.value;
                                    Object first;
                                    if (values != null) {
                                        first = ListUtils.getOrNull(0, values);
                                    } else {
                                        first = null;
                                    }
                                    DualSourceHolder dualSource;
                                    if (first instanceof DualSourceHolder) {
                                        dualSource = (DualSourceHolder) first;
                                    } else {
                                        dualSource = null;
                                    }
                                    Object[] secondValues = (Object[]) holder.value;
                                    Object second;
                                    if (secondValues != null) {
                                        second = ListUtils.getOrNull(1, secondValues);
                                    } else {
                                        second = null;
                                    }
                                    Boolean flag;
                                    if (second instanceof Boolean) {
                                        flag = (Boolean) second;
                                    } else {
                                        flag = null;
                                    }
                                    if (flag != null) {
                                        defaultValue = flag;
                                    }
                                    Object[] thirdValues = (Object[]) holder.value;
                                    Object third;
                                    if (thirdValues != null) {
                                        third = ListUtils.getOrNull(2, thirdValues);
                                    } else {
                                        third = null;
                                    }
                                    if (third instanceof CompletionListener) {
                                        listener = (CompletionListener) third;
                                    }
                                    if (dualSource != null) {
                                        applyDualSource(dualSource, defaultValue, listener);
                                        return;
                                    }
                                    break;
                                }
                            default:
                                {
                                    AnalyticsEvent feature = AnalyticsEvent.RemoveBGFeature;
                                    switch (code) {
                                        case 16384:
                                            {
                                                FileOutputStream logStream = AppLog.fileStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("", ""));
                                                prepareEditor();
                                                return;
                                            }
                                        case 16385:
                                            {
                                                FileOutputStream logStream = AppLog.fileStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ((ActivityImageEditBinding) getVb()).controlView.setEnableDraw(true);
                                                refreshControls();
                                                initialized = false;
                                                getFilterHelper().record(StringDecoder.decode("", ""));
                                                clearEditorState();
                                                saveImage(this, false, 3);
                                                ((ActivityImageEditBinding) getVb()).controlView.post(new DelayedPostRunnable(this, 0));
                                                return;
                                            }
                                        case 16386:
                                            {
                                                FileOutputStream logStream = AppLog.fileStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ((ActivityImageEditBinding) getVb()).controlView.setEnableDraw(true);
                                                refreshControls();
                                                initialized = false;
                                                clearEditorState();
                                                getFilterHelper().record(StringDecoder.decode("", ""));
                                                saveImage(this, false, 2);
                                                pendingItems.clear();
                                                saveLayers(true);
                                                return;
                                            }
                                        case 16387:
                                            {
                                                FileOutputStream logStream = AppLog.fileStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ArrayList events = AnalyticsTracker.eventQueue;
                                                AnalyticsTracker.track(feature, StringDecoder.decode("", ""), null);
                                                if (FreeTrialManager.remainingCount() > 0) {
                                                    FreeTrialManager.consume();
                                                    getCanvasSizeHelper().refresh();
                                                }
                                                updateUndoRedo(this, false, 3);
                                                EditLayer selectedLayer = Formatter.getSelectedLayer(LayerManager.Companion);
                                                if (selectedLayer != null) {
                                                    updateLayerMenuPosition(selectedLayer);
                                                    View refineCutout = ((ActivityImageEditBinding) getVb()).refineCutout;
                                                    refineCutout.getClass();
                                                    if (refineCutout.getVisibility() != 0) {
                                                        refineCutout.setVisibility(0);
                                                    }
                                                    View controlView = ((ActivityImageEditBinding) getVb()).controlView;
                                                    DelayedPostRunnable hintRunnable = refineHintRunnable;
                                                    controlView.removeCallbacks(hintRunnable);
                                                    ((ActivityImageEditBinding) getVb()).controlView
                                                            .postDelayed(hintRunnable, 3000L);
                                                }
                                                refreshControls();
                                                hideCutoutLoading();
                                                return;
                                            }
                                        case 16388:
                                            {
                                                FileOutputStream logStream = AppLog.fileStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ArrayList events = AnalyticsTracker.eventQueue;
                                                AnalyticsTracker.track(feature, StringDecoder.decode("", ""), null);
                                                Object payload = holder.value;
                                                if (payload != null) {
                                                    Object[] args = (Object[]) payload;
                                                    if (args.length != 0) {
                                                        Object first = args[0];
                                                        first.getClass();
                                                        removeLayer((ResizableLayer) first);
                                                        return;
                                                    }
                                                }
                                                break;
                                            }
                                        case 16389:
                                            {
                                                ArrayList events = AnalyticsTracker.eventQueue;
                                                AnalyticsTracker.track(feature, StringDecoder.decode("", ""), null);
                                                FileOutputStream logStream = AppLog.fileStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                refreshControls();
                                                hideCutoutLoading();
                                                return;
                                            }
                                        case 16390:
                                            {
                                                Object payload = holder.value;
                                                if (payload != null) {
                                                    Object[] args = (Object[]) payload;
                                                    if (args.length != 0) {
                                                        Object first = args[0];
                                                        first.getClass();
                                                        FeedbackSource pendingTask = (FeedbackSource) first;
                                                        ((CutoutViewModel) getVm()).undoHistory = pendingTask;
                                                    }
                                                }
                                                FileOutputStream logStream = AppLog.fileStream;
                                                String message = StringDecoder.decode("",
                                                        "");
                                                String tag = this.logTag;
                                                AppLog.log(tag, message);
                                                if (!PremiumState.INSTANCE.isActive() || ((CutoutViewModel) getVm()).enabled) {
                                                    FeedbackSource task = ((CutoutViewModel) getVm()).undoHistory;
                                                    boolean hasTask = task == null ? false : defaultValue;
                                                    AppLog.logWithLevel(3, tag,
                                                            StringDecoder.decode("",
                                                            "") + hasTask);
                                                    if (task != null) {
                                                        ((CutoutViewModel) getVm()).undoHistory = null;
                                                        ((CutoutViewModel) getVm()).enabled = false;
                                                        releaseCutoutTask();
                                                        String taskName = task.name;
                                                        List items = task.items;
                                                        int index = task.index;
                                                        String extra = task.extra;
                                                        if (!items.isEmpty()) {
                                                            CoroutineBuilders.launch(LifecycleUtils.scopeOf(this), null,
                                                                    new EffectFeedbackCoroutine(index, items, this, task, taskName, extra, null), 3);
                                                        } else {
                                                            hideCutoutLoading();
                                                        }
                                                    }
                                                }
                                                return;
                                            }
                                        case 16391:
                                            {
                                                releaseCutoutTask();
                                                hideCutoutLoading();
                                                Object[] values = (Object[]) holder.value;
                                                Object first;
                                                if (values != null) {
                                                    first = ListUtils.getOrNull(0, values);
                                                } else {
                                                    first = null;
                                                }
                                                ResizableLayer layer = first instanceof ResizableLayer ? (ResizableLayer) first : null;
                                                Object[] secondValues = (Object[]) holder.value;
                                                Object second;
                                                if (secondValues != null) {
                                                    second = ListUtils.getOrNull(1, secondValues);
                                                } else {
                                                    second = null;
                                                }
                                                Boolean flag;
                                                if (second instanceof Boolean) {
                                                    flag = (Boolean) second;
                                                } else {
                                                    flag = null;
                                                }
                                                if (flag != null) {
                                                    forward = flag;
                                                }
                                                Object[] thirdValues = (Object[]) holder.value;
                                                Object third;
                                                if (thirdValues != null) {
                                                    third = ListUtils.getOrNull(2, thirdValues);
                                                } else {
                                                    third = null;
                                                }
                                                if (third instanceof String) {
                                                    source = (String) third;
                                                }
                                                applySlideAnimation(StringMatcher.equals(source == null ? "" : source, StringDecoder.decode("", ""),
                                                        true) ? SlideDirection.MATCHED : forward ? SlideDirection.FORWARD : SlideDirection.BACKWARD, layer);
                                                return;
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                        }
                        break;
                }
            } else {
                // New slides were added: move to the last canvas and refresh the slide list.
                Object payload = holder.value;
                if (payload != null) {
                    Object[] args = (Object[]) payload;
                    if (args.length != 0) {
                        Object first = args[0];
                        first.getClass();
                        List layers = LifecycleUtils.asList(first);
                        prepareEditor();
                        refreshControls();
                        ((ActivityImageEditBinding) getVb()).middleLayout
                                .setPan(((ActivityImageEditBinding) getVb()).middleLayout.getPanX()
                                - ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth(),
                                ((ActivityImageEditBinding) getVb()).middleLayout.getPanY(), true);
                        ActivityNavigator.INSTANCE.getClass();
                        ActivityNavigator.closeFragment(this, AddSlideDialog.class);
                        int fragmentState = FragmentTags.version;
                        EditorPanel panel = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                        if (panel != null && panel.isShowing()) {
                            SlideFragment slideFragment = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                            if (slideFragment != null) {
                                for (EditLayer layer : (List<EditLayer>) layers) {
                                    layer.selectable = false;
                                    layer.dispatchUpdate();
                                    layer.selectable = true;
                                    layer.dispatchUpdate();
                                }
                                String eventKey = EventNames.KEY;
                                SlideEventBus.getDefault().post(new AddSlideAction(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1,
                                        CollectionUtils.toList(layers)));
                                slideFragment.refreshSlides();
                                slideFragment.scrollToEnd();
                            }
                        } else {
                            ArrayList allLayers = Formatter.getLayers(LayerManager.Companion);
                            for (EditLayer layer : (List<EditLayer>) layers) {
                                layer.selectable = false;
                                layer.invalidateState();
                                layer.selectable = true;
                                layer.invalidateState();
                            }
                            if (!allLayers.isEmpty()) {
                                int size = allLayers.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = allLayers.get(index);
                                    index++;
                                    EditLayer otherLayer = (EditLayer) item;
                                    if (!layers.contains(otherLayer)) {
                                        otherLayer.invalidateState();
                                    }
                                }
                            }
                            clearSelection(this);
                            getFilterHelper().push(new ListChangeEvent(CollectionUtils.toList(allLayers), CollectionUtils.toList(layers)));
                            updateUndoRedo(this, false, 3);
                            ((ActivityImageEditBinding) getVb()).editView.postDelayed(new DelayedPostRunnable(this, 2), 500L);
                        }
                        ((ActivityImageEditBinding) getVb()).editView.getClass();
                        return;
                    }
                }
            }
        } else {
            // An image layer was added: place it on the last canvas and optionally open it as a new slide.
            Object payload = holder.value;
            if (payload != null) {
                Object[] args = (Object[]) payload;
                if (args.length != 0) {
                    Object first = args[0];
                    first.getClass();
                    ImageEditorPage imageLayer = (ImageEditorPage) first;
                    Object second = ((Object[]) holder.value)[1];
                    second.getClass();
                    boolean addAsSlide = (Boolean) second;
                    int fragmentState = FragmentTags.version;
                    EditorPanel panel = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                    int slidePanelShown = panel != null && panel.isShowing() ? 1 : 0;
                    int singleCanvasWidth = ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth();
                    imageLayer.translate(singleCanvasWidth / 2.0F
                            + (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1) * singleCanvasWidth
                            - imageLayer.getCenterX(), 0.0F);
                    imageLayer.updateTransform();
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.placeLayer(editView, imageLayer, 4);
                    if (addAsSlide) {
                        refreshControls();
                        ((ActivityImageEditBinding) getVb()).middleLayout
                                .setPan(((ActivityImageEditBinding) getVb()).middleLayout.getPanX()
                                - ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth(),
                                ((ActivityImageEditBinding) getVb()).middleLayout.getPanY(), true);
                        ActivityNavigator.INSTANCE.getClass();
                        ActivityNavigator.closeFragment(this, AddSlideDialog.class);
                        if (slidePanelShown != 0) {
                            SlideFragment slideFragment = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                            if (slideFragment != null) {
                                imageLayer.selectable = false;
                                imageLayer.dispatchUpdate();
                                imageLayer.selectable = true;
                                imageLayer.dispatchUpdate();
                                String eventKey = EventNames.KEY;
                                SlideEventBus.getDefault().post(new AddSlideAction(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1,
                                        ArrayLists.listOf(new EditLayer[]{imageLayer})));
                                slideFragment.refreshSlides();
                                slideFragment.scrollToEnd();
                            }
                        } else {
                            ArrayList allLayers = Formatter.getLayers(LayerManager.Companion);
                            for (EditLayer layer : (List<EditLayer>) SingleLists.of(imageLayer)) {
                                layer.selectable = false;
                                layer.invalidateState();
                                layer.selectable = true;
                                layer.invalidateState();
                            }
                            if (!allLayers.isEmpty()) {
                                int size = allLayers.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = allLayers.get(index);
                                    index++;
                                    EditLayer otherLayer = (EditLayer) item;
                                    if (!Equality.areEqual(otherLayer, imageLayer)) {
                                        otherLayer.invalidateState();
                                    }
                                }
                            }
                            getFilterHelper().push(new ListChangeEvent(CollectionUtils.toList(allLayers), ArrayLists.listOf(new EditLayer[]{imageLayer})));
                            updateUndoRedo(this, false, 3);
                            clearSelection(this);
                        }
                    }
                    refreshControls();
                    ((ActivityImageEditBinding) getVb()).editView.postDelayed(new DelayedPostRunnable(this, 1), 500L);
                }
            }
        }
    }
}
