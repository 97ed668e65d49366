package com.syneno.scrolly.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import com.syneno.scrolly.ui.weight.StyleEditText;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fx.yxvideoslidesdk.util.EngineEventId;
import com.fx.yxvideoslidesdk.util.EventDelivery;
import com.fx.yxvideoslidesdk.util.ReportPolicy;
import com.fx.yxvideoslidesdk.util.Telemetry;
import com.fx.yxvideoslidesdk.util.TelemetryConfig;
import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.App;
import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.databinding.ToastSaveStickerBinding;
import com.syneno.scrolly.databinding.FragmentBorderLayoutBinding;
import com.syneno.scrolly.databinding.FragmentGridCornerBinding;
import com.syneno.scrolly.databinding.FragmentImageCornerBinding;
import com.syneno.scrolly.databinding.FragmentOpacityBinding;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.editor.bean.MatrixValue;
import com.syneno.scrolly.ui.weight.ControlView;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;
import com.syneno.scrolly.ui.weight.MessageBubbleView;
import com.syneno.scrolly.ui.weight.SeekBarWithTextView;
import com.syneno.scrolly.ui.weight.magic_editor.EditorVideoSlidePreviewLayout;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;
import scroll.collage.carousel.insmix.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Action;
import kotlin.ResultKt;
import unnamed.SlideItemClickListener;
import unnamed.ActivityInitializer;
import unnamed.ActivityNavigator;
import unnamed.ActivityRunnable;
import unnamed.AdHelper;
import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AdManager2;
import unnamed.AdapterEvent;
import com.google.android.gms.ads.AdSize;
import unnamed.HintBubbleView;
import unnamed.AddLayerDialogFragment;
import unnamed.AddSlideAction;
import unnamed.AddSlideDialog;
import unnamed.AiEffectTask;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.AppDataHolder;
import unnamed.AppHub;
import unnamed.EditDialogAction;
import unnamed.InitHelper;
import unnamed.EditorLayoutListener;
import unnamed.LayerStateCoroutine;
import unnamed.ImageEditLambda;
import unnamed.RequestMode;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.AppUtils2;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import unnamed.AspectRatio;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import unnamed.AtomicHelper;
import unnamed.AudioToggleLayer;
import unnamed.BackPressHandler;
import unnamed.BackPressedCallback;
import unnamed.BackgroundFragment;
import unnamed.BaseBindingActivity;
import unnamed.BaseBindingFragment2;
import unnamed.BillingManager;
import unnamed.BitmapRenderer;
import unnamed.BitmapSaver;

import unnamed.BooleanPref;
import unnamed.BorderLayoutFragment;
import unnamed.Callback;
import unnamed.CanvasLayer;
import unnamed.ClickGuard;
import unnamed.ClickTask;

import unnamed.Clock2;
import unnamed.CollageCanvas;

import unnamed.ColorPickerAdapter;
import unnamed.ColorPickerFragment;
import unnamed.Command;
import unnamed.CompositionManager;

import unnamed.DeleteSlideDialogFragment;
import kotlin.collections.CollectionsKt;
import unnamed.ControlListener;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import unnamed.CrashReporter;
import unnamed.CropRegion;
import unnamed.CropSaveCoroutine;
import unnamed.CutoutCoroutine;
import unnamed.CutoutFailure;
import unnamed.CutoutFragment;
import unnamed.CutoutViewModel;
import unnamed.DelayedLayoutTask;
import unnamed.DelayedListTask;
import unnamed.DelayedPostRunnable;
import unnamed.DensityUtils;

import unnamed.DeviceTier;
import unnamed.DispatchTask;
import kotlin.jvm.functions.Function1;
import unnamed.DownloadListener;
import unnamed.DownloaderHolder;
import unnamed.DualSourceHolder;
import unnamed.EditActionTracker;
import unnamed.EditActivityCallback;
import unnamed.EditAnimatorListener;
import unnamed.EditCoroutine;
import unnamed.EditorDocument;
import unnamed.HistoryNavigator;
import unnamed.EditLayer;
import unnamed.EditOperation;
import unnamed.EditSession;
import unnamed.EditSessionState;
import unnamed.UnlockItem;
import unnamed.EditViewCallback;
import unnamed.EditorCallback;
import unnamed.EditorLayer;
import unnamed.EditorLayer2;

import unnamed.EditorPages;
import unnamed.EditorSuspendTask;
import unnamed.EffectFeedbackCoroutine;
import unnamed.EffectLayer;
import unnamed.ElementItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import unnamed.ErrorReporter;
import unnamed.EventCenter;
import unnamed.EventNames;
import unnamed.ExportCoroutine;
import unnamed.FaceDetectHelper;
import kotlinx.coroutines.BuildersKt;
import unnamed.FeedbackSource;
import unnamed.Formatter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTags;
import androidx.fragment.app.FragmentTransaction;
import unnamed.FreeTrialManager;
import unnamed.GeometryUtils;
import unnamed.GestureHelper;
import unnamed.GlobalLayoutListener;
import unnamed.GridAdjustFragment;
import unnamed.GridCornerFragment;
import unnamed.GroupElement;
import unnamed.HashUtil;
import unnamed.HintBuilder;
import unnamed.HintConfig;
import unnamed.HistoryApplyTask;
import unnamed.HistoryRecord;
import unnamed.HistoryState;
import unnamed.ImageCornerFragment;
import unnamed.ImageCornerHelper;
import unnamed.ImageCropFragment;
import unnamed.ImageEditContinuation;
import unnamed.ConfigTask;
import unnamed.ImageEditCoroutine2;
import unnamed.ImageEditCoroutine3;
import unnamed.ImageEditCoroutine4;
import unnamed.ImageEditCoroutine5;
import unnamed.ImageEditStartupCoroutine;
import unnamed.ImageEditState;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ImageLayer;
import unnamed.ImageRecord;
import unnamed.ImageSnapshot;
import unnamed.ImageSource;
import unnamed.ImageUtils;

import unnamed.ItemListHolder;
import unnamed.ItemPair;
import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.LayerActionRunnable;
import unnamed.LayerAnimator;
import unnamed.LayerArrangeFragment;
import unnamed.LayerBatchOperation;
import unnamed.LayerBean;
import unnamed.LayerRenderer;
import unnamed.LayerFragment;
import unnamed.LayerKey;

import unnamed.ImageEditLoadContinuation;
import unnamed.LayerMenuAdapter;
import unnamed.LayerMenuListener;
import unnamed.PathConfig;
import unnamed.LayerCreateResult;
import unnamed.LayerSelection;
import unnamed.LayerStore;
import unnamed.LayerTransform;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ListChangeEvent;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ListUtils2;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ListenerCallback;
import unnamed.LoadListener;
import unnamed.SlideTemplateItem;
import unnamed.LoadingTimeout;
import unnamed.LogBuilder;


import kotlinx.coroutines.Dispatchers;
import unnamed.MediaTypeDialog;
import unnamed.MergeBitmapTask;

import unnamed.MessageEditorFragment;
import unnamed.MissingVideoDialog;
import unnamed.ModelDownloader;
import unnamed.MultiTaskFunction;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.OpacityFragment;

import unnamed.PendingStep;
import unnamed.PermissionUtils;
import unnamed.PickerDialog;
import unnamed.PickerType;

import unnamed.PrefKeys;

import unnamed.PreferenceFlag;
import unnamed.PreviewCallback;
import unnamed.PreviewFragment;

import unnamed.ProjectRecord;
import unnamed.ProjectTask;
import unnamed.ProtoUtil;
import unnamed.BindingPair;
import unnamed.RatioFragment;
import kotlinx.coroutines.Job;
import unnamed.ReloadLayerContinuation;
import unnamed.RemoteConfig;
import unnamed.RemoveBgTask;
import unnamed.ResizableLayer;
import unnamed.ResultCallback;
import unnamed.SaveCutoutCoroutine;
import unnamed.SaveDraftTask;
import unnamed.SaveImageDialog;
import unnamed.SaveProgressDialog;
import unnamed.SaveSlidesAction;
import unnamed.SavedStickerLayer;
import unnamed.ScreenUtils;
import unnamed.ShapeLayer;
import unnamed.ShareRetryTask;
import unnamed.SharedHelpers;

import unnamed.SlideDirection;
import unnamed.SlideFragment;
import unnamed.ScrollToEndRunnable;
import unnamed.SlideRunnable;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StartupGate;
import unnamed.StatefulItem;

import unnamed.StringDecoder;


import unnamed.SuspendActionCoroutine;
import unnamed.SuspendWorker;
import unnamed.TaskAdapter;
import unnamed.TelemetryListener;
import unnamed.TextEditorFragment;
import unnamed.TextLayer;
import unnamed.TextStyle;
import unnamed.TimeUtils;
import unnamed.TimedRunnable;
import unnamed.ToastHelper;
import unnamed.TranscodeResultFragment;
import unnamed.TypedDispatcher;
import unnamed.UndoRecord;
import unnamed.UndoRedoState;
import unnamed.ValueHolder;
import unnamed.VideoPathCache;

import unnamed.ViewModelFactory2;

import androidx.lifecycle.ViewModelKt;
import unnamed.ViewUtils;
import unnamed.ZoomControlListener;

/**
 * Editor screen for the slide canvas. It coordinates layer selection, the layer menu, the open
 * panels' seek bars, the cutout loading overlay, the ad container, and the slide count.
 * 编辑页面
 */
public final class ImageEditActivity extends BaseBindingActivity<ActivityImageEditBinding, CutoutViewModel> implements View.OnClickListener, ControlListener, LayerSelection, DownloadListener, EditActionTracker.Host {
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
    public final String logTag = StringDecoder.decode("MG0FZ1dFDWkOQVp0WHYudHk=", "ZmLhgu8R");
    public final ActivityResultLauncher editorBinding;
    public final Lazy canvasSizeLazy;
    public final Lazy filterLazy;
    public final AdHelper adHelper;
    /**
     * 记录已弹过视频缺失提示框的 layerId，避免同一图层多次弹框
     */
    public final LinkedHashSet selectedItems;
    public final ProjectRecord coroutineHolder;
    public final Mutex historyRecorder;
    public final EditActionTracker editState;
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;
    public final DelayedPostRunnable postTask;
    public final DelayedPostRunnable delayedTask;
    public int adCounter;
    public boolean isLoading;
    public boolean hasPendingEdit;
    public UnlockItem pendingEdit;
    public LoadingTimeout currentFilter;
    public boolean canUndo;
    public boolean canRedo;
    public Job aiTask;

    public boolean aiTaskPending;
    public boolean restoredFromState;
    public boolean taskRunning;
    public boolean taskCanceled;
    public boolean paused;

