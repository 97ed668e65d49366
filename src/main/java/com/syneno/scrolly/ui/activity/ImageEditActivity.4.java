package com.syneno.scrolly.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import scroll.collage.carousel.insmix.R;
import unnamed.AdManager;
import unnamed.AdaptiveBannerSize;
import unnamed.AddButtonHintComponent;
import unnamed.ActivityRunnable;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.AppDataHolder;
import unnamed.AppDataLocator;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BaseBindingActivity;
import unnamed.BaseFragment;
import unnamed.ClipLayer;
import unnamed.CollageCanvas;
import unnamed.ControlListener;
import unnamed.DelayedPostRunnable;
import unnamed.DensityUtils;
import unnamed.DeviceTier;
import unnamed.DispatchTask;
import unnamed.EditActionTracker;
import unnamed.EditHistoryStore;
import unnamed.EditLayer;
import unnamed.EditOperation;
import unnamed.EditorCallback;
import unnamed.EditorLayer;
import unnamed.EmptyList;
import unnamed.EventNames;
import unnamed.FilterState;
import unnamed.Formatter;
import unnamed.FragmentTags;
import unnamed.FragmentTransactionRecord;
import unnamed.GestureHelper;
import unnamed.HashUtil;
import unnamed.HintBuilder;
import unnamed.HintConfig;
import unnamed.HistoryRecorder;
import unnamed.HistoryState;
import unnamed.ImageEditViewModel;
import unnamed.ImageItem;
import unnamed.ImageLauncher;
import unnamed.ImageLayer;
import unnamed.ImageSnapshot;
import unnamed.ItemListHolder;
import unnamed.ItemListener;
import unnamed.LayerBatchOperation;
import unnamed.LayerEditor;
import unnamed.LayerFragment;
import unnamed.ListUtils2;
import unnamed.MathUtils;
import unnamed.PageCallback;
import unnamed.PickerDialog;
import unnamed.PickerType;
import unnamed.ScreenUtils;
import unnamed.StatefulItem;
import unnamed.StringDecoder;
import unnamed.SupportFragmentManager;
import unnamed.TimeUtils;
import unnamed.ToastHelper;
import unnamed.ViewModelFactory2;
import unnamed.ViewUtils;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, ImageEditViewModel> implements View.OnClickListener, ControlListener, EditorCallback, PageCallback, ItemListener {
    public LayerEditor aiTask;

    public boolean aiTaskPending;

    public FilterState currentFilter;

    public int adCounter;

    public boolean isLoading;

    public boolean isExporting;

    public boolean canUndo;

    public boolean canRedo;

    public final String logTag = StringDecoder.decode("", "");

    public final ImageLauncher editorBinding;

    public final Lazy canvasSizeLazy;

    public final HistoryRecorder historyRecorder;

    public final Lazy lazyHolder;

    public final EditActionTracker editState;

    public final DelayedPostRunnable delayedRunnable;

    public final void checkDownloadAndLoad(ImageLayer layer) {
        AppConfig.INSTANCE.getClass();
        String p = AppConfig.getDataDir();
        File file = new File(p, StringDecoder.decode("", ""));
        if (!file.exists()) {
            // Any failed connectivity check falls through to the no-network toast.
            networkCheck:
            {
                try {
                    Object systemService = getSystemService("connectivity");
                    ConnectivityManager cm = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                    if (cm == null) {
                        break networkCheck;
                    }
                    Network network = cm.getActiveNetwork();
                    if (network == null) {
                        break networkCheck;
                    }
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                    if (capabilities == null || !capabilities.hasCapability(12)) {
                        break networkCheck;
                    }
                    if (!capabilities.hasCapability(16)) {
                        break networkCheck;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break networkCheck;
                }
                AppDataHolder.INSTANCE.getClass();
                AppDataLocator.getInstance().start(this);
                checkAiStatus();
                return;
            }
            int padding = getResources().getDimensionPixelSize(R.dimen.cm_dp_85);
            int adHeight = 0;
            if (AdManager.INSTANCE.isAdEnabled()) {
                ScreenUtils screenUtils = ScreenUtils.INSTANCE;
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                float density = outMetrics.density;
                adHeight = AdaptiveBannerSize.forWidth(this, ((int) (outMetrics.widthPixels / density)) - 70).getHeightInPixels(this);
                if (adHeight <= 0) {
                    adHeight = getResources().getDimensionPixelSize(R.dimen.cm_dp_64);
                }
            }
            int bottomPadding = padding + adHeight;
            String string = getString(2131886589);
            ToastHelper.show(this, string, R.drawable.icon_no_network, 0L, bottomPadding, 248);
            return;
        }
        startLayerProcessing(layer);
    }

    public final void animateAddButton(boolean isExpanded) {
        float targetRotation = isExpanded ? 45.0f : 0.0f;
        float currentRotation = ((ActivityImageEditBinding) getVb()).btnAddLayer.getRotation();
        if (Math.abs(currentRotation - targetRotation) < 0.1f) {
            return;
        }
        String property = StringDecoder.decode("", "");
        ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityImageEditBinding) getVb()).btnAddLayer, property, currentRotation, targetRotation);
        animator.setDuration(200L);
        animator.start();
    }

    public final List collectDetachOps(EditLayer item, boolean isRemoved, boolean allowRecord) {
        EditLayer value;
        List operations = new ArrayList<>();
        List<EditLayer> removedRenders = new ArrayList<>();

        if (item instanceof StatefulItem) {
            ImageLayer binding = (StatefulItem) item;
            if (binding.linkedLayerId != -1) {
                hideAiFeedback();
                CollageCanvas collageCanvas = CollageCanvas.INSTANCE;
                collageCanvas.getClass();
                int i = binding.linkedLayerId;
                value = AppContainer.getInstance().findLayer(i);
                if (value != null && (value instanceof EditorLayer)) {
                    FileOutputStream fileOutputStream = AppLog.logStream;
                    EditorLayer renderItem = (EditorLayer) value;
                    int a = renderItem.id;
                    Formatter.logDecoded("J24HaQ1mUGUZdH90NG0OZTZlAGUAOkFzRGlbawhyeHItbSl2LWQWZhVyFnM-dThjPyAYYR1lE0lUPQ==", "08mXfTIQ", new StringBuilder(), a, logTag);
                    renderItem.maskAttached = false;
                    if (allowRecord) {
                        renderItem.prepareForHistory();
                        operations.add(new ImageSnapshot(ArrayUtils.listOf(new EditLayer[]{value})));
                    }
                }
            }
        }

        if (item instanceof ImageLayer) {
            ImageLayer layer = (ImageLayer) item;
            if (layer.maskConfig != null) {
                if (layer.leftRightMaskId != -1) {
                    CollageCanvas.INSTANCE.getClass();
                    int i2 = layer.leftRightMaskId;
                    EditLayer clipItem = AppContainer.getInstance().findLayer(i2);
                    if (clipItem != null) {
                        AppContainer.getInstance().removeLayer(clipItem);
                        ((ActivityImageEditBinding) getVb()).editView.removeLayerView(clipItem);
                        if (allowRecord) {
                            clipItem.prepareForHistory();
                        }
                        removedRenders.add(clipItem);
                        FileOutputStream fileOutputStream2 = AppLog.logStream;
                        int leftRightMaskItem = layer.leftRightMaskId;
                        Formatter.logDecoded("HWUIZUZlIHQfbQMgUGw0b1ZkKGxQdFFkREEeIAt0DGMSZRYgXmEQZQhJXT0=", "6yrAdWxe", new StringBuilder(), leftRightMaskItem, logTag);
                    }
                    layer.leftRightMaskId = -1;
                }
                if (layer.topBottomMaskId != -1) {
                    CollageCanvas.INSTANCE.getClass();
                    int i3 = layer.topBottomMaskId;
                    EditLayer clipItem2 = AppContainer.getInstance().findLayer(i3);
                    if (clipItem2 != null) {
                        AppContainer.getInstance().removeLayer(clipItem2);
                        ((ActivityImageEditBinding) getVb()).editView.removeLayerView(clipItem2);
                        if (allowRecord) {
                            clipItem2.prepareForHistory();
                        }
                        removedRenders.add(clipItem2);
                        FileOutputStream fileOutputStream3 = AppLog.logStream;
                        int topBottomMaskItem = layer.topBottomMaskId;
                        Formatter.logDecoded("LGUqZTxlf3QfbQwgMGw5b3pkEWwBdARkdUEdIDFnTGwpeSNyAWQ9", "UTSlrVaW", new StringBuilder(), topBottomMaskItem, logTag);
                    }
                    layer.topBottomMaskId = -1;
                }
                layer.maskAttached = false;
            }
        }

        hideAiFeedback();

        if (allowRecord) {
            if (isRemoved) {
                removedRenders.add(item);
            }
            if (!removedRenders.isEmpty()) {
                operations.add(new LayerBatchOperation(removedRenders));
            }
            return operations;
        }

        return EmptyList.INSTANCE;
    }

    public final void deselectLayer(EditLayer item) {
        CollageCanvas.INSTANCE.getClass();
        AppContainer.getInstance().clearSelection();

        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(false);

        ControlView controlView = ((ActivityImageEditBinding) getVb()).controlView;
        controlView.hoverItem = null;
        controlView.downItem = null;

        updateLayerMenus(item, false);
        refreshControls();
    }

    public final void restoreSelectedLayer(EditLayer layer) {
        layer.getClass();

        CollageCanvas.INSTANCE.getClass();
        AppContainer.getInstance().selectLayer(layer);

        updateLayerMenus(layer, true);
        refreshControls();
    }

    public final void selectLayerForEdit(EditLayer layer) {
        layer.getClass();

        FileOutputStream fileOutputStream = AppLog.logStream;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append("true");
        String text = sb.toString();
        AppLog.debug(logTag, text);

        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(true);
        updateLayerMenus(layer, true);
    }

    public final void addLayerFromSelection() {
        EditLayer selected = Formatter.getSelectedLayer(CollageCanvas.INSTANCE);
        if (selected == null) {
            return;
        }

        float offset = getResources().getDimension(R.dimen.cm_dp_20);
        EditLayer newLayer = AppContainer.getInstance().duplicateLayer(selected, offset);

        if (newLayer == null) {
            int subscriptionLevel = TimeUtils.layerLimit;
            if (subscriptionLevel < 0) {
                Context appContext = App.context;
                if (DeviceTier.getTier(AppContextProvider.getContext()) >= 2) {
                    subscriptionLevel = 8;
                } else {
                    subscriptionLevel = 6;
                }
                TimeUtils.layerLimit = subscriptionLevel;
            }
            String message = getString(2131886516, Integer.valueOf(subscriptionLevel));
            message.getClass();
            AppUtils.showToast(message);
            return;
        }

        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
        editView.getClass();
        editView.addLayerAbove(selected.id, newLayer, true);
        ((ActivityImageEditBinding) getVb()).editView.getClass();

        getFilterHelper().record(new LayerBatchOperation(ArrayUtils.listOf(new EditLayer[]{newLayer})));

        boolean canUndo = false;
        updateUndoRedo(this, canUndo, 3);

        refreshControls();
        updateLayerMenus(newLayer, true);
        updateLayerMenuPosition(newLayer);
    }

    public final void setBackgroundImage(Bitmap bitmap) {
        bitmap.getClass();
        Lazy lazy = DensityUtils.densityLazy;

        if (ViewUtils.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            ((ActivityImageEditBinding) getVb()).ivBackground.setImageBitmap(bitmap);
        } else {
            runOnUiThread(new ActivityRunnable(this, 29, bitmap));
        }
    }

    public final void removeLayer(EditLayer item, boolean allowRecord) {
        RectF cropBounds;
        if (item instanceof ImageLayer) {
            String text = StringDecoder.decode("", "");
            EditActionTracker ov = editState;
            ov.record(item, text);
            String text2 = StringDecoder.decode("", "");
            ov.commit(text2);
        }

        ControlView controlView = ((ActivityImageEditBinding) getVb()).controlView;
        if (controlView.pendingSelectedItem == item) {
            controlView.pendingSelectedItem = null;
            ControlListener yv = controlView.controlListener;
            if (yv != null) {
                ((ImageEditActivity) yv).applyLayerUpdate(item);
            }
        }

        if (item instanceof ClipLayer) {
            MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
            EditLayer clip = (ClipLayer) item;
            editView.getClass();
            clip.filter = new FilterProperty(0, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, null, 0.0f, 0.0f, null, null, 16777215, null);
            if (clip.filterTextureId != -1) {
                clip.filterTextureId = -1;
            }
            if (clip.effectTextureId != -1) {
                clip.effectTextureId = -1;
            }
        }

        List ops = collectDetachOps(item, true, allowRecord);

        if (item instanceof ClipLayer) {
            if (item instanceof ImageItem) {
                cropBounds = ((ImageItem) item).getDisplayBounds();
            } else {
                cropBounds = item.cropRect;
            }

            ClipLayer render = (ClipLayer) item;
            float scaleX = render.scaleX;
            int width = MathUtils.roundToInt(cropBounds.width() * scaleX);
            int imgW = width < 1 ? 1 : width;

            float scaleY = render.scaleY;
            int height = MathUtils.roundToInt(cropBounds.height() * scaleY);
            int imgH = height < 1 ? 1 : height;

            CollageCanvas collageCanvas = CollageCanvas.INSTANCE;
            collageCanvas.getClass();
            AppContainer.getInstance().resizeLayer(render, render.source, imgW, imgH);
            render.updateBounds();
        }

        CollageCanvas collageCanvas2 = CollageCanvas.INSTANCE;
        collageCanvas2.getClass();
        AppContainer.getInstance().removeLayer(item);
        ((ActivityImageEditBinding) getVb()).editView.removeLayerView(item);

        if (allowRecord) {
            item.prepareForHistory();

            EditOperation op = ops.size() == 1 ? (EditOperation) ListUtils2.first(ops) : new ItemListHolder(ops);
            getFilterHelper().record(op);
        }

        updateUndoRedo(this, false, 3);
        deselectLayer(item);
    }

    public final void showLayerPicker(PickerType filterId, ImageLayer layer) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        String tag = StringDecoder.decode("", "");
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }

        PickerType fallback = PickerType.DEFAULT;
        filterId.getClass();
        DispatchTask splitAction = new DispatchTask(layer, 2, this);
        ViewModelFactory2 cancelAction = new ViewModelFactory2(23);

        PickerDialog sheet = new PickerDialog();
        sheet.type = filterId;
        sheet.onConfirm = splitAction;
        sheet.onCancel = cancelAction;

        SupportFragmentManager manager = getSupportFragmentManager();
        manager.getClass();
        String sheetTag = StringDecoder.decode("", "");

        try {
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
            transaction.addFragment(0, sheet, sheetTag, 1);
            transaction.commit(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void finishProgress() {
        hideProgress();
        setPlaceholderVisible(false);
    }

    public final void showCutoutLoadingCancelable() {
        ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.tvMessage.setText(2131886133);

        View btnCutoutCancel = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.btnCutoutCancel;
        btnCutoutCancel.getClass();

        if (btnCutoutCancel.getVisibility() != 0) {
            btnCutoutCancel.setVisibility(View.VISIBLE);
        }

        View loadingRoot = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
        loadingRoot.getClass();

        if (loadingRoot.getVisibility() != 0) {
            loadingRoot.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgress() {
        View progressView = ((ActivityImageEditBinding) getVb()).progressView;
        progressView.getClass();
        if (progressView.getVisibility() != 8) {
            progressView.setVisibility(8);
        }
        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(Formatter.getSelectedLayer(CollageCanvas.INSTANCE) != null);
    }

    public final void showCutoutLoadingPlain() {
        ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.tvMessage.setText(2131886462);

        View btnCutoutCancel = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.btnCutoutCancel;
        btnCutoutCancel.getClass();
        if (btnCutoutCancel.getVisibility() != 0) {
            btnCutoutCancel.setVisibility(View.VISIBLE);
        }

        View loadingRoot = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
        loadingRoot.getClass();
        if (loadingRoot.getVisibility() != 0) {
            loadingRoot.setVisibility(View.VISIBLE);
        }
    }

    public final void checkAiStatus() {
        AppDataHolder.INSTANCE.getClass();
        AppDataHolder holder = AppDataLocator.getInstance();
        String key = StringDecoder.decode("", "");
        Integer count = (Integer) holder.progressMap.get(key);

        String tag = logTag;
        if (count == null) {
            AppLog.info(tag, StringDecoder.decode("", ""));
            AppDataLocator.getInstance().retry();
        } else if (count.intValue() == -1) {
            AppLog.info(tag, StringDecoder.decode("", ""));
            AppDataLocator.getInstance().retry();
        } else {
            AppLog.info(tag, StringDecoder.decode("", "") + count);
        }
    }

    public final void updateLayerMenus(EditLayer layer, boolean isFinish) {
        String sb;
        FileOutputStream fileOutputStream = AppLog.logStream;
        float controlPanX = ((ActivityImageEditBinding) getVb()).middleLayout.getPanX();
        StringBuilder sb2 = new StringBuilder();
        HashUtil.appendDecoded("O2gpdwFtV2cfTFd5NHIHZTR1TiA=", "9bTIp54s", sb2, isFinish);
        sb = sb2.append(StringDecoder.decode("", "")).append(controlPanX).toString();
        AppLog.debug(logTag, sb);

        CollageCanvas collageCanvas = CollageCanvas.INSTANCE;
        EditLayer c = isFinish && !((ActivityImageEditBinding) getVb()).controlView.adjustMode ? Formatter.getSelectedLayer(collageCanvas) : null;
        ((ActivityImageEditBinding) getVb()).editView.setHighlightedLayer(c);

        boolean itemVisible = ViewUtils.isVisible(((ActivityImageEditBinding) getVb()).itemMenuLayout);

        if (layer instanceof ClipLayer) {
            ViewUtils.setVisible(((ActivityImageEditBinding) getVb()).layerTopMenuLayout, false);
        } else {
            CardView layerTopMenuLayout = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout;
            boolean shouldShow = false;
            if (isFinish) {
                int i = FragmentTags.flags;
                BaseFragment fragment = (LayerFragment) Formatter.findFragment(this, LayerFragment.class.getName());
                boolean isAdded = fragment == null || !fragment.isShowing();
                if (isAdded) {
                    shouldShow = true;
                }
            }
            ViewUtils.setVisible(layerTopMenuLayout, shouldShow);
        }

        if (layer == null) {
            hideAiFeedback();

            if (!isFinish && ViewUtils.isVisible(((ActivityImageEditBinding) getVb()).itemMenuLayout)) {
                ObjectAnimator pulse = getPulseAnimator();
                if (pulse != null && pulse.isRunning()) {
                    getPulseAnimator().end();
                }
                getSpinAnimator().start();
                return;
            }

            ViewUtils.setVisible(((ActivityImageEditBinding) getVb()).itemMenuLayout, isFinish);
            return;
        }

        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(Formatter.getSelectedLayer(collageCanvas) != null);
        showAiFeedbackIfNeeded();

        boolean isSameLayer = ViewUtils.areEqual(getCanvasSizeHelper().currentLayer, layer);

        getCanvasSizeHelper().setCurrentLayer(layer);

        if (!isSameLayer) {
            ((ActivityImageEditBinding) getVb()).recyclerLayerMenu.j0(0);
        }

        if (layer.locked) {
            ((ActivityImageEditBinding) getVb()).btnLockLayer.setImageResource(R.drawable.icon_lock);
        } else {
            ((ActivityImageEditBinding) getVb()).btnLockLayer.setImageResource(R.drawable.icon_unlock);
        }

        if (isFinish) {
            updateLayerMenuPosition(layer);

            if (ViewUtils.isVisible(((ActivityImageEditBinding) getVb()).itemMenuLayout)) {
                ObjectAnimator spin = getSpinAnimator();
                if (spin != null && spin.isRunning()) {
                    getSpinAnimator().end();
                }
            }

            if (!itemVisible) {
                getPulseAnimator().start();
            }
        } else {
            if (ViewUtils.isVisible(((ActivityImageEditBinding) getVb()).itemMenuLayout)) {
                ObjectAnimator pulse = getPulseAnimator();
                if (pulse != null && pulse.isRunning()) {
                    getPulseAnimator().end();
                }
            }

            getSpinAnimator().start();
        }
    }

    public final boolean isFreshLaunch() {
        long jsonDataId;
        Intent intent = getIntent();
        if (intent != null) {
            jsonDataId = intent.getLongExtra(StringDecoder.decode("", ""), -1L);
        } else {
            jsonDataId = -1;
        }

        String eventTag = EventNames.TAG;
        HistoryState snapshot = EditHistoryStore.getInstance().state;

        boolean hasHistory = !snapshot.dirty && !snapshot.records.isEmpty();

        return !hasHistory && jsonDataId == -1 && !isExporting;
    }

    public final void showAddButtonHint(int type) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        int[] location = new int[2];

        View targetView;

        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        targetView = ((ActivityImageEditBinding) getVb()).btnAddLayer;
                    } else {
                        targetView = ((ActivityImageEditBinding) getVb()).addTargetView;
                    }
                } else {
                    targetView = ((ActivityImageEditBinding) getVb()).btnAddSlide;
                }
            } else {
                targetView = ((ActivityImageEditBinding) getVb()).btnAddLayer;
            }
        } else {
            targetView = ((ActivityImageEditBinding) getVb()).btnAddPhoto;
        }

        targetView.getClass();
        targetView.getLocationOnScreen(location);

        HintBuilder hintBuilder = new HintBuilder();
        hintBuilder.setTargetView(targetView);
        hintBuilder.setHighlightPadding(0);
        hintBuilder.setHighlightShape(1);
        hintBuilder.enableAutoDismiss();
        hintBuilder.enableOutsideTouch();
        ((HintConfig) hintBuilder.config).getClass();

        AppCompatImageView btnClose = ((ActivityImageEditBinding) getVb()).btnClose;
        btnClose.getClass();
        ((ArrayList) hintBuilder.passThroughViews).add(btnClose);
        hintBuilder.addComponent(new AddButtonHintComponent(this, type, ((ActivityImageEditBinding) getVb()).middleLayout.getRealZoom()));
        hintBuilder.setListener(new GestureHelper((Object) this));

        hintBuilder.build().show(this);
    }
}
