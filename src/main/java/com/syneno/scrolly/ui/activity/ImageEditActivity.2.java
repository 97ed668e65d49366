package com.syneno.scrolly.ui.activity;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Size;
import android.view.View;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import unnamed.AppConfig;
import unnamed.AspectRatio;
import unnamed.BaseBindingActivity;
import unnamed.BaseFragment;
import unnamed.BitmapRenderer;
import unnamed.BooleanAppendHelper;
import unnamed.BooleanCallback;
import unnamed.CanvasManager;
import unnamed.Clock2;
import unnamed.ColorUtils;
import unnamed.CompletionCallback;
import unnamed.ConfigPrefs;
import unnamed.Continuation;
import unnamed.CoroutineHelper;
import unnamed.CoroutineSingletons;
import unnamed.CrashReporter;
import unnamed.CutoutFailure;
import unnamed.CutoutViewModel;
import unnamed.DelayedPostRunnable;
import unnamed.DispatcherHolder2;
import unnamed.EditHistory;
import unnamed.EditPage;
import unnamed.EditSnapshot;
import unnamed.EditableElementItem;
import unnamed.EditorHelper;
import unnamed.EffectLayer;
import unnamed.ElementItem;
import unnamed.EventCallback;
import unnamed.EventNames;
import unnamed.FailureResult;
import unnamed.FileInfo;
import unnamed.HistoryAction;
import unnamed.HistoryRecorder;
import unnamed.ImageEditCoroutine1;
import unnamed.ImageEditCoroutine2;
import unnamed.ImageEditCoroutine3;
import unnamed.ImageEditCoroutine4;
import unnamed.ImageEditCoroutine5;
import unnamed.ImageEditState;
import unnamed.ImageLauncher;
import unnamed.ImageUtils;
import unnamed.ItemListHolder;
import unnamed.ItemListener;
import unnamed.ItemPair;
import unnamed.LayerActionListener;
import unnamed.LayerStatePair;
import unnamed.LifecycleScope;
import unnamed.LifecycleUtils;
import unnamed.ListUtils3;
import unnamed.LoadRequest;
import unnamed.LoadingTimeout;
import unnamed.Logger;
import unnamed.PageChangeListener;
import unnamed.PanelListener;
import unnamed.ProDialogHelper;
import unnamed.RatioChangeEvent;
import unnamed.ReloadLayerContinuation;
import unnamed.Result;
import unnamed.ResultKt;
import unnamed.SharedHelpers;
import unnamed.SlideFragment;
import unnamed.StringBuilderHelpers;
import unnamed.StringDecoder;
import unnamed.Unit;
import unnamed.VideoDocument;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel> implements View.OnClickListener, LayerActionListener,
        PageChangeListener, PanelListener, ItemListener {
    public int adCounter;
    public ColorUtils currentLayer;
    public boolean isLoading;
    public boolean hasPendingEdit;
    public EditSnapshot pendingEdit;
    public boolean isExporting;
    public int layoutPadding;
    public LoadingTimeout currentFilter;
    public boolean canUndo;
    public boolean canRedo;
    public boolean openedFromIntent;
    public final String logTag = StringDecoder.decode("", "");
    public final ImageLauncher editorBinding;
    public final Lazy filterLazy;
    public final Lazy spinAnimator;
    public final LinkedHashSet selectedItems;
    public final HistoryRecorder historyRecorder;
    public final EventCallback editState;
    public final Lazy canvasSizeLazy;
    public final DelayedPostRunnable hideControlsTask;

    public static final void updateLayerPreview(ImageEditActivity activity, ColorUtils layer, ImageEditState state, Bitmap targetBitmap) {
        if (!(layer instanceof ElementItem)) {
            return;
        }
        boolean hasMask = state.hasMask;
        boolean hasBitmap = state.hasBitmap;
        if (hasMask && hasBitmap) {
            MagicEditorPage editView = activity.getVb().editView;
            editView.getClass();
            EditorHelper.synchronize(editView, layer, null, true);
            return;
        }
        if (hasBitmap) {
            MagicEditorPage editView = activity.getVb().editView;
            editView.getClass();
            EditorHelper.synchronize(editView, layer, targetBitmap, false);
            return;
        }
        MagicEditorPage editView = activity.getVb().editView;
        editView.getClass();
        EditorHelper.synchronize(editView, layer, null, false);
    }

    public static final void bindRenderListener(ImageEditActivity activity) {
        activity.getVb().editView.setRequestRenderListener(new BitmapRenderer(activity, 7));
    }

    public static final ElementItem cloneElementItem(ImageEditActivity activity, ElementItem item, FileInfo fileInfo, Bitmap bitmap, int width, int height, boolean fill,
            List newItems, Set changedItems, List statePairs) {
        activity.getClass();
        ImageEditState oldState;
        if ((item instanceof EditableElementItem ? (EditableElementItem) item : null) != null) {
            oldState = createEditState(item);
        } else {
            oldState = null;
        }
        AppConfig.instance.getClass();
        ElementItem copy = CanvasManager.getInstance().cloneLayer(item, null, true);
        copy.startAnchor = fileInfo;
        copy.endAnchor = new FileInfo(fileInfo);
        activity.attachLayer(copy);
        CanvasManager.getInstance().applyCrop(copy, fileInfo, width, height);
        copy.isCloned = true;
        copy.isDirty = true;
        MagicEditorPage editView = activity.getVb().editView;
        editView.getClass();
        EditorHelper.synchronize(editView, copy, bitmap, fill);
        if (oldState != null) {
            copy.markEdited();
            changedItems.add(copy);
            statePairs.add(new LayerStatePair(copy, oldState, createEditState(copy)));
        } else {
            copy.saveState();
        }
        if (activity.currentLayer == item) {
            activity.currentLayer = copy;
        }
        newItems.add(copy);
        return copy;
    }

    public static final Bitmap resolveLayerBitmap(ImageEditActivity activity, ColorUtils layer, Bitmap bitmap) {
        FileInfo fileInfo = layer.startAnchor;
        boolean editable = Clock2.isEditable(layer);
        if ((fileInfo != null ? fileInfo.getUri() : null) != null && editable) {
            if (ImageUtils.isValidBitmap(bitmap)) {
                return bitmap;
            }
            Size canvasSize = activity.getCanvasSize(fileInfo.filePath);
            if (canvasSize.getWidth() > 0 && canvasSize.getHeight() > 0) {
                return null;
            }
            return renderItemBitmap(activity, layer, fileInfo.filePath, false, false, 0.0F, null, 124);
        }
        int color = layer instanceof ElementItem ? layer.color : 0;
        boolean processing = ((CutoutViewModel) activity.getVm()).processing;
        return ImageUtils.createOptionalColorBitmap(layer.scaledWidth, layer.scaledHeight, color, processing);
    }

    public static final Object reloadLayerBitmap(ImageEditActivity activity, ColorUtils layerArg, FileInfo fileInfoArg, int width, int height, boolean fill,
            Continuation continuation) {
        ColorUtils layer = layerArg;
        FileInfo fileInfo = fileInfoArg;
        ReloadLayerContinuation state;
        l1: {
            if (continuation instanceof ReloadLayerContinuation) {
                state = (ReloadLayerContinuation) continuation;
                int pendingLabel = state.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    state.label = pendingLabel - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new ReloadLayerContinuation(activity, continuation);
        }
        Object result = state.result;
        int label = state.label;
        Object loaded;
        if (label != 0) {
            if (label != 1) {
                CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
            fill = state.fill;
            height = state.height;
            width = state.width;
            fileInfo = state.fileInfo;
            layer = state.layer;
            ResultKt.throwOnFailure(result);
            loaded = ((Result) result).value;
        } else {
            ResultKt.throwOnFailure(result);
            String path = fileInfoArg.filePath;
            state.layer = layerArg;
            state.fileInfo = fileInfoArg;
            state.width = width;
            state.height = height;
            state.fill = fill;
            state.label = 1;
            loaded = activity.loadLayerBitmap(layerArg, path, state);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (loaded == suspended) {
                return suspended;
            }
        }
        if (!(loaded instanceof FailureResult)) {
            Bitmap bitmap = (Bitmap) loaded;
            boolean hasPath = layer.path != null;
            Collection collection = hasPath ? activity.collectLayers(layer, false, true) : new ArrayList<>();
            ColorUtils replaced = replaceEditItem(activity, layer, bitmap, width, height, fill, fileInfo, true, true, null, 768);
            if (hasPath && !collection.isEmpty()) {
                ArrayList actions = new ArrayList<>();
                actions.addAll(collection);
                HistoryAction pending = activity.getFilterHelper().takePending();
                if (pending != null) {
                    actions.add(pending);
                }
                activity.getFilterHelper().record(new ItemListHolder(actions));
                updateUndoRedo(activity, false, 3);
            }
            replaced.isSaved = false;
            activity.checkNetworkAndEdit(replaced);
            activity.getCanvasSizeHelper().notifyLayerChanged(replaced);
        }
        return Unit.INSTANCE;
    }

    public final void commitBatchEdit(EditPage page) {
        page.getClass();
        MagicEditorPage editView = getVb().editView;
        editView.getClass();
        if (editView.batchEditing) {
            editView.batchEditing = false;
            VideoDocument document = editView.getSdkVideoDocument();
            document.getClass();
            Object outcome;
            // Moves the pending batch of document edits onto the undo stack.
            try {
                EditHistory history = document.history;
                ArrayList pendingBatch = history.pendingBatch;
                if (pendingBatch != null) {
                    history.pendingBatch = null;
                    if (!pendingBatch.isEmpty()) {
                        history.undoStack.addLast(pendingBatch);
                        history.redoStack.clear();
                    }
                }
                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                outcome = new FailureResult(e);
            }
            Throwable error = Result.exceptionOrNull(outcome);
            if (error != null) {
                String documentName = document.name;
                SharedHelpers.logError("LW4iVDphWHMbY0JpPm5qZjtpGGUAOiA=", "HxnYS2JV", error.getMessage(), documentName, new StringBuilder());
            }
        }
        getVb().editView.getClass();
    }

    public final void swapLayerBitmaps(ColorUtils first, ColorUtils second) {
        hideFloatingPanels();
        setPlaceholderVisible(true);
        EditPage selectedLayer = SharedHelpers.getSelectedLayer(AppConfig.instance);
        Bitmap firstBitmap = getVb().editView.getLayerBitmap(first);
        Bitmap secondBitmap = getVb().editView.getLayerBitmap(second);
        LifecycleScope scope = LifecycleUtils.getLifecycleScope(this);
        CoroutineHelper.launch(scope, DispatcherHolder2.main, new ImageEditCoroutine4(this, first, secondBitmap, second, firstBitmap, selectedLayer, null), 2);
    }

    public final void reapplySelectedEffect() {
        EditPage selectedLayer = SharedHelpers.getSelectedLayer(AppConfig.instance);
        if (selectedLayer instanceof EffectLayer) {
            getVb().editView.reapplyEffect(selectedLayer);
        }
    }

    public final void processAndSave(ColorUtils first, ColorUtils second, boolean recordStates, ItemPair pair, boolean useStoredStates, CompletionCallback completion) {
        BooleanCallback timedCallback = createTimedCallback(completion, StringDecoder.decode("", ""));
        hideFloatingPanels();
        setPlaceholderVisible(true);
        EditPage selectedLayer = SharedHelpers.getSelectedLayer(AppConfig.instance);
        ImageEditState secondState;
        ImageEditState firstState;
        if (useStoredStates && pair != null) {
            firstState = pair.fromState;
            secondState = pair.toState;
        } else {
            if (pair == null || (firstState = pair.toState) == null) {
                firstState = createEditState(second);
            }
            if (pair != null) {
                secondState = pair.fromState;
                if (secondState == null) {
                    secondState = createEditState(first);
                }
            } else {
                secondState = createEditState(first);
            }
        }
        ImageEditState firstSnapshot = recordStates ? createEditState(first) : null;
        ImageEditState secondSnapshot = recordStates ? createEditState(second) : null;
        String tag = StringDecoder.decode("", "");
        int firstColor = first.color;
        String firstDescription = firstState.describe();
        int secondColor = second.color;
        String secondDescription = secondState.describe();
        StringBuilder builder = new StringBuilder();
        BooleanAppendHelper.appendFlag("aCCklNQge2UeaVdTJmE6IClhAmUxbgVvPQ==", "G5EMEYGS", builder, recordStates);
        BooleanAppendHelper.appendFlag("aHIjczxvRGUpbldwImgldCk9", "L0wGFBRc", builder, useStoredStates);
        StringBuilderHelpers.appendNumber(firstColor, "RiAZIHEgcnMBb0JBUEw=", "meL9QRQc", builder);
        SharedHelpers.appendText("WTxZIA==", "gJ86iKry", firstDescription, builder);
        StringBuilderHelpers.appendNumber(secondColor, "QiBmIGggFnMWb0JCbEw=", "pqvMgWSq", builder);
        Logger.log(3, tag, StringBuilderHelpers.appendTextAndBuild("FzxEIA==", "ep7yumKp", secondDescription, builder));
        LifecycleScope scope = LifecycleUtils.getLifecycleScope(this);
        CoroutineHelper.launch(scope, DispatcherHolder2.main, new ImageEditCoroutine2(firstState, this, first, secondState, second, timedCallback, useStoredStates,
                recordStates, firstSnapshot, secondSnapshot, pair, selectedLayer, null), 2);
    }

    public final void loadSlideTemplate(LoadRequest request) {
        hideFloatingPanels();
        boolean isVisible = true;
        changeSlideCount(true);
        AppConfig.instance.getClass();
        CanvasManager.getInstance().clearAll();
        BaseFragment fragment = (SlideFragment) SharedHelpers.findFragment(this, SlideFragment.class.getName());
        if (fragment == null || !fragment.isShowing()) {
            isVisible = false;
        }
        if (!isVisible) {
            ProDialogHelper.INSTANCE.getClass();
            ProDialogHelper.show(this);
        }
        getVb().editView.post(new ImageEditCoroutine1(this, request, isVisible));
    }

    public final void checkNetworkAndEdit(EditPage layer) {
        if (layer instanceof ColorUtils && ((ColorUtils) layer).path != null) {
            if (layer instanceof EffectLayer) {
                String message = StringDecoder.decode("", "");
                Logger.logWarning(logTag, message);
                return;
            }
            // Goes on only when the active network is connected and validated.
            l1: {
                try {
                    Object systemService = getSystemService("connectivity");
                    ConnectivityManager manager;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager == null) {
                        break l1;
                    }
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork == null) {
                        break l1;
                    }
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                        break l1;
                    }
                    if (!networkCapabilities.hasCapability(16)) {
                        break l1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break l1;
                }
                LoadingTimeout timeout = currentFilter;
                if (timeout != null) {
                    getVb().layoutCutoutLoading.getRoot().removeCallbacks(timeout);
                }
                currentFilter = null;
                canUndo = false;
                hideAiFeedback();
                canUndo = true;
                canRedo = false;
                updateSlideButtons();
                if (ConfigPrefs.INSTANCE.isEnabled()) {
                    getVb().layoutCutoutLoading.tvMessage.setText(2131886116);
                }
                CoroutineHelper.launch(LifecycleUtils.getLifecycleScope(this), null, new ImageEditCoroutine5(this, layer, null, 24), 3);
                return;
            }
            showCutoutFailure(CutoutFailure.NO_NETWORK, null);
        }
    }

    public final void applyLayerState(LayerStatePair pair, boolean undo, CompletionCallback completion) {
        BooleanCallback timedCallback = createTimedCallback(completion, StringDecoder.decode("", ""));
        ImageEditState state = undo ? pair.oldState : pair.newState;
        ColorUtils item = pair.item;
        String tag = StringDecoder.decode("", "");
        String encoded;
        String key;
        if (undo) {
            encoded = "LE4gTw==";
            key = "cFfsJb1V";
        } else {
            encoded = "GkUCTw==";
            key = "UwjAamvX";
        }
        String action = StringDecoder.decode(encoded, key);
        int color = item.color;
        String description = state.describe();
        StringBuilder builder = new StringBuilder();
        SharedHelpers.appendText("eCCAlPsg", "R4Xbg7bo", action, builder);
        StringBuilderHelpers.appendNumber(color, "RE0KZFFhdG8DdFNuGVIzcFRhGWUUcxZvRj1M", "IMdo87vK", builder);
        Logger.log(3, tag, StringBuilderHelpers.appendTextAndBuild("aGE2cCR5X24dPQ==", "BxgIaq6Z", description, builder));
        hideFloatingPanels();
        setPlaceholderVisible(true);
        EditPage selectedLayer = SharedHelpers.getSelectedLayer(AppConfig.instance);
        LifecycleScope scope = LifecycleUtils.getLifecycleScope(this);
        CoroutineHelper.launch(scope, DispatcherHolder2.main, new ImageEditCoroutine3(state, timedCallback, this, item, undo, pair, selectedLayer, null), 2);
    }

    public final void applyAspectRatio(AspectRatio x, boolean z) {
        int b = x.mode;
        setPlaceholderVisible(true);

        float f = getVb().editView.getSingleCanvasWidth();
        int i = (int) (f / x.aspectRatio());

        AspectRatio current = getVb().editView.getRatioItem();

        AppConfig.instance.getClass();

        if (i == CanvasManager.getInstance().count && x.equals(current)) {
            String s = StringDecoder.decode("",
                    "");

            Logger.logInfo(logTag, s);
            setPlaceholderVisible(false);
            return;
        }

        getVb().previewLayout.getLayoutParams().height = i;
        getVb().previewLayout.requestLayout();
        getVb().controlView.requestLayout();

        float f1 = i;
        updateCropRect(f1, false);

        ArrayList layers = CanvasManager.getInstance().getLayers();

        if (!layers.isEmpty()) {
            int size = layers.size();
            int index = 0;
            while (index < size) {
                Object next = layers.get(index);
                index++;
                EditPage editPage = (EditPage) next;

                float f2 = editPage.canvasHeight;
                editPage.getBounds().centerY();
                Math.min(f, f1);
                Math.min(f, f2);

                editPage.canvasHeight = i;
                editPage.matrix.postTranslate(0.0F, (f1 - f2) / 2.0F);
                editPage.refreshMatrix();

                if (z) {
                    editPage.saveState();
                }
                editPage.refreshMatrix();
            }

            refreshControls();

            getVb().editView.post(new DelayedPostRunnable(this, 5));
        }

        getVb().editView.setRatioItem(x);

        if (b != 0) {

            View tvRatioName = getVb().tvRatioName;
            tvRatioName.getClass();
            if (tvRatioName.getVisibility() != View.GONE) {
                tvRatioName.setVisibility(View.GONE);
            }

            getVb().ivRatioIcon.setImageResource(b);

            View ivRatioIcon = getVb().ivRatioIcon;
            ivRatioIcon.getClass();
            if (ivRatioIcon.getVisibility() != View.VISIBLE) {
                ivRatioIcon.setVisibility(View.VISIBLE);
            }

        } else {

            View imgRatio = getVb().ivRatioIcon;
            imgRatio.getClass();
            if (imgRatio.getVisibility() != View.GONE) {
                imgRatio.setVisibility(View.GONE);
            }

            getVb().tvRatioName.setText(x.name);

            View tvRatio = getVb().tvRatioName;
            tvRatio.getClass();
            if (tvRatio.getVisibility() != View.VISIBLE) {
                tvRatio.setVisibility(View.VISIBLE);
            }
        }

        if (z) {

            EventNames lq = getFilterHelper();

            AppConfig.instance.getClass();

            ArrayList clonedLayers = ListUtils3.toMutableList(CanvasManager.getInstance().getLayers());

            lq.record(new RatioChangeEvent(current, x, clonedLayers));

            updateUndoRedo(this, true, 1);
        }

    }

}