    public ImageEditActivity() {
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SlideItemClickListener(2, this));
        StringDecoder.decode("", "");
        this.editorBinding = launcher;
        this.canvasSizeLazy = LazyKt.lazy(new ActivityInitializer(this, 8));
        this.filterLazy = LazyKt.lazy(new ViewModelFactory2(24));
        this.adHelper = new AdHelper(this);
        this.selectedItems = new LinkedHashSet<>();
        this.coroutineHolder = new ProjectRecord();
        this.historyRecorder = MutexKt.Mutex(false);
        this.editState = new EditActionTracker();
        this.primaryLazy = LazyKt.lazy(new ActivityInitializer(this, 13));
        this.secondaryLazy = LazyKt.lazy(new ActivityInitializer(this, 14));
        this.postTask = new DelayedPostRunnable(this, 11);
        this.delayedTask = new DelayedPostRunnable(this, 12);
    }

    public static final void adjustImagePosition(ImageEditActivity activity, EditorLayer editorLayer) {
        float[] offsets = editorLayer.getMappedPoints();
        float offsetX = offsets[0];
        float limit = activity.getClampedPanX() + offsetX;
        float offsetY = offsets[1];
        editorLayer.panBy(-limit, offsetY > 0.0F ? -offsetY - 1.0F : 0.0F);
    }

    public static final void resetItemLayout(ImageEditActivity activity, ResizableLayer layer) {
        if (layer instanceof ElementItem) {
            AppContainer.getInstance().detach(layer);
            layer.relativeBounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
            layer.startAnchor = null;
            ElementItem elementItem = (ElementItem) layer;
            float scaleX = elementItem.styleIndex;
            int width = MathKt.roundToInt(layer.relativeBounds.width() * scaleX);
            float scaleY = elementItem.styleCount;
            int height = MathKt.roundToInt(layer.relativeBounds.height() * scaleY);
            AppContainer.getInstance().fitItemToSize(elementItem, null, width, height);
            elementItem.needsRender = false;
        } else if (layer instanceof EditorLayer) {
            EditorLayer editorLayer = (EditorLayer) layer;
            editorLayer.setFlagged(false);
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
            ((ActivityImageEditBinding) activity.getVb()).editView.updateLayerFilter(layer, null, false, ((EditorLayer) layer).addCenterPoint);
        } else {
            MagicEditorPage magicEditorPage = ((ActivityImageEditBinding) activity.getVb()).editView;
            EditorCallback.addElement(magicEditorPage, layer, null, false);
        }
        activity.addLayerToView(layer);
    }

    public static final void applyEditResult(ImageEditActivity activity, ResizableLayer layer, CropRegion starryAnchor, CropRegion endAnchor, int width, int height, Bitmap bitmap) {
        if (layer instanceof ElementItem) {
            AppContainer.getInstance().fitItemToSize((ElementItem) layer, starryAnchor, width, height);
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

    public static final void withEditViewReady(ImageEditActivity activity, ResizableLayer layer, Function0 supplier) {
        if (!(layer instanceof Action) && ((ActivityImageEditBinding) activity.getVb()).editView.findItemLayer(layer) == null) {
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
            ElementItem elementItem = AppContainer.getInstance().swapItem((ElementItem) layer, null, true);
            layer = elementItem;
            if (updateStarryAnchor) {
                AppContainer.getInstance().fitItemToSize(elementItem, starryAnchor, width, height);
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
                    editLayer = AppContainer.getInstance().findPuzzleById(((ImageItem) layer).itemId);
                } else {
                    editLayer = AppContainer.getInstance().findGroupById(((ElementItem) layer).itemId);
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
                    activity.getHistory().push(new DualSourceHolder(layer, createItemSnapshot, createItemSnapshot(layer)));
                } else {
                    activity.getHistory().push(new UndoRecord(layer, starryAnchor2, starryAnchor));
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
        boolean hasText = action != null && (specText = action.getText().value) != null && specText.length() != 0;
        String text = action != null ? action.getText().value : null;
        boolean visible = action != null ? action.getText().active : true;
        long startTime = action != null ? action.getText().startTime : -1L;
        long endTime = action != null ? action.getText().endTime : -1L;
        long offset = action != null ? action.getText().offset : 0L;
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
        FilterProperty filterCopy = layer.filter.clone();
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
        if (findViewById != null && findViewById.isShown() || findViewById != null && findViewById.getVisibility() == View.VISIBLE) {
            if (findViewById != null && findViewById.getVisibility() != View.GONE) {
                findViewById.setVisibility(View.GONE);
            }
            AdManager.put(pref, Boolean.FALSE);
        }
    }

    public static void trackSelectClick(String source) {
        EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
        if (selectedLayer == null) {
            return;
        }
        if (selectedLayer instanceof TextLayer) {
            AnalyticsTracker.track(AnalyticsEvent.TextSelectClick, source, null);
        } else if (selectedLayer instanceof AudioToggleLayer) {
            AnalyticsTracker.track(AnalyticsEvent.VideoSelectClick, source, null);
        } else if (selectedLayer instanceof EditorLayer) {
            AnalyticsTracker.track(AnalyticsEvent.ImageSelectClick, source, null);
        } else if (selectedLayer instanceof ShapeLayer) {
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
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, activity, MediaTypeDialog.class, bundle, 0, false, false, 56);
        }
    }

    public static void resetAndRefresh(ImageEditActivity activity) {
        activity.showProgress();
        activity.setPlaceholderVisible(true);
    }

    public static void setCanvasSize(ImageEditActivity activity, int v, int v1, int v2) {
        activity.updateLayoutSize(v, (v2 & 2) != 0 ? 0 : v1, true);
    }

    public static Function1 createTimedCallback(ResultCallback callback, String stateAtCallTime) {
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
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportCoroutine(activity, null, 1));
            return;
        }
        projectRecord.canvasSize = ((ActivityImageEditBinding) activity.getVb()).editView.getCanvasSize();
        projectRecord.ratio = ((ActivityImageEditBinding) activity.getVb()).editView.getRatioItem().aspectRatio();
        projectRecord.isLarge = activity.layoutPadding > 20 ? true : isLarge;
        WeakReference<MagicEditorPage> view = new WeakReference<>(((ActivityImageEditBinding) activity.getVb()).editView);
        boolean saveRequired = activity.isSaveRequired();
        if (projectRecord.id < 0L) {
            return;
        }
        Job job = projectRecord.job;
        if (job != null) {
            job.cancel(null);
        }
        projectRecord.job = BuildersKt.launch(projectRecord.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CropSaveCoroutine(projectRecord, view, autosave, saveRequired, notifyChange, null));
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
            if (AdManager.getBoolean(pref, true)) {
                activity.selectPage(2);
                AdManager.put((BooleanPref) lazy.getValue(), Boolean.FALSE);
                return;
            }
        }
        if (checkTargetTip || !activity.openedFromIntent) {
            if (!checkTargetTip) {
                BooleanPref pref2 = BillingManager.firstTipFlag();
                if (AdManager.getBoolean(pref2, true)) {
                    activity.selectPage(0);
                    AdManager.put(BillingManager.firstTipFlag(), Boolean.FALSE);
                    return;
                }
            }
            if (!checkTargetTip) {
                BooleanPref pref3 = BillingManager.secondTipFlag();
                if (AdManager.getBoolean(pref3, true)) {
                    activity.selectPage(1);
                    AdManager.put(BillingManager.secondTipFlag(), Boolean.FALSE);
                    return;
                }
            }
            if (checkTargetTip) {
                BooleanPref pref4 = (BooleanPref) BillingManager.tipFlagLazy2.getValue();
                if (AdManager.getBoolean(pref4, true)) {
                    if (AppContainer.getInstance().getSelectedChild() != null) {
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
            Bitmap decodeBitmap = vm.applyFilter(ImageUtils.decodeSampledBitmapFromPath(ImageUtils.INSTANCE, activity, scale, scale, bk), filterArg, z2);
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
        HistoryState undoState = activity.getHistory().state;
        if (!undoState.locked && !undoState.undoStack.isEmpty()) {
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setEnabled(true);
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setAlpha(1.0F);
        } else {
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setEnabled(false);
            ((ActivityImageEditBinding) activity.getVb()).btnUndo.setAlpha(0.4F);
        }
        HistoryState redoState = activity.getHistory().state;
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
        activity.updateCropRect(AppContainer.getInstance().height, true);
    }

    public static final void updateLayerPreview(ImageEditActivity activity, ResizableLayer layer, ImageEditState state, Bitmap targetBitmap) {
        if (!(layer instanceof ElementItem)) {
            return;
        }
        boolean hasMask = state.hasMask;
        boolean hasBitmap = state.hasBitmap;
        if (hasMask && hasBitmap) {
            MagicEditorPage editView = activity.getVb().editView;
            editView.getClass();
            EditorCallback.refreshLayer(editView, layer, null, true);
            return;
        }
        if (hasBitmap) {
            MagicEditorPage editView = activity.getVb().editView;
            editView.getClass();
            EditorCallback.refreshLayer(editView, layer, targetBitmap, false);
            return;
        }
        MagicEditorPage editView = activity.getVb().editView;
        editView.getClass();
        EditorCallback.refreshLayer(editView, layer, null, false);
    }

    public static final void bindRenderListener(ImageEditActivity activity) {
        activity.getVb().editView.setRequestRenderListener(new BitmapRenderer(activity, 7));
    }

    public static final ElementItem cloneElementItem(ImageEditActivity activity, ElementItem item, CropRegion fileInfo, Bitmap bitmap, int width, int height, boolean fill,
            List newItems, Set changedItems, List statePairs) {
        activity.getClass();
        ImageEditState oldState;
        if ((item instanceof Command ? (Command) item : null) != null) {
            oldState = createItemSnapshot(item);
        } else {
            oldState = null;
        }
        CollageCanvas.Companion.getClass();
        ElementItem copy = AppContainer.getInstance().swapItem(item, null, true);
        copy.startAnchor = fileInfo;
        copy.endAnchor = new CropRegion(fileInfo);
        activity.addLayerToView(copy);
        AppContainer.getInstance().fitItemToSize(copy, fileInfo, width, height);
        copy.isCloned = true;
        copy.isDirty = true;
        MagicEditorPage editView = activity.getVb().editView;
        editView.getClass();
        EditorCallback.refreshLayer(editView, copy, bitmap, fill);
        if (oldState != null) {
            copy.recordSnapshot();
            changedItems.add(copy);
            statePairs.add(new DualSourceHolder(copy, oldState, createItemSnapshot(copy)));
        } else {
            copy.pushUndoSnapshot();
        }
        if (activity.currentLayer == item) {
            activity.currentLayer = copy;
        }
        newItems.add(copy);
        return copy;
    }

    public static final Bitmap resolveLayerBitmap(ImageEditActivity activity, ResizableLayer layer, Bitmap bitmap) {
        CropRegion fileInfo = layer.startAnchor;
        boolean editable = Clock2.isEditable(layer);
        if ((fileInfo != null ? fileInfo.getUri() : null) != null && editable) {
            if (ImageUtils.isValidBitmap(bitmap)) {
                return bitmap;
            }
            Size canvasSize = activity.getCanvasSize(fileInfo.path);
            if (canvasSize.getWidth() > 0 && canvasSize.getHeight() > 0) {
                return null;
            }
            return renderItemBitmap(activity, layer, fileInfo.path, false, false, 0.0F, null, 124);
        }
        int color = layer instanceof ElementItem ? layer.color : 0;
        boolean processing = ((CutoutViewModel) activity.getVm()).processing;
        return ImageUtils.createOptionalColorBitmap(layer.scaledWidth, layer.scaledHeight, color, processing);
    }

    public static final Object reloadLayerBitmap(ImageEditActivity activity, ResizableLayer layerArg, CropRegion fileInfoArg, int width, int height, boolean fill,
            Continuation continuation) {
        ResizableLayer layer = layerArg;
        CropRegion fileInfo = fileInfoArg;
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
            loaded = result;
        } else {
            ResultKt.throwOnFailure(result);
            String path = fileInfoArg.path;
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
        if (!(loaded instanceof kotlin.Result.Failure)) {
            Bitmap bitmap = (Bitmap) loaded;
            boolean hasPath = layer.path != null;
            Collection collection = hasPath ? activity.collectDetachOps(layer, false, true) : new ArrayList<>();
            ResizableLayer replaced = replaceEditItem(activity, layer, bitmap, width, height, fill, fileInfo, true, true, null, 768);
            if (hasPath && !collection.isEmpty()) {
                ArrayList actions = new ArrayList<>();
                actions.addAll(collection);
                EditOperation pending = activity.getHistory().takePending();
                if (pending != null) {
                    actions.add(pending);
                }
                activity.getHistory().push(new ItemListHolder(actions));
                updateUndoRedo(activity, false, 3);
            }
            replaced.isSaved = false;
            activity.checkNetworkAndEdit(replaced);
            activity.getCanvasSizeHelper().populateMenu(replaced);
        }
        return Unit.INSTANCE;
    }

    public final void commitBatchEdit(EditLayer page) {
        page.getClass();
        MagicEditorPage editView = getVb().editView;
        editView.getClass();
        if (editView.batchEditing) {
            editView.batchEditing = false;
            CompositionManager document = editView.getSdkVideoDocument();
            document.getClass();
            Object outcome;
            // Moves the pending batch of document edits onto the undo stack.
            try {
                EditorDocument history = document.getRepository();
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
                outcome = new kotlin.Result.Failure(e);
            }
            Throwable error = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
            if (error != null) {
                String documentName = document.getLogTag();
                Formatter.logError("LW4iVDphWHMbY0JpPm5qZjtpGGUAOiA=", "HxnYS2JV", error.getMessage(), documentName, new StringBuilder());
            }
        }
        getVb().editView.getClass();
    }

    public final void swapLayerBitmaps(ResizableLayer first, ResizableLayer second) {
        hideFloatingPanels();
        setPlaceholderVisible(true);
        EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
        Bitmap firstBitmap = getVb().editView.getOriginalBitmap(first);
        Bitmap secondBitmap = getVb().editView.getOriginalBitmap(second);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ImageEditCoroutine4(this, first, firstBitmap, second, secondBitmap, selectedLayer, null));
    }

    public final void reapplySelectedEffect() {
        EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
        if (selectedLayer instanceof EffectLayer) {
            getVb().editView.reloadLayerImage(selectedLayer, true);
        }
    }

    public final void processAndSave(ResizableLayer first, ResizableLayer second, boolean recordStates, ItemPair pair, boolean useStoredStates, ResultCallback completion) {
        Function1 timedCallback = createTimedCallback(completion, StringDecoder.decode("", ""));
        hideFloatingPanels();
        setPlaceholderVisible(true);
        EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
        ImageEditState secondState;
        ImageEditState firstState;
        if (useStoredStates && pair != null) {
            firstState = pair.fromState;
            secondState = pair.toState;
        } else {
            if (pair == null || (firstState = pair.toState) == null) {
                firstState = createItemSnapshot(second);
            }
            if (pair != null) {
                secondState = pair.fromState;
                if (secondState == null) {
                    secondState = createItemSnapshot(first);
                }
            } else {
                secondState = createItemSnapshot(first);
            }
        }
        ImageEditState firstSnapshot = recordStates ? createItemSnapshot(first) : null;
        ImageEditState secondSnapshot = recordStates ? createItemSnapshot(second) : null;
        String tag = StringDecoder.decode("", "");
        int firstColor = first.color;
        String firstDescription = firstState.describe();
        int secondColor = second.color;
        String secondDescription = secondState.describe();
        StringBuilder builder = new StringBuilder();
        Formatter.appendField("aCCklNQge2UeaVdTJmE6IClhAmUxbgVvPQ==", "G5EMEYGS", builder, recordStates);
        Formatter.appendField("aHIjczxvRGUpbldwImgldCk9", "L0wGFBRc", builder, useStoredStates);
        Formatter.appendInt(firstColor, "RiAZIHEgcnMBb0JBUEw=", "meL9QRQc", builder);
        Formatter.append("WTxZIA==", "gJ86iKry", firstDescription, builder);
        Formatter.appendInt(secondColor, "QiBmIGggFnMWb0JCbEw=", "pqvMgWSq", builder);
        AppLog.log(3, tag, Formatter.appendAndBuild("FzxEIA==", "ep7yumKp", secondDescription, builder));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LayerStateCoroutine(firstState, this, first, secondState, second, timedCallback, useStoredStates,
                recordStates, firstSnapshot, secondSnapshot, pair, selectedLayer, null));
    }

    public final void loadSlideTemplate(SlideTemplateItem request) {
        hideFloatingPanels();
        boolean isVisible = true;
        changeSlideCount(true);
        CollageCanvas.Companion.getClass();
        AppContainer.getInstance().clearItems();
        BaseBindingFragment2 fragment = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
        if (fragment == null || !fragment.isShowing()) {
            isVisible = false;
        }
        if (!isVisible) {
            ActivityNavigator.INSTANCE.getClass();
            ActivityNavigator.dismissAll(this);
        }
        getVb().editView.post(new ConfigTask(this, request, isVisible));
    }

    public final void checkNetworkAndEdit(EditLayer layer) {
        if (layer instanceof ResizableLayer && ((ResizableLayer) layer).path != null) {
            if (layer instanceof EffectLayer) {
                String message = StringDecoder.decode("", "");
                AppLog.warn(logTag, message);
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
                if (AdManager.INSTANCE.isAdEnabled()) {
                    getVb().layoutCutoutLoading.tvMessage.setText(2131886116);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditCoroutine5(this, layer, null, 24));
                return;
            }
            showCutoutFailure(CutoutFailure.NO_NETWORK, null);
        }
    }

    public final void applyLayerState(DualSourceHolder pair, boolean undo, ResultCallback completion) {
        Function1 timedCallback = createTimedCallback(completion, StringDecoder.decode("", ""));
        ImageEditState state = undo ? pair.first : pair.second;
        ResizableLayer item = pair.parent;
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
        Formatter.append("eCCAlPsg", "R4Xbg7bo", action, builder);
        Formatter.appendInt(color, "RE0KZFFhdG8DdFNuGVIzcFRhGWUUcxZvRj1M", "IMdo87vK", builder);
        AppLog.log(3, tag, Formatter.appendAndBuild("aGE2cCR5X24dPQ==", "BxgIaq6Z", description, builder));
        hideFloatingPanels();
        setPlaceholderVisible(true);
        EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LayerStateCoroutine(state, timedCallback, this, item, undo, pair, selectedLayer, null));
    }

    public final void applyAspectRatio(AspectRatio x, boolean z) {
        int b = x.mode;
        setPlaceholderVisible(true);

        float f = getVb().editView.getSingleCanvasWidth();
        int i = (int) (f / x.aspectRatio());

        AspectRatio current = getVb().editView.getRatioItem();

        CollageCanvas.Companion.getClass();

        if (i == AppContainer.getInstance().height && x.equals(current)) {
            String s = StringDecoder.decode("",
                    "");

            AppLog.info(logTag, s);
            setPlaceholderVisible(false);
            return;
        }

        getVb().previewLayout.getLayoutParams().height = i;
        getVb().previewLayout.requestLayout();
        getVb().controlView.requestLayout();

        float f1 = i;
        updateCropRect(f1, false);

        ArrayList layers = AppContainer.getInstance().getItemList();

        if (!layers.isEmpty()) {
            int size = layers.size();
            int index = 0;
            while (index < size) {
                Object next = layers.get(index);
                index++;
                EditLayer editPage = (EditLayer) next;

                float f2 = editPage.height;
                editPage.getCenteredBounds().centerY();
                Math.min(f, f1);
                Math.min(f, f2);

                editPage.height = i;
                editPage.matrix.postTranslate(0.0F, (f1 - f2) / 2.0F);
                editPage.refreshTransform();

                if (z) {
                    editPage.pushUndoSnapshot();
                }
                editPage.refreshTransform();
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

            HistoryNavigator lq = getHistory();

            CollageCanvas.Companion.getClass();

            ArrayList clonedLayers = new ArrayList(AppContainer.getInstance().getItemList());

            lq.push(new BindingPair(current, x, clonedLayers));

            updateUndoRedo(this, true, 1);
        }

    }

    /**
     * 重建图层（替换资源 & 还原特效）
     */
    public final ResizableLayer rebuildLayer(ResizableLayer oldLayer, ImageEditState state, Bitmap bitmap, boolean resetCrop, boolean deferDraw) {
        ResizableLayer result;
        CropRegion cropRegion = state.cropRegion;
        int width = state.width;
        int height = state.height;

        FilterProperty filterProperty = state.filter;
        String description = state.filePath;
        boolean isBitmap = state.hasBitmap;
        boolean copy = state.copyFile;
        boolean mirrorX = state.mirrorX;
        boolean mirrorY = state.mirrorY;
        boolean isPath = state.hasMask;

        oldLayer.setFilter(filterProperty.clone());
        oldLayer.opacity = state.opacity;
        if (oldLayer instanceof ElementItem) {
            ElementItem clipLayer = (ElementItem) oldLayer;
            CollageCanvas canvas = AppContainer.getInstance();
            if (isPath && isBitmap) {
                ElementItem newItem = canvas.swapItem(clipLayer, description, copy);
                Action action = newItem instanceof Action ? (Action) newItem : null;
                if (action != null) {
                    action.setTrimStart(state.startTime);
                    action.setTrimEnd(state.endTime);
                    action.setDuration(state.duration);
                }
                canvas.fitItemToSize(newItem, cropRegion, width, height);
                newItem.locked = true;
                newItem.selectable = true;
                newItem.mirrorX = mirrorX;
                newItem.mirrorY = mirrorY;
                if (!deferDraw) {
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.refreshLayer(editView, newItem, null, true);
                }

                result = newItem;
            } else if (isBitmap) {
                ElementItem newItem = canvas.swapItem(clipLayer, null, true);
                canvas.fitItemToSize(newItem, cropRegion, width, height);
                newItem.locked = true;
                newItem.selectable = true;
                newItem.mirrorX = mirrorX;
                newItem.mirrorY = mirrorY;
                if (!deferDraw) {
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.refreshLayer(editView, newItem, bitmap, false);
                }

                result = newItem;
            } else {
                ElementItem newItem = canvas.swapItem(clipLayer, null, true);
                newItem.locked = false;
                if (!deferDraw) {
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.refreshLayer(editView, newItem, null, false);
                }

                result = newItem;
            }
        } else {
            if (oldLayer instanceof EditorLayer) {
                EditorLayer editorLayer = (EditorLayer) oldLayer;

                FileOutputStream log = AppLog.logStream;
                String tag = StringDecoder.decode("", "");
                int layerId = editorLayer.stepIndex;
                String simpleName = Reflection.getOrCreateKotlinClass(editorLayer.getClass()).getSimpleName();
                StringBuilder builder = new StringBuilder();
                ProtoUtil.appendInt(layerId, "aCCklNQgV3AKbE9TJmE6QzVuAGUKdDJpP2cLZVggBWwndHtM", "QgbvH0FP", builder);
                Formatter.append("KA==", "TD5RBFer", simpleName, builder);
                HashUtil.appendBoolean("UCAQYUBnDHRaaUpWWGQibz0=", "LkKN4Idl", builder, isPath);
                HashUtil.appendBoolean("ZmkLQS1kDWQ9", "q9FxIhcU", builder, isBitmap);
                Formatter.append("aHYvZC1vZmEOaD0=", "gsbpGG0u", description, builder);
                AppLog.log(3, tag, builder.append(StringDecoder.decode("", "")).append(resetCrop).toString());
                if (isPath && isBitmap) {
                    if (!resetCrop) {
                        editorLayer.relativeBounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        ((CutoutViewModel) getVm()).getClass();
                        CutoutViewModel.fitLayerToBounds(editorLayer, width, height, true);
                    }
                    EditorLayer newLayer = ((ActivityImageEditBinding) getVb()).editView.addBitmapLayer(editorLayer, state.cropRegion, null, description, copy, true, state.startTime, state.endTime, state.duration);
                    newLayer.mirrorX = mirrorX;
                    newLayer.mirrorY = mirrorY;
                    result = newLayer;
                } else if (isBitmap) {
                    if (!resetCrop) {
                        editorLayer.relativeBounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        ((CutoutViewModel) getVm()).getClass();
                        CutoutViewModel.fitLayerToBounds(editorLayer, width, height, true);
                    }
                    EditorLayer newLayer = ((ActivityImageEditBinding) getVb()).editView.addBitmapLayer(editorLayer, state.cropRegion, bitmap, null, true, true, 0L, -1L, -1L);
                    newLayer.mirrorX = mirrorX;
                    newLayer.mirrorY = mirrorY;
                    result = newLayer;
                } else {
                    if (!resetCrop) {
                        editorLayer.relativeBounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        ((CutoutViewModel) getVm()).getClass();
                        Size size = CutoutViewModel.computeCanvasSize(editorLayer);
                        CutoutViewModel viewModel = getVm();
                        int width2 = size.getWidth();
                        int height2 = size.getHeight();
                        viewModel.getClass();
                        CutoutViewModel.fitLayerToBounds(editorLayer, width2, height2, true);
                    }
                    result = ((ActivityImageEditBinding) getVb()).editView.addBitmapLayer(editorLayer, null, null, null, true, false, 0L, -1L, -1L);
                    result.mirrorX = mirrorX;
                    result.mirrorY = mirrorY;
                }
            } else {
                result = oldLayer;
            }
        }

        return result;
    }

    /**
     * 退出编辑：save 为 true 时显示进度并在后台协程中继续处理，否则重置状态并返回主页
     */
    public final void exitEditor(boolean save) {
        if (save) {
            showProgress();
            CoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageEditStartupCoroutine(this, null, 5));
        } else {
            EditSessionState.flowType = 0;
            AdManager adManager = AdManager.INSTANCE;
            BooleanPref savedPref = PrefKeys.getSessionFlag();
            adManager.getClass();
            AdManager.put(savedPref, Boolean.TRUE);
            showMainActivity();
        }
        editState.logExit(false);
    }

    /**
     * 应用图层上暂存的滤镜设置并重绘，随后清除该暂存
     */
    public final void applyFilterProperty(ResizableLayer resizableLayer) {
        TextStyle textStyle = resizableLayer.shadow;
        if (textStyle == null) {
            return;
        }
        String key = textStyle.key;

        String value = textStyle.value;
        boolean isGa = StringsKt.equals(value, StringDecoder.decode("", ""), true);
        FilterProperty filter = resizableLayer.filter;
        if (isGa) {
            if (key.length() != 0) {
                value = AppConfig.getFilterPath(key);
            }
            filter.setGaEffectPath(value);
            resizableLayer.filter.setLookupPath(null);
            resizableLayer.filter.setName(key);
        } else {
            filter.setGaEffectPath(null);
            FilterProperty filter2 = resizableLayer.filter;
            if (key.length() != 0) {
                String filterPath = AppConfig.getFilterPath(key);
                value = ProtoUtil.joinDecoded("Lw==", "SRHmR3HW", StringsKt.substringBeforeLast(value, StringDecoder.decode("", ""), value), HashUtil.newBuilder(filterPath));
            }
            filter2.setLookupPath(value);
        }
        resizableLayer.filter.setAlpha(textStyle.weight);
        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
        editView.getClass();
        EditorCallback.applyFilter(editView, resizableLayer, false, null, null, null, 62);
        resizableLayer.shadow = null;
    }

    /**
     * 更新图层 Bitmap 并触发重绘
     */
    public final void refreshLayerBitmap(ResizableLayer resizableLayer, Bitmap bitmap) {
        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
        editView.getClass();
        EditorCallback.refreshLayer(editView, resizableLayer, bitmap, bitmap == null);
    }

    /**
     * 刷新控制视图
     */
    public final void refreshControls() {
        ((ActivityImageEditBinding) getVb()).controlView.invalidate();
    }

    /**
     * 为满足 isBlankText 的图层换用新路径并重建视图，关闭正在编辑这些图层的工具页，
     * 并对尚未提示过的图层弹出视频缺失提示框。
     * @param saveAsNewProject 为 true 时另外收集视频文件缺失的图层
     */
    public final void saveLayers(boolean saveAsNewProject) {
        if (isFinishing() || isDestroyed()) return;

        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
        editView.getClass();
        ArrayList pendingSync = new ArrayList();
        ValueHolder placeholderPath = new ValueHolder();

        Iterator iterator = Formatter.getLayers(CollageCanvas.Companion).iterator();
        while (iterator.hasNext()) {
            EditLayer layer = (EditLayer) iterator.next();

            if (layer instanceof AudioToggleLayer) {
                AudioToggleLayer editorLayer = (AudioToggleLayer) layer;
                if (editorLayer.hasContent && editorLayer.isActive()) {
                    Action action = (Action) layer;
                    if (MagicEditorPage.isBlankText(action)) {
                        String path = MagicEditorPage.resolvePlaceholderPath(placeholderPath);
                        if (path != null) {
                            MagicEditorPage.configureTextLayer(action, path);
                            MagicEditorPage.applyLabelToCopies((ResizableLayer) layer, path);
                            // 重新创建该图层的视图并替换旧视图
                            EditorLayer editorLayer2 = (EditorLayer) layer;
                            ArrayList layers = editView.layers;
                            int index = 0;
                            int index2 = 0;
                            Iterator iterator2 = layers.iterator();
                            while (true) {
                                if (iterator2.hasNext()) {
                                    if (((EditorLayer2) iterator2.next()).getLayerId() == editorLayer2.stepIndex) {
                                        index = index2;
                                        break;
                                    } else {
                                        index2++;
                                    }
                                } else {
                                    index = -1;
                                    break;
                                }
                            }
                            EditorLayer2 editorLayer3 = (EditorLayer2) CollectionsKt.getOrNull(layers, index);
                            CanvasLayer canvasLayer = editorLayer3 instanceof CanvasLayer ? (CanvasLayer) editorLayer3 : null;
                            View view = editorLayer3 instanceof View ? (View) editorLayer3 : null;
                            int indexOfChild = view != null ? editView.indexOfChild(view) : -1;

                            LayerTransform transform = editView.buildTransform(editorLayer2);
                            int i2 = editorLayer2.scaledWidth;
                            int i3 = editorLayer2.scaledHeight;

                            Context context = editView.getContext();
                            context.getClass();
                            LayerCreateResult layerResult = LayerRenderer.createLayer(context, canvasLayer, editorLayer2, null, path, false, LayerStore.mapLayerType(editorLayer2.getLayerType()), editView.getSdkVideoDocument(), true);
                            CanvasLayer canvasLayer2 = layerResult.view;
                            canvasLayer2.setLayerId(editorLayer2.stepIndex);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i2, i3);
                            layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                            if (layerResult.created) {
                                if (indexOfChild >= 0) {
                                    editView.addView(canvasLayer2, indexOfChild, layoutParams);
                                } else {
                                    editView.addView(canvasLayer2, layoutParams);
                                }
                                View view2 = editorLayer3 instanceof View ? (View) editorLayer3 : null;
                                if (view2 != null) {
                                    editView.removeView(view2);
                                }
                                editView.showLayerView(editorLayer2.stepIndex, canvasLayer2);
                            } else {
                                canvasLayer2.setLayoutParams(layoutParams);
                            }

                            if (index < 0 || index >= layers.size()) {
                                layers.add(canvasLayer2);
                            } else {
                                layers.set(index, canvasLayer2);
                            }

                            canvasLayer2.setLayerBean(new LayerBean(editorLayer2.stepIndex, Clock2.getPath(editorLayer2), editView.buildTransform(editorLayer2), editorLayer2.hasContent), false);
                            canvasLayer2.setCanvasSize(editView.getSingleCanvasWidth(), editView.getLayoutHeight());
                            canvasLayer2.applyTransform(transform);
                            canvasLayer2.setOpacity(editorLayer2.opacity);

                            ResizableLayer resizableLayer = editorLayer2;
                            if (editorLayer2.hasContent) {
                                canvasLayer2.setCropArea(resizableLayer.relativeBounds);
                                canvasLayer2.setFlip(editorLayer2.mirrorY, editorLayer2.mirrorX);
                                if (!editorLayer2.filter.isDefault()) {
                                    EditorCallback.applyFilter(editView, resizableLayer, true, null, null, null, 60);
                                }
                            }
                            if (resizableLayer.pivotX > 0.0f || resizableLayer.pivotY > 0.0f) {
                                editView.updateLayerView(resizableLayer);
                            }
                            canvasLayer2.refresh();
                            pendingSync.add(layer);
                        }
                    }
                }
            } else if (layer instanceof ImageEditorPage) {
                // 图片容器：处理其中的子图层
                ImageEditorPage imageEditorPage = (ImageEditorPage) layer;
                Iterator iterator3 = imageEditorPage.items.iterator();
                while (iterator3.hasNext()) {
                    ImageItem next = (ImageItem) iterator3.next();
                    Command command = next instanceof Command ? (Command) next : null;
                    if (command != null && next.locked && next.isActive() && MagicEditorPage.isBlankText(command)) {
                        String path2 = MagicEditorPage.resolvePlaceholderPath(placeholderPath);
                        if (path2 != null) {
                            MagicEditorPage.configureTextLayer(command, path2);
                            MagicEditorPage.applyLabelToCopies(next, path2);
                            next.relativeBounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                            EditorCallback.refreshLayer(editView, next, null, true);
                            pendingSync.add(next);
                        }
                    }
                }
            } else if (layer instanceof GroupElement) {
                // 图片组：处理其中的子图层
                GroupElement groupLayer = (GroupElement) layer;
                Iterator iterator4 = groupLayer.children.iterator();
                while (iterator4.hasNext()) {
                    ElementItem next2 = (ElementItem) iterator4.next();
                    Command command2 = next2 instanceof Command ? (Command) next2 : null;
                    if (command2 != null && next2.locked && next2.isActive() && MagicEditorPage.isBlankText(command2)) {
                        String path3 = MagicEditorPage.resolvePlaceholderPath(placeholderPath);
                        if (path3 != null) {
                            MagicEditorPage.configureTextLayer(command2, path3);
                            MagicEditorPage.applyLabelToCopies(next2, path3);
                            next2.relativeBounds = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                            EditorCallback.refreshLayer(editView, next2, null, true);
                            pendingSync.add(next2);
                        }
                    }
                }
            }
        }

        // 将 pendingSync 的图层 ID 汇总
        LinkedHashSet allRefreshedIds = new LinkedHashSet();
        {
            Iterator iterator5 = pendingSync.iterator();
            while (iterator5.hasNext()) {
                allRefreshedIds.add(((ResizableLayer) iterator5.next()).stepIndex);
            }
        }

        if (!pendingSync.isEmpty()) {
            FileOutputStream log2 = AppLog.logStream;
            int count = pendingSync.size();
            String joined = CollectionsKt.joinToString(pendingSync, ", ", "", "", -1, "...", new MultiTaskFunction(26));
            StringBuilder builder = new StringBuilder();
            ProtoUtil.appendInt(count, "K2gjYyNNX3MJaVhnB2kuZTVzNW4ATg50WGYqOlNyVHApaTRlLCA=", "1Ss18XC2", builder);
            ProtoUtil.logDecoded("dmxWeRJyZnNEOiA=", "bMV7wNLy", joined, logTag, builder);
            refreshControls();
            // 正在编辑已刷新图层的工具页需要关闭
            int tagValue = FragmentTags.containerId;
            TranscodeResultFragment transcodeFragment = (TranscodeResultFragment) Formatter.findFragment(this, TranscodeResultFragment.class.getName());
            if (transcodeFragment != null) {
                EditLayer videoItem = transcodeFragment.videoItem;
                if (videoItem != null && allRefreshedIds.contains(videoItem.stepIndex)) {
                    String tag = transcodeFragment.getLogTag();
                    StringBuilder builder1 = new StringBuilder();
                    ProtoUtil.appendInt(videoItem.stepIndex, "VWwkcyJJE0wMeVNyP2UmYVFyH2QOIBZhS2VDIA==", "qw6KGuYb", builder1);
                    AppLog.warn(tag, builder1.append(StringDecoder.decode("", "")).toString());
                    transcodeFragment.finishPage();
                }
            }
            ImageCropFragment imageCropFragment = (ImageCropFragment) Formatter.findFragment(this, ImageCropFragment.class.getName());
            if (imageCropFragment != null) {
                EditLayer sourceItem = imageCropFragment.getSourceItem();
                if (sourceItem != null && allRefreshedIds.contains(sourceItem.stepIndex)) {
                    String tag = imageCropFragment.getLogTag();
                    StringBuilder builder1 = new StringBuilder();
                    ProtoUtil.appendInt(sourceItem.stepIndex, "KWwmcwlJXkwMeVNyP2UmYVFyH2QOIBZhS2VDIA==", "KRJIl8c9", builder1);
                    AppLog.warn(tag, builder1.append(StringDecoder.decode("", "")).toString());
                    imageCropFragment.closePage();
                }
            }
        }

        if (saveAsNewProject) {
            MagicEditorPage editView2 = ((ActivityImageEditBinding) getVb()).editView;
            editView2.getClass();
            Collection layerIds = new LinkedHashSet();
            Iterator iterator6 = Formatter.getLayers(CollageCanvas.Companion).iterator();
            while (iterator6.hasNext()) {
                EditLayer next3 = (EditLayer) iterator6.next();
                if (next3 instanceof AudioToggleLayer) {
                    AudioToggleLayer editorLayer4 = (AudioToggleLayer) next3;
                    if (editorLayer4.hasContent && editorLayer4.isActive()) {
                        VideoPathCache videoPathCache = VideoPathCache.INSTANCE;

                        if (VideoPathCache.isMissing(editorLayer4.trimRange.path)) {
                            layerIds.add(next3.stepIndex);
                        }
                    }
                } else if (next3 instanceof ImageEditorPage) {
                    Iterator iterator7 = ((ImageEditorPage) next3).items.iterator();
                    while (iterator7.hasNext()) {
                        ImageItem imageItem = (ImageItem) iterator7.next();
                        if (imageItem.locked && imageItem.isActive()) {
                            Action action3 = imageItem instanceof Command ? (Command) imageItem : null;
                            if (action3 != null) {
                                String videoPath = action3.getInfo().path;
                                if (videoPath != null) {
                                    VideoPathCache videoPathCache2 = VideoPathCache.INSTANCE;
                                    if (VideoPathCache.isMissing(videoPath)) {
                                        layerIds.add(imageItem.itemId);
                                    }
                                }
                            }
                        }
                    }
                } else if (next3 instanceof GroupElement) {
                    Iterator iterator8 = ((GroupElement) next3).children.iterator();
                    while (iterator8.hasNext()) {
                        ElementItem clipLayer = (ElementItem) iterator8.next();
                        if (clipLayer.locked && clipLayer.isActive()) {
                            Action action4 = clipLayer instanceof Command ? (Command) clipLayer : null;
                            if (action4 != null) {
                                String videoPath = action4.getInfo().path;
                                if (videoPath != null) {
                                    VideoPathCache videoPathCache3 = VideoPathCache.INSTANCE;
                                    if (VideoPathCache.isMissing(videoPath)) {
                                        layerIds.add(clipLayer.itemId);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            CollectionsKt.addAll(allRefreshedIds, layerIds);
        }

        // 只对尚未提示过的 layerId 弹框，同一图层不重复弹
        ArrayList newlyMissing = new ArrayList();
        Iterator iterator9 = allRefreshedIds.iterator();
        while (iterator9.hasNext()) {
            Object next4 = iterator9.next();
            if (this.selectedItems.add(((Number) next4).intValue())) {
                newlyMissing.add(next4);
            }
        }
        if (!newlyMissing.isEmpty()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            if (!supportFragmentManager.isStateSaved()) {
                AnalyticsTracker.track(AnalyticsEvent.VideoMissing, StringDecoder.decode("", ""), null);
                new MissingVideoDialog().show(supportFragmentManager, StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * 应用状态中的参数，按需将图层加入视图，并输出图层尺寸日志
     */
    public final void updateLayer(ResizableLayer update, ImageEditState state, boolean addToView) {
        EditLayer.applyBundle$default(update, state.bundle, 4);
        if (addToView) {
            addLayerToView(update);
            ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(update);
        }
        FileOutputStream log = AppLog.logStream;
        int layerId = update.stepIndex;
        int layoutWidth = update.scaledWidth;
        int layoutHeight = update.scaledHeight;
        int bitmapWidth = update.baseWidth;
        int bitmapHeight = update.baseHeight;
        RectF cropArea = update.relativeBounds;
        float translateX = update.shiftX;
        float translateY = update.shiftY;
        float size = update.zoom;
        float scale = update.transform.getScale();
        StringBuilder builder = new StringBuilder();
        ProtoUtil.appendInt(layerId, "OmU1dCdyU1MNYUZTPW8-IDZhDWUWSQU9", "0yylwNa2", builder);
        ProtoUtil.appendInt(layoutWidth, "WW8WZz0=", "f4dMYD2W", builder);
        ProtoUtil.appendInt(layoutHeight, "eA==", "14mB29eq", builder);
        ProtoUtil.appendInt(bitmapWidth, "aGIrcD0=", "0Un7ffRC", builder);
        ProtoUtil.appendInt(bitmapHeight, "eA==", "YLYlhqwg", builder);
        builder.append(StringDecoder.decode("", ""));
        builder.append(cropArea);
        Formatter.appendFloat("WXIFdFtvPQ==", "hxLAphlW", builder, translateX);
        Formatter.appendFloat("Og==", "I6Pk1twk", builder, translateY);
        Formatter.appendFloat("aHMlYSRlPQ==", "RCtTDa6J", builder, size);
        String message = builder.append(StringDecoder.decode("", "")).append(scale).toString();
        AppLog.log(logTag, message);
    }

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
                AppDataHolder.getInstance().addListener(this);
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
                adHeight = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, ((int) (outMetrics.widthPixels / density)) - 70).getHeightInPixels(this);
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

    /**
     * A cutout could not start or finish: the loading overlay goes and the running task is dropped; with no network the
     * same no-network toast as checkDownloadAndLoad shows.
     */
    public final void showCutoutFailure(CutoutFailure reason, Object detail) {
        hideCutoutLoading();
        releaseCutoutTask();
        if (reason == CutoutFailure.NO_NETWORK) {
            int bottomPadding = getResources().getDimensionPixelSize(R.dimen.cm_dp_85);
            ToastHelper.show(this, getString(2131886589), R.drawable.icon_no_network, 0L, bottomPadding, 248);
        }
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
            StatefulItem binding = (StatefulItem) item;
            if (binding.linkedLayerId != -1) {
                hideAiFeedback();
                AppContainer collageCanvas = CollageCanvas.Companion;
                collageCanvas.getClass();
                int i = binding.linkedLayerId;
                value = AppContainer.getInstance().findItemById(i);
                if (value != null && (value instanceof EditorLayer)) {
                    FileOutputStream fileOutputStream = AppLog.logStream;
                    EditorLayer renderItem = (EditorLayer) value;
                    int a = renderItem.stepIndex;
                    Formatter.logDecoded("J24HaQ1mUGUZdH90NG0OZTZlAGUAOkFzRGlbawhyeHItbSl2LWQWZhVyFnM-dThjPyAYYR1lE0lUPQ==", "08mXfTIQ", new StringBuilder(), a, logTag);
                    renderItem.maskAttached = false;
                    if (allowRecord) {
                        renderItem.pushUndoSnapshot();
                        operations.add(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{value})));
                    }
                }
            }
        }

        if (item instanceof EditorLayer) {
            EditorLayer layer = (EditorLayer) item;
            if (layer.maskConfig != null) {
                if (layer.leftRightMaskId != -1) {
                    CollageCanvas.Companion.getClass();
                    int i2 = layer.leftRightMaskId;
                    EditLayer clipItem = AppContainer.getInstance().findItemById(i2);
                    if (clipItem != null) {
                        AppContainer.getInstance().removeLayer(clipItem);
                        ((ActivityImageEditBinding) getVb()).editView.applyItemUpdate(clipItem, true);
                        if (allowRecord) {
                            clipItem.pushUndoSnapshot();
                        }
                        removedRenders.add(clipItem);
                        FileOutputStream fileOutputStream2 = AppLog.logStream;
                        int leftRightMaskItem = layer.leftRightMaskId;
                        Formatter.logDecoded("HWUIZUZlIHQfbQMgUGw0b1ZkKGxQdFFkREEeIAt0DGMSZRYgXmEQZQhJXT0=", "6yrAdWxe", new StringBuilder(), leftRightMaskItem, logTag);
                    }
                    layer.leftRightMaskId = -1;
                }
                if (layer.topBottomMaskId != -1) {
                    CollageCanvas.Companion.getClass();
                    int i3 = layer.topBottomMaskId;
                    EditLayer clipItem2 = AppContainer.getInstance().findItemById(i3);
                    if (clipItem2 != null) {
                        AppContainer.getInstance().removeLayer(clipItem2);
                        ((ActivityImageEditBinding) getVb()).editView.applyItemUpdate(clipItem2, true);
                        if (allowRecord) {
                            clipItem2.pushUndoSnapshot();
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
        CollageCanvas.Companion.getClass();
        AppContainer.getInstance().resetSelection();

        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(false);

        ControlView controlView = ((ActivityImageEditBinding) getVb()).controlView;
        controlView.hoverItem = null;
        controlView.downItem = null;

        updateLayerMenus(item, false);
        refreshControls();
    }

    public final void restoreSelectedLayer(EditLayer layer) {
        layer.getClass();

        CollageCanvas.Companion.getClass();
        AppContainer.getInstance().updateSelection(layer);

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
        AppLog.log(logTag, text);

        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(true);
        updateLayerMenus(layer, true);
    }

    public final void addLayerFromSelection() {
        EditLayer selected = AppContainer.getInstance().getSelectedChild();
        if (selected == null) {
            return;
        }

        float offset = getResources().getDimension(R.dimen.cm_dp_20);
        EditLayer newLayer = AppContainer.getInstance().duplicateItem(selected, offset);

        if (newLayer == null) {
            int subscriptionLevel = TimeUtils.layerLimit;
            if (subscriptionLevel < 0) {
                Context appContext = App.appContext;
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
        editView.bindLayer(selected.stepIndex, newLayer, true);
        ((ActivityImageEditBinding) getVb()).editView.getClass();

        getHistory().push(new LayerBatchOperation(CollectionsKt.listOf(new EditLayer[]{newLayer})));

        boolean canUndo = false;
        updateUndoRedo(this, canUndo, 3);

        refreshControls();
        updateLayerMenus(newLayer, true);
        updateLayerMenuPosition(newLayer);
    }

    public final void setBackgroundImage(Bitmap bitmap) {
        bitmap.getClass();
        Lazy lazy = DensityUtils.lazyInstance;

        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            ((ActivityImageEditBinding) getVb()).ivBackground.setImageBitmap(bitmap);
        } else {
            runOnUiThread(new ActivityRunnable(this, 29, bitmap));
        }
    }

    public final void removeLayer(EditLayer item, boolean allowRecord) {
        RectF cropBounds;
        if (item instanceof EditorLayer) {
            String text = StringDecoder.decode("", "");
            EditActionTracker ov = editState;
            ov.markOperation(item, text);
            String text2 = StringDecoder.decode("", "");
            ov.recordAction(text2);
        }

        ControlView controlView = ((ActivityImageEditBinding) getVb()).controlView;
        if (controlView.pendingSelectedItem == item) {
            controlView.pendingSelectedItem = null;
            ControlListener yv = controlView.controlListener;
            if (yv != null) {
                ((ImageEditActivity) yv).deselectLayer(item);
            }
        }

        if (item instanceof ElementItem) {
            MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
            EditLayer clip = (ElementItem) item;
            editView.getClass();
            clip.filter = new FilterProperty(0, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, null, 0.0f, 0.0f, null, null, 16777215, null);
            if (clip.anchorIndex != -1) {
                clip.anchorIndex = -1;
            }
            if (clip.pivotIndex != -1) {
                clip.pivotIndex = -1;
            }
        }

        List ops = collectDetachOps(item, true, allowRecord);

        if (item instanceof ElementItem) {
            if (item instanceof ImageItem) {
                cropBounds = ((ImageItem) item).getNormalizedBounds();
            } else {
                cropBounds = item.cropRect;
            }

            ElementItem render = (ElementItem) item;
            float scaleX = render.styleIndex;
            int width = MathKt.roundToInt(cropBounds.width() * scaleX);
            int imgW = width < 1 ? 1 : width;

            float scaleY = render.styleCount;
            int height = MathKt.roundToInt(cropBounds.height() * scaleY);
            int imgH = height < 1 ? 1 : height;

            AppContainer collageCanvas = CollageCanvas.Companion;
            collageCanvas.getClass();
            AppContainer.getInstance().fitItemToSize(render, render.startAnchor, imgW, imgH);
            render.updateBounds();
        }

        AppContainer collageCanvas2 = CollageCanvas.Companion;
        collageCanvas2.getClass();
        AppContainer.getInstance().removeLayer(item);
        ((ActivityImageEditBinding) getVb()).editView.applyItemUpdate(item, true);

        if (allowRecord) {
            item.pushUndoSnapshot();

            EditOperation op = ops.size() == 1 ? (EditOperation) CollectionsKt.first(ops) : new ItemListHolder(ops);
            getHistory().push(op);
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

        FragmentManager manager = getSupportFragmentManager();
        manager.getClass();
        String sheetTag = StringDecoder.decode("", "");

        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(sheet, sheetTag);
            transaction.commitAllowingStateLoss();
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

        if (btnCutoutCancel.getVisibility() != View.VISIBLE) {
            btnCutoutCancel.setVisibility(View.VISIBLE);
        }

        View loadingRoot = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
        loadingRoot.getClass();

        if (loadingRoot.getVisibility() != View.VISIBLE) {
            loadingRoot.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgress() {
        View progressView = ((ActivityImageEditBinding) getVb()).progressView;
        progressView.getClass();
        if (progressView.getVisibility() != View.GONE) {
            progressView.setVisibility(View.GONE);
        }
        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(AppContainer.getInstance().getSelectedChild() != null);
    }

    public final void showCutoutLoadingPlain() {
        ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.tvMessage.setText(2131886462);

        View btnCutoutCancel = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.btnCutoutCancel;
        btnCutoutCancel.getClass();
        if (btnCutoutCancel.getVisibility() != View.VISIBLE) {
            btnCutoutCancel.setVisibility(View.VISIBLE);
        }

        View loadingRoot = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
        loadingRoot.getClass();
        if (loadingRoot.getVisibility() != View.VISIBLE) {
            loadingRoot.setVisibility(View.VISIBLE);
        }
    }

    public final void checkAiStatus() {
        AppDataHolder.INSTANCE.getClass();
        AppDataHolder holder = AppDataHolder.getInstance();
        String key = StringDecoder.decode("", "");
        Integer count = (Integer) holder.progressMap.get(key);

        String tag = logTag;
        if (count == null) {
            AppLog.info(tag, StringDecoder.decode("", ""));
            AppDataHolder.getInstance().retry();
        } else if (count.intValue() == -1) {
            AppLog.info(tag, StringDecoder.decode("", ""));
            AppDataHolder.getInstance().retry();
        } else {
            AppLog.info(tag, StringDecoder.decode("", "") + count);
        }
    }

    public final void updateLayerMenus(EditLayer layer, boolean isFinish) {
        String sb;
        FileOutputStream fileOutputStream = AppLog.logStream;
        float controlPanX = ((ActivityImageEditBinding) getVb()).middleLayout.getPanX();
        StringBuilder sb2 = new StringBuilder();
        HashUtil.appendBoolean("O2gpdwFtV2cfTFd5NHIHZTR1TiA=", "9bTIp54s", sb2, isFinish);
        sb = sb2.append(StringDecoder.decode("", "")).append(controlPanX).toString();
        AppLog.log(logTag, sb);

        AppContainer collageCanvas = CollageCanvas.Companion;
        EditLayer c = isFinish && !((ActivityImageEditBinding) getVb()).controlView.adjustMode ? AppContainer.getInstance().getSelectedChild() : null;
        ((ActivityImageEditBinding) getVb()).editView.updateVideoFocus(c);

        boolean itemVisible = ViewUtils.isVisible(((ActivityImageEditBinding) getVb()).itemMenuLayout);

        if (layer instanceof ElementItem) {
            ViewUtils.setVisible(((ActivityImageEditBinding) getVb()).layerTopMenuLayout, false);
        } else {
            CardView layerTopMenuLayout = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout;
            boolean shouldShow = false;
            if (isFinish) {
                int i = FragmentTags.containerId;
                BaseBindingFragment2 fragment = (LayerFragment) Formatter.findFragment(this, LayerFragment.class.getName());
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

        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(AppContainer.getInstance().getSelectedChild() != null);
        showAiFeedbackIfNeeded();

        boolean isSameLayer = Intrinsics.areEqual(getCanvasSizeHelper().layer, layer);

        getCanvasSizeHelper().populateMenu(layer);

        if (!isSameLayer) {
            ((ActivityImageEditBinding) getVb()).recyclerLayerMenu.scrollToPosition(0);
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
        HistoryState snapshot = getHistory().state;

        boolean hasHistory = !snapshot.locked && !snapshot.undoStack.isEmpty();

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
        hintBuilder.addComponent(new HintBubbleView(this, type, (int) ((ActivityImageEditBinding) getVb()).middleLayout.getRealZoom()));
        hintBuilder.setListener(this);

        hintBuilder.build().show(this);
    }

    public final Object saveImageSuspend(Continuation continuation) {
        try {
            ProjectRecord holder = coroutineHolder;
            ImageEditContinuation state;
            resolveState: {
                if (continuation instanceof ImageEditContinuation) {
                    state = (ImageEditContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new ImageEditContinuation(this, continuation);
            }
            Object result = state.result;
            int label = state.label;
            boolean saved = true;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Mutex lock;
            Throwable error;
            unlock: {
                readResult: {
                    int lockOwner;
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                lock = state.lock;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break readResult;
                                } catch (Throwable e) {
                                    error = e;
                                    lock.unlock(null);
                                    throw error;
                                }
                            }
                            CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                            return null;
                        }
                        lockOwner = state.lockOwner;
                        lock = state.lock;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        Mutex historyRecorder = this.historyRecorder;
                        lock = historyRecorder;
                        state.lock = lock;
                        lockOwner = 0;
                        state.lockOwner = 0;
                        state.label = 1;
                        if (historyRecorder.lock(null, state) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    try {
                        // A record that already exists needs no new draft
                        if (holder.id > -1L) {
                            break unlock;
                        }
                        AdManager prefs = AdManager.INSTANCE;
                        PreferenceFlag flag = PrefKeys.getDraftCreatedFlag();
                        Boolean flagValue = Boolean.TRUE;
                        prefs.getClass();
                        AdManager.put((BooleanPref) flag, flagValue);
                        long initTime = System.currentTimeMillis();
                        holder.createTime = initTime;
                        ImageRecord draft = new ImageRecord(0L, initTime, initTime, holder.ratio,
                                ((ActivityImageEditBinding) getVb()).editView.getCanvasSize(), false, false, "", "", "");
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                        SaveDraftTask ioTask = new SaveDraftTask(draft, this, null);
                        state.lock = lock;
                        state.lockOwner = lockOwner;
                        state.label = 2;
                        result = BuildersKt.withContext(ioDispatcher, ioTask, state);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        lock.unlock(null);
                        throw error;
                    }
                }
                try {
                    saved = (Boolean) result;
                } catch (Throwable e) {
                    error = e;
                    lock.unlock(null);
                    throw error;
                }
            }
            Boolean result2;
            try {
                result2 = saved;
            } catch (Throwable e) {
                error = e;
                lock.unlock(null);
                throw error;
            }
            lock.unlock(null);
            return result2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void onSaveClicked() {
        ((ActivityImageEditBinding) getVb()).editView.setEditorVideoDecodersActive(false);

        boolean isSaving = isProgressShowing();
        String tag = this.logTag;
        if (isSaving) {
            FileOutputStream logStream = AppLog.logStream;
            AppLog.log(tag, StringDecoder.decode("", ""));
            return;
        }

        boolean isProcessing = isProcessing();
        if (isProcessing) {
            FileOutputStream logStream = AppLog.logStream;
            AppLog.log(tag, StringDecoder.decode("", ""));

            CutoutViewModel vm = getVm();
            vm.getClass();
            ProjectRecord helper = this.coroutineHolder;
            helper.getClass();

            CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
            CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();

            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProjectTask(helper, vm, null, 25));

            exitEditor(false);
            return;
        }

        if (this.adCounter > 20) {
            String point = getString(2131886779);
            point.getClass();

            String bodyText = getString(2131886491);
            bodyText.getClass();

            String saveText = getString(2131886848);
            saveText.getClass();

            String adText = getString(2131886824);
            adText.getClass();

            EditDialogAction qr = new EditDialogAction(this, 9);
            EditDialogAction qr1 = new EditDialogAction(this, 10);

            DeleteSlideDialogFragment dialog = new DeleteSlideDialogFragment();
            dialog.message = bodyText;
            dialog.title = point;
            dialog.negativeText = adText;
            dialog.positiveText = saveText;
            dialog.requestCode = -1000;
            dialog.cancelable = true;
            dialog.listener = qr1;
            dialog.callback = qr;
            dialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
            return;
        }

        String tag2 = BillingManager.b;
        HistoryState state = getHistory().state;

        boolean hasChanges = !state.locked && !state.undoStack.isEmpty();

        if (hasChanges) {
            String msg = getString(2131886723);
            msg.getClass();
            AppUtils.showToast(msg);
        }

        exitEditor(true);
    }

    public final void setPlaceholderVisible(boolean visible) {
        boolean useSdk = ((ActivityImageEditBinding) getVb()).editView.getUseSdkRender();
        if (!useSdk) {
            return;
        }

        if (visible) {
            Bitmap placeholder = ((ActivityImageEditBinding) getVb()).editView.getPlaceholderBitmap();

            ((ActivityImageEditBinding) getVb()).placeholderRatio.setImageBitmap(placeholder);

            int width = ((ActivityImageEditBinding) getVb()).previewLayout.getWidth();
            ((ActivityImageEditBinding) getVb()).placeholderRatio.getLayoutParams().width = width;

            int height = ((ActivityImageEditBinding) getVb()).previewLayout.getHeight();

            ((ActivityImageEditBinding) getVb()).placeholderRatio.getLayoutParams().height = height;

            ((ActivityImageEditBinding) getVb()).placeholderRatio.requestLayout();

            View placeholder1 = ((ActivityImageEditBinding) getVb()).placeholderRatio;

            int newVisibility = 0;

            if (placeholder1 != null && placeholder1.getVisibility() != newVisibility) {
                placeholder1.setVisibility(newVisibility);
            }

            View editView = ((ActivityImageEditBinding) getVb()).editView;
            editView.getClass();

            newVisibility = 4;

            if (editView.getVisibility() != newVisibility) {
                editView.setVisibility(newVisibility);
            }

        } else {
            View placeholder2 = ((ActivityImageEditBinding) getVb()).placeholderRatio;

            int newVisibility = 8;

            if (placeholder2 != null && placeholder2.getVisibility() != newVisibility) {
                placeholder2.setVisibility(newVisibility);
            }

            View editView = ((ActivityImageEditBinding) getVb()).editView;
            editView.getClass();

            newVisibility = 0;

            if (editView.getVisibility() != newVisibility) {
                editView.setVisibility(newVisibility);
            }
        }
    }

    public final Object loadLayerBitmap(ResizableLayer layer, String filePath, Continuation continuation) {
        ImageEditLoadContinuation state;
        resolveState: {
            if (continuation instanceof ImageEditLoadContinuation) {
                state = (ImageEditLoadContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new ImageEditLoadContinuation(this, continuation);
        }

        Object result = state.result;
        int label = state.label;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String path;

        loadFailed: {
            ResizableLayer loadedLayer;
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        path = state.name;
                        ResultKt.throwOnFailure(result);
                        break loadFailed;
                    }
                    CrashReporter.throwIllegalState(StringDecoder.decode("", ""));
                    return null;
                }
                path = state.name;
                loadedLayer = state.layer;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);

                EditorSuspendTask worker = new EditorSuspendTask(this, layer, filePath, null, 9);

                state.layer = layer;
                state.name = filePath;
                state.label = 1;

                CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
                result = BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionCoroutine(worker, null, 0), state);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                loadedLayer = layer;
                path = filePath;
            }

            Bitmap bitmap = (Bitmap) result;

            if (bitmap != null) {
                boolean isCancelled = ((ActivityImageEditBinding) getVb()).editView.findItemLayer(loadedLayer) == null;

                if (isCancelled) {
                    return null;
                }

                return bitmap;
            }

            SuspendWorker fallbackWorker = new SuspendWorker(this, path, null, 14);

            state.layer = null;
            state.name = path;
            state.label = 2;

            CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
            if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(fallbackWorker, null, 1), state) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        IllegalStateException error = new IllegalStateException(Formatter.appendAndBuild(
                "H2kIbGVpHWg2b1hkVGQObRdnKDoVZFFjLmQvIBBhGmwcZEggVGkFZSphTWg9",
                "pPpOAJvs", path, new StringBuilder()));
        return new kotlin.Result.Failure(error);
    }

    public final void onResult(boolean success) {
        if (success) {
            BillingManager.Companion.getClass();
            RequestMode.getInstance().queryPurchases(AppContextProvider.getContext(), InitHelper.adapterHolder);
        }
    }

    public final Size getCanvasSize(String imageTag) {
        imageTag.getClass();
        ((ActivityImageEditBinding) getVb()).editView.getClass();
        int canvasWidth = -1;
        int canvasHeight = -1;
        return new Size(canvasWidth, canvasHeight);
    }

    public final void showProgress() {
        View progressView = ((ActivityImageEditBinding) getVb()).progressView;
        progressView.getClass();
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
        }
        ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(true);
    }

    public final Bitmap renderLayerBitmap(ResizableLayer layer) {
        String fileName = buildFileName(layer.startAnchor);
        return renderItemBitmap(this, layer, fileName, false, false, 0.0F, null, 120);
    }

    public final void onShareClicked() {
        boolean withinFreeLimit = false;

        if (Build.VERSION.SDK_INT <= 29) {
            boolean needStoragePermission = (AppContainer.getInstance().getVideoCount() > 0);
            boolean hasStoragePermission = PermissionUtils.isGranted(this, true, needStoragePermission);

            if (!hasStoragePermission) {
                ShareRetryTask permissionGranted = new ShareRetryTask(this, 1);
                adHelper.request(true, needStoragePermission, false, permissionGranted);
                return;
            }
        }

        setPlaceholderVisible(true);
        Object foundLayer = null;
        focusLayer(null);
        saveLayers(false);

        boolean activeTask = isProcessing();

        if (activeTask) {
            FileOutputStream logStream = AppLog.logStream;
            String msg = StringDecoder.decode("", "");
            AppLog.log(this.logTag, msg);

            CutoutViewModel vm = getVm();
            vm.getClass();
            ProjectRecord helper = this.coroutineHolder;
            helper.getClass();

            CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
            CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();

            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProjectTask(helper, vm, null, 25));

        } else {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageEditStartupCoroutine(this, null, 6));
        }

        ((CutoutViewModel) getVm()).getClass();
        ArrayList layers = Formatter.getLayers(CollageCanvas.Companion);

        int size = layers.size();
        int index = 0;
        while (index < size) {
            Object item = layers.get(index);
            index++;
            EditLayer editLayer = (EditLayer) item;
            if (!(editLayer instanceof ResizableLayer)) {
                continue;
            }
            ResizableLayer layer = (ResizableLayer) editLayer;
            if (layer.path != null && layer.startIndex == -1 && layer.hidden) {
                foundLayer = item;
                break;
            }
        }

        EditLayer targetLayer = (EditLayer) foundLayer;
        EditActionTracker opHelper = this.editState;

        if (targetLayer != null) {
            opHelper.markOperation(targetLayer, StringDecoder.decode("", ""));
        } else {
            opHelper.imageSelectState.cutout = false;
        }

        if (this.adCounter <= 20 && !activeTask) {
            withinFreeLimit = true;
        }

        if ((AppContainer.getInstance().getVideoCount() > 0)) {
            ArrayList events = AnalyticsTracker.events;
            AnalyticsTracker.log(StringDecoder.decode("", ""));
            SaveProgressDialog dialog = new SaveProgressDialog();
            dialog.isFirstRun = withinFreeLimit;
            dialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
            return;
        }

        SaveImageDialog fallbackDialog = new SaveImageDialog();
        fallbackDialog.isActive = withinFreeLimit;
        fallbackDialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    public final String buildFileName(CropRegion fileInfo) {
        ProjectRecord helper = this.coroutineHolder;
        String projectName = helper.name;
        String missing = null;

        String info = fileInfo != null ? fileInfo.name : null;
        String b2 = fileInfo != null ? fileInfo.mimeType : "";
        String fileName = fileInfo != null && fileInfo.path != null ? fileInfo.path : "";

        if (fileName.length() == 0) {
            String currentName = helper.name;
            String infoName = fileInfo != null ? fileInfo.name : null;
            String fileType = fileInfo != null ? fileInfo.mimeType : missing;
            StringBuilder builder = new StringBuilder();
            Formatter.append("HmUQREBhD3Q5YVpoVEkqYRFlHWFBaA4gHW4wYQNpNiAJYRBoHiAKYRloXFBQdC86IA==", "fcnLtFoR",
                    currentName, builder);
            Formatter.append("ZCAzbAd1KDog", "WAHReEWs", infoName, builder);
            Formatter.logError("ZCAgaSRleGEXZQwg", "Ddc0fYsD", fileType, logTag, builder);
        }

        return fileName;
    }

    public final void applyBitmapToLayer(EditLayer layer, Bitmap bitmap) {
        if (!(layer instanceof ResizableLayer) || ((ResizableLayer) layer).path == null) {
            hideCutoutLoading();
            releaseCutoutTask();
            return;
        }

        ResizableLayer resizable = (ResizableLayer) layer;

        hideAiFeedback();
        resizable.isSaved = false;

        ((CutoutViewModel) getVm()).undoHistory = null;

        CutoutViewModel vm2 = getVm();
        ProjectRecord helper = this.coroutineHolder;
        String taskId = helper.getKey();

        vm2.getClass();
        PathConfig path = resizable.path;

        if (path == null) {
            vm2.postEvent(16391, resizable, Boolean.FALSE,
                    StringDecoder.decode("", ""));
            return;
        }

        Job job = vm2.y;
        if (job != null) {
            job.cancel(null);
        }

        CoroutineScope scope = ViewModelKt.getViewModelScope(vm2);
        CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();

        vm2.y = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MergeBitmapTask(vm2, bitmap, resizable, path, taskId, null));
    }

    public final BillingManager getBillingManager() {
        return (BillingManager) this.filterLazy.getValue();
    }

    public final void onItemSelected(String actionTag, int actionType, int sourceType) {
        long now = System.currentTimeMillis();
        long lastClick = ClickGuard.lastClickTime;
        // Ignore repeated taps within one second
        if (ClickGuard.lastClickId == -1 && lastClick > 0L && now - lastClick < 1000L) {
            Log.v("isFastDoubleClick", "\u77ed\u65f6\u95f4\u5185\u6309\u94ae\u591a\u6b21\u89e6\u53d1");
            String msg = StringDecoder.decode("", "");
            AppLog.error(this.logTag, msg);
            return;
        }
        ClickGuard.lastClickTime = now;
        ClickGuard.lastClickId = -1;

        ArrayList layers = null;

        if (sourceType != 2) {
            if (sourceType == 4) {
                ((CutoutViewModel) getVm()).getClass();
                CollageCanvas.Companion.getClass();
                LayerKey baseKey = CutoutViewModel.faceSlotKey(0, AppContainer.getInstance().getSelectedChild() instanceof ResizableLayer ? (ResizableLayer) AppContainer.getInstance().getSelectedChild() : null);
                if (baseKey != null) {
                    LayerKey[] keys = {baseKey};
                    layers = new ArrayList<>(ArraysKt.asList(keys));
                }
            }
        } else {
            CutoutViewModel vm = getVm();
            ResizableLayer baseLayer = this.currentLayer;
            vm.getClass();

            if (baseLayer != null) {
                ArrayList selectedLayers = new ArrayList<>();

                if (baseLayer instanceof ImageItem) {
                    ElementItem imageItem = (ImageItem) baseLayer;

                    if (!imageItem.locked) {
                        selectedLayers.add(baseLayer);
                    }

                    CollageCanvas.Companion.getClass();
                    ImageEditorPage editorPage = AppContainer.getInstance().findPuzzleById(imageItem.itemId);
                    if (editorPage != null) {
                        ArrayList pageItems = editorPage.items;
                        int size = pageItems.size();
                        int index = 0;
                        while (index < size) {
                            Object item = pageItems.get(index);
                            index++;
                            ElementItem sub1 = (ImageItem) item;
                            if (!sub1.locked && !sub1.equals(baseLayer)) {
                                selectedLayers.add(sub1);
                            }
                        }
                    }
                } else if (baseLayer instanceof ElementItem) {
                    ElementItem elementItem = (ElementItem) baseLayer;

                    if (!elementItem.locked) {
                        selectedLayers.add(baseLayer);
                    }

                    CollageCanvas.Companion.getClass();
                    GroupElement groupElement = AppContainer.getInstance().findGroupById(elementItem.itemId);
                    if (groupElement != null) {
                        ArrayList children = groupElement.children;
                        int size = children.size();
                        int index = 0;
                        while (index < size) {
                            Object child = children.get(index);
                            index++;
                            ElementItem subItem = (ElementItem) child;
                            if (!subItem.locked && !subItem.equals(baseLayer)) {
                                selectedLayers.add(subItem);
                            }
                        }
                    }
                } else if (baseLayer instanceof EditorLayer) {
                    selectedLayers.add(baseLayer);
                }

                ArrayList snapshot = Formatter.getLayers(CollageCanvas.Companion);
                int size = snapshot.size();
                int index = 0;
                while (index < size) {
                    Object item = snapshot.get(index);
                    index++;
                    EditLayer virtual = (EditLayer) item;
                    if (!virtual.isActive()) {
                        continue;
                    }

                    if (virtual instanceof ImageEditorPage) {
                        ArrayList pageItems = ((ImageEditorPage) virtual).items;
                        int itemCount = pageItems.size();
                        int itemIndex = 0;
                        while (itemIndex < itemCount) {
                            Object pageItem = pageItems.get(itemIndex);
                            itemIndex++;
                            ElementItem sub2 = (ImageItem) pageItem;
                            if (!sub2.locked && !selectedLayers.contains(sub2)) {
                                selectedLayers.add(sub2);
                            }
                        }
                        continue;
                    }

                    if (virtual instanceof GroupElement) {
                        ArrayList children = ((GroupElement) virtual).children;
                        int childCount = children.size();
                        int childIndex = 0;
                        while (childIndex < childCount) {
                            Object child = children.get(childIndex);
                            childIndex++;
                            ElementItem sub3 = (ElementItem) child;
                            if (!sub3.locked && !selectedLayers.contains(sub3)) {
                                selectedLayers.add(sub3);
                            }
                        }
                        continue;
                    }

                    if (virtual instanceof EditorLayer && !((EditorLayer) virtual).locked
                            && !selectedLayers.contains(virtual)) {
                        selectedLayers.add(virtual);
                    }
                }

                ArrayList keys = new ArrayList<>();
                int layerCount = selectedLayers.size();
                int position = 0;
                int layerIndex = 0;
                while (layerIndex < layerCount) {
                    Object selected = selectedLayers.get(layerIndex);
                    layerIndex++;
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LayerKey layerKey = CutoutViewModel.faceSlotKey(position, (ResizableLayer) selected);
                    if (layerKey != null) {
                        keys.add(layerKey);
                    }
                    position = nextPosition;
                }

                if (!keys.isEmpty()) {
                    layers = keys;
                }
            }
        }

        boolean forceAd = !actionTag.equals(StringDecoder.decode("", ""));

        LoadListener action = new LoadListener(this, actionType, sourceType, forceAd, actionTag, layers);

        if (!PermissionUtils.isGranted(this, true, true)) {
            TaskAdapter permissionGranted = new TaskAdapter(6, action);
            adHelper.request(true, true, false, permissionGranted);
            return;
        }
        action.invoke();
    }

    public final LayerMenuAdapter getCanvasSizeHelper() {
        return (LayerMenuAdapter) this.canvasSizeLazy.getValue();
    }

    public final void showAiFeedbackIfNeeded() {
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer == null) {
            hideAiFeedback();
            return;
        }
        getCanvasSizeHelper().populateMenu(layer);
        // While the view model is not dirty, the feedback stays hidden, even though the selected
        // layer was already passed to the canvas size helper above.
        if (!((CutoutViewModel) getVm()).dirty) {
            hideAiFeedback();
            return;
        }
        boolean shouldShow = false;
        if (layer instanceof ResizableLayer) {
            ResizableLayer editorLayer = (ResizableLayer) layer;
            // The AI feedback shows for a resizable layer that has a path, a startIndex of -1 and
            // the hidden flag set. An item inside a group also counts when its parent editor is
            // hidden.
            if (editorLayer.path != null && editorLayer.startIndex == -1 && editorLayer.hidden) {
                shouldShow = true;
            }
        }
        if (!shouldShow && layer instanceof StatefulItem) {
            StatefulItem imageLayer = (StatefulItem) layer;
            if (imageLayer.groupIndex != -1) {
                EditLayer parent = AppContainer.getInstance().findItemById(imageLayer.groupIndex);
                ResizableLayer parentEditor = parent instanceof ResizableLayer ? (ResizableLayer) parent : null;
                if (parentEditor != null && parentEditor.hidden) {
                    shouldShow = true;
                }
            }
        }
        if (shouldShow) {
            View view = ((ActivityImageEditBinding) getVb()).layoutAiEffectFeedback.getRoot();
            view.getClass();
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            hideAiFeedback();
        }
    }

    @Override
    public final void onDownloadProgress(int position, String value) {
    }

    public final void updateSlideButtons() {
        // At 8 or more slides, users without pro see the pro badge. At 20 slides, adding is
        // blocked and the button is dimmed to 0.4.
        if (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 8 && !AdManager.INSTANCE.isPro()) {
            ((ActivityImageEditBinding) getVb()).ivProSlide.setVisibility(View.VISIBLE);
        } else {
            ((ActivityImageEditBinding) getVb()).ivProSlide.setVisibility(View.GONE);
        }
        if (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 20) {
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setEnabled(false);
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setAlpha(0.4f);
        } else {
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setEnabled(true);
            ((ActivityImageEditBinding) getVb()).btnAddSlide.setAlpha(1.0f);
        }
    }

    public final ObjectAnimator getSpinAnimator() {
        return (ObjectAnimator) secondaryLazy.getValue();
    }

    public final void updateAdContainer() {
        int height = 0;
        if (!AdManager.INSTANCE.isAdEnabled()) {
            ((ActivityImageEditBinding) getVb()).layoutAdContainer.removeAllViews();
            ((ActivityImageEditBinding) getVb()).ivProSlide.setVisibility(View.GONE);
        }

        if (AdManager.INSTANCE.isAdEnabled()) {
            AdLoader banner = AdLoader.INSTANCE;
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float widthPixels = (float) outMetrics.widthPixels;
            // The banner width is the screen width in dp, minus 70. For example, 1080 px at
            // density 2.75 is about 392 dp, so the banner is asked for at 322 dp.
            float adWidthDp = widthPixels / density;
            height = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidthDp - 70).getHeightInPixels(this);
            // If the banner reports no height, the 64 dp dimension is used instead, so the
            // container never collapses while ads are enabled.
            if (height <= 0) {
                height = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_64);
            }
        }

        // The container height includes an inset from the billing status even when ads are off.
        // The container is shown only when this total is positive.
        int adContainerHeight = height + AdManager.getInt(BillingManager.getStatus(), 0);
        if (adContainerHeight > 0) {
            View adContainerLayout = ((ActivityImageEditBinding) getVb()).layoutAdContainer;
            adContainerLayout.getClass();
            if (adContainerLayout.getVisibility() != View.VISIBLE) {
                adContainerLayout.setVisibility(View.VISIBLE);
            }
            View view = ((ActivityImageEditBinding) getVb()).layoutAdContainer;
            view.getClass();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // This branch keeps the view's own LayoutParams object and reassigns it, so
                // setLayoutParams triggers a relayout.
                int i = adContainerHeight;
                params.height = i;
                view.setLayoutParams(params);
            } else {
                CrashReporter.throwIllegalState(StringDecoder.decode("H3UqbFJjEG4Db0IgD2V2Y1lzDiBAb1puXW4cbgdsWyAFeTZlUmEfZB9vX2RDdj9lTy4saVF3PXJddUEuPmFObwR0FmEAYRxz", "XPqFrqFT"));
            }
        } else {
            View view = ((ActivityImageEditBinding) getVb()).layoutAdContainer;
            view.getClass();
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final String getTAG() {
        return logTag;
    }

    public final ObjectAnimator getPulseAnimator() {
        return (ObjectAnimator) primaryLazy.getValue();
    }

    /**
     * isResize also resizes the preview and the control view, then refreshes the slide buttons and
     * posts a layout task. A min of 0 or less keeps the preview's current height.
     */
    public final void updateLayoutSize(int pageWidth, int min, boolean isResize) {
        if (isResize) {
            ViewGroup.LayoutParams layoutParams = ((ActivityImageEditBinding) getVb()).previewLayout.getLayoutParams();
            layoutParams.width = pageWidth;
            if (min > 0) {
                layoutParams.height = min;
            }
            ((ActivityImageEditBinding) getVb()).previewLayout.requestLayout();
            ((ActivityImageEditBinding) getVb()).controlView.requestLayout();
            ViewGroup.LayoutParams layout = ((ActivityImageEditBinding) getVb()).editLayout.getLayoutParams();
            String tag = AppUtils2.TAG;
            layout.width = AppUtils2.calculateMinSize(pageWidth);
            // The edit layout is made twice as tall as the middle layout. This reads
            // middleLayout's current height, so it is 0 before the first layout.
            layout.height = ((ActivityImageEditBinding) getVb()).middleLayout.getHeight() * 2;
            ((ActivityImageEditBinding) getVb()).editLayout.setLayoutParams(layout);
            ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
            updateSlideButtons();
        } else {
            ViewGroup.LayoutParams layout = ((ActivityImageEditBinding) getVb()).editLayout.getLayoutParams();
            String tag = AppUtils2.TAG;
            layout.width = AppUtils2.calculateMinSize(pageWidth);
            layout.height = ((ActivityImageEditBinding) getVb()).middleLayout.getHeight() * 2;
            ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
        }

        if (isResize) {
            ((ActivityImageEditBinding) getVb()).editLayout.postDelayed(new DelayedLayoutTask(pageWidth, this, 2), 0L);
        }
    }

    // Pan offset past the edit padding; 0 while the pan stays within it.
    public final float getClampedPanX() {
        float panX = ((ActivityImageEditBinding) getVb()).middleLayout.getPanX();
        int padding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.edit_layout_padding);
        // A positive pan, or a negative pan smaller than the padding, returns 0. With a padding of
        // 40 and panX -100, the result is -60.
        if (!(panX >= 0.0f) && !(-panX < padding)) {
            return panX + getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.edit_layout_padding);
        }
        return 0.0f;
    }

    public final void addLayerToView(ResizableLayer editorLayer) {
        // Only EditorLayer and ElementItem layers are cropped. Without custom bounds, a layer gets
        // the full unit rectangle, from 0,0 to 1,1.
        if (!(editorLayer instanceof EditorLayer) && !(editorLayer instanceof ElementItem)) {
            return;
        }
        if (!Clock2.hasCustomBounds(editorLayer)) {
            editorLayer.relativeBounds = new RectF((float) 0, (float) 0, 1.0f, 1.0f);
        }
        ((ActivityImageEditBinding) getVb()).editView.applyCropArea(editorLayer, editorLayer.relativeBounds);
    }

    /**
     * This cancels any running cutout task and clears the shared pending request and callback, so
     * a late result has nothing to deliver to.
     */
    public final void releaseCutoutTask() {
        Job task = aiTask;
        if (task != null) {
            task.cancel(null);
        }
        aiTask = null;
        AdManager2.adShownListener = null;
        AdManager2.rewardListener = null;
        aiTaskPending = false;
    }

    public final void hideAiFeedback() {
        View view = ((ActivityImageEditBinding) getVb()).layoutAiEffectFeedback.getRoot();
        view.getClass();
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public final void focusLayer(EditLayer selection) {
        // onShareClicked calls this with null (no layer); the retarget routeEditEvent takes a layer only.
        if (selection != null) {
            ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(selection);
        }

        View ll = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout;
        if (ll != null && ll.getVisibility() != View.GONE) {
            ll.setVisibility(View.GONE);
        }

        ((ActivityImageEditBinding) getVb()).editView.getClass();
    }

    /**
     * The pending timeout is removed before it is dropped, so it cannot fire after the overlay is
     * hidden. The cancel button and the message are reset for the next run.
     */
    public final void hideCutoutLoading() {
        LoadingTimeout filter = currentFilter;
        if (filter != null) {
            View loadingView = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
            loadingView.removeCallbacks(filter);
        }
        currentFilter = null;
        canUndo = false;
        View imageView = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.btnCutoutCancel;
        imageView.getClass();
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.tvMessage.setText(2131886462);
        View rootView = ((ActivityImageEditBinding) getVb()).layoutCutoutLoading.getRoot();
        rootView.getClass();
        if (rootView.getVisibility() == View.GONE) {
            return;
        }
        rootView.setVisibility(View.GONE);
    }

    public final void updateLayerMenuPosition(EditLayer targetLayer) {
        targetLayer.getClass();
        MatrixValue state = targetLayer.transform;
        if (targetLayer.locked) {
            View btnDuplicate = ((ActivityImageEditBinding) getVb()).btnDuplicateLayer;
            btnDuplicate.setEnabled(false);
            btnDuplicate.setAlpha(0.4f);
            View btnDelete = ((ActivityImageEditBinding) getVb()).btnDeleteLayer;
            btnDelete.setEnabled(false);
            btnDelete.setAlpha(0.4f);
        } else {
            CollageCanvas.Companion.getClass();
            CollageCanvas singleton = AppContainer.getInstance();
            singleton.getClass();
            // Duplicating is allowed only when the canvas can take as many more items as the
            // layer's marked children count. Deleting stays enabled for every unlocked layer.
            boolean canAdd = singleton.canAddItems(CollageCanvas.countMarkedChildren(targetLayer));

            View btnDuplicate = ((ActivityImageEditBinding) getVb()).btnDuplicateLayer;
            btnDuplicate.setEnabled(canAdd);
            btnDuplicate.setAlpha(canAdd ? 1.0f : 0.4f);

            View btnDelete2 = ((ActivityImageEditBinding) getVb()).btnDeleteLayer;
            btnDelete2.setEnabled(true);
            btnDelete2.setAlpha(1.0f);
        }

        // Scaling by the inverse of the zoom keeps the menu the same size on screen. At a real
        // zoom of 2.0 the scale is 0.5. A zoom of 0 would give Infinity.
        float onePXScale = 1.0f / ((ActivityImageEditBinding) getVb()).middleLayout.getRealZoom();
        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.setScaleX(onePXScale);
        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.setScaleY(onePXScale);

        ViewGroup.LayoutParams layoutParams = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.getLayoutParams();
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;

        float centerX = targetLayer.getCenterX() + ((ActivityImageEditBinding) getVb()).controlView.getToucheOffsetX();
        // Odd indexes 1, 3, 5 and 7 of the mapped points are taken as the y values of the four
        // corners. The minimum is the layer's top edge after rotation.
        float topY = GeometryUtils.min(
                targetLayer.getMappedPoints()[1],
                targetLayer.getMappedPoints()[3],
                targetLayer.getMappedPoints()[5],
                targetLayer.getMappedPoints()[7]
        );
        float toucheOffsetY = ((ActivityImageEditBinding) getVb()).controlView.getToucheOffsetY();
        float bottomY = topY + toucheOffsetY;

        float topY2 = GeometryUtils.max(
                targetLayer.getMappedPoints()[1],
                targetLayer.getMappedPoints()[3],
                targetLayer.getMappedPoints()[5],
                targetLayer.getMappedPoints()[7]
        );
        float toucheOffsetY2 = ((ActivityImageEditBinding) getVb()).controlView.getToucheOffsetY();
        float topLeftY = topY2 + toucheOffsetY2;

        // The card is measured here: it may have been GONE until now, so no layout has given it a size yet.
        View card = ((ActivityImageEditBinding) getVb()).layerTopMenuLayout;
        card.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float editLayoutWidth = card.getMeasuredWidth();
        // The start margin centres the menu on the layer. With centerX 500 and a menu width of
        // 200, the margin is 400.
        params.setMarginStart((int) (centerX - (editLayoutWidth / 2.0f)));

        // Upside-down layers get the menu below them instead of above.
        float rotation = state.getRotate();
        // Java's % keeps the sign of the dividend, so -200 % 360 is -200. Math.abs then gives 200,
        // which counts as upside down, the same as +200. A rotation of 450 reduces to 90, which
        // does not count.
        float absRotation = Math.abs(rotation % 360.0f);
        if (absRotation > 90.0f && absRotation < 270.0f) {
            float layerMenuHeight = card.getMeasuredHeight();
            float bottomPadding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_16) * onePXScale;
            // When the layer is upside down, the menu's top margin is based on the lowest mapped
            // corner (topLeftY), so the menu sits past the layer's far edge. The padding is scaled
            // by onePXScale to match the menu's counter-zoom.
            params.topMargin = (int) (topLeftY + layerMenuHeight - bottomPadding);
        } else {
            float layerMenuHeight = card.getMeasuredHeight();
            float bottomPadding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_16) * onePXScale;
            params.topMargin = (int) (bottomY - layerMenuHeight - bottomPadding);
        }

        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.setLayoutParams(params);
        ((ActivityImageEditBinding) getVb()).layerTopMenuLayout.requestLayout();
    }

    /**
     * Only the first panel found showing is synced, in this order: opacity, border layout, grid
     * corner, image corner. The colour picker is checked after these in every case.
     */
    public final void syncSeekBarsWithLayer(EditLayer selection) {
        BaseBindingFragment2 bgFrag;
        int tagFlags = FragmentTags.containerId;
        BaseBindingFragment2 opacityTab = (OpacityFragment) Formatter.findFragment(this, OpacityFragment.class.getName());
        if (opacityTab == null || !opacityTab.isShowing()) {
            BaseBindingFragment2 bgLayoutTab = (BorderLayoutFragment) Formatter.findFragment(this, BorderLayoutFragment.class.getName());
            if (bgLayoutTab == null || !bgLayoutTab.isShowing()) {
                BaseBindingFragment2 gridCornerTab = (GridCornerFragment) Formatter.findFragment(this, GridCornerFragment.class.getName());
                if (gridCornerTab == null || !gridCornerTab.isShowing()) {
                    BaseBindingFragment2 imageCornerTab = (ImageCornerFragment) Formatter.findFragment(this, ImageCornerFragment.class.getName());
                    if (imageCornerTab != null && imageCornerTab.isShowing() && (bgFrag = (ImageCornerFragment) Formatter.findFragment(this, ImageCornerFragment.class.getName())) != null && (selection instanceof ResizableLayer)) {
                        // Fractions are shown as percentages on the seek bars. A pivotY of 0.25
                        // becomes 25, and an opacity of 0.5 becomes 50.
                        float pivotY = ((ResizableLayer) selection).pivotY * 100.0f;
                        ((FragmentImageCornerBinding) bgFrag.getBinding()).seekbar.setProgress(Math.round(pivotY));
                        ((FragmentImageCornerBinding) bgFrag.getBinding()).tvValue.setText(String.valueOf(((FragmentImageCornerBinding) bgFrag.getBinding()).seekbar.getProgress()));
                    }
                } else {
                    GridCornerFragment cornerFrag = (GridCornerFragment) Formatter.findFragment(this, GridCornerFragment.class.getName());
                    if (cornerFrag != null && cornerFrag.isShowing() && selection instanceof ImageEditorPage) {
                        SeekBarWithTextView seekbarOutBorder = ((FragmentGridCornerBinding) cornerFrag.getBinding()).seekbarOutBorder;
                        ImageEditorPage page = (ImageEditorPage) selection;
                        // The inner border is scaled by 20 where the outer border is scaled by 10.
                        // For example, a translateY of 1.5 becomes 30.
                        seekbarOutBorder.setSeekBarCurrent(MathKt.roundToInt(page.translateX * 10.0f));
                        ((FragmentGridCornerBinding) cornerFrag.getBinding()).seekbarInnerBorder.setSeekBarCurrent(MathKt.roundToInt(page.translateY * 10.0f * 2.0f));
                        ((FragmentGridCornerBinding) cornerFrag.getBinding()).seekbarCorner.setSeekBarCurrent(MathKt.roundToInt(page.scale * 100.0f));
                    }
                }
            } else {
                BorderLayoutFragment bgLayoutFrag2 = (BorderLayoutFragment) Formatter.findFragment(this, BorderLayoutFragment.class.getName());
                if (bgLayoutFrag2 != null) {
                    if (selection instanceof ImageEditorPage) {
                        // The page rotation is shown in thousandths. A value of 0.012 becomes 12.
                        float rotation = ((ImageEditorPage) selection).rotation * 1000.0f;
                        ((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).seekbar.setProgress(MathKt.roundToInt(rotation));
                    } else if (selection instanceof EditorLayer) {
                        float borderSize = ((EditorLayer) selection).pivotX;
                        ((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).seekbar.setProgress(MathKt.roundToInt(borderSize));
                    }
                    ((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).tvBorder.setText(String.valueOf(((FragmentBorderLayoutBinding) bgLayoutFrag2.getBinding()).seekbar.getProgress()));
                    bgLayoutFrag2.refreshPreview();
                }
            }
        } else {
            BaseBindingFragment2 opacityFrag2 = (OpacityFragment) Formatter.findFragment(this, OpacityFragment.class.getName());
            if (opacityFrag2 != null) {
                float opacity = selection.opacity * 100.0f;
                ((FragmentOpacityBinding) opacityFrag2.getBinding()).seekbar.setProgress(Math.round(opacity));
                ((FragmentOpacityBinding) opacityFrag2.getBinding()).tvBorder.setText(String.valueOf(((FragmentOpacityBinding) opacityFrag2.getBinding()).seekbar.getProgress()));
            }
        }

        BaseBindingFragment2 colorFrag = (ColorPickerFragment) Formatter.findFragment(this, ColorPickerFragment.class.getName());
        if (colorFrag != null && colorFrag.isShowing()) {
            ColorPickerFragment colorFilterFrag = (ColorPickerFragment) Formatter.findFragment(this, ColorPickerFragment.class.getName());
            if (colorFilterFrag != null) {
                if (selection instanceof EditorLayer) {
                    ColorPickerFragment colorFrag2 = colorFilterFrag;
                    ColorPickerAdapter it = colorFrag2.colorAdapter;
                    if (it != null) {
                        ResizableLayer editor = (EditorLayer) selection;
                        // For a layer, the adapter gets the layer's dirty flag. For a page, it
                        // gets locked2.
                        it.selectColor(editor.color, editor.dirty);
                        return;
                    }
                } else if (selection instanceof ImageEditorPage) {
                    ColorPickerFragment colorFrag2 = colorFilterFrag;
                    ColorPickerAdapter it = colorFrag2.colorAdapter;
                    if (it != null) {
                        ImageEditorPage editorLayer = (ImageEditorPage) selection;
                        it.selectColor(editorLayer.color, editorLayer.locked2);
                    }
                }
            }
        }
    }

    @Override
    public final void onDownloadStarted(String value) {
    }

    public final boolean isProgressShowing() {
        View view = ((ActivityImageEditBinding) getVb()).progressView;
        view.getClass();
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The slide count is not bounded here, so callers must keep the add and remove limits. The
     * canvas columns and width follow the new count, with the width equal to the count times the
     * single canvas width.
     */
    public final void changeSlideCount(boolean isAdding) {
        if (isAdding) {
            ((ActivityImageEditBinding) getVb()).editView.setCanvasSize(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() + 1);
        } else {
            ((ActivityImageEditBinding) getVb()).editView.setCanvasSize(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1);
        }

        CollageCanvas.Companion.getClass();
        CollageCanvas instance = AppContainer.getInstance();
        instance.columns = ((ActivityImageEditBinding) getVb()).editView.getCanvasSize();

        ((ActivityImageEditBinding) getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) getVb()).editView.getCanvasSize()));

        // The placeholder is shown before the canvas is resized to the new width.
        setPlaceholderVisible(true);

        int singleCanvasWidth = ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth();
        int newCanvasWidth = ((ActivityImageEditBinding) getVb()).editView.getCanvasSize() * singleCanvasWidth;

        CollageCanvas companionInstance = AppContainer.getInstance();
        companionInstance.width = newCanvasWidth;

        setCanvasSize(this, newCanvasWidth, 0, 6);
    }

    // Dispatches editor events by their code; the payload is the first parameter when it is an array.
    @Override
    public final void onChanged(AdapterEvent event) {
        event.getClass();
        ValueHolder holder = new ValueHolder();
        Object[] params = event.args;
        int length = params.length;
        boolean forward = false;
        String source = null;
        ResultCallback listener = null;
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
                            FileOutputStream logStream = AppLog.logStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            updateUndoRedo(this, true, 1);
                            refreshEditState(this);
                            return;
                        }
                    case 4100:
                        {
                            FileOutputStream logStream = AppLog.logStream;
                            AppLog.log(getTAG(),
                                    StringDecoder.decode("", ""));
                            ((ActivityImageEditBinding) getVb()).editView.reorderLayers();
                            int fragmentState = FragmentTags.containerId;
                            BaseBindingFragment2 panel = (LayerArrangeFragment) Formatter.findFragment(this, LayerArrangeFragment.class.getName());
                            if (panel != null && panel.isShowing()) {
                                LayerArrangeFragment layerArrangeFragment = (LayerArrangeFragment) Formatter.findFragment(this, LayerArrangeFragment.class.getName());
                                if (layerArrangeFragment != null) {
                                    layerArrangeFragment.updateButtonStates();
                                    return;
                                }
                            }
                            break;
                        }
                    case 4101:
                        {
                            FileOutputStream logStream = AppLog.logStream;
                            AppLog.log(getTAG(),
                                    StringDecoder.decode("", ""));
                            resetAndRefresh(this);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EditCoroutine(holder, this, false, null, null, null, 23));
                            return;
                        }
                    case 4102:
                        {
                            FileOutputStream logStream = AppLog.logStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null) {
                                Object[] args = (Object[]) payload;
                                if (args.length != 0) {
                                    Object first = args[0];
                                    first.getClass();
                                    List layers = (List) first;
                                    Object second = ArraysKt.getOrNull((Object[]) holder.value, 1);
                                    List selectedLayers;
                                    if (second instanceof List) {
                                        selectedLayers = (List) second;
                                    } else {
                                        selectedLayers = null;
                                    }
                                    if (selectedLayers == null) {
                                        selectedLayers = EmptyList.INSTANCE;
                                    }
                                    for (EditLayer layer : (List<EditLayer>) layers) {
                                        if (layer.selected && !layer.selectable) {
                                            CollageCanvas.Companion.getClass();
                                            AppContainer.getInstance().resetSelection();
                                        }
                                        if (layer instanceof ImageItem) {
                                            CollageCanvas.Companion.getClass();
                                            ImageEditorPage imageLayer = AppContainer.getInstance().findPuzzleById(((ImageItem) layer).itemId);
                                            if (imageLayer != null) {
                                                ((ActivityImageEditBinding) getVb()).editView.refreshImageItems(imageLayer);
                                            }
                                        }
                                        if (layer instanceof ImageEditorPage) {
                                            ImageEditorPage imageLayer = (ImageEditorPage) layer;
                                            imageLayer.updateAllMatrices();
                                            ((ActivityImageEditBinding) getVb()).editView.refreshImageItems(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.refreshImageItems(imageLayer);
                                        } else if (layer instanceof EditorLayer) {
                                            EditorLayer editorLayer = (EditorLayer) layer;
                                            editorLayer.applyStyle(editorLayer.style);
                                            ((ActivityImageEditBinding) getVb()).editView.refreshItem((ResizableLayer) layer);
                                        }
                                        ((ActivityImageEditBinding) getVb()).editView.refreshItem(layer);
                                        if (layer instanceof ResizableLayer && layer instanceof Action) {
                                            ((ActivityImageEditBinding) getVb()).editView.applyVideoTrim(layer);
                                        }
                                        if (selectedLayers.contains(layer)) {
                                            layer.selected = true;
                                        }
                                        MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                        editView.getClass();
                                        EditorCallback.applyFilter(editView, layer, true, null, null, null, 60);
                                        ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(layer);
                                        ((ActivityImageEditBinding) getVb()).editView.applyLayerUpdate(layer);
                                    }
                                    ((ActivityImageEditBinding) getVb()).editView.getClass();
                                    ((ActivityImageEditBinding) getVb()).middleLayout
                                            .setSelectedItem(AppContainer.getInstance().getSelectedChild() != null);
                                    EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
                                    if (selectedLayer != null) {
                                        updateLayerMenuPosition(selectedLayer);
                                        syncSeekBarsWithLayer(selectedLayer);
                                        updateLayerMenus(selectedLayer, true);
                                    } else {
                                        ActivityNavigator.INSTANCE.getClass();
                                        ActivityNavigator.dismissAll(this);
                                        updateLayerMenus(null, false);
                                    }
                                }
                            }
                            refreshControls();
                            return;
                        }
                    case 4103:
                        {
                            FileOutputStream logStream = AppLog.logStream;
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
                                ((ActivityImageEditBinding) getVb()).editView.refreshImageItems(imageLayer);
                                int fragmentState = FragmentTags.containerId;
                                GridAdjustFragment propertiesFragment = (GridAdjustFragment) Formatter.findFragment(this, GridAdjustFragment.class.getName());
                                if (propertiesFragment != null) {
                                    imageLayer.visible2 = imageLayer.hasOutOfBoundsPoints();
                                    propertiesFragment.updateResetButton(imageLayer);
                                }
                                refreshControls();
                                return;
                            }
                            break;
                        }
                    case 4104:
                        {
                            FileOutputStream logStream = AppLog.logStream;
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
                                swapLayerBitmaps(firstLayer, (ResizableLayer) second);
                                return;
                            }
                            break;
                        }
                    case 4105:
                        {
                            FileOutputStream logStream = AppLog.logStream;
                            AppLog.log(getTAG(), StringDecoder.decode("", ""));
                            Object payload = holder.value;
                            if (payload != null && ((Object[]) payload).length != 0) {
                                resetAndRefresh(this);
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EditCoroutine(holder, this, null));
                                return;
                            }
                            break;
                        }
                    case 4106:
                        {
                            FileOutputStream logStream = AppLog.logStream;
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
                                layer.refreshTransform();
                                addLayerToView(layer);
                                ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(layer);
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
                            FileOutputStream logStream = AppLog.logStream;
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
                                int fragmentState = FragmentTags.containerId;
                                BaseBindingFragment2 panel = (RatioFragment) Formatter.findFragment(this, RatioFragment.class.getName());
                                if (panel != null && panel.isShowing()) {
                                    RatioFragment aspectRatioFragment = (RatioFragment) Formatter.findFragment(this, RatioFragment.class.getName());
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
                            FileOutputStream logStream = AppLog.logStream;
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
                                    layer.refreshTransform();
                                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                    editView.getClass();
                                    EditorCallback.notifyLayerChange(editView, layer, 4);
                                } else if (change.beforeY != change.afterY) {
                                    layer.refreshTransform();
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
                                    FileOutputStream logStream = AppLog.logStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            GroupElement pageItem = (GroupElement) first;
                                            Object second = ((Object[]) holder.value)[1];
                                            second.getClass();
                                            boolean checked = (Boolean) second;
                                            Object third = ArraysKt.getOrNull((Object[]) holder.value, 2);
                                            Function1 callback = createTimedCallback(third instanceof ResultCallback ? (ResultCallback) third : listener,
                                                    StringDecoder.decode("", ""));
                                            resetAndRefresh(this);
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EditCoroutine(checked, this, pageItem, callback, null, 1));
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
                                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CutoutCoroutine(imageLayer, imageSource, targetSource, reference, viewModel, onFinished, null));
                                            int fragmentState = FragmentTags.containerId;
                                            BaseBindingFragment2 panel = (GridAdjustFragment) Formatter.findFragment(this, GridAdjustFragment.class.getName());
                                            if (panel != null && panel.isShowing()) {
                                                ActivityNavigator.INSTANCE.getClass();
                                                ActivityNavigator.closeFragment(this, GridAdjustFragment.class);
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
                                            List layers = TypeIntrinsics.asMutableList(first);
                                            Object second = ((Object[]) holder.value)[1];
                                            second.getClass();
                                            boolean checked = (Boolean) second;
                                            FileOutputStream logStream = AppLog.logStream;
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
                                    FileOutputStream logStream = AppLog.logStream;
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
                                            Object third = ArraysKt.getOrNull((Object[]) holder.value, 2);
                                            Function1 callback = createTimedCallback(third instanceof ResultCallback ? (ResultCallback) third : listener,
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
                                    FileOutputStream logStream = AppLog.logStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("", ""));
                                    Object payload = holder.value;
                                    if (payload != null) {
                                        Object[] args = (Object[]) payload;
                                        if (args.length != 0) {
                                            Object first = args[0];
                                            first.getClass();
                                            LayerAnimator animator = (LayerAnimator) first;
                                            ((ActivityImageEditBinding) getVb()).editView.applyBackgroundInfo(animator, new ListenerCallback(this, 0));
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4115:
                                {
                                    FileOutputStream logStream = AppLog.logStream;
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
                                            Bitmap bitmap = renderTextBitmap(textLayer);
                                            ImageUtils imageUtils = ImageUtils.INSTANCE;
                                            if (ImageUtils.isValidBitmap(bitmap)) {
                                                String tag = getTAG();
                                                bitmap.getClass();
                                                int width = bitmap.getWidth();
                                                int height = bitmap.getHeight();
                                                StringBuilder builder = new StringBuilder();
                                                Formatter.appendInt(width, "OmU2bCljUyAOZU50cWIjdDdhBDog", "ASE82wfx", builder);
                                                Formatter.appendAndLog("eA==", "EQC68HYc", builder, height, tag);
                                                MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                                editView.getClass();
                                                EditorCallback.refreshLayer(editView, textLayer, bitmap, false);
                                                ((ActivityImageEditBinding) getVb()).editView.getClass();
                                            }
                                            EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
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
                                    FileOutputStream logStream = AppLog.logStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object payload = holder.value;
                                    if (payload != null && ((Object[]) payload).length != 0) {
                                        resetAndRefresh(this);
                                        Object first = ((Object[]) holder.value)[0];
                                        first.getClass();
                                        for (EditLayer layer : (List<EditLayer>) first) {
                                            ((ActivityImageEditBinding) getVb()).editView.renderItem(layer);
                                        }
                                        ((ActivityImageEditBinding) getVb()).editView.reorderLayers();
                                        if (!isDestroyed() && !isFinishing()) {
                                            ((ActivityImageEditBinding) getVb()).editView
                                                    .setRequestRenderListener(new ActivityRunnable(this, 1));
                                            prepareEditor();
                                            ActivityNavigator.INSTANCE.getClass();
                                            ActivityNavigator.dismissAll(this);
                                            clearSelection(this);
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4117:
                                {
                                    FileOutputStream logStream = AppLog.logStream;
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
                                            ((ActivityImageEditBinding) getVb()).editView.refreshImageItems(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.refreshImageItems(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.finishImageLayer(imageLayer);
                                            ((ActivityImageEditBinding) getVb()).editView.getClass();
                                            ((ActivityImageEditBinding) getVb()).controlView.invalidate();
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 4118:
                                {
                                    FileOutputStream logStream = AppLog.logStream;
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
                                            Bitmap bitmap = BitmapSaver.loadBitmap(shapeLayer.primaryName);
                                            ImageUtils imageUtils = ImageUtils.INSTANCE;
                                            if (ImageUtils.isValidBitmap(bitmap)) {
                                                String tag = getTAG();
                                                bitmap.getClass();
                                                int width = bitmap.getWidth();
                                                int height = bitmap.getHeight();
                                                StringBuilder builder = new StringBuilder();
                                                Formatter.appendInt(width, "OmU2bCljUyAXZUVzMGcvIDhpAG0FcFsg", "FOVxmSdh", builder);
                                                Formatter.appendAndLog("eA==", "CrfkS5cY", builder, height, tag);
                                                MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                                                editView.getClass();
                                                EditorCallback.refreshLayer(editView, shapeLayer, bitmap, false);
                                                ((ActivityImageEditBinding) getVb()).editView.getClass();
                                            }
                                            EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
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
                                        ArraysKt.getOrNull(values, 0);
                                    }
                                    Object[] secondValues = (Object[]) holder.value;
                                    Object second;
                                    if (secondValues != null) {
                                        second = ArraysKt.getOrNull(secondValues, 1);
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
                                    FileOutputStream logStream = AppLog.logStream;
                                    String tag = getTAG();
                                    StringBuilder builder = new StringBuilder();
                                    HashUtil.appendBoolean("Fm4naFNuDmUeOhlFZ0UJVClUFFBwX3VDFkkITixMA1k8UjtDfU4_RShUGWlCVSlkGT0=",
                                            "UzklBGsB", builder, flagValue);
                                    AppLog.log(tag,
                                            builder.append(StringDecoder.decode("", "")).append((Object) null)
                                            .append(StringDecoder.decode("", "")).append((Object) null)
                                            .toString());
                                    return;
                                }
                            case 4120:
                                {
                                    FileOutputStream logStream = AppLog.logStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("", ""));
                                    Object[] values = (Object[]) holder.value;
                                    Object first;
                                    if (values != null) {
                                        first = ArraysKt.getOrNull(values, 0);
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
                                        second = ArraysKt.getOrNull(secondValues, 1);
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
                                        third = ArraysKt.getOrNull(thirdValues, 2);
                                    } else {
                                        third = null;
                                    }
                                    ResultCallback pairListener = third instanceof ResultCallback ? (ResultCallback) third : listener;
                                    if (itemPair != null) {
                                        processAndSave(itemPair.first, itemPair.second, false, itemPair, flagValue, pairListener);
                                        return;
                                    }
                                    break;
                                }
                            case 4121:
                                {
                                    FileOutputStream logStream = AppLog.logStream;
                                    AppLog.log(getTAG(),
                                            StringDecoder.decode("",
                                            ""));
                                    Object[] values = (Object[]) holder.value;
                                    Object first;
                                    if (values != null) {
                                        first = ArraysKt.getOrNull(values, 0);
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
                                        second = ArraysKt.getOrNull(secondValues, 1);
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
                                        third = ArraysKt.getOrNull(thirdValues, 2);
                                    } else {
                                        third = null;
                                    }
                                    if (third instanceof ResultCallback) {
                                        listener = (ResultCallback) third;
                                    }
                                    if (dualSource != null) {
                                        applyLayerState(dualSource, defaultValue, listener);
                                        return;
                                    }
                                    break;
                                }
                            default:
                                {
                                    AnalyticsEvent feature = AnalyticsEvent.RemoveBGFeature;
                                    switch (code) {
                                        case 8192:
                                            {
                                                // A frame's group was built (CutoutViewModel.applyFrame): shown with its mask, selected, one undo step.
                                                Object payload = holder.value;
                                                if (payload != null) {
                                                    Object[] args = (Object[]) payload;
                                                    GroupElement group = (GroupElement) args[0];
                                                    EditorCallback.addPage(((ActivityImageEditBinding) getVb()).editView, group, (Bitmap) args[1], new ArrayList(), 0);
                                                    ArrayList allLayers = Formatter.getLayers(CollageCanvas.Companion);
                                                    group.selectable = false;
                                                    group.pushUndoSnapshot();
                                                    group.selectable = true;
                                                    group.pushUndoSnapshot();
                                                    for (Object item : allLayers) {
                                                        if (item != group) {
                                                            ((EditLayer) item).pushUndoSnapshot();
                                                        }
                                                    }
                                                    getHistory().push(new ListChangeEvent(CollectionsKt.toList(allLayers), CollectionsKt.listOf(new EditLayer[]{group})));
                                                    updateUndoRedo(this, false, 3);
                                                    AppContainer.getInstance().updateSelection(group);
                                                    selectLayer(group, true);
                                                    showLoading(false);
                                                    ActivityNavigator.closeFragment(this, unnamed.FrameFragment.class);
                                                    return;
                                                }
                                                break;
                                            }
                                        case 16384:
                                            {
                                                FileOutputStream logStream = AppLog.logStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("", ""));
                                                prepareEditor();
                                                return;
                                            }
                                        case 16385:
                                            {
                                                FileOutputStream logStream = AppLog.logStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ((ActivityImageEditBinding) getVb()).controlView.setEnableDraw(true);
                                                refreshControls();
                                                initialized = false;
                                                getHistory().logState(StringDecoder.decode("", ""));
                                                clearEditorState();
                                                saveImage(this, false, 3);
                                                ((ActivityImageEditBinding) getVb()).controlView.post(new DelayedPostRunnable(this, 0));
                                                return;
                                            }
                                        case 16386:
                                            {
                                                FileOutputStream logStream = AppLog.logStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ((ActivityImageEditBinding) getVb()).controlView.setEnableDraw(true);
                                                refreshControls();
                                                initialized = false;
                                                clearEditorState();
                                                getHistory().logState(StringDecoder.decode("", ""));
                                                saveImage(this, false, 2);
                                                selectedItems.clear();
                                                saveLayers(true);
                                                return;
                                            }
                                        case 16387:
                                            {
                                                FileOutputStream logStream = AppLog.logStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ArrayList events = AnalyticsTracker.events;
                                                AnalyticsTracker.track(feature, StringDecoder.decode("", ""), null);
                                                if (FreeTrialManager.getRemaining() > 0) {
                                                    FreeTrialManager.consume();
                                                    getCanvasSizeHelper().notifyDataSetChanged();
                                                }
                                                updateUndoRedo(this, false, 3);
                                                EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
                                                if (selectedLayer != null) {
                                                    updateLayerMenuPosition(selectedLayer);
                                                    View refineCutout = ((ActivityImageEditBinding) getVb()).refineCutout;
                                                    refineCutout.getClass();
                                                    if (refineCutout.getVisibility() != View.VISIBLE) {
                                                        refineCutout.setVisibility(View.VISIBLE);
                                                    }
                                                    View controlView = ((ActivityImageEditBinding) getVb()).controlView;
                                                    DelayedPostRunnable hintRunnable = delayedTask;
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
                                                FileOutputStream logStream = AppLog.logStream;
                                                AppLog.log(getTAG(),
                                                        StringDecoder.decode("",
                                                        ""));
                                                ArrayList events = AnalyticsTracker.events;
                                                AnalyticsTracker.track(feature, StringDecoder.decode("", ""), null);
                                                Object payload = holder.value;
                                                if (payload != null) {
                                                    Object[] args = (Object[]) payload;
                                                    if (args.length != 0) {
                                                        Object first = args[0];
                                                        first.getClass();
                                                        removeLayer((ResizableLayer) first, true);
                                                        return;
                                                    }
                                                }
                                                break;
                                            }
                                        case 16389:
                                            {
                                                ArrayList events = AnalyticsTracker.events;
                                                AnalyticsTracker.track(feature, StringDecoder.decode("", ""), null);
                                                FileOutputStream logStream = AppLog.logStream;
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
                                                FileOutputStream logStream = AppLog.logStream;
                                                String message = StringDecoder.decode("",
                                                        "");
                                                String tag = this.logTag;
                                                AppLog.log(tag, message);
                                                if (!AdManager.INSTANCE.isPro() || ((CutoutViewModel) getVm()).enabled) {
                                                    FeedbackSource task = ((CutoutViewModel) getVm()).undoHistory;
                                                    boolean hasTask = task == null ? false : defaultValue;
                                                    AppLog.log(3, tag,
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
                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectFeedbackCoroutine(index, items, this, task, taskName, extra, null));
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
                                                    first = ArraysKt.getOrNull(values, 0);
                                                } else {
                                                    first = null;
                                                }
                                                ResizableLayer layer = first instanceof ResizableLayer ? (ResizableLayer) first : null;
                                                Object[] secondValues = (Object[]) holder.value;
                                                Object second;
                                                if (secondValues != null) {
                                                    second = ArraysKt.getOrNull(secondValues, 1);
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
                                                    third = ArraysKt.getOrNull(thirdValues, 2);
                                                } else {
                                                    third = null;
                                                }
                                                if (third instanceof String) {
                                                    source = (String) third;
                                                }
                                                // The cutout's merge (MergeBitmapTask) sends the cut picture last: it becomes the layer's picture.
                                                Object picture = thirdValues != null ? ArraysKt.getOrNull(thirdValues, 3) : null;
                                                if (layer != null && picture instanceof Bitmap) {
                                                    refreshLayerBitmap(layer, (Bitmap) picture);
                                                }
                                                applySlideAnimation(StringsKt.equals(source == null ? "" : source, StringDecoder.decode("", ""),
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
                        List layers = TypeIntrinsics.asMutableList(first);
                        prepareEditor();
                        refreshControls();
                        ((ActivityImageEditBinding) getVb()).middleLayout
                                .panTo(((ActivityImageEditBinding) getVb()).middleLayout.getPanX()
                                - ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth(),
                                ((ActivityImageEditBinding) getVb()).middleLayout.getPanY(), true);
                        ActivityNavigator.INSTANCE.getClass();
                        ActivityNavigator.closeFragment(this, AddSlideDialog.class);
                        int fragmentState = FragmentTags.containerId;
                        BaseBindingFragment2 panel = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                        if (panel != null && panel.isShowing()) {
                            SlideFragment slideFragment = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                            if (slideFragment != null) {
                                for (EditLayer layer : (List<EditLayer>) layers) {
                                    layer.selectable = false;
                                    layer.pushSnapshot();
                                    layer.selectable = true;
                                    layer.pushSnapshot();
                                }
                                String eventKey = EventNames.KEY;
                                slideFragment.getHistoryManager().push(new AddSlideAction(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1,
                                        CollectionsKt.toList(layers)));
                                slideFragment.updateUndoRedoButtons();
                                slideFragment.refreshSlideUi();
                                if (slideFragment.zoomLayout != null) slideFragment.zoomLayout.post(new ScrollToEndRunnable(29, slideFragment.zoomLayout));
                            }
                        } else {
                            ArrayList allLayers = Formatter.getLayers(CollageCanvas.Companion);
                            for (EditLayer layer : (List<EditLayer>) layers) {
                                layer.selectable = false;
                                layer.pushUndoSnapshot();
                                layer.selectable = true;
                                layer.pushUndoSnapshot();
                            }
                            if (!allLayers.isEmpty()) {
                                int size = allLayers.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = allLayers.get(index);
                                    index++;
                                    EditLayer otherLayer = (EditLayer) item;
                                    if (!layers.contains(otherLayer)) {
                                        otherLayer.pushUndoSnapshot();
                                    }
                                }
                            }
                            clearSelection(this);
                            getHistory().push(new ListChangeEvent(CollectionsKt.toList(allLayers), CollectionsKt.toList(layers)));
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
                    int fragmentState = FragmentTags.containerId;
                    BaseBindingFragment2 panel = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                    int slidePanelShown = panel != null && panel.isShowing() ? 1 : 0;
                    int singleCanvasWidth = ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth();
                    imageLayer.translateBy(singleCanvasWidth / 2.0F
                            + (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1) * singleCanvasWidth
                            - imageLayer.getCenterX(), 0.0F);
                    imageLayer.refreshTransform();
                    MagicEditorPage editView = ((ActivityImageEditBinding) getVb()).editView;
                    editView.getClass();
                    EditorCallback.placeLayer(editView, imageLayer, 4);
                    if (addAsSlide) {
                        refreshControls();
                        ((ActivityImageEditBinding) getVb()).middleLayout
                                .panTo(((ActivityImageEditBinding) getVb()).middleLayout.getPanX()
                                - ((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth(),
                                ((ActivityImageEditBinding) getVb()).middleLayout.getPanY(), true);
                        ActivityNavigator.INSTANCE.getClass();
                        ActivityNavigator.closeFragment(this, AddSlideDialog.class);
                        if (slidePanelShown != 0) {
                            SlideFragment slideFragment = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
                            if (slideFragment != null) {
                                imageLayer.selectable = false;
                                imageLayer.pushSnapshot();
                                imageLayer.selectable = true;
                                imageLayer.pushSnapshot();
                                String eventKey = EventNames.KEY;
                                slideFragment.getHistoryManager().push(new AddSlideAction(((ActivityImageEditBinding) getVb()).editView.getCanvasSize() - 1,
                                        CollectionsKt.listOf(new EditLayer[]{imageLayer})));
                                slideFragment.updateUndoRedoButtons();
                                slideFragment.refreshSlideUi();
                                if (slideFragment.zoomLayout != null) slideFragment.zoomLayout.post(new ScrollToEndRunnable(29, slideFragment.zoomLayout));
                            }
                        } else {
                            ArrayList allLayers = Formatter.getLayers(CollageCanvas.Companion);
                            for (EditLayer layer : (List<EditLayer>) CollectionsKt.<EditLayer>listOf(imageLayer)) {
                                layer.selectable = false;
                                layer.pushUndoSnapshot();
                                layer.selectable = true;
                                layer.pushUndoSnapshot();
                            }
                            if (!allLayers.isEmpty()) {
                                int size = allLayers.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = allLayers.get(index);
                                    index++;
                                    EditLayer otherLayer = (EditLayer) item;
                                    if (!Intrinsics.areEqual(otherLayer, imageLayer)) {
                                        otherLayer.pushUndoSnapshot();
                                    }
                                }
                            }
                            getHistory().push(new ListChangeEvent(CollectionsKt.toList(allLayers), CollectionsKt.listOf(new EditLayer[]{imageLayer})));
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

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((ActivityImageEditBinding) getVb()).btnDuplicateLayer)) {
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
                if (!Intrinsics.areEqual(view, ((ActivityImageEditBinding) getVb()).btnUndo)
                        && !Intrinsics.areEqual(view, ((ActivityImageEditBinding) getVb()).btnRedo)
                        && !Intrinsics.areEqual(view, ((ActivityImageEditBinding) getVb()).btnLockLayer)) {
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
            ArrayList pendingEvents = AnalyticsTracker.events;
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
            ArrayList pendingEvents = AnalyticsTracker.events;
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
            int fragmentFlags = FragmentTags.containerId;
            BaseBindingFragment2 slideFragment = (SlideFragment) Formatter.findFragment(this, SlideFragment.class.getName());
            if (slideFragment != null && slideFragment.isShowing()) {
                slidesShowing = 1;
            }
            if (slidesShowing != 0) {
                ArrayList pendingEvents = AnalyticsTracker.events;
                AnalyticsTracker.track(AnalyticsEvent.SlidesClick, StringDecoder.decode("", ""), null);
            } else {
                ArrayList pendingEvents = AnalyticsTracker.events;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
            }
            if (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 20) {
                AppLog.warn(this.logTag, StringDecoder.decode("", ""));
                return;
            }
            if (!AdManager.INSTANCE.isPro() && ((ActivityImageEditBinding) getVb()).editView.getCanvasSize() >= 8) {
                ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                navigator.getClass();
                ActivityNavigator.openSubscription(this, bundle, true);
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
                ArrayList pendingEvents = AnalyticsTracker.events;
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), true);
                ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, BackgroundFragment.class, null, 0, false, false, 60);
                return;
            }
            int ratioId = ((ActivityImageEditBinding) getVb()).btnRatio.getId();
            if (num != null && num.intValue() == ratioId) {
                FileOutputStream logStream = AppLog.logStream;
                AppLog.info(this.logTag, StringDecoder.decode("", ""));
                ArrayList pendingEvents = AnalyticsTracker.events;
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
                    ArrayList pendingEvents = AnalyticsTracker.events;
                    AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                    ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, SlideFragment.class, null, 0, false, false, 60);
                    return;
                }
                int addPhotoId = ((ActivityImageEditBinding) getVb()).btnAddPhoto.getId();
                if (num != null && num.intValue() == addPhotoId) {
                    FileOutputStream logStream = AppLog.logStream;
                    AppLog.info(this.logTag, StringDecoder.decode("", ""));
                    CollageCanvas.Companion.getClass();
                    showHintDialog(this, 4097, AppContainer.getInstance().getRemainingSlots(), false, false, 12);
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
                        EditLayer layer = AppContainer.getInstance().getSelectedChild();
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
                        EditLayer layer = AppContainer.getInstance().getSelectedChild();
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
                                ArrayList pendingEvents = AnalyticsTracker.events;
                                AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                                onShareClicked();
                                return;
                            }
                            int refineId = ((ActivityImageEditBinding) getVb()).refineCutout.getId();
                            if (num != null && num.intValue() == refineId) {
                                FileOutputStream logStream = AppLog.logStream;
                                AppLog.info(this.logTag, StringDecoder.decode("", ""));
                                ((ActivityImageEditBinding) getVb()).controlView.removeCallbacks(delayedTask);
                                View refineCutout = ((ActivityImageEditBinding) getVb()).refineCutout;
                                refineCutout.getClass();
                                if (refineCutout.getVisibility() != View.GONE) {
                                    refineCutout.setVisibility(View.GONE);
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
                                    ToastHelper.show(this, getString(2131886650), null, 0L, 0, 508);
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
                            ArrayList pendingEvents = AnalyticsTracker.events;
                            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                            CutoutViewModel vm = getVm();
                            vm.getClass();
                            String historyTag = EventNames.TAG;
                            HistoryNavigator history = getHistory();
                            history.getClass();
                            HistoryState state = history.state;
                            Stack redoStack = state.redoStack;
                            redoLookup: {
                                if (!state.locked && !redoStack.empty()) {
                                    EditOperation top = (EditOperation) redoStack.peek();
                                    top.getClass();
                                    ArrayList steps = state.steps;
                                    if (top.stepId != -1L) {
                                        if (state.position >= steps.size()) {
                                            break redoLookup;
                                        }
                                        if (((HistoryRecord) steps.get(state.position)).id != top.stepId) {
                                            break redoLookup;
                                        }
                                    }
                                    state.locked = true;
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
                        ArrayList pendingEvents = AnalyticsTracker.events;
                        AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
                        CutoutViewModel vm = getVm();
                        vm.getClass();
                        String historyTag = EventNames.TAG;
                        HistoryNavigator history = getHistory();
                        history.getClass();
                        HistoryState state = history.state;
                        Stack undoStack = state.undoStack;
                        undoLookup: {
                            if (!state.locked && !undoStack.empty()) {
                                EditOperation top = (EditOperation) undoStack.peek();
                                top.getClass();
                                if (top.stepId != -1L) {
                                    int position = state.position;
                                    if (position <= 0) {
                                        break undoLookup;
                                    }
                                    if (((HistoryRecord) state.steps.get(position - 1)).id != top.stepId) {
                                        break undoLookup;
                                    }
                                }
                                state.locked = true;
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
                    EditLayer layer = AppContainer.getInstance().getSelectedChild();
                    if (layer != null) {
                        int imageOrGroup = layer instanceof ImageEditorPage || layer instanceof GroupElement ? 1 : slidesShowing;
                        if (!AppContainer.getInstance().hasRoomForMoreItems() && imageOrGroup != 0) {
                            String string = getString(2131886515, Integer.valueOf(20));
                            string.getClass();
                            AppUtils.showToast(string);
                            return;
                        }
                        CollageCanvas collage = AppContainer.getInstance();
                        collage.getClass();
                        if (!collage.canAddItems(CollageCanvas.countMarkedChildren(layer))) {
                            int limit = TimeUtils.deviceLimit;
                            if (limit < 0) {
                                // low-memory devices get a smaller limit
                                Context appContext = App.appContext;
                                if (DeviceTier.getTier(AppContextProvider.getContext()) < 2) {
                                    duplicateLimit = 6;
                                }
                                TimeUtils.deviceLimit = duplicateLimit;
                                limit = duplicateLimit;
                            }
                            String string = getString(2131886516, Integer.valueOf(limit));
                            string.getClass();
                            AppUtils.showToast(string);
                            return;
                        }
                        if (((ActivityImageEditBinding) getVb()).editView.isLayerReady(layer.stepIndex)) {
                            editState.markOperation(layer, StringDecoder.decode("", ""));
                            editState.recordAction(StringDecoder.decode("", ""));
                            addLayerFromSelection();
                            int fragmentFlags = FragmentTags.containerId;
                            BaseBindingFragment2 arrangeFragment = (LayerArrangeFragment) Formatter.findFragment(this, LayerArrangeFragment.class.getName());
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
                ArrayList pendingEvents = AnalyticsTracker.events;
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
                    ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, PreviewFragment.class, PreviewFragment.pageArguments(editView), scroll.collage.carousel.insmix.R.id.full_container_without_ad2,
                            false, false, 48);
                    return;
                }
            }
        } else if (checkAndShowExportDialog()) {
            ArrayList pendingEvents = AnalyticsTracker.events;
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
            return;
        }
    }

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
                AppLog.log(tag, StringDecoder.decode("", "") + stringArrayList);
                EditSessionState.editedItems.clear();
                EditSessionState.editedItems.addAll(stringArrayList);
            }
        }
        if (bundle == null) {
            AnalyticsTracker.events.clear();
            AnalyticsTracker.events.clear();
            EditActionTracker editActionTracker = this.editState;
            editActionTracker.drawFlag = false;
            editActionTracker.gridFlag = false;
            editActionTracker.textFlag = false;
            editActionTracker.imageFlag = false;
            editActionTracker.stickerFlag = false;
            editActionTracker.frameFlag = false;
            editActionTracker.widgetFlag = false;
            editActionTracker.imageSelectState.reset();
            editActionTracker.elementState.reset();
            editActionTracker.overlayState.reset();
            editActionTracker.videoSelectState.reset();
            editActionTracker.recentActions.clear();
            AdManager prefs = AdManager.INSTANCE;
            BooleanPref sessionPref = (BooleanPref) PrefKeys.sessionStringPref.getValue();
            prefs.getClass();
            AdManager.put(sessionPref, "");
        }
        CollageCanvas.Companion.getClass();
        AppContainer.getInstance().clearItems();
        EventCenter.getInstance().channel.post(null);
        EditSessionState.init();
        AdManager prefStore = AdManager.INSTANCE;
        BooleanPref k = PrefKeys.getSessionFlagPref();
        Boolean b2 = Boolean.FALSE;
        prefStore.getClass();
        AdManager.put(k, b2);
        AdManager.put(PrefKeys.getStartFlagPref(), b2);
        ((CutoutViewModel) getVm()).useSdkRender = ((ActivityImageEditBinding) getVb()).editView.getUseSdkRender();
        this.layoutPadding = getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.edit_layout_padding);
        RecyclerView recyclerView = ((ActivityImageEditBinding) getVb()).recyclerLayerMenu;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        LayerMenuAdapter canvasSizeHelper = getCanvasSizeHelper();
        canvasSizeHelper.setOnItemClickListener(new LayerMenuListener(this, 14, canvasSizeHelper));
        recyclerView.setAdapter(canvasSizeHelper);
        updateUndoRedo(this, false, 2);
        ImageCornerHelper.setCornerRadius(((ActivityImageEditBinding) getVb()).ivBackground, getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_8));
        updateAdContainer();
        View tvDebugFps = ((ActivityImageEditBinding) getVb()).tvDebugFps;
        tvDebugFps.getClass();
        if (tvDebugFps.getVisibility() != View.GONE) {
            tvDebugFps.setVisibility(View.GONE);
        }
        ((ActivityImageEditBinding) getVb()).editView.setupVelocityTracker(new EditViewCallback(13, this));
        HistoryNavigator filterHelper = getHistory();
        new EditDialogAction(this, 3);
        filterHelper.getClass();
        getHistory().getClass();
        getHistory().logState(StringDecoder.decode("", ""));
        getPulseAnimator().setDuration(200);
        getPulseAnimator().addListener(new EditAnimatorListener(this, 0));
        getSpinAnimator().setDuration(200);
        getSpinAnimator().addListener(new EditAnimatorListener(this, 1));
        ((ActivityImageEditBinding) getVb()).controlView.setControlListener(this);
        ((ActivityImageEditBinding) getVb()).editView.setMEditorListener(this);
        Bitmap bitmap = ImageUtils.createColorBitmap(Color.WHITE);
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
        Telemetry.install(new TelemetryListener(19, this), new TelemetryConfig(5, EngineEventId.ALL, ReportPolicy.FAILURE_ONLY, 0, EventDelivery.AGGREGATED, com.fx.yxvideoslidesdk.util.AmbientEventPolicy.DROP, true));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.getClass();
        BackPressHandler backPressHandler = new BackPressHandler(this, 2);
        dispatcher.addCallback(this, new BackPressedCallback(12, backPressHandler));
        BillingManager.Companion.getClass();
        RequestMode.getInstance().queryPurchases(AppContextProvider.getContext(), InitHelper.adapterHolder);
        ModelDownloader listenerHolder = DownloaderHolder.getInstance();
        if (listenerHolder != null) {
            List listeners = listenerHolder.listeners;
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
        }
        AdManager store = AdManager.INSTANCE;
        BooleanPref heightPref = (BooleanPref) PrefKeys.previewHeightPref.getValue();
        store.getClass();
        int savedHeight = AdManager.getInt(heightPref, 0);
        if (savedHeight > 0) {
            Formatter.appendAndLog("J24Fci1hQmVAIFthKVQveC51BmU3aRtlEj0g", "2eUSBN2U", new StringBuilder(), savedHeight, tag);
            if (getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_288) * 20 >= savedHeight) {
                int width = (savedHeight - 1) / 20;
                ViewGroup.LayoutParams params = ((ActivityImageEditBinding) getVb()).previewLayout.getLayoutParams();
                params.width = width;
                params.height = (width * 5) / 4;
                ((ActivityImageEditBinding) getVb()).previewLayout.setLayoutParams(params);
            }
        }
        ((ActivityImageEditBinding) getVb()).middleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new EditorLayoutListener(((ActivityImageEditBinding) getVb()).middleLayout, this));
        if (store.isAdEnabled()) {
            AppConfig.INSTANCE.getClass();
            String path = AppConfig.getDataPath();
            File aiModelDir = new File(path, StringDecoder.decode("", ""));
            if (!aiModelDir.exists()) {
                ModelDownloader.Companion.getClass();
                DownloaderHolder.getInstance().downloadModel();
            }
        }
        if (FaceDetectHelper.isModelReady()) {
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
        ProjectRecord projectRecord = this.coroutineHolder;
        if (!projectRecord.saved) {
            CollageCanvas.Companion.getClass();
            if (AppContainer.getInstance().getItemList().size() > 0) {
                AppContainer.getInstance().clearItems();
            }
        }
        projectRecord.closed = true;
        AppLog.log(projectRecord.logTag, StringDecoder.decode("", "").concat("true"));
        releaseCutoutTask();
        EditSessionState.editedItems.clear();
        ((ActivityImageEditBinding) getVb()).controlView.removeCallbacks(this.postTask);
        ((ActivityImageEditBinding) getVb()).controlView.removeCallbacks(this.delayedTask);
        ((ActivityImageEditBinding) getVb()).controlView.release();
        ((ActivityImageEditBinding) getVb()).editView.setMEditorListener(null);
        ModelDownloader listenerHolder = DownloaderHolder.getInstance();
        if (listenerHolder != null) {
            listenerHolder.listeners.remove(this);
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
        ((ActivityImageEditBinding) getVb()).editView.setEditorVideoDecodersActive(false);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onRestoreInstanceState(bundle);
        ArrayList<String> stringArrayList = bundle.getStringArrayList(StringDecoder.decode("", ""));
        if (stringArrayList != null) {
            EditSessionState.editedItems.clear();
            EditSessionState.editedItems.addAll(stringArrayList);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager prefStore = AdManager.INSTANCE;
        BooleanPref k = PrefKeys.getSessionFlagPref();
        Boolean b2 = Boolean.FALSE;
        prefStore.getClass();
        AdManager.put(k, b2);
        updateAdContainer();
        View findViewById = ((ActivityImageEditBinding) getVb()).itemMenuLayout;
        if ((findViewById != null && findViewById.isShown()) || (findViewById != null && findViewById.getVisibility() == View.VISIBLE)) {
            EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
            if (selectedLayer != null) {
                getCanvasSizeHelper().populateMenu(selectedLayer);
            }
        }
        ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
        if (this.paused) {
            ((ActivityImageEditBinding) getVb()).editView.getClass();
        }
        this.paused = false;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditStartupCoroutine(this, null, 3));
        if (!this.initialized) {
            saveLayers(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        bundle.putStringArrayList(StringDecoder.decode("", ""), EditSessionState.editedItems);
    }

    @Override
    public final void onSubsPro() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        updateAdContainer();
        View findViewById = ((ActivityImageEditBinding) getVb()).itemMenuLayout;
        if ((findViewById != null && findViewById.isShown()) || (findViewById != null && findViewById.getVisibility() == View.VISIBLE)) {
            EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
            if (selectedLayer != null) {
                getCanvasSizeHelper().populateMenu(selectedLayer);
            }
        }
        ((ActivityImageEditBinding) getVb()).editLayout.requestLayout();
        View ivProSlide = ((ActivityImageEditBinding) getVb()).ivProSlide;
        ivProSlide.getClass();
        if (ivProSlide.getVisibility() != View.GONE) {
            ivProSlide.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDownloadCompleted(String str) {
        if (isFinishing() || isDestroyed() || !Intrinsics.areEqual(str, StringDecoder.decode("", ""))) {
            return;
        }
        AnalyticsTracker.track(AnalyticsEvent.CutoutDownload, StringDecoder.decode("", ""), null);
        EditLayer selectedLayer = AppContainer.getInstance().getSelectedChild();
        if (selectedLayer instanceof EditorLayer) {
            applyLayerEffect((ResizableLayer) selectedLayer);
        } else if (selectedLayer instanceof ElementItem) {
            applyLayerEffect((ResizableLayer) selectedLayer);
        }
    }

    public final void applyCanvasSize(int i, boolean z) {
        String str = this.logTag;
        if (i < 1) {
            AppLog.warn(str, StringDecoder.decode("", ""));
            return;
        }
        if (i == ((ActivityImageEditBinding) getVb()).editView.getCanvasSize()) {
            AppLog.log(str, StringDecoder.decode("", ""));
            return;
        }
        if (z) {
            setPlaceholderVisible(true);
        }
        Formatter.appendAndLog("PXAiYTxlZWwTZFNDPnUkdGAgAXAAYRVlGWMnbgFhCyA7aTxlaHRZIA==", "9FwxsH6S", new StringBuilder(), i, str);
        ((ActivityImageEditBinding) getVb()).editView.setCanvasSize(i);
        CollageCanvas.Companion.getClass();
        AppContainer.getInstance().columns = ((ActivityImageEditBinding) getVb()).editView.getCanvasSize();
        ((ActivityImageEditBinding) getVb()).ivSlides.setText(String.valueOf(((ActivityImageEditBinding) getVb()).editView.getCanvasSize()));
        int width = (((ActivityImageEditBinding) getVb()).editView.getSingleCanvasWidth());
        int i2 = (((ActivityImageEditBinding) getVb()).editView.getCanvasSize() * width);
        AppContainer.getInstance().width = i2;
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
        String key = this.coroutineHolder.getKey();
        WeakReference weakReference = new WeakReference<>(((ActivityImageEditBinding) getVb()).editView);
        vm2.getClass();
        Job job = vm2.job;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm2);
        vm2.job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveCutoutCoroutine(vm2, clipLayer, weakReference, key, null, 0));
    }

    @Override
    public final void onDownloadFailed(String str) {
        if (isFinishing() || isDestroyed() || !Intrinsics.areEqual(str, StringDecoder.decode("", ""))) {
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
        EditDialogAction retry = new EditDialogAction(this, 6);
        DeleteSlideDialogFragment confirmDialog = new DeleteSlideDialogFragment();
        confirmDialog.title = string2;
        confirmDialog.message = string;
        confirmDialog.negativeText = "";
        confirmDialog.positiveText = string3;
        confirmDialog.requestCode = -1000;
        confirmDialog.cancelable = true;
        confirmDialog.listener = null;
        confirmDialog.callback = retry;
        confirmDialog.show(supportFragmentManager, StringDecoder.decode("", ""));
    }

    public final void toggleLayerLock() {
        EditLayer layer = AppContainer.getInstance().getSelectedChild();
        if (layer != null) {
            if (layer.locked) {
                layer.locked = false;
                ((ActivityImageEditBinding) getVb()).btnLockLayer.setImageResource(scroll.collage.carousel.insmix.R.drawable.icon_unlock);
            } else {
                layer.locked = true;
                ((ActivityImageEditBinding) getVb()).btnLockLayer.setImageResource(scroll.collage.carousel.insmix.R.drawable.icon_lock);
            }
            updateLayerMenuPosition(layer);
            layer.pushUndoSnapshot();
            getHistory().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
            updateUndoRedo(this, false, 3);
            refreshControls();
            getCanvasSizeHelper().populateMenu(layer);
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
            ((ActivityImageEditBinding) getVb()).editView.setCanvasCropArea(visibleRect, z);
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

    public final void selectLayer(GroupElement group, ElementItem clipLayer) {
        group.getClass();
        clipLayer.getClass();
        if (isProgressShowing()) {
            return;
        }
        clipLayer.source = group.source;
        this.currentLayer = clipLayer;
        CollageCanvas.Companion.getClass();
        int currentLimit = AppContainer.getInstance().getMaxPhotoLimit();
        AnalyticsTracker.trackClick(StringDecoder.decode("", ""), false);
        showHintDialog(this, 2, Math.min(currentLimit, AppContainer.getInstance().getRemainingSlots()), false, (clipLayer.editData != null || clipLayer.modified), 4);
    }

    public final void restoreLayers() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        prepareEditView(this);
        new ArrayList<>(AppContainer.getInstance().getItemList()).forEach(item -> getVb().editView.routeEditEvent((EditLayer) item));
        if (!initialized) {
            getVb().editView.setRequestRenderListener(new EditActivityCallback(this, 4));
        }
    }

    public final void startEditWithItem(@NonNull ImageEditorPage page, @NonNull ElementItem sticker) {
        if (isProgressShowing()) {
            return;
        }
        currentLayer = sticker;
        int maxPhotoLimit = AppContainer.getInstance().getMaxPhotoLimit();
        AnalyticsTracker.trackClick(StringDecoder.decode("", ""),
                false);
        showHintDialog(this, 2, Math.min(maxPhotoLimit, AppContainer.getInstance().getRemainingSlots()),
                false, sticker.editData != null || sticker.modified, 4);
    }

    public final void startEditWithPhoto(@NonNull EditorLayer layer) {
        if (isProgressShowing()) {
            return;
        }
        int maxPhotoLimit = AppContainer.getInstance().getMaxPhotoLimit();
        currentLayer = layer;
        AnalyticsTracker.trackClick(StringDecoder.decode("", ""),
                false);
        showHintDialog(this, 2, Math.min(maxPhotoLimit, AppContainer.getInstance().getRemainingSlots()),
                false, layer.editData != null || layer.modified, 4);
    }

    public final boolean checkAndShowExportDialog() {
        AppLog.log(logTag, StringDecoder.decode("", ""));
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        var fragment = (AddLayerDialogFragment) Formatter.findFragment(this, AddLayerDialogFragment.class.getName());
        if (fragment != null && fragment.isShowing()) {
            AppLog.log(3, logTag, StringDecoder.decode("", ""));
            ActivityNavigator.closeFragment(this, AddLayerDialogFragment.class);
            setAddLayerMenuVisible(false);
            return false;
        }
        editState.recordAction(StringDecoder.decode("", ""));
        setAddLayerMenuVisible(true);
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
        AppLog.log(logTag, StringDecoder.decode("", "") + from + StringDecoder.decode("", "") + layers);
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
            ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this, MessageEditorFragment.class, bundle, R.id.full_container_without_ad, false, false, 48);
        }
    }

    public final void showControlsTemporarily(EditLayer layer, boolean isShine) {
        if (getVb().tvToastLock.getVisibility() != View.VISIBLE)
            getVb().tvToastLock.setVisibility(View.VISIBLE);

        getVb().controlView.removeCallbacks(postTask);
        getVb().controlView.postDelayed(postTask, 2000L);

        if (isShine) {
            DensityUtils.feedback(this);
        }
    }

    public final void releaseVideoDocument(@NonNull EditLayer layer) {
        MagicEditorPage editView = getVb().editView;
        // 正在渲染时需手动停止渲染
        if (editView.isRendering) {
            editView.isRendering = false;
            CompositionManager sdkVideoDocument = editView.getSdkVideoDocument();
            Object result;
            try {
                editView.setEditorVideoDecodersActive(false);
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = new kotlin.Result.Failure(t);
            }
            Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (error != null) {
                String tag = sdkVideoDocument.getLogTag();
                Formatter.logError("GGILckZUG2EUc1hjRWkoblZmLGlZZVA6IA==", "JmTI4KI2", error.getMessage(), tag, new StringBuilder());
            }
        }
    }

    // ---- Members other editor classes call on the activity (ControlView, the tool fragments and
    // the editor coroutines). ----

    public boolean imageAdjusting;
    public boolean rewardShowing;
    public boolean addLayerMenuVisible;
    public boolean previewMode;
    public boolean interactionLocked;
    public Bitmap previewBitmap;

    /** The editor's undo/redo history (one per process, shared with the tool fragments). */
    @Override
    public final EditActionTracker getEditState() {
        return editState;
    }

    public final HistoryNavigator getHistory() {
        return (HistoryNavigator) HistoryNavigator.instance.getValue();
    }

    /** True while a long task (saving, export, a cutout or the progress overlay) is running. */
    public final boolean isBusy() {
        return this.isSaving || this.isExporting || this.isLoading || this.interactionLocked || isProgressShowing();
    }

    /** True while the add-layer sheet is open. */
    public final boolean isPanelOpen() {
        return this.addLayerMenuVisible;
    }

    /** Closes the tool panels before another layer's editor opens. */
    public final void closeTopPanel() {
        ActivityNavigator.INSTANCE.getClass();
        ActivityNavigator.dismissAll(this);
    }

    /** The add-layer sheet reports its state here; the add button turns with it. */
    public final void setAddLayerMenuVisible(boolean visible) {
        this.addLayerMenuVisible = visible;
        animateAddButton(visible);
    }

    /** Blocks touches on the canvas while two layers swap their content. */
    public final void setInteractionLocked(boolean locked) {
        this.interactionLocked = locked;
        ((ActivityImageEditBinding) getVb()).controlView.setEnabled(!locked);
    }

    public final void showLoading(boolean show) {
        if (show) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /** A touch on a layer ended on it: the layer becomes the selection. */
    public final void onItemTouchUp(EditLayer layer) {
        layer.getClass();
        restoreSelectedLayer(layer);
    }

    /** A touch on a layer was cancelled: the pending selection is dropped. */
    public final void onItemTouchCancel(EditLayer layer) {
        layer.getClass();
        deselectLayer(layer);
    }

    /** Selects {@code layer} on the canvas; null clears the selection. */
    public final void selectLayer(EditLayer layer) {
        if (layer == null) {
            CollageCanvas.Companion.getClass();
            AppContainer.getInstance().resetSelection();
            ((ActivityImageEditBinding) getVb()).middleLayout.setSelectedItem(false);
            updateLayerMenus(null, false);
            refreshControls();
            return;
        }
        restoreSelectedLayer(layer);
    }

    public final void selectLayer(EditLayer layer, boolean showMenu) {
        if (showMenu) {
            selectLayer(layer);
        } else {
            selectLayerForEdit(layer);
        }
    }

    /** Hides the layer menus and closes the tool panels before a long layer operation. */
    public final void hideFloatingPanels() {
        ActivityNavigator.INSTANCE.getClass();
        ActivityNavigator.dismissAll(this);
        ViewUtils.setVisible(((ActivityImageEditBinding) getVb()).layerTopMenuLayout, false);
        ViewUtils.setVisible(((ActivityImageEditBinding) getVb()).itemMenuLayout, false);
    }

    /** True while a cutout or an AI effect is running on a layer. */
    public final boolean isProcessing() {
        CutoutViewModel vm = getVm();
        return this.canUndo || this.aiTaskPending || vm.removeBgTask != null || vm.aiEffectTask != null;
    }

    /** A draft needs saving when something was edited since it was opened. */
    public final boolean isSaveRequired() {
        HistoryState state = getHistory().state;
        return this.hasChanges || !state.undoStack.isEmpty();
    }

    /** Clears the canvas, the selection and the menus before a draft or template loads again. */
    public final void clearEditorState() {
        selectLayer(null);
        this.selectedItems.clear();
        this.hasChanges = false;
        updateUndoRedo(this, false, 3);
    }

    /** Layout of the canvas views once the editor is ready to show layers. */
    public static final void prepareEditView(ImageEditActivity activity) {
        MagicEditorPage editView = ((ActivityImageEditBinding) activity.getVb()).editView;
        editView.setActive(true);
        refreshZoom(activity);
        activity.refreshControls();
    }

    /**
     * Called once the document's load has ended (a template's failed load too): the progress goes and the controls
     * follow the loaded layers.
     */
    public final void prepareEditor() {
        this.initialized = true;
        hideProgress();
        prepareEditView(this);
        updateSlideButtons();
        updateUndoRedo(this, false, 3);
        showGuideTips(this, 0);
    }

    /** Drops the layer-level state that a finished cutout leaves behind. */
    public final void resetLayerState() {
        this.aiTaskPending = false;
        this.currentLayer = null;
        hideCutoutLoading();
    }

    /** Shows the editor tip with this index over the canvas; its button closes it. */
    public final void selectPage(int index) {
        View hint = ((ActivityImageEditBinding) getVb()).hintSlideLayout.getRoot();
        hint.setTag(Integer.valueOf(index));
        ViewUtils.setVisible(hint, true);
        ((ActivityImageEditBinding) getVb()).hintSlideLayout.btnHintOk.setOnClickListener(v -> ViewUtils.setVisible(hint, false));
    }

    /** The last rendered canvas, shown while the editor restores a draft. */
    public final void setPreviewBitmap(Bitmap bitmap) {
        this.previewBitmap = bitmap;
        ((ActivityImageEditBinding) getVb()).ivPreview.setImageBitmap(bitmap);
    }

    /** In preview mode the canvas takes no touches and the layer menus stay hidden. */
    public final void setPreviewMode(boolean preview) {
        this.previewMode = preview;
        if (preview) {
            selectLayer(null);
        }
        ((ActivityImageEditBinding) getVb()).controlView.setEnabled(!preview);
    }

    /** Leaves the editor for the home screen. */
    public final void showMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** The model is there: the AI cutout of the layer starts (loading shown, task pending); its processing is in no file. */
    public final void startLayerProcessing(ImageLayer layer) {
        showCutoutLoadingCancelable();
        this.aiTaskPending = true;
    }

    /** The cutout of an image layer finished: its bitmap replaces the layer's. */
    public final void applyCutout(EditLayer layer, Bitmap bitmap) {
        this.aiTaskPending = false;
        hideCutoutLoading();
        applyBitmapToLayer((EditLayer) layer, bitmap);
    }

    /** An effect changed a layer: the canvas redraws it and the undo buttons follow. */
    public final void onLayerUpdated(ResizableLayer layer) {
        layer.getClass();
        ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(layer);
        updateLayerMenuPosition(layer);
        updateUndoRedo(this, false, 3);
    }

    /** An AI effect ended: the loading overlay goes and the feedback card may show. */
    public final void onEffectFinished() {
        hideCutoutLoading();
        showAiFeedbackIfNeeded();
    }

    public final void applySlideAnimation(SlideDirection direction, ResizableLayer layer) {
        layer.getClass();
        ((ActivityImageEditBinding) getVb()).editView.routeEditEvent(layer);
        if (direction != SlideDirection.MATCHED) {
            updateLayerMenuPosition(layer);
        }
    }

    /** CLEAR: the layer keeps its frame and loses its picture. */
    public final void clearLayerContent(ResizableLayer layer) {
        layer.startAnchor = null;
        layer.path = null;
        layer.bitmap = null;
        if (layer instanceof EditorLayer) {
            ((EditorLayer) layer).hasContent = false;
        }
        ((ActivityImageEditBinding) getVb()).editView.clearLayerImage(layer);
        layer.pushUndoSnapshot();
        getHistory().push(new ImageSnapshot(CollectionsKt.arrayListOf(new EditLayer[]{layer})));
        updateUndoRedo(this, false, 3);
        getCanvasSizeHelper().populateMenu(layer);
        refreshControls();
    }

    /** SAVE_STICKER: the layer's picture is kept as a custom sticker (PNG in the sticker folder). */
    public final void saveLayerAsSticker(ResizableLayer layer) {
        Bitmap bitmap = renderLayerBitmap(layer);
        if (bitmap == null) {
            return;
        }
        File dir = new File(getFilesDir(), "custom_sticker");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLog.error(this.logTag, e.toString());
            return;
        }
        ToastSaveStickerBinding toast = ToastSaveStickerBinding.inflate(getLayoutInflater());
        Toast message = new Toast(this);
        message.setView(toast.getRoot());
        message.setDuration(Toast.LENGTH_SHORT);
        message.show();
    }

    // ---- steps the editor's own calls name (event 4115, ImageEditCoroutine4, ImageEditStartupCoroutine). ----

    /**
     * A text layer's picture drawn again from its attributes (event 4115, after an undo/redo of the text): drawn at
     * three times its size and trimmed to the text, as MagicEditorPage draws a text layer it puts on the page. Null
     * when the layer has no size.
     */
    public final Bitmap renderTextBitmap(TextLayer textLayer) {
        int width = textLayer.tileSize;
        int height = textLayer.height;
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = ImageUtils.createBitmapSafe(MathKt.roundToInt(width * 3.0F), MathKt.roundToInt(height * 3.0F), Bitmap.Config.ARGB_8888);
        if (!ImageUtils.isValidBitmap(bitmap)) {
            return null;
        }
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.scale(3.0F, 3.0F);
        StyleEditText styleEditText = new StyleEditText(this);
        styleEditText.applyAttributes(textLayer.attributes);
        styleEditText.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        styleEditText.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        styleEditText.layout(0, 0, width, height);
        styleEditText.draw(canvas);
        android.graphics.Rect textRect = ImageUtils.getOpaqueBounds(bitmap);
        if (!ImageUtils.isRectInside(textRect, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        return ImageUtils.expandBitmapWithAlphaBox(bitmap, textRect, textLayer.attributes.getExpandScale(textRect));
    }

    /**
     * A frame layer's waiting AI result goes on it (ImageEditCoroutine4 after the layer is rebuilt): a bitmap result
     * replaces the layer's picture as a finished cutout does (applyBitmapToLayer); the result is then used up.
     */
    public final void saveLayer(EditorLayer layer) {
        Object result = layer.pendingResult;
        layer.pendingResult = null;
        if (result instanceof Bitmap) {
            applyBitmapToLayer(layer, (Bitmap) result);
        }
    }

    /**
     * Saves the draft and returns when it is written (ImageEditStartupCoroutine, leaving the editor with a save): the
     * same save job as saveImage (CropSaveCoroutine over the page's records, a save being required), run in the
     * record's own scope so leaving the screen does not stop it. Nothing is written for a draft without a row yet.
     */
    public static Object saveProject(ProjectRecord record, MagicEditorPage page, boolean autosave, Continuation continuation) {
        if (record.id < 0L) {
            return Unit.INSTANCE;
        }
        record.canvasSize = page.getCanvasSize();
        record.ratio = page.getRatioItem().aspectRatio();
        Job running = record.job;
        if (running != null) {
            running.cancel(null);
        }
        WeakReference<MagicEditorPage> view = new WeakReference<>(page);
        return BuildersKt.withContext(record.scope.getCoroutineContext(), new CropSaveCoroutine(record, view, autosave, true, false, null), continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
