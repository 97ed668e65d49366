package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.fx.yxvideoslidesdk.editor.MediaPreviewView;
import com.fx.yxvideoslidesdk.jni.NativeMediaEditor;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;
import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.DialogSaveBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SaveProgressDialog extends BaseBindingDialog<DialogSaveBinding>
        implements View.OnClickListener {

    public final float widthPercent = -1f;
    public final float dimAmount = 1f;
    public final int gravity = Gravity.CENTER;
    public final String logTag = StringDecoder.decode("", "");

    public int lastProgress = -1;
    public boolean isFirstRun = true;
    public boolean isActive;

    public Job animateJob;
    public Job saveJob;
    public int canvasSizeIndex;
    // 候选输出尺寸，从大到小，每次重试取下一个
    public final ArrayList canvasSizes = CollectionsKt.arrayListOf(new Integer[]{4096, 3840, 3112, 2664, 2048, 1920, 1660, 1024, 960, 720, 640, 480, 320});
    public final Lazy progressState = LazyKt.lazy(new ObjectFactory(2));

    public PowerManager.WakeLock wakeLock;
    public final ArrayList pendingItems = new ArrayList<>();
    public LifecycleOwner lifecycleOwner;
    public LifecycleObserver lifecycleObserver;


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        DialogSaveBinding b = DialogSaveBinding.inflate(inflater, container, false);
        b.getClass();
        return b;
    }

    @Override
    public final int getAnimationStyle() {
        return 0;
    }

    @Override
    public final String getDialogTag() {
        return logTag;
    }

    public final void unregisterLifecycle() {
        LifecycleOwner owner = this.lifecycleOwner;
        LifecycleObserver observer = this.lifecycleObserver;
        this.lifecycleOwner = null;
        this.lifecycleObserver = null;
        if (owner != null && observer != null) {
            owner.getLifecycle().removeObserver(observer);
        }
    }

    @Override
    public final void onDestroyView() {
        unregisterLifecycle();
        isActive = false;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        v.getClass();
        ((DialogSaveBinding) getBinding()).btnClose.setOnClickListener(this);
        ((DialogSaveBinding) getBinding()).btnCloseError.setOnClickListener(this);
        ((DialogSaveBinding) getBinding()).btnRetry.setOnClickListener(this);
        ((DialogSaveBinding) getBinding()).btnFeedback.setOnClickListener(this);
        int layoutHeight = 0;
        showSaveResult(0);

        AdManager ad = AdManager.INSTANCE;
        BooleanPref qualityPref = BillingManager.getSaveQualityPref();
        ad.getClass();
        int quality = AdManager.getInt(qualityPref, 0);
        FileOutputStream fileOutputStream = AppLog.logStream;
        String msg = StringDecoder.decode("", "") + quality;
        String tag = logTag;
        AppLog.log(tag, msg);
        int savedQuality = AdManager.getInt(BillingManager.getSaveQualityPref(), 0);
        int startIndex;
        if (savedQuality != 1) {
            if (savedQuality != 2) {
                Context appContext = App.appContext;
                long memory = StorageUtils.getAvailableMemoryMb(AppContextProvider.getContext());
                float storage = StorageUtils.getFreeHeapPercent();

                StringBuilder sb = new StringBuilder();
                Formatter.appendLong(memory, "oIfs5cKo0ZTB6IKot6Hp5OeNm7z-dA50JGwEZTRvIHloPSA=", "EIYR2S80", sb);
                Formatter.appendFloat("BUJqICl2V2kWYVRsNE0vbTVyDSBZIA==", "U9T8EVax", sb, storage);

                AppLog.log(3, tag, sb.append(StringDecoder.decode("", "")).toString());

                if (memory >= 2048L && !(storage < 80.0F)) {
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

        BaseBindingActivity hostActivity = getHostActivity();
        ImageEditActivity activity;
        if (hostActivity instanceof ImageEditActivity) {
            activity = (ImageEditActivity) hostActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            BaseBindingActivity hostActivity1 = getHostActivity();
            BaseBindingActivity editActivity;
            if (hostActivity1 instanceof ImageEditActivity) {
                editActivity = (ImageEditActivity) hostActivity1;
            } else {
                editActivity = null;
            }
            if (editActivity != null) {
                View editView = editActivity.findViewById(scroll.collage.carousel.insmix.R.id.edit_view);
                if (editView != null) {
                    EditorCallback editorView = (EditorCallback) editView;

                    LayerAnimator backgroundInfo = editorView.getBackgroundInfo();
                    AnalyticsEvent eventType = AnalyticsEvent.BackgroundSave;

                    if (backgroundInfo == null) {
                        if (EditSessionState.isTemplateFlow()) {
                            ArrayList trackerEvents = AnalyticsTracker.events;
                            AnalyticsTracker.track(eventType, StringDecoder.decode("", ""), null);
                        }
                    } else {
                        int color = backgroundInfo.color;
                        UnlockItem unlockItemObj = backgroundInfo.item;
                        if (unlockItemObj != null) {
                            ArrayList trackerEvents = AnalyticsTracker.events;
                            AnalyticsTracker.track(eventType, unlockItemObj.name, null);
                        } else {
                            GradientDrawableSpec gradientDrawableSpec = backgroundInfo.gradient;
                            if (gradientDrawableSpec != null) {
                                int gradientId = gradientDrawableSpec.cornerRadius;
                                Lazy densityCache = DensityUtils.lazyInstance;
                                Context appContext = App.appContext;
                                String gradientName = DensityUtils.getResourceName(AppContextProvider.getContext(), gradientId);
                                ArrayList trackerEvents = AnalyticsTracker.events;
                                AnalyticsTracker.track(eventType, gradientName, null);
                            } else if (backgroundInfo.isCustom) {
                                ArrayList trackerEvents = AnalyticsTracker.events;
                                AnalyticsTracker.track(eventType, StringDecoder.decode("", ""), null);
                            } else {
                                ColorPalette.INSTANCE.getClass();
                                String[] strArr = ColorPalette.presetColors;
                                if (color == Color.parseColor(strArr[0])) {
                                    ArrayList trackerEvents = AnalyticsTracker.events;
                                    AnalyticsTracker.track(eventType, StringDecoder.decode("", ""), null);
                                } else if (color == Color.parseColor(strArr[1])) {
                                    ArrayList trackerEvents = AnalyticsTracker.events;
                                    AnalyticsTracker.track(eventType, StringDecoder.decode("", ""), null);
                                } else {
                                    ArrayList trackerEvents = AnalyticsTracker.events;
                                    AnalyticsTracker.track(eventType, StringDecoder.decode("", ""), null);
                                }
                            }
                        }
                    }

                    ArrayList trackerEvents = AnalyticsTracker.events;
                    String ratioName = editorView.getRatioItem().name;
                    AnalyticsTracker.track(AnalyticsEvent.RatioSave, ratioName, null);
                    BaseBindingActivity hostActivity2 = getHostActivity();
                    ImageEditActivity activity1;
                    if (hostActivity2 instanceof ImageEditActivity) {
                        activity1 = (ImageEditActivity) hostActivity2;
                    } else {
                        activity1 = null;
                    }
                    UnlockItem unlockItem1;
                    if (activity1 != null) {
                        unlockItem1 = activity1.pendingEdit;
                    } else {
                        unlockItem1 = null;
                    }
                    String templateName = unlockItem1 != null ? unlockItem1.name : null;
                    AnalyticsTracker.track(AnalyticsEvent.TemplateAllSave, templateName, null);

                    ArrayList drawStyleIds = new ArrayList<>();
                    CollageCanvas.Companion.getClass();
                    ArrayList layerApplyQueue = AppContainer.getInstance().getLayers();
                    int layerCount = layerApplyQueue.size();
                    int layerIndex = 0;
                    while (layerIndex < layerCount) {
                        Object next = layerApplyQueue.get(layerIndex);
                        layerIndex++;
                        EditLayer layerObj = (EditLayer) next;
                        boolean isImagePage = layerObj instanceof ImageEditorPage;
                        AnalyticsEvent filterEvent = AnalyticsEvent.FilterSave;

                        if (isImagePage) {
                            ImageEditorPage imageEditorPage = (ImageEditorPage) layerObj;
                            ArrayList items = imageEditorPage.items;
                            int itemCount = items.size();
                            int itemIndex = 0;
                            while (itemIndex < itemCount) {
                                Object item = items.get(itemIndex);
                                itemIndex++;
                                if (((ImageItem) item).filter.isUsedFilter()) {
                                    ArrayList loopEvents = AnalyticsTracker.events;
                                    AnalyticsTracker.track(filterEvent, layerObj.filter.getName(), null);
                                }
                            }
                            ArrayList loopEvents = AnalyticsTracker.events;
                            ImageSource gridInfo = imageEditorPage.countryInfo;
                            String gridName = gridInfo != null ? gridInfo.country : null;
                            AnalyticsTracker.track(AnalyticsEvent.GridAllSave, gridName, null);
                        }

                        if (layerObj instanceof GroupElement) {
                            GroupElement groupElement = (GroupElement) layerObj;
                            ArrayList children = groupElement.children;
                            int childCount = children.size();
                            int childIndex = 0;
                            while (childIndex < childCount) {
                                Object child = children.get(childIndex);
                                childIndex++;
                                if (((ElementItem) child).filter.isUsedFilter()) {
                                    ArrayList loopEvents = AnalyticsTracker.events;
                                    AnalyticsTracker.track(filterEvent, layerObj.filter.getName(), null);
                                }
                            }
                            ArrayList loopEvents = AnalyticsTracker.events;
                            AnalyticsTracker.track(AnalyticsEvent.FrameAllSave, groupElement.refId, null);
                        }
                        if (layerObj instanceof StatefulItem) {
                            ArrayList loopEvents = AnalyticsTracker.events;
                            String secondaryName = ((StatefulItem) layerObj).handleStaticType;
                            AnalyticsTracker.track(AnalyticsEvent.StickerAllSave, secondaryName, null);
                        }
                        if (layerObj instanceof ShapeLayer) {
                            ArrayList loopEvents = AnalyticsTracker.events;
                            String styleName = ((ShapeLayer) layerObj).messageAttributes != null ? ((ShapeLayer) layerObj).messageAttributes.styleEventName() : null;
                            AnalyticsTracker.track(AnalyticsEvent.MessageWidgetStyleSave, styleName, null);
                        }
                        if (layerObj instanceof SavedStickerLayer) {
                            SavedStickerLayer savedStickerLayer = (SavedStickerLayer) layerObj;
                            if (!savedStickerLayer.drawTypes.isEmpty()) {
                                for (Number number : (List<Number>) savedStickerLayer.drawTypes) {
                                    int intValue = number.intValue();
                                    if (!drawStyleIds.contains(intValue)) {
                                        drawStyleIds.add(Integer.valueOf(intValue));
                                    }
                                }
                            }
                        }
                        if (layerObj instanceof TextLayer) {
                            TextLayer textLayer = (TextLayer) layerObj;
                            int borderPresetSelectedIndex = textLayer.attributes.getBorderPresetSelectedIndex();
                            ArrayList loopEvents = AnalyticsTracker.events;
                            String max = String.valueOf(Math.max(borderPresetSelectedIndex, 0));
                            AnalyticsTracker.track(AnalyticsEvent.BorderDefaultSave, max, null);

                            String max2 = String.valueOf(Math.max(textLayer.attributes.getShadowPresetSelectedIndex(), 0));
                            AnalyticsTracker.track(AnalyticsEvent.ShadowDefaultSave, max2, null);

                            String lastSegment = StringsKt.substringAfterLast(textLayer.attributes.getFontPath(), '/', textLayer.attributes.getFontPath());
                            if (lastSegment.length() > 0) {
                                AnalyticsTracker.track(AnalyticsEvent.FontSave, lastSegment, null);
                            }
                        }
                        if (layerObj.filter.isUsedFilter()) {
                            ArrayList loopEvents = AnalyticsTracker.events;
                            AnalyticsTracker.track(filterEvent, layerObj.filter.getName(), null);
                        }
                    }

                    if (!drawStyleIds.isEmpty()) {
                        int styleCount = drawStyleIds.size();
                        int styleIndex = 0;
                        while (styleIndex < styleCount) {
                            Object next = drawStyleIds.get(styleIndex);
                            styleIndex++;
                            int intValue2 = ((Number) next).intValue();

                            String drawStylePrefix = "";
                            switch (intValue2) {
                                case 1:
                                    drawStylePrefix = StringDecoder.decode("", "");
                                    break;
                                case 2:
                                    drawStylePrefix = StringDecoder.decode("", "");
                                    break;
                                case 3:
                                    drawStylePrefix = StringDecoder.decode("", "");
                                    break;
                                case 4:
                                    drawStylePrefix = StringDecoder.decode("", "");
                                    break;
                                case 5:
                                    drawStylePrefix = StringDecoder.decode("", "");
                                    break;
                            }

                            ArrayList loopEvents = AnalyticsTracker.events;
                            AnalyticsTracker.track(AnalyticsEvent.DrawStyleSave, drawStylePrefix, null);
                        }
                    }

                    activity.editState.logAddLayers();
                    CollageCanvas.Companion.getClass();
                    int imageCount = AppContainer.getInstance().getImageCount();
                    int slideCount = AppContainer.getInstance().columns;
                    int videoCount = AppContainer.getInstance().getVideoCount();

                    if (EditSessionState.isBlankFlow()) {
                        ArrayList summaryEvents = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.BlankSaveImage, String.valueOf(imageCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.BlankSaveSlide, String.valueOf(slideCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.BlankSaveVideo, String.valueOf(videoCount), null);
                    } else if (EditSessionState.isGridFlow()) {
                        ArrayList summaryEvents = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.GridSaveImage, String.valueOf(imageCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.GridSaveSlide, String.valueOf(slideCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.GridSaveVideo, String.valueOf(videoCount), null);
                    } else if (EditSessionState.isTemplateFlow()) {
                        ArrayList summaryEvents = AnalyticsTracker.events;
                        AnalyticsTracker.track(AnalyticsEvent.TemplateSaveImage, String.valueOf(imageCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.TemplateSaveSlide, String.valueOf(slideCount), null);
                        AnalyticsTracker.track(AnalyticsEvent.TemplateSaveVideo, String.valueOf(videoCount), null);
                    }

                    ArrayList summaryEvents = AnalyticsTracker.events;
                    AnalyticsTracker.flush();
                    AnalyticsTracker.events.clear();
                    AnalyticsTracker.events.clear();
                }
            }
        }

        BaseBindingActivity currentHost = getHostActivity();
        BaseBindingActivity editHost;
        if (currentHost instanceof ImageEditActivity) {
            editHost = (ImageEditActivity) currentHost;
        } else {
            editHost = null;
        }
        EditorCallback editorView = (EditorCallback) (editHost != null ? editHost.findViewById(scroll.collage.carousel.insmix.R.id.edit_view) : null);

        int canvasWidth;
        if (editorView != null) {
            int singleCanvasWidth = editorView.getSingleCanvasWidth();
            Integer positiveWidth = singleCanvasWidth;
            if (singleCanvasWidth <= 0) {
                positiveWidth = null;
            }
            if (positiveWidth != null) {
                canvasWidth = positiveWidth;
            } else {
                canvasWidth = 0;
            }
        } else {
            canvasWidth = 0;
        }

        if (editorView != null) {
            int height = editorView.getLayoutHeight();
            Integer positiveHeight = height;
            if (height <= 0) {
                positiveHeight = null;
            }
            if (positiveHeight != null) {
                layoutHeight = positiveHeight;
            }
        }
        if (canvasWidth > 0 && layoutHeight > 0) {

            float paddingPx = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_12);

            ViewGroup.LayoutParams borderLayoutParams = ((DialogSaveBinding) getBinding()).progressBorder.getLayoutParams();
            float percentWidth = ((ConstraintLayout.LayoutParams) borderLayoutParams).matchConstraintPercentWidth;
            Float positivePercent = percentWidth;
            if (!(percentWidth > 0.0F)) {
                positivePercent = null;
            }
            float f23 = positivePercent != null ? positivePercent.floatValue() : 0.6F;  // 默认 60%

            int progressBorderWidthPx = ((DialogSaveBinding) getBinding()).progressBorder.getWidth();
            Integer intValue4 = progressBorderWidthPx;
            if (progressBorderWidthPx <= 0) {
                intValue4 = null;
            }
            float f221;
            if (intValue4 != null) {
                f221 = intValue4.intValue();
            } else {
                Lazy densityCache = DensityUtils.lazyInstance;
                f221 = f23 * DensityUtils.getScreenWidth(requireContext());
            }
            float totalPadding = paddingPx * 2.0F;
            // 绘制区域内宽度（最小1px）
            float innerMax = f221 - totalPadding;
            float finalHeight = (innerMax < 1.0F ? 1.0F : innerMax) * layoutHeight / canvasWidth + totalPadding;

            // 修改 ProgressBar 外层容器大小
            View progressBorder = ((DialogSaveBinding) getBinding()).progressBorder;
            progressBorder.getClass();

            ViewGroup.LayoutParams lpObj2 = progressBorder.getLayoutParams();
            if (lpObj2 == null) {
                TypedDispatcher.throwNullPointer(StringDecoder.decode("", ""));
                return;
            }
            ConstraintLayout.LayoutParams lpObj = (ConstraintLayout.LayoutParams) lpObj2;
            lpObj.dimensionRatio = f221 + StringDecoder.decode("", "") + finalHeight;
            progressBorder.setLayoutParams(lpObj);
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaTaskCoroutine(editorView, this, null, 11));

        startSaving();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(14, backCallback -> {
            cancelAndClose();
            return Unit.INSTANCE;
        }));

        AdManager.INSTANCE.getClass();
        if (AdManager.isNewUser()) {
            Lazy newUserPref = BillingManager.newUserPref;
            if (AdManager.getBoolean((BooleanPref) newUserPref.getValue(), true)) {
                AdManager.put((BooleanPref) newUserPref.getValue(), Boolean.FALSE);
                ArrayList userEvents = AnalyticsTracker.events;
                String userType = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.NewUser, userType, null);
            }
        }

        ArrayList userEvents = AnalyticsTracker.events;
        String allUser = StringDecoder.decode("", "");
        AnalyticsTracker.track(AnalyticsEvent.AllUser, allUser, null);
    }

    @Override
    public final void onClick(View v) {
        if (!Intrinsics.areEqual(v, ((DialogSaveBinding) getBinding()).btnClose)
                && !Intrinsics.areEqual(v, ((DialogSaveBinding) getBinding()).btnCloseError)) {
            if (Intrinsics.areEqual(v, ((DialogSaveBinding) getBinding()).btnRetry)) {
                FileOutputStream fileOutputStream = AppLog.logStream;
                Formatter.appendAndLog("CmU9cisgI2EbaVhnTWk7YV9lCSwUYw9yQGVfdFJpWWQ9eHMg", "HVXIRPWj", new StringBuilder(), canvasSizeIndex, logTag);

                showSaveResult(0);
                canvasSizeIndex++;
                startSaving();
                return;
            }
            if (Intrinsics.areEqual(v, ((DialogSaveBinding) getBinding()).btnFeedback)) {
                String packageName = AppUtils2.packageName;
                AppUtils2.sendFeedbackEmail(getHostActivity(), "", "", EmptyList.INSTANCE);
            }
            return;
        }
        cancelAndClose();
    }

    @Override
    public final float getDimAmount() {
        return dimAmount;
    }

    public final boolean isFullScreen() {
        return false;
    }

    public final float getWidthPercent() {
        return widthPercent;
    }

    @Override
    public final int getGravity() {
        return gravity;
    }

    public final int getThemeStyle(Context context) {
        return -1;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        unregisterLifecycle();
        isActive = false;

        super.onDismiss(dialog);
        Job saveJobRef = saveJob;
        ImageEditActivity activity = null;
        if (saveJobRef != null) {
            saveJobRef.cancel(null);
        }
        Job animateJobRef = animateJob;
        if (animateJobRef != null) {
            animateJobRef.cancel(null);
        }
        releaseWakeLock();

        // 恢复预览播放
        HostFragment hostFragment = (HostFragment) Errors.findFragment(getHostActivity(), HostFragment.class.getName());
        if (hostFragment != null && hostFragment.isAdded()) {
            PreviewSession previewSession = hostFragment.getPreviewSession();
            if (previewSession.resumed) {
                previewSession.resumed = false;
                ArrayList previews = previewSession.previews;
                int previewCount = previews.size();
                int previewIndex = 0;
                while (previewIndex < previewCount) {
                    Object next = previews.get(previewIndex);
                    previewIndex++;
                    PreviewEntry previewEntry = (PreviewEntry) next;
                    VideoPreviewView previewView = previewEntry.view;
                    if (previewView == null) {
                        continue;
                    }
                    MediaPreviewView surface = previewView.getSurface();
                    if (surface != null) {
                        SessionHelper compositionEditor = surface.getPlayer();
                        if (compositionEditor != null) {
                            NativeMediaEditor editor = compositionEditor.engine.editorFor("resumeEngine");
                            if (editor != null) {
                                editor.resumeFromSuspend();
                            }
                        }
                    }
                    if (previewEntry.index == previewSession.currentIndex) {
                        previewView.startPlayback();
                        continue;
                    }
                    previewView.stopAndReset();
                }
            }
        }
        pendingItems.clear();
        BaseBindingActivity hostActivity = getHostActivity();
        if (hostActivity instanceof ImageEditActivity) {
            activity = (ImageEditActivity) hostActivity;
        }
        if (activity != null) {
            activity.setPlaceholderVisible(false);
        }
    }

    public static final Object prepareSaveCanvas(SaveProgressDialog saveProgressDialog, EditorCallback editorCallback, Continuation continuation) {
        PrepareSaveCanvasCoroutine frame;
        reuse:
        {
            if (continuation instanceof PrepareSaveCanvasCoroutine) {
                frame = (PrepareSaveCanvasCoroutine) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new PrepareSaveCanvasCoroutine(saveProgressDialog, continuation);
        }

        Object result = frame.result;
        int label = frame.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
            editorCallback = frame.editor;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);

            Job animateJobRef = saveProgressDialog.animateJob;
            if (animateJobRef != null) {
                animateJobRef.cancel(null);
            }

            saveProgressDialog.dispatchPendingItems();

            System.gc();
            frame.editor = editorCallback;
            frame.label = 1;
            if (DelayKt.delay(300L, frame) == suspended) {
                return suspended;
            }
        }

        saveProgressDialog.canvasSizeIndex++;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        SaveCanvasBlock block = new SaveCanvasBlock(saveProgressDialog, editorCallback, null, 9);
        frame.editor = null;
        frame.label = 2;

        if (BuildersKt.withContext(mainDispatcher, block, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public static final void updateProgress(SaveProgressDialog dialog) {
        ProgressSmoother progressState = dialog.getProgressState();
        long currentTimeMillis = System.currentTimeMillis();
        float elapsedSeconds = MathUtil.clampLong(currentTimeMillis - progressState.lastUpdateMillis, 0L, 250L) / 1000.0F;
        progressState.lastUpdateMillis = currentTimeMillis;
        int percent;
        if (progressState.completed) {
            // 完成后在 320ms 内补满到 100%
            if (progressState.startValue < 0.0F) {
                progressState.startValue = progressState.displayed;
                progressState.completeStartMillis = currentTimeMillis;
            }
            float fraction = MathUtil.clampFloat((currentTimeMillis - progressState.completeStartMillis) / 320.0F, 0.0F, 1.0F);
            float displayed = progressState.displayed;
            float startValue = progressState.startValue;
            percent = MathUtil.clampInt((int) (float) Math.floor(progressState.displayed = Math.max(displayed, (100.0F - startValue) * fraction + startValue)), 0, 100);
        } else {
            float targetProgress;
            if (progressState.completed) {
                targetProgress = 100.0F;
            } else {
                int stepCount = progressState.stepCount;
                if (stepCount <= 0) {
                    targetProgress = 0.0F;
                } else {
                    int currentStep = progressState.currentStep;
                    stepCount--;
                    int step = MathUtil.clampInt(currentStep, 0, stepCount);
                    float stepElapsed = currentTimeMillis - progressState.stepStartMillis;
                    if (stepElapsed < 0.0F) {
                        stepElapsed = 0.0F;
                    }
                    float stepFraction;
                    float easing;
                    float scale;
                    if (progressState.stepRunning[step]) {
                        // 有实际进度时使用实际进度，否则缓慢推进
                        stepFraction = progressState.stepProgress;
                        if (stepFraction < 0.02F) {
                            easing = 1.0F - (float) Math.exp(-stepElapsed / 1500.0F);
                            scale = 0.15F;
                            stepFraction = scale * easing;
                        }
                    } else {
                        easing = 1.0F - (float) Math.exp(-stepElapsed / 250.0F);
                        scale = 0.98F;
                        stepFraction = scale * easing;
                    }
                    float stepStart = progressState.stepStarts[step];
                    float stepWeight = progressState.stepWeights[step];
                    targetProgress = Math.min((MathUtil.clampFloat(stepFraction, 0.0F, 1.0F) * stepWeight + stepStart) * 100.0F, 99.0F);
                }
            }
            float displayed = progressState.displayed;
            if (targetProgress > displayed) {
                float delta = MathUtil.clampFloat((1.0F - (float) Math.exp(-4.0F * elapsedSeconds)) * (targetProgress - displayed), 2.0F * elapsedSeconds, 120.0F * elapsedSeconds);
                progressState.displayed = Math.min(progressState.displayed + delta, targetProgress);
            }
            percent = MathUtil.clampInt((int) (float) Math.floor(progressState.displayed), 0, 100);
        }

        // 更新边框进度
        ((DialogSaveBinding) dialog.getBinding()).progressBorder.setProgress(MathUtil.clampFloat(dialog.getProgressState().displayed / 100.0F, 0.0F, 1.0F));

        if (dialog.lastProgress != percent) {
            dialog.lastProgress = percent;
            ((DialogSaveBinding) dialog.getBinding()).tvSaveTitle.setText("" + dialog.getString(2131886868) + percent + StringDecoder.decode("", ""));
        }
    }

    public final void startSaving() {
        // 获取编辑器视图
        BaseBindingActivity hostActivity = getHostActivity();
        BaseBindingActivity editActivity;
        if (hostActivity instanceof ImageEditActivity) {
            editActivity = (ImageEditActivity) hostActivity;
        } else {
            editActivity = null;
        }
        EditorCallback editorView = (EditorCallback) (editActivity != null ? editActivity.findViewById(scroll.collage.carousel.insmix.R.id.edit_view) : null);
        if (editorView == null) {
            AppLog.warn(logTag, StringDecoder.decode("", ""));
            showSaveResult(3);
            return;
        }

        // 设置加载策略为原图（高清）
        editorView.setImageLoadPolicy(ImageLoadPolicy.ORIGINAL);
        editorView.setCancelSave(false);
        if (this.canvasSizeIndex >= canvasSizes.size()) {
            AppLog.warn(logTag, StringDecoder.decode("", ""));
            showSaveResult(2);
            return;
        }

        Lazy densityCache = DensityUtils.lazyInstance;
        float fDensityVal = DensityUtils.getScreenDp(); // the 300 (dp) check saveImage makes with getScreenDp
        FileOutputStream fileOutputStream = AppLog.logStream;
        String tag = logTag;
        StringBuilder sb = new StringBuilder();
        Formatter.appendFloat("v4_M5_uopanX6aG0grya", "xrZcoB17", sb, fDensityVal);
        AppLog.log(tag, sb.append(StringDecoder.decode("", "")).toString());
        String tag1 = logTag;
        if (fDensityVal < 300.0F) {
            AppLog.warn(tag1, StringDecoder.decode("", ""));
            showSaveResult(4);
            return;
        }
        int sizeIndex = this.canvasSizeIndex;
        int canvasSize = editorView.getCanvasSize();
        StringBuilder sb1 = new StringBuilder();
        TextAppender.appendInt(sizeIndex, "nLzk5ZWLjb_n5ZSY1Jv55_-Hory55Iudiq3Z5-KitLzs79ia", "QhMuoAVQ", sb1);
        Formatter.appendAndLog("lrzoc15pDWU5b0xuRT0=", "xR8Wnofb", sb1, canvasSize, tag1);
        ArrayList trackerEvents = AnalyticsTracker.events;
        AnalyticsTracker.track(AnalyticsEvent.SaveSlide, String.valueOf(editorView.getCanvasSize()), null);

        // 获取画布宽高比
        float f13 = (float) editorView.getSingleCanvasWidth() / editorView.getLayoutHeight();

        resetProgressUi();

        ProgressSmoother progressSmoother = getProgressState();

        /*编辑视图中的画布总数*/
        int pageCount = editorView.getCanvasSize();

        Dispatcher2 pageDuration = new Dispatcher2(18, editorView);

        int stepCount = Math.max(pageCount, 0);

        progressSmoother.stepCount = stepCount;
        boolean[] stepRunningBool = new boolean[stepCount];
        for (int i = 0; i < stepCount; i++) {
            stepRunningBool[i] = !((MagicEditorPage) editorView).getVideoLayersOnCanvas(i).isEmpty();
        }
        progressSmoother.stepRunning = stepRunningBool;

        // 每页权重：无内容的页为 1，有内容的按时长估算
        float[] stepWeightsFloat = new float[stepCount];
        int stepIndex = 0;
        while (true) {
            long duration = 0L;
            if (stepIndex >= stepCount) {
                break;
            }
            float weight;
            if (!progressSmoother.stepRunning[stepIndex]) {
                weight = 1.0F;
            } else {
                long val29 = ((Number) pageDuration.invoke(stepIndex)).longValue();
                if (val29 >= 0L) {
                    duration = val29;
                }
                float seconds = duration / 1000.0F;
                weight = seconds > 0.0F ? 6.0F + 3.0F * seconds : 30.0F;
            }
            stepWeightsFloat[stepIndex] = weight;
            stepIndex++;
        }
        progressSmoother.stepWeights = stepWeightsFloat;

        float totalWeight = 0.0F;
        for (int i = 0; i < stepCount; i++) {
            totalWeight += stepWeightsFloat[i];
        }

        Float positiveTotal = totalWeight;
        if (!(totalWeight > 0.0F)) {
            positiveTotal = null;
        }
        float divisor;
        if (positiveTotal != null) {
            divisor = positiveTotal;
        } else {
            divisor = 1.0F;
        }

        progressSmoother.stepStarts = new float[stepCount + 1];

        int startIndex = 0;
        float f44 = 0.0F;
        float[] stepStarts;
        while (true) {
            stepStarts = progressSmoother.stepStarts;
            if (startIndex >= stepCount) {
                break;
            }
            stepStarts[startIndex] = f44 / divisor;
            f44 += progressSmoother.stepWeights[startIndex];
            startIndex++;
        }
        stepStarts[stepCount] = 1.0F;
        for (int v11 = 0; v11 < stepCount; v11++) {
            progressSmoother.stepWeights[v11] /= divisor;
        }
        long now = System.currentTimeMillis();
        progressSmoother.currentStep = 0;
        progressSmoother.stepProgress = 0.0F;
        progressSmoother.stepStartMillis = now;
        progressSmoother.completed = false;
        progressSmoother.displayed = 0.0F;
        progressSmoother.lastUpdateMillis = now;
        progressSmoother.startValue = -1.0F;
        progressSmoother.completeStartMillis = 0L;

        Job animateJobRef = animateJob;
        if (animateJobRef != null) {
            animateJobRef.cancel(null);
        }
        Job saveJobRef = saveJob;
        if (saveJobRef != null) {
            saveJobRef.cancel(null);
        }
        PowerManager.WakeLock lock = wakeLock;
        if (lock == null || !lock.isHeld()) {
            try {
                Context context = App.appContext;
                Object systemService = AppContextProvider.getContext().getSystemService(StringDecoder.decode("", ""));
                PowerManager powerManager;
                if (systemService instanceof PowerManager) {
                    powerManager = (PowerManager) systemService;
                } else {
                    powerManager = null;
                }
                if (powerManager != null) {
                    PowerManager.WakeLock wakeUpLock = powerManager.newWakeLock(1, logTag + StringDecoder.decode("", ""));
                    wakeUpLock.setReferenceCounted(false);
                    wakeUpLock.acquire(900000L);
                    wakeLock = wakeUpLock;
                }
            } catch (Throwable ignored) {
            }
        }
        CoroutineScope saveScope = AppUtils2.appScope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        saveJob = BuildersKt.launch(saveScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AutoSaveRoutine(this, editorView, f13, null));
    }

    public final void showSaveResult(int res) {
        if (isAdded() && !isDetached()) {
            int saving;
            if (res == 0) {
                saving = 1;
            } else {
                saving = 0;
            }

            ((DialogSaveBinding) getBinding()).savingLayout.setVisibility(saving != 0 ? 0 : 8);
            ((DialogSaveBinding) getBinding()).errorLayout.setVisibility(saving == 0 ? 0 : 8);
            if (saving != 0) {
                lastProgress = -1;
                ((DialogSaveBinding) getBinding()).tvSaveTitle
                        .setText(HashUtil.newBuilder(getString(2131886868)).append(StringDecoder.decode("", "")).toString());
                ((DialogSaveBinding) getBinding()).tvSaveDesc.setText(getString(2131886726));
                ((DialogSaveBinding) getBinding()).progressBorder.setProgressPercent(0);
                return;
            }
            releaseWakeLock();

            BaseBindingActivity hostActivity = getHostActivity();
            BaseBindingActivity editActivity;
            if (hostActivity instanceof ImageEditActivity) {
                editActivity = (ImageEditActivity) hostActivity;
            } else {
                editActivity = null;
            }
            EditorCallback editorView = (EditorCallback) (editActivity != null ? editActivity.findViewById(scroll.collage.carousel.insmix.R.id.edit_view) : null);
            if (editorView != null) {
                editorView.setImageLoadPolicy(ImageLoadPolicy.NONE);
            }

            if (editorView != null && editorView.getUseSdkRender()) {
                ArrayList trackerEvents = AnalyticsTracker.events;
                String exportState = StringDecoder.decode("", "");
                AnalyticsTracker.track(AnalyticsEvent.VideoExport, exportState, null);
                String encoded;
                String key;
                if (res == 4) {
                    encoded = "d28kdCNyB2dl";
                    key = "RM9wLfNk";
                } else {
                    encoded = "Nm8gZWByGW5n";
                    key = "eJeM7viO";
                }
                String failReason = StringDecoder.decode(encoded, key);
                AnalyticsTracker.track(AnalyticsEvent.VideoExportFail, failReason, null);
            }
            Pair boundsPair;
            if (res != 2) {
                if (res != 3) {
                    if (res != 4) {
                        Integer resId = 2131886718;
                        String code = StringDecoder.decode("", "");
                        boundsPair = new Pair(resId, code);
                    } else {
                        Integer resId = 2131886727;
                        String code = StringDecoder.decode("", "");
                        boundsPair = new Pair(resId, code);
                    }
                } else {
                    Integer resId = 2131886774;
                    String code = StringDecoder.decode("", "");
                    boundsPair = new Pair(resId, code);
                }
            } else {
                Integer resId = 2131886720;
                String code = StringDecoder.decode("", "");
                boundsPair = new Pair(resId, code);
            }

            int messageRes = ((Number) boundsPair.getFirst()).intValue();
            String str = (String) boundsPair.getSecond();

            ((DialogSaveBinding) getBinding()).tvErrorTitle.setText(getString(2131886717));
            ((DialogSaveBinding) getBinding()).tvErrorDesc.setText(getString(messageRes));

            String result;
            if (EditSessionState.isBlankFlow()) {
                result = StringDecoder.decode("", "");
            } else if (EditSessionState.isGridFlow()) {
                result = StringDecoder.decode("", "");
            } else if (EditSessionState.isTemplateFlow()) {
                result = StringDecoder.decode("", "");
            } else {
                result = null;
            }
            if (result != null) {
                ArrayList trackerEvents = AnalyticsTracker.events;
                AnalyticsTracker.track(AnalyticsEvent.SaveSuccess, result, null);
            }
            ArrayList trackerEvents = AnalyticsTracker.events;
            AnalyticsTracker.track(AnalyticsEvent.SaveFail, str, null);
        }
    }

    public final void cancelAndClose() {
        boolean active = isActive;
        String tag = logTag;
        if (active) {
            FileOutputStream fileOutputStream = AppLog.logStream;
            AppLog.log(tag, StringDecoder.decode("", ""));
            return;
        }

        FileOutputStream fileOutputStream = AppLog.logStream;
        AppLog.log(tag, StringDecoder.decode("", ""));

        BaseBindingActivity hostActivity = getHostActivity();
        BaseBindingActivity editActivity;
        if (hostActivity instanceof ImageEditActivity) {
            editActivity = (ImageEditActivity) hostActivity;
        } else {
            editActivity = null;
        }
        EditorCallback editorView = (EditorCallback) (editActivity != null ? editActivity.findViewById(scroll.collage.carousel.insmix.R.id.edit_view) : null);
        if (editorView != null) {
            editorView.setImageLoadPolicy(ImageLoadPolicy.NONE);
        }

        Job saveJobRef = this.saveJob;
        if (saveJobRef != null) {
            saveJobRef.cancel(null);
        }
        releaseWakeLock();
        resetProgressUi();
        dispatchPendingItems();
        dismissDialog();
    }

    public final void resetProgressUi() {
        this.lastProgress = -1;
        ((DialogSaveBinding) getBinding()).tvSaveTitle
                .setText(HashUtil.newBuilder(getString(2131886868)).append(StringDecoder.decode("", "")).toString());
        ((DialogSaveBinding) getBinding()).progressBorder.setProgressPercent(0);
    }

    public final void dispatchPendingItems() {
        ArrayList items = new ArrayList(pendingItems);
        BuildersKt.launch(AppUtils2.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaTaskCoroutine(items, this, null, 10));
    }

    public final void releaseWakeLock() {
        try {
            PowerManager.WakeLock lock = wakeLock;
            if (lock != null) {
                if (!lock.isHeld()) {
                    lock = null;
                }
                if (lock != null) {
                    lock.release();
                }
            }
        } catch (Throwable ignored) {
        }
        wakeLock = null;
    }

    public final ProgressSmoother getProgressState() {
        return (ProgressSmoother) progressState.getValue();
    }

    public final Object delayUntil(long durationMs, Continuation continuation) {
        DelayUntilCoroutine frame;
        reuse:
        {
            if (continuation instanceof DelayUntilCoroutine) {
                frame = (DelayUntilCoroutine) continuation;
                int frameLabel = frame.label;
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new DelayUntilCoroutine(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        long startTime;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                }
                startTime = frame.startTime;
                durationMs = frame.durationMs;
                ResultKt.throwOnFailure(result);
            } else {
                startTime = frame.startTime;
                durationMs = frame.durationMs;
                ResultKt.throwOnFailure(result);
                if ((Boolean) result) {
                    return Unit.INSTANCE;
                }
                frame.durationMs = durationMs;
                frame.startTime = startTime;
                frame.label = 2;
                if (DelayKt.delay(16L, frame) == suspended) {
                    return suspended;
                }
            }
        } else {
            ResultKt.throwOnFailure(result);
            startTime = System.currentTimeMillis();
        }
        // 每 16ms 在主线程检查一次条件，直到满足或超时
        do {
            if (System.currentTimeMillis() - startTime >= durationMs) {
                return Unit.INSTANCE;
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            ConditionBlock condition = new ConditionBlock(this, null, 0);
            frame.durationMs = durationMs;
            frame.startTime = startTime;
            frame.label = 1;
            Object ready = BuildersKt.withContext(mainDispatcher, condition, frame);
            if (ready == suspended) {
                break;
            }
            if ((Boolean) ready) {
                return Unit.INSTANCE;
            }
            frame.durationMs = durationMs;
            frame.startTime = startTime;
            frame.label = 2;
        } while (DelayKt.delay(16L, frame) != suspended);
        return suspended;
    }
}
