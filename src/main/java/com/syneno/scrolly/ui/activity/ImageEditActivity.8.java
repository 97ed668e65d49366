package com.syneno.scrolly.ui.activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;
import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Stack;

import kotlin.Lazy;
import unnamed.AnalyticsTracker;
import unnamed.HistoryRecord;
import unnamed.RatioFragment;
import unnamed.AppContainer;
import unnamed.ControlViewListener;
import unnamed.EditFilter;
import unnamed.BackgroundFragment;
import unnamed.AnalyticsEvent;
import unnamed.ActivityNavigator;
import unnamed.PreviewFragment;
import unnamed.CutoutFragment;
import unnamed.HistoryApplyTask;
import unnamed.AddSlideDialog;
import unnamed.FragmentTags;
import unnamed.ImageEditorPage;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.LayerLimits;
import unnamed.PendingStep;
import unnamed.EventNames;
import unnamed.HistoryState;
import unnamed.EditLayer;
import unnamed.LayerSelection;
import unnamed.SlideFragment;
import unnamed.DeviceMemory;
import unnamed.EditActionTracker;
import unnamed.Formatter;
import unnamed.LayerFragment;
import unnamed.StringDecoder;
import unnamed.PreviewCallback;
import unnamed.CollageCanvas;
import unnamed.EditOperation;
import unnamed.ClickGuard;
import unnamed.GroupElement;
import unnamed.ItemListener;
import unnamed.DelayedPostRunnable;
import unnamed.CutoutViewModel;
import unnamed.EventBus;
import unnamed.ProgressToast;
import unnamed.Fragment;
import unnamed.AdManager;
import unnamed.ViewUtils;
import unnamed.AppContextProvider;
import unnamed.LayerArrangeFragment;
import unnamed.BaseBindingActivity;
import unnamed.EditorPageListener;

