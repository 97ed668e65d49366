package com.syneno.scrolly.ui.activity;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import scroll.collage.carousel.insmix.R;

import unnamed.ActivityNavigator;
import unnamed.AddLayerDialogFragment;
import unnamed.AnalyticsTracker;
import unnamed.AppContainer;
import unnamed.AppLog;
import unnamed.BaseBindingActivity;
import unnamed.ClipLayer;
import unnamed.CompositionManager;
import unnamed.CutoutViewModel;
import unnamed.DelayedPostRunnable;
import unnamed.DensityUtils;
import unnamed.EditActionTracker;
import unnamed.EditActivityCallback;
import unnamed.EditLayer;
import unnamed.EditPanelCallback;
import unnamed.EditorLayer;
import unnamed.FailureResult;
import unnamed.ImageEditorPage;
import unnamed.ItemListener;
import unnamed.LayerActionRunnable;
import unnamed.LayerPanelCallback;
import unnamed.LayerSelection;
import unnamed.ListUtils2;
import unnamed.MessageFragment;
import unnamed.ResizableLayer;
import unnamed.ResultKt;
import unnamed.ShapeLayer;
import unnamed.StringDecoder;
import unnamed.TextEditorFragment;
import unnamed.TextLayer;
import unnamed.Unit;
import unnamed.ViewHelper;

/**
 * 编辑页面
 */
public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel> implements View.OnClickListener, EditPanelCallback, LayerSelection, LayerPanelCallback, ItemListener {

    public ResizableLayer currentLayer;
    public boolean initialized;
    public boolean canUndo;
    public final String logTag = StringDecoder.decode("", "");
    public final EditActionTracker editState;
    public final DelayedPostRunnable hideControlsTask;

    public final void restoreLayers() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        prepareEditView(this);
        ListUtils2.toArrayList(AppContainer.getInstance().getLayers()).forEach(item -> getVb().editView.routeEditEvent((EditLayer) item));
        if (!initialized) {
            getVb().editView.setRequestRenderListener(new EditActivityCallback(this, 4));
        }
    }

    public final void startEditWithItem(@NonNull ImageEditorPage page, @NonNull ClipLayer sticker) {
        if (isProgressShowing()) {
            return;
        }
        currentLayer = sticker;
        int maxPhotoLimit = AppContainer.getInstance().getMaxPhotoLimit();
        AnalyticsTracker.logEvent(StringDecoder.decode("", ""),
                false);
        showHintDialog(this, 2, Math.min(maxPhotoLimit, AppContainer.getInstance().getAvailablePhotoCount()),
                false, sticker.editData != null || sticker.modified, 4);
    }

    public final void startEditWithPhoto(@NonNull EditorLayer layer) {
        if (isProgressShowing()) {
            return;
        }
        int maxPhotoLimit = AppContainer.getInstance().getMaxPhotoLimit();
        currentLayer = layer;
        AnalyticsTracker.logEvent(StringDecoder.decode("", ""),
                false);
        showHintDialog(this, 2, Math.min(maxPhotoLimit, AppContainer.getInstance().getAvailablePhotoCount()),
                false, layer.editData != null || layer.modified, 4);
    }

    public final boolean checkAndShowExportDialog() {
        AppLog.debug(logTag, StringDecoder.decode("", ""));
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        var fragment = (AddLayerDialogFragment) ViewHelper.findFragment(this, AddLayerDialogFragment.class.getName());
        if (fragment != null && fragment.isActive()) {
            AppLog.log(3, logTag, StringDecoder.decode("", ""));
            ActivityNavigator.removeFragment(this, AddLayerDialogFragment.class);
            setProgressShowing(false);
            return false;
        }
        editState.recordAction(StringDecoder.decode("", ""));
        setProgressShowing(true);
        ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, AddLayerDialogFragment.class, null, 0, false, false, 28);
        return true;
    }

    /**
     * 打开图层对应的编辑页面
     *
     * @param from   来源
     * @param layers 目标图层
     */
    public final void openLayerPage(@Nullable EditLayer from, @NonNull EditLayer layers) {
        AppLog.debug(logTag, StringDecoder.decode("", "") + from + StringDecoder.decode("", "") + layers);
        if (layers instanceof TextLayer && !layers.locked) {

            selectLayer(layers);
            getVb().editView.postDelayed(new LayerActionRunnable(this, layers, 0), 200L);

            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), true);
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, TextEditorFragment.class, bundle, R.id.full_container_without_ad, false, false, 48);
        } else if (layers instanceof ShapeLayer) {

            selectLayer(layers);
            getVb().editView.postDelayed(new LayerActionRunnable(this, layers, 1), 200L);

            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), true);
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, MessageFragment.class, bundle, R.id.full_container_without_ad, false, false, 48);
        }
    }

    public final void showControlsTemporarily(EditLayer layer, boolean isShine) {
        if (getVb().tvToastLock.getVisibility() != 0)
            getVb().tvToastLock.setVisibility(View.VISIBLE);

        getVb().controlView.removeCallbacks(hideControlsTask);
        getVb().controlView.postDelayed(hideControlsTask, 2000L);

        if (isShine) {
            DensityUtils.feedback(this);
        }
    }

    public final void releaseVideoDocument(@NonNull EditLayer layer) {
        MagicEditorPage editView = getVb().editView;
        // 正在渲染时需手动停止渲染
        if (editView.rendering) {
            editView.rendering = false;
            CompositionManager sdkVideoDocument = editView.getSdkVideoDocument();
            Object result;
            try {
                sdkVideoDocument.renderer.stop();
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = new FailureResult(t);
            }
            Throwable error = ResultKt.exceptionOrNull(result);
            if (error != null) {
                String tag = sdkVideoDocument.tag;
                ViewHelper.logError("GGILckZUG2EUc1hjRWkoblZmLGlZZVA6IA==", "JmTI4KI2", error.getMessage(), tag, new StringBuilder());
            }
        }
    }

}
