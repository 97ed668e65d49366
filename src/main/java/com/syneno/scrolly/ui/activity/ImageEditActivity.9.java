package com.syneno.scrolly.ui.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fx.yxvideoslidesdk.util.EngineEventId;
import com.fx.yxvideoslidesdk.util.EventDelivery;
import com.fx.yxvideoslidesdk.util.ReportPolicy;
import com.fx.yxvideoslidesdk.util.Telemetry;
import com.fx.yxvideoslidesdk.util.TelemetryConfig;
import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AiEffectTask;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.AppHub;
import unnamed.AppLog;
import unnamed.BackPressHandler;
import unnamed.BackPressedCallback;
import unnamed.BaseBindingActivity;
import unnamed.BaseListAdapter;
import unnamed.BillingManager;
import unnamed.Callback;
import unnamed.ClipLayer;
import unnamed.CollageCanvas;
import unnamed.CollectionUtils;
import unnamed.ConfirmDialog;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineScope;
import unnamed.CutoutViewModel;
import unnamed.DelayedPostRunnable;
import unnamed.DownloadListener;
import unnamed.DownloaderHolder;
import unnamed.EditActionTracker;
import unnamed.EditAnimatorListener;
import unnamed.EditHistory;
import unnamed.EditLayer;
import unnamed.EditSessionState;
import unnamed.EditUtils;
import unnamed.EditViewCallback;
import unnamed.EditorEventListener;
import unnamed.EditorHelper;
import unnamed.EditorLayer;
import unnamed.EditorListener;
import unnamed.EqualityUtils;
import unnamed.EventCenter;
import unnamed.FaceDetectHelper;
import unnamed.FragmentManager;
import unnamed.GlobalLayoutListener;
import unnamed.GroupElement;
import unnamed.HistoryRecorder;
import unnamed.ImageCornerHelper;
import unnamed.ImageEditStartupCoroutine;
import unnamed.ImageSnapshot;
import unnamed.ImageUtils;
import unnamed.IoDispatcher;
import unnamed.ItemEditorListener;
import unnamed.Job;
import unnamed.LayerMenuListener;
import unnamed.LifecycleUtils;
import unnamed.ListHolder;
import unnamed.ListenerRegistry;
import unnamed.ModelDownloader;
import unnamed.OnBackPressedDispatcher;
import unnamed.PrefKey;
import unnamed.PrefKeys;
import unnamed.PrefStore;
import unnamed.ProjectRecord;
import unnamed.RemoveBgTask;
import unnamed.ResizableLayer;
import unnamed.SaveCutoutCoroutine;
import unnamed.ScreenUtils;
import unnamed.StartupGate;
import unnamed.StringDecoder;
import unnamed.TelemetryListener;
import unnamed.ViewModelScopes;
import unnamed.ZoomControlListener;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel>
        implements View.OnClickListener, EditorEventListener, EditorListener, ItemEditorListener, DownloadListener {
    public final DelayedPostRunnable hideControlsTask;

    public final DelayedPostRunnable showControlsTask;

    public final EditActionTracker editState;

    public final EditorHelper editorHelper;

    public boolean openedFromIntent;

    public boolean restoredFromState;

    public boolean initialized;

    public boolean taskRunning;

    public boolean taskCanceled;

    public final String logTag = StringDecoder.decode("", "");

    public final HistoryRecorder historyRecorder;

    public int layoutPadding;

    public final ProjectRecord projectRecord;

    public ResizableLayer currentLayer;

    public boolean paused;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.openedFromIntent = intent != null && intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        this.restoredFromState = bundle != null;
        String tag = this.logTag;
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList(StringDecoder.decode("", ""));
            if (stringArrayList != null) {
                AppLog.debug(tag, StringDecoder.decode("", "") + stringArrayList);
                EditSessionState.items.clear();
                EditSessionState.items.addAll(stringArrayList);
            }
        }
        if (bundle == null) {
            AnalyticsTracker.recorded.clear();
            AnalyticsTracker.pending.clear();
            EditActionTracker editActionTracker = this.editState;
            editActionTracker.firstDone = false;
            editActionTracker.secondDone = false;
            editActionTracker.thirdDone = false;
            editActionTracker.fourthDone = false;
            editActionTracker.fifthDone = false;
            editActionTracker.sixthDone = false;
            editActionTracker.seventhDone = false;
            editActionTracker.firstCounter.reset();
            editActionTracker.secondCounter.reset();
            editActionTracker.thirdCounter.reset();
            editActionTracker.fourthCounter.reset();
            editActionTracker.loggedItems.clear();
            PrefStore prefs = PrefStore.INSTANCE;
            PrefKey sessionPref = (PrefKey) PrefKeys.sessionStringPref.getValue();
            prefs.getClass();
            PrefStore.put(sessionPref, "");
        }
        CollageCanvas.Companion.getClass();
        AppContainer.get().reset();
        EventCenter.getInstance().channel.post(null);
        EditSessionState.init();
        PrefStore prefStore = PrefStore.INSTANCE;
        PrefKey k = PrefKeys.getSessionFlagPref();
        Boolean b2 = Boolean.FALSE;
        prefStore.getClass();
        PrefStore.put(k, b2);
        PrefStore.put(PrefKeys.getStartFlagPref(), b2);
        ((CutoutViewModel) getVm()).useSdkRender = ((ActivityImageEditBinding) getVb()).editView.getUseSdkRender();
        this.layoutPadding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.edit_layout_padding);
        RecyclerView recyclerView = ((ActivityImageEditBinding) getVb()).recyclerLayerMenu;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        BaseListAdapter canvasSizeHelper = getCanvasSizeHelper();
        canvasSizeHelper.listener = new LayerMenuListener(this, 14, canvasSizeHelper);
        recyclerView.setAdapter(canvasSizeHelper);
        updateUndoRedo(this, false, 2);
        ImageCornerHelper.setCornerRadius(((ActivityImageEditBinding) getVb()).ivBackground, getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_8));
        updateAdContainer();
        View tvDebugFps = ((ActivityImageEditBinding) getVb()).tvDebugFps;
        tvDebugFps.getClass();
        if (tvDebugFps.getVisibility() != 8) {
            tvDebugFps.setVisibility(8);
        }
        ((ActivityImageEditBinding) getVb()).editView.setupVelocityTracker(new EditViewCallback(13, this));
        EditHistory filterHelper = getFilterHelper();
        new Callback(this, 3);
        filterHelper.getClass();
        getFilterHelper().getClass();
        getFilterHelper().begin(StringDecoder.decode("", ""));
        getPulseAnimator().setDuration(200);
        getPulseAnimator().addListener(new EditAnimatorListener(this, 0));
        getSpinAnimator().setDuration(200);
        getSpinAnimator().addListener(new EditAnimatorListener(this, 1));
        ((ActivityImageEditBinding) getVb()).controlView.setControlListener(this);
        ((ActivityImageEditBinding) getVb()).editView.setMEditorListener(this);
        Bitmap bitmap = ImageUtils.getBitmap(-1);
        if (bitmap != null) {
            setPreviewBitmap(bitmap);
        }
        View[] viewArr = new View[18];
        viewArr[0] = ((ActivityImageEditBinding) getVb()).btnClose;
        viewArr[1] = ((ActivityImageEditBinding) getVb()).btnAddSlide;
        viewArr[2] = ((ActivityImageEditBinding) getVb()).btnAddLayer;
        viewArr[3] = ((ActivityImageEditBinding) getVb()).btnLayer;
        viewArr[4] = ((ActivityImageEditBinding) getVb()).btnBackground;
        viewArr[5] = ((ActivityImageEditBinding) getVb()).btnRatio;
        viewArr[6] = ((ActivityImageEditBinding) getVb()).btnPreview;
        viewArr[7] = ((ActivityImageEditBinding) getVb()).btnSlides;
        viewArr[8] = ((ActivityImageEditBinding) getVb()).btnAddPhoto;
        viewArr[9] = ((ActivityImageEditBinding) getVb()).btnLayerClose;
        viewArr[10] = ((ActivityImageEditBinding) getVb()).btnLockLayer;
        viewArr[11] = ((ActivityImageEditBinding) getVb()).btnDuplicateLayer;
        viewArr[12] = ((ActivityImageEditBinding) getVb()).btnDeleteLayer;
        viewArr[13] = ((ActivityImageEditBinding) getVb()).btnUndo;
        viewArr[14] = ((ActivityImageEditBinding) getVb()).btnRedo;
        viewArr[15] = ((ActivityImageEditBinding) getVb()).btnSave;
        viewArr[16] = ((ActivityImageEditBinding) getVb()).refineCutout;
        viewArr[17] = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.btnCutoutCancel;
        for (int j = 0; j < 18; j++) {
            View view = viewArr[j];
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        ((ActivityImageEditBinding) getVb()).middleLayout.setControlListener(new ZoomControlListener(15, this));
        Telemetry.install(new TelemetryListener(19, this), new TelemetryConfig(5, EngineEventId.ALL, ReportPolicy.FAILURE_ONLY, 0, EventDelivery.AGGREGATED, null, false, 104, null));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.getClass();
        BackPressHandler backPressHandler = new BackPressHandler(this, 2);
        dispatcher.addCallback(this, new BackPressedCallback(12, backPressHandler));
        BillingManager.Companion.getClass();
        AppHub.getInstance().refresh();
        ListHolder listenerHolder = ListenerRegistry.getInstance().holder;
        if (listenerHolder != null) {
            List listeners = (List) listenerHolder.list;
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
        }
        PrefStore store = PrefStore.INSTANCE;
        PrefKey heightPref = (PrefKey) PrefKeys.previewHeightPref.getValue();
        store.getClass();
        int savedHeight = PrefStore.getInt(heightPref, 0);
        if (savedHeight > 0) {
            EditUtils.logValue("J24Fci1hQmVAIFthKVQveC51BmU3aRtlEj0g", "2eUSBN2U", new StringBuilder(), savedHeight, tag);
            if (getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_288) * 20 >= savedHeight) {
                int width = (savedHeight - 1) / 20;
                ViewGroup.LayoutParams params = ((ActivityImageEditBinding) getVb()).previewLayout.getLayoutParams();
                params.width = width;
                params.height = (width * 5) / 4;
                ((ActivityImageEditBinding) getVb()).previewLayout.setLayoutParams(params);
            }
        }
        ((ActivityImageEditBinding) getVb()).middleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(8, this));
        if (store.isEnabled()) {
            AppConfig.INSTANCE.getClass();
            String path = AppConfig.getDataPath();
            File aiModelDir = new File(path, StringDecoder.decode("", ""));
            if (!aiModelDir.exists()) {
                ModelDownloader.Companion.getClass();
                DownloaderHolder.getInstance().downloadModel();
            }
        }
        if (FaceDetectHelper.hasModel()) {
            AppLog.log(3, "FaceMatting", "Face detection model already exists, no need to download");
        } else {
            ModelDownloader.Companion.getClass();
            DownloaderHolder.getInstance().downloadFaceModel();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Telemetry.uninstall();
        ProjectRecord projectRecord = this.projectRecord;
        if (!projectRecord.saved) {
            CollageCanvas.Companion.getClass();
            if (AppContainer.get().getItems().size() > 0) {
                AppContainer.get().reset();
            }
        }
        projectRecord.closed = true;
        AppLog.debug(projectRecord.logTag, StringDecoder.decode("", "").concat("true"));
        releaseCutoutTask();
        EditSessionState.items.clear();
        ((ActivityImageEditBinding) getVb()).controlView.removeCallbacks(this.hideControlsTask);
        ((ActivityImageEditBinding) getVb()).controlView.removeCallbacks(this.showControlsTask);
        ((ActivityImageEditBinding) getVb()).controlView.release();
        ((ActivityImageEditBinding) getVb()).editView.setMEditorListener(null);
        ListHolder listenerHolder = ListenerRegistry.getInstance().holder;
        if (listenerHolder != null) {
            ((List) listenerHolder.list).remove(this);
        }
        ModelDownloader.Companion.getClass();
        ModelDownloader downloader = DownloaderHolder.getInstance();
        downloader.getClass();
        downloader.listeners.remove(this);
        if (StartupGate.current == this) {
            StartupGate.current = null;
            StartupGate.pending = null;
            StartupGate.pendingData = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        ((ActivityImageEditBinding) getVb()).editView.pause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onRestoreInstanceState(bundle);
        ArrayList<String> stringArrayList = bundle.getStringArrayList(StringDecoder.decode("", ""));
        if (stringArrayList != null) {
            EditSessionState.items.clear();
            EditSessionState.items.addAll(stringArrayList);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PrefStore prefStore = PrefStore.INSTANCE;
        PrefKey k = PrefKeys.getSessionFlagPref();
        Boolean b2 = Boolean.FALSE;
        prefStore.getClass();
        PrefStore.put(k, b2);
        updateAdContainer();
        View findViewById = ((ActivityImageEditBinding) getVb()).itemMenuLayout;
        if ((findViewById != null && findViewById.isShown()) || (findViewById != null && findViewById.getVisibility() == 0)) {
            EditLayer selectedLayer = EditUtils.getSelectedLayer(CollageCanvas.Companion);
            if (selectedLayer != null) {
                getCanvasSizeHelper().setCurrentLayer(selectedLayer);
            }
        }
        ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
        if (this.paused) {
            ((ActivityImageEditBinding) getVb()).editView.getClass();
        }
        this.paused = false;
        CoroutineBuilders.launch(LifecycleUtils.getScope(this), null, new ImageEditStartupCoroutine(this, null, 3), 3);
        if (!this.initialized) {
            saveLayers(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        bundle.putStringArrayList(StringDecoder.decode("", ""), EditSessionState.items);
    }

    @Override
    public final void onSubsPro() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        updateAdContainer();
        View findViewById = ((ActivityImageEditBinding) getVb()).itemMenuLayout;
        if ((findViewById != null && findViewById.isShown()) || (findViewById != null && findViewById.getVisibility() == 0)) {
            EditLayer selectedLayer = EditUtils.getSelectedLayer(CollageCanvas.Companion);
            if (selectedLayer != null) {
                getCanvasSizeHelper().setCurrentLayer(selectedLayer);
            }
        }
        ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
        View ivProSlide = ((ActivityImageEditBinding) getVb()).ivProSlide;
        ivProSlide.getClass();
        if (ivProSlide.getVisibility() != 8) {
            ivProSlide.setVisibility(8);
        }
    }

    @Override
    public final void onDownloadCompleted(String str) {
        if (isFinishing() || isDestroyed() || !EqualityUtils.areEqual(str, StringDecoder.decode("", ""))) {
            return;
        }
        AnalyticsTracker.track(AnalyticsEvent.CutoutDownload, StringDecoder.decode("", ""), null);
        EditLayer selectedLayer = EditUtils.getSelectedLayer(CollageCanvas.Companion);
        if (selectedLayer instanceof EditorLayer) {
            updateLayer((ResizableLayer) selectedLayer);
        } else if (selectedLayer instanceof ClipLayer) {
            updateLayer((ResizableLayer) selectedLayer);
        }
    }

    public final void applyCanvasSize(int i, boolean z) {
        String str = this.logTag;
        if (i < 1) {
            AppLog.warn(str, StringDecoder.decode("", ""));
            return;
        }
        if (i == ((ActivityImageEditBinding) getVb()).editView.getCanvasSize()) {
            AppLog.debug(str, StringDecoder.decode("", ""));
            return;
        }
        if (z) {
            setPlaceholderVisible(true);
        }
        EditUtils.logValue("PXAiYTxlZWwTZFNDPnUkdGAgAXAAYRVlGWMnbgFhCyA7aTxlaHRZIA==", "9FwxsH6S", new StringBuilder(), i, str);
        ((ActivityImageEditBinding) getVb()).editView.setCanvasSize(i);
        CollageCanvas.Companion.getClass();
        AppContainer.get().canvasSize = ((ActivityImageEditBinding) getVb()).editView.getCanvasSize();
        ((ActivityImageEditBinding) getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) getVb()).editView.getCanvasSize()));
        int width = (((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth());
        int i2 = (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() * width);
        AppContainer.get().canvasWidth = i2;
        setCanvasSize(this, i2, 0, 6);
    }

    public final void applyLayerEffect(ResizableLayer clipLayer) {
        CutoutViewModel vm = getVm();
        RemoveBgTask removeBgTask = vm.removeBgTask;
        if (removeBgTask != null && removeBgTask.canceled) {
            return;
        }
        AiEffectTask aiEffectTask = vm.aiEffectTask;
        if (aiEffectTask != null && aiEffectTask.canceled) {
            return;
        }
        resetLayerState();
        CutoutViewModel vm2 = getVm();
        String key = this.projectRecord.getKey();
        WeakReference weakReference = new WeakReference<>(((ActivityImageEditBinding) getVb()).editView);
        vm2.getClass();
        Job job = vm2.job;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope scope = ViewModelScopes.get(vm2);
        vm2.job = CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, new SaveCutoutCoroutine(vm2, clipLayer, weakReference, key, null, 0), 2);
    }

    @Override
    public final void onDownloadFailed(String str) {
        if (isFinishing() || isDestroyed() || !EqualityUtils.areEqual(str, StringDecoder.decode("", ""))) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        if (supportFragmentManager.isStateSaved()) {
            return;
        }
        AnalyticsTracker.track(AnalyticsEvent.CutoutDownload, StringDecoder.decode("", ""), null);
        String string = getString(2131886597);
        string.getClass();
        String string2 = getString(2131886244);
        string2.getClass();
        String string3 = getString(2131886702);
        string3.getClass();
        Callback retry = new Callback(this, 6);
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.title = string2;
        confirmDialog.message = string;
        confirmDialog.negativeText = "";
        confirmDialog.positiveText = string3;
        confirmDialog.iconRes = -1000;
        confirmDialog.cancelable = true;
        confirmDialog.onNegative = null;
        confirmDialog.onPositive = retry;
        confirmDialog.show(supportFragmentManager, StringDecoder.decode("", ""));
    }

    public final void toggleLayerLock() {
        EditLayer layer = EditUtils.getSelectedLayer(CollageCanvas.Companion);
        if (layer != null) {
            if (layer.locked) {
                layer.locked = false;
                ((ActivityImageEditBinding) getVb()).btnLockLayer.setImageResource(scroll.collage.carousel.insmix.R.drawable.icon_unlock);
            } else {
                layer.locked = true;
                ((ActivityImageEditBinding) getVb()).btnLockLayer.setImageResource(scroll.collage.carousel.insmix.R.drawable.icon_lock);
            }
            updateLayerMenuPosition(layer);
            layer.notifyChanged();
            getFilterHelper().push(new ImageSnapshot(CollectionUtils.listOf(new EditLayer[]{layer})));
            updateUndoRedo(this, false, 3);
            refreshControls();
            getCanvasSizeHelper().setCurrentLayer(layer);
        }
    }

    public final void updateCropRect(float bottom, boolean z) {
        ZoomLayout middleLayout = ((ActivityImageEditBinding) getVb()).middleLayout;
        if (Float.isNaN(middleLayout.getPanX()) || Float.isNaN(middleLayout.getPanX())) {
            return;
        }
        // Visible part of the canvas in canvas coordinates, given the current pan and zoom.
        float max = Math.max((-this.layoutPadding) - middleLayout.getPanX(), 0.0f);
        float right = ((ScreenUtils.getScreenWidth() / middleLayout.getRealZoom() - this.layoutPadding) - middleLayout.getPanX());
        RectF visibleRect = new RectF(max, 0.0f, right, bottom);
        if (visibleRect.height() > 0.0f) {
            ((ActivityImageEditBinding) getVb()).editView.setVisibleRect(visibleRect, z);
        }
    }

    public final void cancelFeatures() {
        if (this.taskRunning) {
            this.taskCanceled = true;
        }
        CutoutViewModel vm = getVm();
        Job job = vm.job;
        if (job != null) {
            job.cancel(null);
        }
        vm.job = null;
        RemoveBgTask removeBgTask = vm.removeBgTask;
        if (removeBgTask != null) {
            removeBgTask.canceled = true;
            vm.removeBgTask = null;
            AnalyticsTracker.track(AnalyticsEvent.RemoveBGFeature, StringDecoder.decode("", ""), null);
        }
        AiEffectTask aiEffectTask = vm.aiEffectTask;
        if (aiEffectTask != null) {
            aiEffectTask.canceled = true;
            aiEffectTask.callback = null;
            vm.aiEffectTask = null;
            AnalyticsTracker.track(AnalyticsEvent.AIEffectFeature, StringDecoder.decode("", ""), null);
        }
        hideCutoutLoading();
        releaseCutoutTask();
    }

    public final void selectLayer(GroupElement group, ClipLayer clipLayer) {
        group.getClass();
        clipLayer.getClass();
        if (isProgressShowing()) {
            return;
        }
        clipLayer.source = group.source;
        this.currentLayer = clipLayer;
        CollageCanvas.Companion.getClass();
        int currentLimit = AppContainer.get().getCurrentLimit();
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), false);
        showHintDialog(this, 2, Math.min(currentLimit, AppContainer.get().getTotalCount()), false, (clipLayer.result != null || clipLayer.processed), 4);
    }

}