public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel>
        implements View.OnClickListener, EditorPageListener, LayerSelection, ControlViewListener, ItemListener {
    public EditFilter currentFilter;
    public boolean canUndo;
    public boolean isLoading;
    public final String logTag = StringDecoder.decode("", "");
    public final Lazy lazyHolder;
    public final EditActionTracker editState;
    public final Lazy canvasSizeLazy;
    public final DelayedPostRunnable hideRunnable;

    @Override
    public void onClick(View view) {
        if (ViewUtils.areEqual(view, ((ActivityImageEditBinding) getVb()).btnDuplicateLayer)) {
            // duplicating only ignores repeated taps within 300 ms
            int viewId = view.getId();
            long now = System.currentTimeMillis();
            long lastTime = ClickGuard.lastClickTime;
            if (ClickGuard.lastClickId == viewId && lastTime > 0L && now - lastTime < 300L) {
                Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
                return;
            }
            ClickGuard.lastClickTime = now;
            ClickGuard.lastClickId = viewId;
        } else {
            int viewId;
            if (view != null) {
                viewId = view.getId();
            } else {
                viewId = -1;
            }
            long now = System.currentTimeMillis();
            long lastTime = ClickGuard.lastClickTime;
            if (ClickGuard.lastClickId == viewId && lastTime > 0L && now - lastTime < 1000L) {
                Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
                // undo, redo and lock may still be tapped in quick succession
                if (!ViewUtils.areEqual(view, ((ActivityImageEditBinding) getVb()).btnUndo)
                        && !ViewUtils.areEqual(view, ((ActivityImageEditBinding) getVb()).btnRedo)
                        && !ViewUtils.areEqual(view, ((ActivityImageEditBinding) getVb()).btnLockLayer)) {
                    return;
                }
            } else {
                ClickGuard.lastClickTime = now;
                ClickGuard.lastClickId = viewId;
            }
            if (isBusy()) {
                return;
            }
        }
        EditOperation operation = null;
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }
        int closeId = ((ActivityImageEditBinding) getVb()).btnClose.getId();
        int slidesShowing = 0;
        if (num != null && num.intValue() == closeId) {
            FileOutputStream logStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));
            ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
            onSaveClicked();
            return;
        }
        int layerId = ((ActivityImageEditBinding) getVb()).btnLayer.getId();
        if (num != null && num.intValue() == layerId) {
            FileOutputStream logStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));
            if (((ActivityImageEditBinding) getVb()).editView.currentIndex > 0) {
                AppLog.warn(this.logTag, StringDecoder.decode("", ""));
                return;
            }
            ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
            ActivityNavigator navigator = ActivityNavigator.INSTANCE;
            navigator.getClass();
            ActivityNavigator.dismissAll(this);
            selectLayer(null);
            ActivityNavigator.showFragment(navigator, this, LayerFragment.class, null, 0, false, false, 60);
            return;
        }
        int addSlideId = ((ActivityImageEditBinding) getVb()).btnAddSlide.getId();
        int duplicateLimit = 8;
        if (num != null && num.intValue() == addSlideId) {
            FileOutputStream logStream = AppLog.logStream;
            AppLog.info(this.logTag, StringDecoder.decode("", ""));
            int fragmentFlags = FragmentTags.flags;
            Fragment slideFragment = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
            if (slideFragment != null && slideFragment.isShowing()) {
                slidesShowing = 1;
            }
            if (slidesShowing != 0) {
                ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                AnalyticsTracker.trackEvent(AnalyticsEvent.SlidesClick, StringDecoder.decode("", ""), null);
            } else {
                ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            }
            if (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 20) {
                AppLog.warn(this.logTag, StringDecoder.decode("", ""));
                return;
            }
            if (!AdManager.INSTANCE.isPremium() && ((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 8) {
                ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                navigator.getClass();
                ActivityNavigator.openPremium(this, bundle, true);
                return;
            }
            int containerId = slidesShowing != 0 ? scroll.collage.carousel.insmix.R.id.full_container2
                    : scroll.collage.carousel.insmix.R.id.full_container;
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, AddSlideDialog.class, null, containerId, false, false, 52);
            return;
        }
        int addLayerId = ((ActivityImageEditBinding) getVb()).btnAddLayer.getId();
        if (num == null || num.intValue() != addLayerId) {
            int backgroundId = ((ActivityImageEditBinding) getVb()).btnBackground.getId();
            if (num != null && num.intValue() == backgroundId) {
                FileOutputStream logStream = AppLog.logStream;
                AppLog.info(this.logTag, StringDecoder.decode("", ""));
                ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, BackgroundFragment.class, null, 0, false, false, 60);
                return;
            }
            int ratioId = ((ActivityImageEditBinding) getVb()).btnRatio.getId();
            if (num != null && num.intValue() == ratioId) {
                FileOutputStream logStream = AppLog.logStream;
                AppLog.info(this.logTag, StringDecoder.decode("", ""));
                ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, RatioFragment.class, null, 0, false, false, 60);
                return;
            }
            int previewId = ((ActivityImageEditBinding) getVb()).btnPreview.getId();
            if (num == null || num.intValue() != previewId) {
                int slidesId = ((ActivityImageEditBinding) getVb()).btnSlides.getId();
                if (num != null && num.intValue() == slidesId) {
                    FileOutputStream logStream = AppLog.logStream;
                    AppLog.info(this.logTag, StringDecoder.decode("", ""));
                    ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                    AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                    ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, SlideFragment.class, null, 0, false, false, 60);
                    return;
                }
                int addPhotoId = ((ActivityImageEditBinding) getVb()).btnAddPhoto.getId();
                if (num != null && num.intValue() == addPhotoId) {
                    FileOutputStream logStream = AppLog.logStream;
                    AppLog.info(this.logTag, StringDecoder.decode("", ""));
                    CollageCanvas.instance.getClass();
                    showHintDialog(this, 4097, AppContainer.collage().selectionLimit(), false, false, 12);
                    return;
                }
                int layerCloseId = ((ActivityImageEditBinding) getVb()).btnLayerClose.getId();
                if (num != null && num.intValue() == layerCloseId) {
                    FileOutputStream logStream = AppLog.logStream;
                    Formatter.logAndTrack("J24FbCFjXTpabFd5NHIJbDVzZQ==", "5CYQCj4E", this.logTag, "MGwjc2U=", "6OsL9iOY");
                    selectLayer(null);
                    return;
                }
                int duplicateId = ((ActivityImageEditBinding) getVb()).btnDuplicateLayer.getId();
                if (num == null || num.intValue() != duplicateId) {
                    int lockId = ((ActivityImageEditBinding) getVb()).btnLockLayer.getId();
                    if (num != null && num.intValue() == lockId) {
                        FileOutputStream logStream = AppLog.logStream;
                        AppLog.info(this.logTag, StringDecoder.decode("", ""));
                        EditLayer layer = Formatter.selectedLayer(CollageCanvas.instance);
                        if (layer != null) {
                            if (layer.locked) {
                                trackSelectClick(StringDecoder.decode("", ""));
                                editState.markOperation(layer, StringDecoder.decode("", ""));
                                editState.recordAction(StringDecoder.decode("", ""));
                            } else {
                                trackSelectClick(StringDecoder.decode("", ""));
                                editState.markOperation(layer, StringDecoder.decode("", ""));
                                editState.recordAction(StringDecoder.decode("", ""));
                            }
                        }
                        toggleLayerLock();
                        return;
                    }
                    int deleteId = ((ActivityImageEditBinding) getVb()).btnDeleteLayer.getId();
                    if (num != null && num.intValue() == deleteId) {
                        FileOutputStream logStream = AppLog.logStream;
                        Formatter.logAndTrack("Fm4nbFtjAjpaZFxsVHQiTBd5KHI=", "o8Yrs3JM", this.logTag, "C2xYYSFEA2wIdGU=", "NXM7UfO3");
                        EditLayer layer = Formatter.selectedLayer(CollageCanvas.instance);
                        if (layer != null) {
                            removeLayer(layer, true);
                        }
                        ActivityNavigator.INSTANCE.getClass();
                        ActivityNavigator.dismissAll(this);
                        return;
                    }
                    int undoId = ((ActivityImageEditBinding) getVb()).btnUndo.getId();
                    if (num == null || num.intValue() != undoId) {
                        int redoId = ((ActivityImageEditBinding) getVb()).btnRedo.getId();
                        if (num == null || num.intValue() != redoId) {
                            int saveId = ((ActivityImageEditBinding) getVb()).btnSave.getId();
                            if (num != null && num.intValue() == saveId) {
                                FileOutputStream logStream = AppLog.logStream;
                                AppLog.info(this.logTag, StringDecoder.decode("", ""));
                                ((ActivityImageEditBinding) getVb()).editView.clearPending();
                                ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                                onShareClicked();
                                return;
                            }
                            int refineId = ((ActivityImageEditBinding) getVb()).refineCutout.getId();
                            if (num != null && num.intValue() == refineId) {
                                FileOutputStream logStream = AppLog.logStream;
                                AppLog.info(this.logTag, StringDecoder.decode("", ""));
                                ((ActivityImageEditBinding) getVb()).controlView.removeCallbacks(hideRunnable);
                                View refineCutout = ((ActivityImageEditBinding) getVb()).refineCutout;
                                refineCutout.getClass();
                                if (refineCutout.getVisibility() != 8) {
                                    refineCutout.setVisibility(8);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt(StringDecoder.decode("", ""), 1);
                                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, CutoutFragment.class, bundle, 0, false, false, 56);
                                return;
                            }
                            int cutoutCancelId = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.btnCutoutCancel.getId();
                            if (num != null && num.intValue() == cutoutCancelId) {
                                FileOutputStream logStream = AppLog.logStream;
                                String tag = this.logTag;
                                boolean running = canUndo;
                                AppLog.info(tag, StringDecoder.decode("", "")
                                        + running);
                                if (canUndo || ((CutoutViewModel) getVm()).editSession != null) {
                                    ProgressToast.show(this, getString(2131886650), null, 0L, 0, 508);
                                }
                                cancelFeatures();
                            }
                        } else {
                            FileOutputStream logStream = AppLog.logStream;
                            AppLog.info(this.logTag, StringDecoder.decode("", ""));
                            if (((ActivityImageEditBinding) getVb()).editView.currentIndex > 0) {
                                AppLog.warn(this.logTag,
                                        StringDecoder.decode("",
                                        ""));
                                return;
                            }
                            ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                            CutoutViewModel vm = getVm();
                            vm.getClass();
                            String historyTag = EventNames.TAG;
                            EventNames history = EventBus.history();
                            history.getClass();
                            HistoryState state = history.state;
                            Stack redoStack = state.redoStack;
                            redoLookup: {
                                if (!state.busy && !redoStack.empty()) {
                                    EditOperation top = (EditOperation) redoStack.peek();
                                    top.getClass();
                                    ArrayList steps = state.steps;
                                    if (top.stepId != -1L) {
                                        if (state.position >= steps.size()) {
                                            break redoLookup;
                                        }
                                        ((HistoryRecord) steps.get(state.position)).getClass();
                                        if (0L != top.stepId) {
                                            break redoLookup;
                                        }
                                    }
                                    state.busy = true;
                                    state.pending = new PendingStep(top, false);
                                    operation = top;
                                }
                            }
                            if (operation != null) {
                                if (CutoutViewModel.containsAsyncAction(operation)) {
                                    vm.performOperation(operation, false);
                                    return;
                                }
                                vm.runInTransaction(new HistoryApplyTask(vm, operation, history, 0));
                                return;
                            }
                        }
                    } else {
                        FileOutputStream logStream = AppLog.logStream;
                        AppLog.info(this.logTag, StringDecoder.decode("", ""));
                        if (((ActivityImageEditBinding) getVb()).editView.currentIndex > 0) {
                            AppLog.warn(this.logTag,
                                    StringDecoder.decode("",
                                    ""));
                            return;
                        }
                        ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                        AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                        CutoutViewModel vm = getVm();
                        vm.getClass();
                        String historyTag = EventNames.TAG;
                        EventNames history = EventBus.history();
                        history.getClass();
                        HistoryState state = history.state;
                        Stack undoStack = state.undoStack;
                        undoLookup: {
                            if (!state.busy && !undoStack.empty()) {
                                EditOperation top = (EditOperation) undoStack.peek();
                                top.getClass();
                                if (top.stepId != -1L) {
                                    int position = state.position;
                                    if (position <= 0) {
                                        break undoLookup;
                                    }
                                    ((HistoryRecord) state.steps.get(position - 1)).getClass();
                                    if (0L != top.stepId) {
                                        break undoLookup;
                                    }
                                }
                                state.busy = true;
                                state.pending = new PendingStep(top, true);
                                operation = top;
                            }
                        }
                        if (operation != null) {
                            if (CutoutViewModel.containsAsyncAction(operation)) {
                                vm.performOperation(operation, true);
                                return;
                            }
                            vm.runInTransaction(new HistoryApplyTask(vm, operation, history, 1));
                            return;
                        }
                    }
                } else {
                    FileOutputStream logStream = AppLog.logStream;
                    Formatter.logAndTrack("J24FbCFjXTpaZENwPWkpYS5lOGEdZXI=", "MqlOc5Um", this.logTag, "DmwpYTxEQ3AWaVVhJWU=", "O2B3aHH7");
                    EditLayer layer = Formatter.selectedLayer(CollageCanvas.instance);
                    if (layer != null) {
                        int imageOrGroup = layer instanceof ImageEditorPage || layer instanceof GroupElement ? 1 : slidesShowing;
                        if (!AppContainer.collage().canAddLayer() && imageOrGroup != 0) {
                            String string = getString(2131886515, Integer.valueOf(20));
                            string.getClass();
                            AppUtils.toast(string);
                            return;
                        }
                        CollageCanvas collage = AppContainer.collage();
                        collage.getClass();
                        if (!collage.hasRoomFor(CollageCanvas.typeOf(layer))) {
                            int limit = LayerLimits.maxDuplicates;
                            if (limit < 0) {
                                // low-memory devices get a smaller limit
                                Context appContext = App.appContext;
                                if (DeviceMemory.memoryLevel(AppContextProvider.context()) < 2) {
                                    duplicateLimit = 6;
                                }
                                LayerLimits.maxDuplicates = duplicateLimit;
                                limit = duplicateLimit;
                            }
                            String string = getString(2131886516, Integer.valueOf(limit));
                            string.getClass();
                            AppUtils.toast(string);
                            return;
                        }
                        if (((ActivityImageEditBinding) getVb()).editView.isLayerReady(layer.stepIndex)) {
                            editState.markOperation(layer, StringDecoder.decode("", ""));
                            editState.recordAction(StringDecoder.decode("", ""));
                            refreshLayout();
                            int fragmentFlags = FragmentTags.flags;
                            Fragment arrangeFragment = (LayerArrangeFragment) Formatter.findFragment(this, LayerArrangeFragment.class.getName());
                            if (arrangeFragment != null && arrangeFragment.isShowing()) {
                                LayerArrangeFragment arrange = (LayerArrangeFragment) Formatter.findFragment(this, LayerArrangeFragment.class.getName());
                                if (arrange != null) {
                                    arrange.updateButtonStates();
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                FileOutputStream logStream = AppLog.logStream;
                AppLog.info(this.logTag, StringDecoder.decode("", ""));
                ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                editState.recordAction(StringDecoder.decode("", ""));
                selectLayer(null);
                EditorVideoSlidePreviewLayout editorVideoPreview = ((ActivityImageEditBinding) getVb()).editorVideoPreview;
                MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                editView.getClass();
                CustomZoomLayout middleLayout = ((ActivityImageEditBinding) getVb()).middleLayout;
                middleLayout.getClass();
                ConstraintLayout rootLayout = ((ActivityImageEditBinding) getVb()).rootLayout;
                rootLayout.getClass();
                // falls back to the preview fragment when the inline preview does not start
                if (!editorVideoPreview.startPreview(editView, middleLayout, rootLayout, new PreviewCallback(this, 5))) {
                    setPreviewMode(true);
                    ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, PreviewFragment.class, null, scroll.collage.carousel.insmix.R.id.full_container_without_ad2,
                            false, false, 52);
                    return;
                }
            }
        } else if (tryAddLayer()) {
            ArrayList pendingEvents = AnalyticsTracker.pendingEvents;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
            return;
        }
    }
}
