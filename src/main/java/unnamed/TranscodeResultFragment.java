package unnamed;

import android.os.Bundle;
import android.view.View;

import com.fx.yxvideoslidesdk.media.MediaInfo;
import com.syneno.scrolly.databinding.FragmentVideoTrimBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.activity.ImageSelectorActivity;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;
import com.syneno.scrolly.viewmodel.NoViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TranscodeResultFragment extends BaseBindingFragment2<FragmentVideoTrimBinding, NoViewModel> implements View.OnClickListener {

    public final String pageName = StringDecoder.decode("", "");
    public String videoPath = "";
    public ResizableLayer videoItem;
    public boolean launchedWithPath;
    public long bundleDurationMs;
    public TrimPlayer trimPlayer;
    public boolean needsFirstFrame;

    public String preparedPath = "";
    public long totalDurationMs;
    public long startMs;
    public long endMs;
    public boolean isAutoPlay = true;
    public boolean isSeeking;
    public boolean isPreviewing;
    public boolean isPlaying;
    public boolean isPaused;
    public boolean isCropped;
    public final Lazy minDuration = LazyKt.lazy(new ViewModelInitializer(12, this));

    public final void finishPage() {
        if (launchedWithPath) {
            Object activity = this.getActivity();
            if (activity instanceof ImageSelectorActivity) {
                ImageSelectorActivity activity2 = (ImageSelectorActivity) activity;
                activity2.currentImageItem = null;
                ActivityNavigator.closeFragment(activity2, TranscodeResultFragment.class);
                activity2.refreshPreview();
            }
        }
        this.closePage();
    }

    public final void resumePlayback(boolean forceAutoPlay, boolean seek) {
        this.isSeeking = false;
        if (this.trimPlayer != null) {
            this.trimPlayer.seekTo(this.startMs);
        }
        ((FragmentVideoTrimBinding) this.getBinding()).trimSliderView.setPlaybackPosition(this.startMs);
        if (seek) {
            this.isAutoPlay = false;
        }
        if (!forceAutoPlay && !seek || this.isPlaying || this.isAutoPlay) {
            this.updatePlayButton();
            return;
        }
        if (this.trimPlayer != null) {
            this.trimPlayer.play();
        }
    }


    public final void updateHintVisibility() {
        boolean shouldShow = AdManager.getBoolean((BooleanPref) BillingManager.videoTrimHintFlag.getValue(), true);
        if (shouldShow) {
            View hintView = ((FragmentVideoTrimBinding) this.getBinding()).hintVideoTrim;
            boolean isVisible = hintView.getVisibility() == android.view.View.VISIBLE;
            if (!isVisible) {
                hintView.setVisibility(android.view.View.VISIBLE);
            }
            // The hint is shown only once
            AdManager.put((BooleanPref) BillingManager.videoTrimHintFlag.getValue(), Boolean.FALSE);
        } else {
            View hintView = ((FragmentVideoTrimBinding) this.getBinding()).hintVideoTrim;
            if (hintView.getVisibility() != android.view.View.GONE) {
                hintView.setVisibility(android.view.View.GONE);
            }
        }
    }

    public final void updatePlayButton() {
        if (!this.isAdded()) {
            return;
        }
        boolean shouldShow = !this.isPaused && !this.isPlaying;
        View button = ((FragmentVideoTrimBinding) this.getBinding()).ivPlay;
        if (shouldShow) {
            if (button.getVisibility() != android.view.View.VISIBLE) {
                button.setVisibility(android.view.View.VISIBLE);
            }
        } else if (button.getVisibility() != android.view.View.GONE) {
            button.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public final void onDestroyView() {
        if (this.trimPlayer != null) {
            this.trimPlayer.pause();
        }
        if (this.trimPlayer != null) {
            this.trimPlayer.release();
        }
        if (this.trimPlayer != null) {
            this.trimPlayer.setPlaybackListener(null);
        }
        ((FragmentVideoTrimBinding) this.getBinding()).videoPreview.removeView(this.trimPlayer);
        this.trimPlayer = null;
        if (this.needsFirstFrame) {
            this.needsFirstFrame = false;
        }

        if (this.editorCallback != null) {
            EditorCallback editorCallback = this.editorCallback;
            ResizableLayer layer = this.videoItem;
            ((MagicEditorPage) editorCallback).onTrimPageClosed(layer);
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        if (this.trimPlayer != null) {
            this.trimPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!android.text.TextUtils.isEmpty(this.videoPath) && !FileUtils.exists(this.videoPath)) {
            AppLog.log(this.pageName, StringDecoder.decode("", "") + this.videoPath);
            this.finishPage();
            if (!(this.getHostActivity() instanceof ImageEditActivity)) {
                BaseBindingActivity host = this.getHostActivity();
                androidx.fragment.app.FragmentManager fragmentManager = null;
                if (host != null) {
                    fragmentManager = host.getSupportFragmentManager();
                }
                if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                    new MissingVideoDialog().show(fragmentManager, StringDecoder.decode("", ""));
                }
            }
        } else if (!this.isPlaying && !this.isAutoPlay) {
            if (this.trimPlayer != null) {
                this.trimPlayer.play();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.launchedWithPath = this.getArguments() != null && this.getArguments().containsKey(KEY_PATH);
        String path = "";
        if (this.launchedWithPath) {
            Bundle args = this.getArguments();
            if (args != null) {
                String tmp = args.getString(KEY_PATH);
                path = tmp == null ? "" : tmp;
            }
            this.videoPath = path;
            Bundle args2 = this.getArguments();
            this.bundleDurationMs = args2 != null ? args2.getLong(KEY_DURATION, 0L) : 0L;
        } else {
            Object currentLayer = AppContainer.getInstance().getSelectedChild();
            this.videoItem = currentLayer instanceof ResizableLayer ? (ResizableLayer) currentLayer : null;
            Action trimState = this.getTrimState();
            if (trimState != null) {
                path = trimState.getInfo().path;
            }
            this.videoPath = path == null ? "" : path;
        }

        ((FragmentVideoTrimBinding) this.getBinding()).btnBack.setOnClickListener(this);
        ((FragmentVideoTrimBinding) this.getBinding()).btnDone.setOnClickListener(this);
        ((FragmentVideoTrimBinding) this.getBinding()).btnHintVideoTrimOk.setOnClickListener(this);
        ((FragmentVideoTrimBinding) this.getBinding()).videoPreview.setOnClickListener(new VideoPageManager(4, this));

        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BaseCameraPage(18, this));

        if (this.launchedWithPath) {
            this.totalDurationMs = this.bundleDurationMs;
        } else {
            label11: {
                Action trimState = this.getTrimState();
                if (trimState != null) {
                    if (trimState.getInfo().duration > 0L) {
                        this.totalDurationMs = trimState.getInfo().duration;
                        break label11;
                    }
                    ResizableLayer layer = this.videoItem;
                    CropRegion nullable = layer != null ? layer.startAnchor : null;
                    long longOrNull = nullable != null ? nullable.duration : 0L;
                    if (longOrNull > 0L) {
                        this.totalDurationMs = nullable != null ? nullable.duration : 0L;
                    } else {
                        String string = trimState.getInfo().path;
                        if (android.text.TextUtils.isEmpty(string)) {
                            String fallback = null;
                            if (nullable != null) {
                                fallback = nullable.path;
                            }
                            string = fallback != null ? fallback : "";
                        }
                        Object result;
                        try {
                            result = MediaInfo.Companion.of(string);
                            if (result != null) {
                                result = Long.valueOf(((MediaInfo) result).getDurationMs());
                            } else {
                                result = 0L;
                            }
                        } catch (Throwable t) {
                            result = new Result.Failure(t);
                        }
                        if (result instanceof Result.Failure) {
                            result = 0L;
                        }
                        this.totalDurationMs = ((Number) result).longValue();
                    }
                } else {
                    this.totalDurationMs = 0L;
                }
            }
        }

        if (this.totalDurationMs > 0L && !android.text.TextUtils.isEmpty(this.videoPath)) {
            long initialStart;
            long initialEnd;
            if (this.launchedWithPath) {
                initialStart = 0L;
                initialEnd = Math.min(this.totalDurationMs, 60000L);
            } else {
                Action trimState = this.getTrimState();
                if (trimState == null) {
                    this.finishPage();
                    return;
                }
                long clampedStart = kotlin.ranges.RangesKt.coerceIn(trimState.getInfo().trimStart, 0L, this.totalDurationMs);
                long clampedEnd;
                if (trimState.getInfo().trimEnd > 0L) {
                    long minValue = trimState.getInfo().trimEnd;
                    long maxValue = this.totalDurationMs;
                    clampedEnd = minValue > maxValue ? maxValue : trimState.getInfo().trimEnd;
                } else {
                    clampedEnd = this.totalDurationMs;
                    if (clampedEnd > 60000L || clampedStart != 0L) {
                        clampedEnd = Math.min(clampedEnd, clampedStart + 60000L);
                    }
                }
                initialEnd = clampedEnd;
                initialStart = clampedStart;
            }

            this.startMs = initialStart;
            this.endMs = initialEnd;

            if (this.endMs - this.startMs < ((Number) this.minDuration.getValue()).longValue()) {
                this.endMs = Math.min(this.totalDurationMs, this.startMs + ((Number) this.minDuration.getValue()).longValue());
            }
            if (this.endMs - this.startMs > 60000L) {
                this.endMs = Math.min(this.totalDurationMs, this.startMs + 60000L);
            }
            if (this.endMs <= this.startMs) {
                this.startMs = 0L;
                this.endMs = Math.min(this.totalDurationMs, 60000L);
            }

            String p = this.videoPath;
            this.preparedPath = p;
            if (!android.text.TextUtils.isEmpty(p)) {
                this.needsFirstFrame = true;
                ((FragmentVideoTrimBinding) this.getBinding()).videoPreview.post(new AdBlockingManager(29, this));
            }

            ((FragmentVideoTrimBinding) this.getBinding()).trimSliderView.setOnRangeChangeListener(new TrimRangeListener(this));
            TrimSliderScrollCropView slider = ((FragmentVideoTrimBinding) this.getBinding()).trimSliderView;
            String path2 = this.videoPath;
            long max = Math.max(this.totalDurationMs, 1L);
            long min = Math.max(((Number) this.minDuration.getValue()).longValue(), 1L);
            slider.videoPath = path2;
            slider.durationMs = max;
            slider.minRangeMs = min;
            slider.maxRangeMs = Math.min(max, Math.max(60000L, min));
            slider.rangeStartMs = kotlin.ranges.RangesKt.coerceIn(this.startMs, 0L, slider.durationMs);
            long effEnd = this.endMs <= 0L
                ? Math.min(slider.durationMs, slider.rangeStartMs + slider.maxRangeMs)
                : kotlin.ranges.RangesKt.coerceIn(this.endMs, 0L, slider.durationMs);
            long minEnd = Math.min(slider.durationMs, slider.rangeStartMs + slider.minRangeMs);
            if (effEnd < minEnd) {
                effEnd = minEnd;
            }
            slider.rangeEndMs = effEnd;
            slider.needsLayout = true;
            slider.leftHandle.setVisibility(android.view.View.INVISIBLE);
            slider.rightHandle.setVisibility(android.view.View.INVISIBLE);
            slider.topBorder.setVisibility(android.view.View.INVISIBLE);
            slider.bottomBorder.setVisibility(android.view.View.INVISIBLE);
            slider.post(new TokenizerRunnable(slider, 1));

            ((FragmentVideoTrimBinding) this.getBinding()).trimSliderView.setPlaybackPosition(this.startMs);
            this.updateTimeLabels();
            this.updateHintVisibility();
        } else {
            this.finishPage();
        }
    }

    @Override
    public final String getLogTag() {
        return this.pageName;
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentVideoTrimBinding) this.getBinding()).btnBack)) {
            AnalyticsTracker.track(AnalyticsEvent.VideoTrimPage, StringDecoder.decode("", ""), null);
            this.finishPage();
        } else if (Intrinsics.areEqual(view, ((FragmentVideoTrimBinding) this.getBinding()).btnDone)) {
            if (android.text.TextUtils.isEmpty(this.videoPath) || FileUtils.exists(this.videoPath)) {
                AnalyticsEvent event = AnalyticsEvent.VideoTrimPage;
                String action = this.isCropped
                    ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", "");
                AnalyticsTracker.track(event, action, null);
                if (this.launchedWithPath) {
                    long sendEnd = this.endMs;
                    long totalMs = this.totalDurationMs;
                    long finalEnd = sendEnd >= totalMs ? totalMs : this.endMs;
                    long finalStart = this.startMs;
                    Object activity = this.getActivity();
                    ImageSelectorActivity typed = null;
                    if (activity instanceof ImageSelectorActivity) {
                        typed = (ImageSelectorActivity) activity;
                    }
                    if (typed != null) {
                        CropRegion pendingItem = typed.currentImageItem;
                        typed.currentImageItem = null;
                        if (pendingItem == null) {
                            ActivityNavigator.closeFragment(typed, TranscodeResultFragment.class);
                            typed.refreshPreview();
                        } else {
                            String analyticsAction = "G3UlYy1zcw==";
                            String analyticsSeed = "iTK31T5f";
                            AnalyticsTracker.track(AnalyticsEvent.VideoImport, StringDecoder.decode(analyticsAction, analyticsSeed), null);
                            typed.prepareImport();
                            typed.finishWithResult(finalStart, finalEnd, CollectionsKt.arrayListOf(pendingItem));
                        }
                    }
                    this.closePage();
                } else {
                    ResizableLayer layer = this.videoItem;
                    if (layer == null) {
                        this.finishPage();
                        return;
                    }
                    Action trimState = this.getTrimState();
                    if (trimState == null) {
                        this.finishPage();
                        return;
                    }
                    trimState.setTrimStart(this.startMs);
                    trimState.setTrimEnd(this.endMs >= this.totalDurationMs ? -1L : this.endMs);
                    if (this.editorCallback != null) {
                        EditorCallback ec = this.editorCallback;
                        ((MagicEditorPage) ec).applyVideoTrim(layer);
                    }
                    layer.pushUndoSnapshot();
                    EditActionTracker tracker = this.getActionTracker();
                    if (tracker != null) {
                        tracker.markOperation(layer, StringDecoder.decode("", ""));
                    }
                    EditActionTracker tracker2 = this.getActionTracker();
                    if (tracker2 != null) {
                        tracker2.recordAction(StringDecoder.decode("", ""));
                    }
                    String eventName = EventNames.defaultName;
                    ResizableLayer[] layers = new ResizableLayer[] { layer };
                    HistoryNavigator.getInstance().push(new ImageSnapshot(CollectionsKt.arrayListOf(layers)));
                    BaseBindingFragment2.refreshUndoRedo(this);
                    this.selectLayer(layer, true);
                    StringBuilder builder = new StringBuilder();
                    Formatter.append("QWkzZQUgQ3IEbRZjAm4waUptH2QOIA==", "fV7Wj7Qf", trimState.getInfo().path, builder);
                    Formatter.appendLong(this.startMs, "VSAXdFNyHT0=", "ExDbwEUb", builder);
                    AppLog.log(this.pageName, builder.append(StringDecoder.decode("", "")).append(this.endMs).toString());
                    this.closePage();
                }
            } else {
                AppLog.log(this.pageName, StringDecoder.decode("", "") + this.videoPath);
                this.finishPage();
            }
        } else if (Intrinsics.areEqual(view, ((FragmentVideoTrimBinding) this.getBinding()).btnHintVideoTrimOk)) {
            this.updateHintVisibility();
        }
    }

    public final Action getTrimState() {
        Action type = null;
        if (this.videoItem instanceof Action) {
            type = (Action) this.videoItem;
        }
        return type;
    }

    public final void updateTimeLabels() {
        if (!this.isAdded()) {
            return;
        }
        if (this.getView() == null) {
            return;
        }
        long startSeconds = this.startMs >= 0L ? this.startMs : 0L;
        ((FragmentVideoTrimBinding) this.getBinding()).tvStartTime.setText(AppUtils.formatDuration(startSeconds / 1000L));
        long endMs = this.endMs;
        long total = this.totalDurationMs;
        long endSeconds = endMs >= total ? (total >= 0L ? total : 0L) : (endMs >= 0L ? endMs : 0L);
        ((FragmentVideoTrimBinding) this.getBinding()).tvEndTime.setText(AppUtils.formatDuration(endSeconds / 1000L));
        long duration = this.endMs - this.startMs;
        long durationSeconds = duration >= 0L ? duration : 0L;
        ((FragmentVideoTrimBinding) this.getBinding()).tvSelectedDuration.setText(getString(2131886936, AppUtils.formatDuration(durationSeconds / 1000L)));
    }

    public static final String KEY_PATH = StringDecoder.decode("", "");
    public static final String KEY_DURATION = StringDecoder.decode("", "");
    public static final ActionStub sDefaultAction = new ActionStub(6);
}
