package com.syneno.scrolly.ui.activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Action;
import unnamed.Action2;
import unnamed.ActionDispatcher;
import unnamed.ActivityInitializer;
import unnamed.ActivityNavigator;
import unnamed.AdHelper;
import unnamed.AdManager;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppContainer;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.AtomicHelper;
import unnamed.AudioToggleLayer;
import unnamed.BaseBindingActivity;
import unnamed.BillingManager;
import unnamed.BooleanPref;
import unnamed.ClickTask;
import unnamed.Clock2;
import unnamed.CollageCanvas;
import unnamed.Command;
import unnamed.CoroutineBuilders;
import unnamed.CropRegion;
import unnamed.CropSaveCoroutine;
import unnamed.CutoutViewModel;
import unnamed.DelayedPostRunnable;
import unnamed.DensityUtils;
import unnamed.DualSourceHolder;
import unnamed.EditActionTracker;
import unnamed.EditLayer;
import unnamed.EditLayerListener;
import unnamed.EditSession;
import unnamed.EditorActionListener;
import unnamed.EditorLayer;
import unnamed.EditorPages;
import unnamed.ElementItem;
import unnamed.ExportCoroutine;
import unnamed.Formatter;
import unnamed.GroupElement;
import unnamed.HistoryRecorder;
import unnamed.HistoryState;
import unnamed.ImageEditState;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.ImageLauncher;
import unnamed.ItemActionListener;
import unnamed.ItemListener;
import unnamed.LaunchedTask;
import unnamed.LifecycleUtils;
import unnamed.MathUtils;
import unnamed.MediaTypeDialog;
import unnamed.MultiTaskFunction;
import unnamed.ProjectRecord;
import unnamed.ResizableLayer;
import unnamed.ResultCallback;
import unnamed.SavedStickerLayer;
import unnamed.StartActivityContract;
import unnamed.StatefulItem;
import unnamed.StickerLayer;
import unnamed.StringDecoder;
import unnamed.Supplier;
import unnamed.TextLayer;
import unnamed.TimedRunnable;
import unnamed.UndoRecord;
import unnamed.ViewModelFactory2;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel> implements View.OnClickListener, EditorActionListener, EditLayerListener, ItemActionListener, ItemListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public int currentPosition;
    public ResizableLayer currentLayer;
    public boolean openedFromIntent;
    public boolean pendingRefresh;
    public EditSession pendingState;
    public boolean isSaving;
    public boolean isExporting;
    public int layoutPadding;
    public TimedRunnable pendingRunnable;
    public boolean layoutReady;
    public boolean canvasReady;
    public StatefulItem activeItem;
    public boolean hasChanges;
    public boolean initialized;
    public final String logTag = StringDecoder.decode("", "");
    public final ImageLauncher editorBinding;
    public final Lazy canvasSizeLazy;
    public final Lazy filterLazy;
    public final AdHelper adHelper;
    public final LinkedHashSet selectedItems;
    public final ProjectRecord coroutineHolder;
    public final HistoryRecorder historyRecorder;
    public final EditActionTracker editState;
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;
    public final DelayedPostRunnable postTask;
    public final DelayedPostRunnable delayedTask;

    public ImageEditActivity() {
        ImageLauncher launcher = registerForActivityResult(new StartActivityContract(2), new ActionDispatcher(2, this));
        StringDecoder.decode("", "");
        this.editorBinding = launcher;
        this.canvasSizeLazy = LazyKt.lazy(new ActivityInitializer(this, 8));
        this.filterLazy = LazyKt.lazy(new ViewModelFactory2(24));
        this.adHelper = new AdHelper(this);
        this.selectedItems = new LinkedHashSet<>();
        this.coroutineHolder = new ProjectRecord();
        this.historyRecorder = new HistoryRecorder();
        this.editState = AtomicHelper.create();
        this.primaryLazy = LazyKt.lazy(new ActivityInitializer(this, 13));
        this.secondaryLazy = LazyKt.lazy(new ActivityInitializer(this, 14));
        this.postTask = new DelayedPostRunnable(this, 11);
        this.delayedTask = new DelayedPostRunnable(this, 12);
    }

    public static final void adjustImagePosition(ImageEditActivity activity, EditorLayer editorLayer) {
        float[] offsets = editorLayer.offsets;
        float offsetX = offsets[0];
        float limit = activity.getClampedPanX() + offsetX;
        float offsetY = offsets[1];
        editorLayer.panBy(-limit, offsetY > 0.0F ? -offsetY - 1.0F : 0.0F);
    }

    public static final void resetItemLayout(ImageEditActivity activity, ResizableLayer layer) {
        if (layer instanceof ElementItem) {
            AppContainer.instance().detach(layer);
            layer.relativeBounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
            layer.startAnchor = null;
            ElementItem elementItem = (ElementItem) layer;
            float scaleX = elementItem.scaleX;
            int width = MathUtils.round(layer.bounds.width() * scaleX);
            float scaleY = elementItem.scaleY;
            int height = MathUtils.round(layer.bounds.height() * scaleY);
            AppContainer.instance().fit(elementItem, null, width, height);
            elementItem.needsRender = false;
        } else if (layer instanceof EditorLayer) {
            EditorLayer editorLayer = (EditorLayer) layer;
            editorLayer.prepareCanvas();
            Size computeCanvasSize = CutoutViewModel.computeCanvasSize(editorLayer);
            layer.baseWidth = computeCanvasSize.getWidth();
            layer.baseHeight = computeCanvasSize.getHeight();
            layer.scaledWidth = computeCanvasSize.getWidth();
            layer.scaledHeight = computeCanvasSize.getHeight();
            layer.relativeBounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
            layer.startAnchor = null;
            editorLayer.pendingFit = false;
        }
        layer.refreshTransform();
        if (layer instanceof EditorLayer) {
            layer.relativeBounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
            int i = layer.baseWidth;
            int i2 = layer.baseHeight;
            CropRegion cropRegion = new CropRegion();
            CutoutViewModel.bindFilter(layer, cropRegion, i, i2, true);
            ((ActivityImageEditBinding) activity.getVb()).editView.updateLayerFilter(layer, null, false, ((EditorLayer) layer).anchor);
        } else {
            MagicEditorPage magicEditorPage = ((ActivityImageEditBinding) activity.getVb()).editView;
            EditorPages.attachLayer(magicEditorPage, layer, null, false);
        }
        activity.addLayerToView(layer);
    }

    public static final void applyEditResult(ImageEditActivity activity, ResizableLayer layer, CropRegion starryAnchor, CropRegion endAnchor, int width, int height, Bitmap bitmap) {
        if (layer instanceof ElementItem) {
            AppContainer.instance().fit((ElementItem) layer, starryAnchor, width, height);
        } else if (layer instanceof EditorLayer) {
            if (((EditorLayer) layer).pendingFit) {
                CropRegion cropRegion = starryAnchor == null ? new CropRegion() : starryAnchor;
                CutoutViewModel.bindFilter(layer, cropRegion, width, height, true);
            } else {
                layer.startAnchor = (starryAnchor != null && starryAnchor.getRect() != null) ? new CropRegion(starryAnchor) : null;
            }
        }
        if (endAnchor != null) {
            layer.endAnchor = new CropRegion(endAnchor);
        }
        layer.refreshTransform();
        activity.refreshLayerBitmap(layer, bitmap);
        activity.addLayerToView(layer);
    }

    public static final void withEditViewReady(ImageEditActivity activity, ResizableLayer layer, Supplier supplier) {
        if (!(layer instanceof Action) && !((ActivityImageEditBinding) activity.getVb()).editView.hasItemLayer(layer)) {
            supplier.invoke();
            return;
        }
        MagicEditorPage magicEditorPage = ((ActivityImageEditBinding) activity.getVb()).editView;
        EditorPages.runAfterLayout(magicEditorPage, layer, false, null, null, supplier, 30);
    }

    public static ResizableLayer replaceEditItem(ImageEditActivity activity, ResizableLayer layer, Bitmap bitmap, int width, int height, boolean z, CropRegion starryAnchor, boolean updateStarryAnchor, boolean skipUpdateHistory, PointF point, int i) {
        if ((i & 256) != 0) {
            point = new PointF(0.5F, 0.5F);
        }
        CropRegion starryAnchor2 = layer.startAnchor;
        ImageEditState createItemSnapshot;
        if (updateStarryAnchor && layer instanceof Command) {
            createItemSnapshot = createItemSnapshot(layer);
        } else {
            createItemSnapshot = null;
        }
        if (layer instanceof ElementItem) {
            ElementItem elementItem = AppContainer.instance().copyWith((ElementItem) layer, null, true);
            layer = elementItem;
            if (updateStarryAnchor) {
                AppContainer.instance().fit(elementItem, starryAnchor, width, height);
            }
            ((ActivityImageEditBinding) activity.getVb()).editView.updateLayerFilter(layer, bitmap, z, point);
        } else {
            if (updateStarryAnchor) {
                CutoutViewModel.bindFilter(layer, starryAnchor, width, height, true);
            }
            ((ActivityImageEditBinding) activity.getVb()).editView.updateLayerFilter(layer, bitmap, z, point);
            if (layer instanceof EditorLayer) {
                ((ActivityImageEditBinding) activity.getVb()).editView.applyCropArea(layer, layer.relativeBounds);
            }
        }
        if (updateStarryAnchor) {
            layer.startIndex = -1;
            layer.endIndex = -1;
            layer.hidden = false;
            layer.groupIndex = -1;
            layer.selectable2 = false;
        }
        ((ActivityImageEditBinding) activity.getVb()).editView.routeEditEvent(layer);
        activity.refreshControls();
        if (updateStarryAnchor && (starryAnchor2 != null || !skipUpdateHistory)) {
            if (layer instanceof ElementItem) {
                EditLayer editLayer;
                if (layer instanceof ImageItem) {
                    editLayer = AppContainer.instance().findByRef(((ImageItem) layer).refId);
                } else {
                    editLayer = AppContainer.instance().findById(((ElementItem) layer).refId);
                }
                if (editLayer != null && editLayer.keepSavedIndex) {
                    editLayer.keepSavedIndex = false;
                    editLayer.savedIndex = -1;
                }
            } else if (layer.keepSavedIndex) {
                layer.keepSavedIndex = false;
                layer.savedIndex = -1;
            }
            if (createItemSnapshot != null) {
                layer.recordSnapshot();
            } else {
                layer.pushUndoSnapshot();
            }
            if (skipUpdateHistory && starryAnchor2 != null) {
                if (createItemSnapshot != null) {
                    activity.getFilterHelper().push(new DualSourceHolder(layer, createItemSnapshot, createItemSnapshot(layer)));
                } else {
                    activity.getFilterHelper().push(new UndoRecord(layer, starryAnchor2, starryAnchor));
                }
                updateUndoRedo(activity, false, 3);
            }
        }
        return layer;
    }

    public static ImageEditState createItemSnapshot(ResizableLayer layer) {
        Action action = layer instanceof Action ? (Action) layer : null;
        boolean isAnimated = Clock2.isAnimated(layer);
        String specText;
        boolean hasText = action != null && (specText = action.spec().text) != null && specText.length() != 0;
        String text = action != null ? action.spec().text : null;
        boolean visible = action != null ? action.spec().visible : true;
        long startTime = action != null ? action.spec().startTime : -1L;
        long endTime = action != null ? action.spec().endTime : -1L;
        long offset = action != null ? action.spec().offset : 0L;
        CropRegion startAnchor = layer.startAnchor;
        CropRegion startCopy = startAnchor != null ? new CropRegion(startAnchor) : null;
        CropRegion endAnchor = layer.endAnchor;
        if (endAnchor != null) {
            new CropRegion(endAnchor);
        }
        int canvasWidth = layer.baseWidth > 0 ? layer.baseWidth : layer.scaledWidth;
        int canvasHeight = layer.baseHeight > 0 ? layer.baseHeight : layer.scaledHeight;
        Bundle bundle = new Bundle();
        layer.writeState(2, bundle);
        FilterProperty filterCopy = layer.filter.clone_2();
        float alpha = layer.opacity;
        boolean flippedHorizontal = layer.mirrorX;
        boolean flippedVertical = layer.mirrorY;
        return new ImageEditState(hasText, isAnimated, text, visible, startTime, endTime, offset, startCopy, canvasWidth, canvasHeight, bundle, filterCopy, alpha, flippedHorizontal, flippedVertical);
    }

    public static void refreshEditState(ImageEditActivity activity) {
        activity.saveLayers(false);
    }

    public static void clearSelection(ImageEditActivity activity) {
        activity.selectLayer(null);
    }

    public static void hideNewTag(View view, BooleanPref pref) {
        ImageView findViewById = (ImageView) view.findViewById(scroll.collage.carousel.insmix.R.id.tag_new);
        if (findViewById != null && findViewById.isShown() || findViewById != null && findViewById.getVisibility() == 0) {
            if (findViewById != null && findViewById.getVisibility() != 8) {
                findViewById.setVisibility(8);
            }
            AdManager.setFlag(pref, Boolean.FALSE);
        }
    }

    public static void trackSelectClick(String source) {
        EditLayer selectedLayer = Formatter.selectedLayer(CollageCanvas.calc);
        if (selectedLayer == null) {
            return;
        }
        if (selectedLayer instanceof TextLayer) {
            AnalyticsTracker.track(AnalyticsEvent.TextSelectClick, source, null);
        } else if (selectedLayer instanceof AudioToggleLayer) {
            AnalyticsTracker.track(AnalyticsEvent.VideoSelectClick, source, null);
        } else if (selectedLayer instanceof EditorLayer) {
            AnalyticsTracker.track(AnalyticsEvent.ImageSelectClick, source, null);
        } else if (selectedLayer instanceof StickerLayer) {
            AnalyticsTracker.track(AnalyticsEvent.StickerSelectClick, source, null);
        } else if (selectedLayer instanceof ImageEditorPage) {
            AnalyticsTracker.track(AnalyticsEvent.GridSelectClick, source, null);
        } else if (selectedLayer instanceof GroupElement) {
            AnalyticsTracker.track(AnalyticsEvent.FrameSelectClick, source, null);
        } else if (selectedLayer instanceof ImageItem) {
            AnalyticsTracker.track(AnalyticsEvent.GridImageClick, source, null);
        } else if (selectedLayer instanceof ElementItem) {
            AnalyticsTracker.track(AnalyticsEvent.FrameImageClick, source, null);
        } else if (selectedLayer instanceof SavedStickerLayer) {
            AnalyticsTracker.track(AnalyticsEvent.DrawSelectClick, source, null);
        }
    }

    public static void showHintDialog(ImageEditActivity activity, int dialogType, int hintType, boolean replaceExisting, boolean saveProjectAfter, int mediaType) {
        if ((mediaType & 2) != 0) {
            hintType = 1;
        }
        if ((mediaType & 4) != 0) {
            replaceExisting = false;
        }
        if ((mediaType & 8) != 0) {
            saveProjectAfter = false;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            int hintCount = dialogType != 4 ? Math.max(hintType, 1) : 1;
            int mediaTypeDialog = dialogType == 4 ? 2131886196 : 2131886194;
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), dialogType);
            bundle.putInt(StringDecoder.decode("", ""), hintCount);
            bundle.putInt(StringDecoder.decode("", ""), mediaTypeDialog);
            bundle.putBoolean(StringDecoder.decode("", ""), replaceExisting);
            bundle.putBoolean(StringDecoder.decode("", ""), saveProjectAfter);
            ActivityNavigator.navigate(ActivityNavigator.instance, activity, MediaTypeDialog.class, bundle, 0, false, false, 56);
        }
    }

    public static void resetAndRefresh(ImageEditActivity activity) {
        activity.showProgress();
        activity.setPlaceholderVisible(true);
    }

    public static void setCanvasSize(ImageEditActivity activity, int v, int v1, int v2) {
        activity.updateLayoutSize(v, (v2 & 2) != 0 ? 0 : v1, true);
    }

    public static Action2 createTimedCallback(ResultCallback callback, String stateAtCallTime) {
        if (callback == null) {
            return new MultiTaskFunction(27);
        }
        AtomicBoolean handled = new AtomicBoolean(false);
        Handler handler = new Handler(Looper.getMainLooper());
        TimedRunnable timedRunnable = new TimedRunnable(7, handled, stateAtCallTime, callback);
        // Fallback fires after five seconds unless the returned task runs first
        handler.postDelayed(timedRunnable, 5000L);
        return new ClickTask(handled, handler, timedRunnable, callback, 2);
    }

    public static void saveImage(ImageEditActivity activity, boolean z, int i) {
        boolean isLarge = false;
        boolean notifyChange = (i & 1) != 0;
        boolean autosave = (i & 2) != 0 ? false : z;
        ProjectRecord projectRecord = activity.coroutineHolder;
        if (DensityUtils.getScreenDp() < 300.0F) {
            AppLog.log(activity.logTag, StringDecoder.decode("", ""));
            String string = activity.getString(2131886721);
            AppUtils.showToast(string);
        }
        if (projectRecord.id == -1L) {
            CoroutineBuilders.launch(LifecycleUtils.lifecycleScope(activity), null, new ExportCoroutine(activity, null, 1), 3);
            return;
        }
        projectRecord.canvasSize = ((ActivityImageEditBinding) activity.getVb()).editView.getCanvasSize();
        projectRecord.ratio = ((ActivityImageEditBinding) activity.getVb()).editView.getRatioItem().ratio();
        projectRecord.isLarge = activity.layoutPadding > 20 ? true : isLarge;
        WeakReference<MagicEditorPage> view = new WeakReference<>(((ActivityImageEditBinding) activity.getVb()).editView);
        boolean saveRequired = activity.isSaveRequired();
        if (projectRecord.id < 0L) {
            return;
        }
        LaunchedTask job = projectRecord.job;
        if (job != null) {
            job.cancel(null);
        }
        projectRecord.job = CoroutineBuilders.launch(projectRecord.scope, null, new CropSaveCoroutine(projectRecord, view, autosave, saveRequired, notifyChange, null), 3);
    }

    public static void showGuideTips(ImageEditActivity activity, int flags) {
        boolean checkEditorTip = (flags & 1) == 0;
        boolean checkTargetTip = (flags & 2) == 0;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (checkEditorTip) {
            Lazy lazy = BillingManager.tipFlagLazy;
            BooleanPref pref = (BooleanPref) lazy.getValue();
            if (AdManager.checkFlag(pref, true)) {
                activity.selectPage(2);
                AdManager.setFlag((BooleanPref) lazy.getValue(), Boolean.FALSE);
                return;
            }
        }
        if (checkTargetTip || !activity.openedFromIntent) {
            if (!checkTargetTip) {
                BooleanPref pref2 = BillingManager.firstTipFlag();
                if (AdManager.checkFlag(pref2, true)) {
                    activity.selectPage(0);
                    AdManager.setFlag(BillingManager.firstTipFlag(), Boolean.FALSE);
                    return;
                }
            }
            if (!checkTargetTip) {
                BooleanPref pref3 = BillingManager.secondTipFlag();
                if (AdManager.checkFlag(pref3, true)) {
                    activity.selectPage(1);
                    AdManager.setFlag(BillingManager.secondTipFlag(), Boolean.FALSE);
                    return;
                }
            }
            if (checkTargetTip) {
                BooleanPref pref4 = (BooleanPref) BillingManager.tipFlagLazy2.getValue();
                if (AdManager.checkFlag(pref4, true)) {
                    if (AppContainer.instance().activeLayer() != null) {
                        ((ActivityImageEditBinding) activity.getVb()).addTargetView.post(new DelayedPostRunnable(activity, 4));
                    }
                }
            }
        }
    }

    public static Bitmap renderItemBitmap(ImageEditActivity activity, ResizableLayer layer, String bk, boolean z, boolean z2, float targetW, FilterProperty filterProperty, int i) {
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        if ((i & 16) != 0) {
            targetW = 1.0F;
        }
        if ((i & 32) != 0) {
            filterProperty = null;
        }
        if (!(layer instanceof ElementItem) || z || ((ElementItem) layer).needsRender) {
            RectF bounds = layer.relativeBounds;
            int scale = Clock2.scaledSize(layer, Math.max(1.0F / bounds.width(), 1.0F / bounds.height()) * targetW);
            FilterProperty filterArg = filterProperty == null ? layer.filter : filterProperty;
            CutoutViewModel vm = activity.getVm();
            Bitmap decodeBitmap = vm.applyFilter(LifecycleUtils.loadBitmap(activity, bk, scale, z2, z2), filterArg, z2);
            if (decodeBitmap != null) {
                return decodeBitmap;
            }
        }
        return null;
    }

    public static void updateUndoRedo(ImageEditActivity activity, boolean save, int controlsOnly) {
        boolean saveAfter = (controlsOnly & 1) != 0;
        if ((controlsOnly & 2) != 0) {
            save = false;
        }
        HistoryState undoState = activity.getFilterHelper().undoState;
        if (!undoState.locked && !undoState.undoStack.isEmpty()) {
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setEnabled(true);
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setAlpha(1.0F);
        } else {
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setEnabled(false);
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setAlpha(0.4F);
        }
        HistoryState redoState = activity.getFilterHelper().undoState;
        if (!redoState.locked && !redoState.redoStack.isEmpty()) {
            ((ActivityImageEditBinding) activity.getVb()).btnRedo.setEnabled(true);
            ((ActivityImageEditBinding) activity.getVb()).btnRedo.setAlpha(1.0F);
        } else {
            ((ActivityImageEditBinding) activity.getVb()).btnRedo.setEnabled(false);
            ((ActivityImageEditBinding) activity.getVb()).btnRedo.setAlpha(0.4F);
        }
        if (saveAfter) {
            saveImage(activity, save, 1);
        }
    }

    public static void refreshZoom(ImageEditActivity activity) {
        activity.updateCropRect(AppContainer.instance().zoomScale, true);
    }
}
