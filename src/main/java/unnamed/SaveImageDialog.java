package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogSaveImageBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import scroll.collage.carousel.insmix.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SaveImageDialog extends BaseBindingDialog<DialogSaveImageBinding> implements View.OnClickListener {
    public final String logTag;
    public boolean isActive;
    public int canvasSizeIndex;
    public final int gravity;
    public final float dimAmount;
    public final ArrayList pendingItems;
    public final ArrayList canvasSizes;
    public final Lazy progressTracker;
    public Job progressJob;
    public Job saveJob;

    public SaveImageDialog() {
        this.logTag = StringDecoder.decode("", "");
        this.gravity = Gravity.CENTER;
        this.dimAmount = 0.8f;
        this.pendingItems = new ArrayList();
        this.canvasSizes = CollectionsKt.arrayListOf(new Integer[]{4096, 3840, 3112, 2664, 2048, 1920, 1660, 1024, 960, 720, 640, 480, 320});
        this.progressTracker = LazyKt.lazy(new ObjectFactory(1));
        this.isActive = true;
    }

    public static final Object access$retrySave(SaveImageDialog dialog, EditorCallback editor, Continuation continuation) {
        RetrySaveContinuation retryContinuation;
        if (continuation instanceof RetrySaveContinuation && (((RetrySaveContinuation) continuation).label & 0x80000000) != 0) {
            retryContinuation = (RetrySaveContinuation) continuation;
            retryContinuation.label -= 0x80000000;
        } else {
            retryContinuation = new RetrySaveContinuation(dialog, continuation);
        }
        Object result = retryContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (retryContinuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Job progressTask = dialog.progressJob;
                if (progressTask != null) {
                    progressTask.cancel(null);
                }
                dialog.saveAllItems();
                System.gc();
                retryContinuation.editor = editor;
                retryContinuation.label = 1;
                if (DelayKt.delay(300L, retryContinuation) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                editor = retryContinuation.editor;
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
        }
        ++dialog.canvasSizeIndex;
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        SaveSlideCoroutine saveSlide = new SaveSlideCoroutine(dialog, editor, null, 7);
        retryContinuation.editor = null;
        retryContinuation.label = 2;
        if (BuildersKt.withContext(dispatcher, saveSlide, retryContinuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public static final void access$updateProgress(SaveImageDialog dialog, float progress, boolean interpolate) {
        if (interpolate) {
            // Moves the shown value smoothly inside the current step until the next step arrives
            ProgressTracker tracker = (ProgressTracker) dialog.progressTracker.getValue();
            long now = System.currentTimeMillis();
            int step = MathUtil.clampInt((int) (progress / tracker.stepSize) + 1, 1, tracker.stepCount);
            if (step != tracker.currentStep) {
                long elapsed = now - tracker.lastStepTime;
                float previousDuration = tracker.stepDuration;
                tracker.stepDuration = (long) HashUtil.multiplyAdd(elapsed, previousDuration, tracker.smoothing, previousDuration);
                tracker.currentStep = step;
                tracker.lastStepTime = now;
            }
            float stepFraction = MathUtil.clampFloat((float) (now - tracker.lastStepTime) / tracker.stepDuration, 0.0f, 0.99f);
            int currentStep = tracker.currentStep;
            float stepSize = tracker.stepSize;
            float stepStart = (currentStep - 1) * stepSize;
            progress = MathUtil.clampFloat(stepFraction * stepSize + stepStart, stepStart, Math.min(currentStep * stepSize, 99.0f));
        }
        int percent = (int) progress;
        if (((DialogSaveImageBinding) dialog.getBinding()).progress.getProgress() != percent) {
            String tag = dialog.logTag;
            StringBuilder builder = new StringBuilder();
            ProtoUtil.appendInt(percent, "sq-L5d260L_25YymTTog", "icW7Z8d7", builder);
            AppLog.log(tag, builder.append(StringDecoder.decode("", "")).toString());
            ((DialogSaveImageBinding) dialog.getBinding()).tvSaveProgress.setText(percent + StringDecoder.decode("", ""));
            ((DialogSaveImageBinding) dialog.getBinding()).progress.setProgress(percent);
        }
    }

    public final void cancelSave() {
        String message = StringDecoder.decode("", "");
        AppLog.log(this.logTag, message);
        BaseBindingActivity hostActivity = this.getHostActivity();
        BaseBindingActivity editActivity;
        if (hostActivity instanceof ImageEditActivity) {
            editActivity = (ImageEditActivity) hostActivity;
        } else {
            editActivity = null;
        }
        EditorCallback editor = (EditorCallback) (editActivity != null ? editActivity.findViewById(R.id.edit_view) : null);
        Job saveTask = this.saveJob;
        if (saveTask != null) {
            saveTask.cancel(null);
        }
        ((DialogSaveImageBinding) this.getBinding()).tvSaveProgress.setText(StringDecoder.decode("", ""));
        ((DialogSaveImageBinding) this.getBinding()).progress.setProgress(0);
        this.saveAllItems();
        this.dismissDialog();
    }

    public final void saveAllItems() {
        ArrayList items = new ArrayList(this.pendingItems);
        BuildersKt.launch(AppUtils2.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTaskCoroutine(items, this, null, 9));
    }

    // 0: saving in progress; 2, 3 and 4: the save failed
    public final void showSaveState(int state) {
        if (state == 0) {
            View ivSaveFailed = ((DialogSaveImageBinding) this.getBinding()).ivSaveFailed;
            if (ivSaveFailed.getVisibility() != View.GONE) {
                ivSaveFailed.setVisibility(View.GONE);
            }
            View progress = ((DialogSaveImageBinding) this.getBinding()).progress;
            if (progress.getVisibility() != View.VISIBLE) {
                progress.setVisibility(View.VISIBLE);
            }
            View tvSaveProgress = ((DialogSaveImageBinding) this.getBinding()).tvSaveProgress;
            if (tvSaveProgress.getVisibility() != View.VISIBLE) {
                tvSaveProgress.setVisibility(View.VISIBLE);
            }
            ((DialogSaveImageBinding) this.getBinding()).tvSaveProgress.setText(StringDecoder.decode("", ""));
            ((DialogSaveImageBinding) this.getBinding()).progress.setProgress(0);
            View btnRetry = ((DialogSaveImageBinding) this.getBinding()).btnRetry;
            if (btnRetry.getVisibility() != View.GONE) {
                btnRetry.setVisibility(View.GONE);
            }
            View btnFeedback = ((DialogSaveImageBinding) this.getBinding()).btnFeedback;
            if (btnFeedback.getVisibility() != View.GONE) {
                btnFeedback.setVisibility(View.GONE);
            }
            ((DialogSaveImageBinding) this.getBinding()).tvSaveTitle.setText(this.getString(2131886868));
            ((DialogSaveImageBinding) this.getBinding()).tvSaveDesc.setText(this.getString(2131886726));
            return;
        }
        AnalyticsEvent failEvent = AnalyticsEvent.SaveFail;
        AnalyticsEvent successEvent = AnalyticsEvent.SaveSuccess;
        switch (state) {
            case 2: {
                View ivSaveFailed = ((DialogSaveImageBinding) this.getBinding()).ivSaveFailed;
                if (ivSaveFailed.getVisibility() != View.VISIBLE) {
                    ivSaveFailed.setVisibility(View.VISIBLE);
                }
                View progress = ((DialogSaveImageBinding) this.getBinding()).progress;
                if (progress.getVisibility() != View.GONE) {
                    progress.setVisibility(View.GONE);
                }
                View tvSaveProgress = ((DialogSaveImageBinding) this.getBinding()).tvSaveProgress;
                if (tvSaveProgress.getVisibility() != View.GONE) {
                    tvSaveProgress.setVisibility(View.GONE);
                }
                View btnRetry = ((DialogSaveImageBinding) this.getBinding()).btnRetry;
                if (btnRetry.getVisibility() != View.VISIBLE) {
                    btnRetry.setVisibility(View.VISIBLE);
                }
                View btnFeedback = ((DialogSaveImageBinding) this.getBinding()).btnFeedback;
                if (btnFeedback.getVisibility() != View.VISIBLE) {
                    btnFeedback.setVisibility(View.VISIBLE);
                }
                ((DialogSaveImageBinding) this.getBinding()).tvSaveTitle.setText(this.getString(2131886717));
                ((DialogSaveImageBinding) this.getBinding()).tvSaveDesc.setText(this.getString(2131886720));
                if (EditSessionState.isBlankFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                } else if (EditSessionState.isGridFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                } else if (EditSessionState.isTemplateFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                }
                AnalyticsTracker.track(failEvent, StringDecoder.decode("", ""), null);
                return;
            }
            case 3: {
                View ivSaveFailed = ((DialogSaveImageBinding) this.getBinding()).ivSaveFailed;
                if (ivSaveFailed.getVisibility() != View.VISIBLE) {
                    ivSaveFailed.setVisibility(View.VISIBLE);
                }
                View progress = ((DialogSaveImageBinding) this.getBinding()).progress;
                if (progress.getVisibility() != View.GONE) {
                    progress.setVisibility(View.GONE);
                }
                View tvSaveProgress = ((DialogSaveImageBinding) this.getBinding()).tvSaveProgress;
                if (tvSaveProgress.getVisibility() != View.GONE) {
                    tvSaveProgress.setVisibility(View.GONE);
                }
                View btnRetry = ((DialogSaveImageBinding) this.getBinding()).btnRetry;
                if (btnRetry.getVisibility() != View.VISIBLE) {
                    btnRetry.setVisibility(View.VISIBLE);
                }
                View btnFeedback = ((DialogSaveImageBinding) this.getBinding()).btnFeedback;
                if (btnFeedback.getVisibility() != View.VISIBLE) {
                    btnFeedback.setVisibility(View.VISIBLE);
                }
                ((DialogSaveImageBinding) this.getBinding()).tvSaveTitle.setText(this.getString(2131886717));
                ((DialogSaveImageBinding) this.getBinding()).tvSaveDesc.setText(this.getString(2131886774));
                if (EditSessionState.isBlankFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                } else if (EditSessionState.isGridFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                } else if (EditSessionState.isTemplateFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                }
                AnalyticsTracker.track(failEvent, StringDecoder.decode("", ""), null);
                return;
            }
            default: {
                if (state != 4) {
                    return;
                }
                View ivSaveFailed = ((DialogSaveImageBinding) this.getBinding()).ivSaveFailed;
                if (ivSaveFailed.getVisibility() != View.VISIBLE) {
                    ivSaveFailed.setVisibility(View.VISIBLE);
                }
                View progress = ((DialogSaveImageBinding) this.getBinding()).progress;
                if (progress.getVisibility() != View.GONE) {
                    progress.setVisibility(View.GONE);
                }
                View tvSaveProgress = ((DialogSaveImageBinding) this.getBinding()).tvSaveProgress;
                if (tvSaveProgress.getVisibility() != View.GONE) {
                    tvSaveProgress.setVisibility(View.GONE);
                }
                View btnRetry = ((DialogSaveImageBinding) this.getBinding()).btnRetry;
                if (btnRetry.getVisibility() != View.VISIBLE) {
                    btnRetry.setVisibility(View.VISIBLE);
                }
                View btnFeedback = ((DialogSaveImageBinding) this.getBinding()).btnFeedback;
                if (btnFeedback.getVisibility() != View.VISIBLE) {
                    btnFeedback.setVisibility(View.VISIBLE);
                }
                ((DialogSaveImageBinding) this.getBinding()).tvSaveTitle.setText(this.getString(2131886717));
                ((DialogSaveImageBinding) this.getBinding()).tvSaveDesc.setText(this.getString(2131886727));
                if (EditSessionState.isBlankFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                } else if (EditSessionState.isGridFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                } else if (EditSessionState.isTemplateFlow()) {
                    AnalyticsTracker.track(successEvent, StringDecoder.decode("", ""), null);
                }
                AnalyticsTracker.track(failEvent, StringDecoder.decode("", ""), null);
                return;
            }
        }
    }

    public final void startSave() {
        BaseBindingActivity hostActivity = this.getHostActivity();
        BaseBindingActivity editActivity;
        if (hostActivity instanceof ImageEditActivity) {
            editActivity = (ImageEditActivity) hostActivity;
        } else {
            editActivity = null;
        }
        EditorCallback editor = (EditorCallback) (editActivity != null ? editActivity.findViewById(R.id.edit_view) : null);
        String tag = this.logTag;
        if (editor == null) {
            AppLog.warn(tag, StringDecoder.decode("", ""));
            this.showSaveState(3);
            return;
        }
        editor.setCancelSave(false);
        if (this.canvasSizeIndex >= this.canvasSizes.size()) {
            AppLog.warn(tag, StringDecoder.decode("", ""));
            this.showSaveState(2);
            return;
        }
        float density = DensityUtils.getScreenDp(); // the 300 (dp) check saveImage makes with getScreenDp
        StringBuilder builder = new StringBuilder();
        Formatter.appendFloat("nI_L56aojqnA6a603rya", "pmyA2vfm", builder, density);
        AppLog.log(tag, builder.append(StringDecoder.decode("", "")).toString());
        if (density < 300.0f) {
            AppLog.log(6, tag, StringDecoder.decode("", ""));
            this.showSaveState(4);
            return;
        }
        int index = this.canvasSizeIndex;
        int canvasSize = editor.getCanvasSize();
        StringBuilder builder1 = new StringBuilder();
        ProtoUtil.appendInt(index, "nLzk5ZWLjb_n5ZSY1Jv55_-Hory55Iudo63s59yisrzs79ia", "TUWjFthW", builder1);
        AppLog.log(3, tag, Formatter.formatInt(canvasSize, "nry9cxRpVWUub0NuGT0=", "l8q1x1ry", builder1));
        String canvasSizeText = String.valueOf(editor.getCanvasSize());
        AnalyticsTracker.track(AnalyticsEvent.SaveSlide, canvasSizeText, null);
        float aspectRatio = (float) editor.getSingleCanvasWidth() / editor.getLayoutHeight();
        ((DialogSaveImageBinding) this.getBinding()).tvSaveProgress.setText(StringDecoder.decode("", ""));
        ((DialogSaveImageBinding) this.getBinding()).progress.setProgress(0);
        Ref.FloatRef scale = new Ref.FloatRef();
        scale.element = 1.0f;
        ProgressTracker tracker = (ProgressTracker) this.progressTracker.getValue();
        tracker.stepCount = editor.getCanvasSize();
        tracker.durationSeconds = 1.0f;
        tracker.currentStep = 1;
        tracker.lastStepTime = System.currentTimeMillis();
        tracker.stepSize = 100.0f / tracker.stepCount;
        tracker.stepDuration = (long) (tracker.durationSeconds * 1000.0f);
        Job progressTask = this.progressJob;
        if (progressTask != null) {
            progressTask.cancel(null);
        }
        Job saveTask = this.saveJob;
        if (saveTask != null) {
            saveTask.cancel(null);
        }
        CoroutineScope scope = AppUtils2.appScope;
        this.saveJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveProgressCoroutine(this, editor, scale, aspectRatio, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((DialogSaveImageBinding) this.getBinding()).btnClose.setOnClickListener(this);
        ((DialogSaveImageBinding) this.getBinding()).btnRetry.setOnClickListener(this);
        ((DialogSaveImageBinding) this.getBinding()).btnFeedback.setOnClickListener(this);
        int drawStyleIndex = 0;
        this.showSaveState(0);
        int savedQuality = AdManager.getInt(BillingManager.getPref(), 0);
        String message = StringDecoder.decode("", "") + savedQuality;
        String tag = this.logTag;
        AppLog.log(tag, message);
        int quality = AdManager.getInt(BillingManager.getPref(), 0);
        int startIndex;
        if (quality != 1) {
            if (quality != 2) {
                long freeSpace = StorageUtils.getAvailableMemoryMb(AppContextProvider.getContext());
                float battery = StorageUtils.getFreeHeapPercent();
                StringBuilder builder = new StringBuilder();
                Formatter.appendLong(freeSpace, "kYfO5biojpTB6I2o16Hk5MuNoryvdFt0EWwKZS9vJHlZPSA=", "yiIYpGBV", builder);
                Formatter.appendFloat("BUJqICl2V2kWYVRsNE0vbTVyDSBZIA==", "VcVy0BZS", builder, battery);
                AppLog.log(3, tag, builder.append(StringDecoder.decode("", "")).toString());
                if (freeSpace >= 2048L && !(battery < 80.0f)) {
                    startIndex = 0;
                } else {
                    startIndex = 4;
                }
            } else {
                startIndex = 4;
            }
        } else {
            startIndex = 0;
        }
        this.canvasSizeIndex = startIndex;
        BaseBindingActivity hostActivity = this.getHostActivity();
        ImageEditActivity activity;
        if (hostActivity instanceof ImageEditActivity) {
            activity = (ImageEditActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            BaseBindingActivity hostActivity1 = this.getHostActivity();
            BaseBindingActivity editActivity;
            if (hostActivity1 instanceof ImageEditActivity) {
                editActivity = (ImageEditActivity) hostActivity1;
            } else {
                editActivity = null;
            }
            if (editActivity != null) {
                View editView = editActivity.findViewById(R.id.edit_view);
                if (editView != null) {
                    EditorCallback editor = (EditorCallback) editView;
                    LayerAnimator backgroundInfo = editor.getBackgroundInfo();
                    AnalyticsEvent backgroundEvent = AnalyticsEvent.BackgroundSave;
                    if (backgroundInfo == null) {
                        if (EditSessionState.isTemplateFlow()) {
                            AnalyticsTracker.track(backgroundEvent, StringDecoder.decode("", ""), null);
                        }
                    } else {
                        int color = backgroundInfo.color;
                        BackgroundItem template = backgroundInfo.item;
                        if (template != null) {
                            AnalyticsTracker.track(backgroundEvent, template.name, null);
                        } else {
                            GradientDrawableSpec asset = backgroundInfo.gradient;
                            if (asset != null) {
                                int resId = asset.cornerRadius;
                                String resourceName = DensityUtils.getResourceName(AppContextProvider.getContext(), resId);
                                AnalyticsTracker.track(backgroundEvent, resourceName, null);
                            } else if (backgroundInfo.isCustom) {
                                AnalyticsTracker.track(backgroundEvent, StringDecoder.decode("", ""), null);
                            } else {
                                String[] presetColors = ColorPalette.presetColors;
                                if (color == Color.parseColor(presetColors[0])) {
                                    AnalyticsTracker.track(backgroundEvent, StringDecoder.decode("", ""), null);
                                } else if (color == Color.parseColor(presetColors[1])) {
                                    AnalyticsTracker.track(backgroundEvent, StringDecoder.decode("", ""), null);
                                } else {
                                    AnalyticsTracker.track(backgroundEvent, StringDecoder.decode("", ""), null);
                                }
                            }
                        }
                    }
                    String ratioName = editor.getRatioItem().name;
                    AnalyticsTracker.track(AnalyticsEvent.RatioSave, ratioName, null);
                    BaseBindingActivity hostActivity2 = this.getHostActivity();
                    ImageEditActivity activity1;
                    if (hostActivity2 instanceof ImageEditActivity) {
                        activity1 = (ImageEditActivity) hostActivity2;
                    } else {
                        activity1 = null;
                    }
                    UnlockItem currentTemplate;
                    if (activity1 != null) {
                        currentTemplate = activity1.pendingEdit;
                    } else {
                        currentTemplate = null;
                    }
                    String templateName = currentTemplate != null ? currentTemplate.name : null;
                    AnalyticsTracker.track(AnalyticsEvent.TemplateAllSave, templateName, null);
                    ArrayList drawStyles = new ArrayList<>();
                    ArrayList layers = AppContainer.getInstance().getLayers();
                    int layerCount = layers.size();
                    int layerIndex = 0;
                    while (layerIndex < layerCount) {
                        Object item = layers.get(layerIndex);
                        layerIndex++;
                        EditLayer layer = (EditLayer) item;
                        boolean isGrid = layer instanceof ImageEditorPage;
                        AnalyticsEvent filterEvent = AnalyticsEvent.FilterSave;
                        if (isGrid) {
                            ImageEditorPage gridLayer = (ImageEditorPage) layer;
                            ArrayList cells = gridLayer.items;
                            int cellCount = cells.size();
                            int cellIndex = 0;
                            while (cellIndex < cellCount) {
                                Object cell = cells.get(cellIndex);
                                cellIndex++;
                                if (((ImageItem) cell).filter.isUsedFilter()) {
                                    AnalyticsTracker.track(filterEvent, layer.filter.getName(), null);
                                }
                            }
                            ImageSource gridStyle = gridLayer.countryInfo;
                            String gridName = gridStyle != null ? gridStyle.country : null;
                            AnalyticsTracker.track(AnalyticsEvent.GridAllSave, gridName, null);
                        }
                        if (layer instanceof GroupElement) {
                            GroupElement frameLayer = (GroupElement) layer;
                            ArrayList slots = frameLayer.children;
                            int slotCount = slots.size();
                            int slotIndex = 0;
                            while (slotIndex < slotCount) {
                                Object slot = slots.get(slotIndex);
                                slotIndex++;
                                if (((ElementItem) slot).filter.isUsedFilter()) {
                                    AnalyticsTracker.track(filterEvent, layer.filter.getName(), null);
                                }
                            }
                            AnalyticsTracker.track(AnalyticsEvent.FrameAllSave, frameLayer.refId, null);
                        }
                        if (layer instanceof StatefulItem) {
                            String stickerName = ((StatefulItem) layer).handleStaticType;
                            AnalyticsTracker.track(AnalyticsEvent.StickerAllSave, stickerName, null);
                        }
                        if (layer instanceof ShapeLayer) {
                            String styleName = ((ShapeLayer) layer).messageAttributes != null ? ((ShapeLayer) layer).messageAttributes.styleEventName() : null;
                            AnalyticsTracker.track(AnalyticsEvent.MessageWidgetStyleSave, styleName, null);
                        }
                        if (layer instanceof SavedStickerLayer) {
                            SavedStickerLayer drawLayer = (SavedStickerLayer) layer;
                            if (!drawLayer.drawTypes.isEmpty()) {
                                for (Number number : (List<Number>) drawLayer.drawTypes) {
                                    int style = number.intValue();
                                    if (!drawStyles.contains(style)) {
                                        drawStyles.add(Integer.valueOf(style));
                                    }
                                }
                            }
                        }
                        if (layer instanceof TextLayer) {
                            TextLayer textLayer = (TextLayer) layer;
                            int borderPresetSelectedIndex = textLayer.attributes.getBorderPresetSelectedIndex();
                            String borderPreset = String.valueOf(Math.max(borderPresetSelectedIndex, 0));
                            AnalyticsTracker.track(AnalyticsEvent.BorderDefaultSave, borderPreset, null);
                            String shadowPreset = String.valueOf(Math.max(textLayer.attributes.getShadowPresetSelectedIndex(), 0));
                            AnalyticsTracker.track(AnalyticsEvent.ShadowDefaultSave, shadowPreset, null);
                            String fontName = StringsKt.substringAfterLast(textLayer.attributes.getFontPath(), '/', textLayer.attributes.getFontPath());
                            if (fontName.length() > 0) {
                                AnalyticsTracker.track(AnalyticsEvent.FontSave, fontName, null);
                            }
                        }
                        if (layer.filter.isUsedFilter()) {
                            AnalyticsTracker.track(filterEvent, layer.filter.getName(), null);
                        }
                    }
                    if (!drawStyles.isEmpty()) {
                        int styleCount = drawStyles.size();
                        while (drawStyleIndex < styleCount) {
                            Object item = drawStyles.get(drawStyleIndex);
                            drawStyleIndex++;
                            int style = ((Number) item).intValue();
                            String styleName = style != 1
                                    ? style != 2
                                    ? style != 3
                                    ? style != 4 ? style != 5 ? "" : StringDecoder.decode("", "")
                                    : StringDecoder.decode("", "") : StringDecoder.decode("", "")
                                    : StringDecoder.decode("", "") : StringDecoder.decode("", "");
                            AnalyticsTracker.track(AnalyticsEvent.DrawStyleSave, styleName, null);
                        }
                    }
                    activity.editState.logAddLayers();
                    int imageCount = AppContainer.getInstance().getImageCount();
                    int slideCount = AppContainer.getInstance().columns;
                    if (EditSessionState.isBlankFlow()) {
                        AnalyticsTracker.track(AnalyticsEvent.BlankSaveImage, String.valueOf(imageCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.BlankSaveSlide, String.valueOf(slideCount), null);
                    } else if (EditSessionState.isGridFlow()) {
                        AnalyticsTracker.track(AnalyticsEvent.GridSaveImage, String.valueOf(imageCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.GridSaveSlide, String.valueOf(slideCount), null);
                    } else if (EditSessionState.isTemplateFlow()) {
                        AnalyticsTracker.track(AnalyticsEvent.TemplateSaveImage, String.valueOf(imageCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.TemplateSaveSlide, String.valueOf(slideCount), null);
                    }
                    AnalyticsTracker.flush();
                    AnalyticsTracker.events.clear();
                    AnalyticsTracker.events.clear();
                }
            }
        }
        this.startSave();
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressedCallback(13, backCallback -> {
            cancelSave();
            return Unit.INSTANCE;
        }));
        if (AdManager.isNewUser()) {
            Lazy newUserPref = BillingManager.newUserPref;
            if (AdManager.getBoolean((BooleanPref) newUserPref.getValue(), true)) {
                AdManager.put((BooleanPref) newUserPref.getValue(), Boolean.FALSE);
                String newUserLabel = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.NewUser, newUserLabel, null);
            }
        }
        String allUserLabel = StringDecoder.decode("", "");
        AnalyticsTracker.track(AnalyticsEvent.AllUser, allUserLabel, null);
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((DialogSaveImageBinding) this.getBinding()).btnClose)) {
            this.cancelSave();
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogSaveImageBinding) this.getBinding()).btnRetry)) {
            int index = this.canvasSizeIndex;
            Formatter.appendAndLog("K2UQcksgGmEMaVdnEWkqYRFlPiwVY0FyB2UpdFVpDWQceF4g", "6MdjuGuc", new StringBuilder(), index, this.logTag);
            this.showSaveState(0);
            ++this.canvasSizeIndex;
            this.startSave();
            return;
        }
        if (Intrinsics.areEqual(view, ((DialogSaveImageBinding) this.getBinding()).btnFeedback)) {
            AppUtils2.sendFeedbackEmail(this.getHostActivity(), "", "", CollectionsKt.emptyList());
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Job saveTask = this.saveJob;
        ImageEditActivity activity = null;
        if (saveTask != null) {
            saveTask.cancel(null);
        }
        Job progressTask = this.progressJob;
        if (progressTask != null) {
            progressTask.cancel(null);
        }
        this.pendingItems.clear();
        BaseBindingActivity hostActivity = this.getHostActivity();
        if (hostActivity instanceof ImageEditActivity) {
            activity = (ImageEditActivity) hostActivity;
        }
        if (activity != null) {
            activity.setPlaceholderVisible(false);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DialogSaveImageBinding binding = DialogSaveImageBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public final float getDimAmount() {
        return this.dimAmount;
    }

    @Override
    public final int getGravity() {
        return this.gravity;
    }

    @Override
    public final String getDialogTag() {
        return this.logTag;
    }
}
