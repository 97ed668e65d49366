package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.fx.yxvideoslidesdk.model.Composition;
import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;
import com.fx.yxvideoslidesdk.model.Transform;
import com.syneno.scrolly.App;
import com.syneno.scrolly.editor.bean.FilterProperty;
import com.syneno.scrolly.editor.bean.MatrixValue;
import com.syneno.scrolly.editor.bean.TextItemAttributes;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.MessageBubbleView;
import com.syneno.scrolly.ui.weight.StyleEditText;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Action;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.AppLog;
import unnamed.ApplyCallback;
import kotlin.Result;
import unnamed.AspectRatio;
import unnamed.AudioLayerView;
import unnamed.AudioToggleLayer;
import kotlin.ResultKt;
import unnamed.LayerView;
import unnamed.BaseLayerView;
import unnamed.BitmapFilter;
import unnamed.BitmapLayer;
import unnamed.BitmapLoader;
import unnamed.BitmapRenderParams;
import unnamed.BitmapResultCallback;
import unnamed.BitmapSaver;
import kotlin.jvm.functions.Function1;
import unnamed.BooleanFlag;
import kotlin.Unit;
import unnamed.CallbackAdapter;
import kotlin.collections.ArraysKt;
import unnamed.CanvasBounds;
import unnamed.CanvasLayer;
import unnamed.LayerHit;
import unnamed.Clock2;
import unnamed.CollageCanvas;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.ColorPalette;
import unnamed.Command;
import unnamed.CompositionManager;
import unnamed.BaseLayerView;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.CrashReporter;
import unnamed.CropRegion;
import unnamed.DelayedRunnable2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import unnamed.EditLayer;
import unnamed.EditableView;
import unnamed.EditorBitmapLoader;
import unnamed.EditorCallback;
import unnamed.EditorLayer;
import unnamed.EditViewCallback;
import unnamed.EditorLayer2;
import unnamed.EditorState;
import unnamed.EditorSuspendTask;
import unnamed.GaEffectHelper;
import unnamed.ElementItem;
import unnamed.ImageLayerBean;
import unnamed.EmptyFilter;
import kotlin.text.StringsKt;
import unnamed.ErrorReporter;
import unnamed.ClipInfo;
import kotlin.coroutines.CoroutineContext;
import unnamed.ExportPagesContinuation;
import kotlinx.coroutines.BuildersKt;
import unnamed.FileUtils;
import unnamed.FilterEffects;
import unnamed.FloatMath;
import unnamed.Formatter;
import unnamed.GradientDrawableSpec;
import unnamed.ImageLayerBean;
import unnamed.GroupElement;
import unnamed.GroupLayerBean;
import unnamed.GroupLayerBean;
import unnamed.ImageEditStartupCoroutine;
import unnamed.ImageEditorPage;
import unnamed.ImageEncoder;
import unnamed.ImageItem;
import unnamed.ImageLayerBean;
import unnamed.ImageLayerBean;
import unnamed.ImageLayerView;
import unnamed.ImageLoadCallback;
import unnamed.ImageSource;
import unnamed.ImageUtils;
import unnamed.IntBox;
import unnamed.InteractionCallback;
import kotlin.jvm.functions.Function0;
import unnamed.ItemIdCounter;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Layer;
import unnamed.LayerAnimator;
import unnamed.LayerBean;
import unnamed.LayerBean2;
import unnamed.LayerCallback;
import unnamed.LayerCreateResult;
import unnamed.EditorLayer;
import unnamed.LayerEditor;
import unnamed.LayerHit;
import unnamed.LayerItem;
import unnamed.Layer;
import unnamed.LayerRemovalTask;
import unnamed.LayerRemoveListener;
import unnamed.LayerRenderer;
import unnamed.LayerScaleHelper;
import unnamed.LayerSelection;
import unnamed.LayerStore;
import unnamed.LayerTransform;
import unnamed.LayerView;
import unnamed.MediaUtils;
import unnamed.LayerResult;
import unnamed.LayerViewRunnable;
import unnamed.LayoutCallbackView;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.LoadCallback;
import unnamed.AppUtils2;
import kotlinx.coroutines.Job;
import unnamed.MaskLayer;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.AudioLayerView;
import unnamed.MediaLayerView;
import kotlinx.coroutines.NonCancellable;
import unnamed.ObjectProvider;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PageProgressListener;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ParentLayer;
import unnamed.PhotoUriProvider;
import unnamed.PlaceholderHolder;
import unnamed.LayerRemoveListener;
import unnamed.LoadedChildCounter;
import unnamed.PostRunnable;
import unnamed.PageImageLoadTask;
import unnamed.LayerImageCallback;
import unnamed.ImageLayerBean;
import kotlin.ranges.IntProgression;
import unnamed.ProtoUtil;
import unnamed.RemoteConfig;
import unnamed.RenderCanvas;
import unnamed.RenderGuard;
import unnamed.RenderMode;
import unnamed.RenderState;
import unnamed.ResizableLayer;
import unnamed.SavedStickerLayer;
import unnamed.StatefulItem;
import unnamed.ScaledBitmapJob;
import unnamed.ScanConfig;
import unnamed.ScanSession;
import unnamed.ShapeLayer;
import unnamed.SlotLayoutFrameCommand;
import unnamed.SlotRange;
import unnamed.SlotRectProvider;
import unnamed.StickerLayer;
import unnamed.StorageObjectMetadata;
import kotlin.io.ByteStreamsKt;
import unnamed.StringDecoder;
import unnamed.GridSettings;
import kotlin.coroutines.Continuation;
import unnamed.SuspendTask;
import unnamed.TextBlock;
import unnamed.TextLayer;
import unnamed.ImageLayer;
import unnamed.TypeAdapter;
import unnamed.TypedDispatcher;
import unnamed.ValueHolder;
import unnamed.VideoContentLayer;
import unnamed.VideoFrameCallback;
import unnamed.VideoLayerTask;
import unnamed.AudioLayerView;
import unnamed.VideoPageRenderTask;
import unnamed.VideoPathCache;
import unnamed.VideoPreviewView2;
import unnamed.LayerResult;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * 编辑画布控件，按层级持有叠加的图层视图。
 */
public final class MagicEditorPage extends FrameLayout implements EditorCallback {
    public static final boolean debugEnabled = true;
    public static final LayerStore companion = new LayerStore();
    public static final String[] cachedNames;
    /**
     * This tag marks the debug line logged for each file deleted after a failed export.
     */
    public final String logTag = StringDecoder.decode("BWEhaStFUmkOb0RQMGdl", "Kj0VXNHD");
    public final ItemIdCounter bitmapCache;
    public final TreeSet<Integer> layerIds;
    public int currentIndex;
    public boolean interactive = true;
    public boolean autoSaveEnabled = true;
    public final ArrayList<Layer> layers;
    public final Lazy itemHelperLazy;
    public final Lazy imageLoaderLazy;
    public final Lazy editorLazy;
    public int defaultIndex = 100;
    public int canvasCount = 1;
    public Function0 action;
    public boolean isRendering;
    public boolean hideAddedViews;
    public boolean active = true;
    public int canvasSize = 1;
    public int pageIndex = 1;
    public int pageWidth;
    public final Handler handler;
    public final HashMap layerCache;
    public final long startTime;
    public final HashMap pendingBitmapTasks;
    public final Lazy itemHelperLazy2;
    public LayerView bgImageView;
    public LayerAnimator backgroundInfo;
    public Job backgroundJob;
    public LayerSelection currentSelection;
    public boolean cancelSave;
    public EditorState editorState;
    public int singleCanvasWidth;
    public LayerSelection editorListener;
    public LayerEditor layerEditor;
    public int layoutWidth;
    public int layoutHeight;
    public boolean useSdkRender;
    public boolean drawChildEnabled = true;
    public AspectRatio ratioItem;

    public int max_levels;
    public int currentPage;
    public int pageCount;

    static {
        ColorPalette.INSTANCE.getClass();
        cachedNames = ColorPalette.names;
    }

    public MagicEditorPage(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Integer[] integerArray = new Integer[0];
        TreeSet<Integer> ids = new TreeSet<Integer>();
        ArraysKt.toCollection((Object[]) integerArray, (java.util.Collection) ids);
        this.layerIds = ids;
        String string = StringDecoder.decode("TTo1", "PvcDizXL");
        this.ratioItem = new AspectRatio(string, 0, 4.0f, 5.0f, context.getString(2131886666), 2);
        this.layers = new ArrayList();
        this.bitmapCache = new ItemIdCounter(0);
        this.itemHelperLazy = LazyKt.lazy(new ObjectProvider(18));
        this.imageLoaderLazy = LazyKt.lazy(new LayerScaleHelper(28, this));
        this.editorLazy = LazyKt.lazy(new ObjectProvider(19));
        this.setBackgroundColor(Color.WHITE);
        // Children may draw outside their bounds because clipping is turned off. Drawing is
        // enabled because the page draws itself.
        this.setClipChildren(false);
        this.setWillNotDraw(false);
        // Timeouts are posted to the main looper so they can touch views directly.
        this.handler = new Handler(Looper.getMainLooper());
        this.layerCache = new HashMap();
        // This is the delay in milliseconds before a placeholder or layer timeout runs.
        this.startTime = 5000L;
        this.pendingBitmapTasks = new HashMap();
        this.itemHelperLazy2 = LazyKt.lazy(new ObjectProvider(20));
    }

    /**
     * The pending action is cleared after it runs, so each request triggers it at most once.
     */
    private static final void setRequestRenderListener$lambda$0(MagicEditorPage MagicEditorPage) {
        if (MagicEditorPage.action != null) {
            MagicEditorPage.action.invoke();
        }
        MagicEditorPage.action = null;
    }

    public static void runRequestRenderListener(MagicEditorPage page) {
        setRequestRenderListener$lambda$0(page);
    }

    public static final LayerView bgImageViewOf(MagicEditorPage page) {
        return page.getBgImageView();
    }

    public static final CollageCanvas itemHelperOf(MagicEditorPage page) {
        return page.getMItemHelper();
    }

    /**
     * Call this once per finished task. The callback runs only on the call that brings the count
     * to exactly zero, so it fires at most once.
     */
    public static final void runWhenCountReachesZero(AtomicInteger atomicInteger, Function0 invokable) {
        if (atomicInteger.decrementAndGet() == 0 && invokable != null) {
            invokable.invoke();
        }
    }

    /**
     * The background view is created on first use at index 0, so it draws beneath every layer. Its
     * canvas size is refreshed on every call to follow the current layout.
     */
    private final LayerView getBgImageView() {
        if (this.bgImageView == null) {
            ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Context context = this.getContext();
            Rect rect = new Rect();
            Matrix matrix = new Matrix();
            Paint paint = new Paint();
            // Bitmap filtering is off and anti-aliasing is on for the background paint.
            paint.setFilterBitmap(false);
            paint.setAntiAlias(true);
            BitmapRenderParams params = new BitmapRenderParams(-1, -1, rect, null, matrix, paint, null, null, EmptyFilter.DEFAULT, null, 1.0f, false);
            this.bgImageView = new LayerView(context, new BitmapLayer(params));
            this.addView(bgImageView, 0, p);
        }
        LayerView bgImageView = this.bgImageView;
        if (bgImageView != null) {
            bgImageView.setCanvasSize(getSingleCanvasWidth(), this.getLayoutHeight());
        }
        return this.bgImageView;
    }

    private final CollageCanvas getMItemHelper() {
        return (CollageCanvas) this.itemHelperLazy2.getValue();
    }

    private final BitmapLoader getMImageLoaderManager() {
        return (BitmapLoader) this.imageLoaderLazy.getValue();
    }

    private final CoroutineScope getMScope() {
        return (CoroutineScope) this.itemHelperLazy.getValue();
    }

    public final void showLayerView(int n, CanvasLayer renderLayerInfo) {
        Integer n2 = n;

        HashMap hashMap = this.pendingBitmapTasks;

        // Any pending removal for this slot is cancelled first so a stale timeout cannot remove
        // the new layer.
        LayerRemovalTask delayedTagSetter2 = (LayerRemovalTask) hashMap.remove(n2);

        if (delayedTagSetter2 != null) {
            delayedTagSetter2.cancel();
        }

        PlaceholderHolder delayedTagSetter = (PlaceholderHolder) this.layerCache.get(n);
        if (delayedTagSetter != null) {
            DelayedRunnable2 Runnable = delayedTagSetter.timeoutRunnable;

            MagicEditorPage x = delayedTagSetter.page;
            // If a placeholder is still showing for this slot, its timeout is restarted so it
            // stays up for the full delay while the new layer loads.
            if (!delayedTagSetter.removed) {
                x.handler.removeCallbacks(Runnable);

                boolean bl = x.handler.postDelayed(Runnable, x.startTime);
            }
        }
        // The layer starts fully transparent. The render listener added below runs the removal
        // task with the placeholder once the layer has rendered.
        renderLayerInfo.setAlpha(0.0f);
        LayerRemovalTask delayedTagSetter3 = new LayerRemovalTask(this, renderLayerInfo);
        hashMap.put(n, delayedTagSetter3);

        int newIndex = currentIndex + 1;
        {
            this.currentIndex = newIndex;
        }

        // The removal task is posted on the main handler with the fixed 5000 ms delay, so it still
        // runs if the layer never reports a render.
        boolean flag = this.handler.postDelayed(delayedTagSetter3.timeoutRunnable, this.startTime);

        renderLayerInfo.setContentSupplier(new LayerRemoveListener(this, delayedTagSetter3, n, delayedTagSetter, 1));
    }

    public final void attachPlaceholderView(int n, View childView, FrameLayout FrameLayout) {

        // Nothing happens when there is no child, or when the child is the container itself.
        if (childView != null && childView != FrameLayout) {

            // Older placeholder and removal tasks for this slot are cancelled before the new
            // placeholder is registered, which keeps at most one of each per slot.
            PlaceholderHolder delayedTagSetter = (PlaceholderHolder) this.layerCache.remove(n);

            if (delayedTagSetter != null) {

                delayedTagSetter.cancel();

            }

            LayerRemovalTask delayedTagSetter2 = (LayerRemovalTask) this.pendingBitmapTasks.remove(n);

            if (delayedTagSetter2 != null) {
                delayedTagSetter2.cancel();
            }

            PlaceholderHolder delayedTagSetter3 = new PlaceholderHolder(this, childView);
            this.layerCache.put(n, delayedTagSetter3);

            this.currentIndex++;

            boolean flag = this.handler.postDelayed(delayedTagSetter3.timeoutRunnable, this.startTime);

            LayerRemoveListener x = new LayerRemoveListener(this, null, n, delayedTagSetter3, 1);

            LayoutCallbackView DrawCallbackWrapperView = null;

            // This cast throws ClassCastException if a non-null container is not a
            // LayoutCallbackView.
            if (FrameLayout != null) {
                DrawCallbackWrapperView = (LayoutCallbackView) FrameLayout;
            }

            // With a LayoutCallbackView the callback runs after its next draw. Without one, it is
            // posted to the main thread.
            if (DrawCallbackWrapperView != null) {
                DrawCallbackWrapperView.setContentSupplier(x);
            } else {

                this.handler.post(new DelayedRunnable2(2, x));
            }
        }
    }

    public final void applyLayerUpdate(EditLayer editLayer) {
        // Media layers update their clip directly and skip the search below.
        MediaLayerView mediaView = findLayerView(editLayer);
        if (mediaView != null) {
            mediaView.updateClip((ElementItem) editLayer);
            return;
        }
        // Image items are looked up only in sticker groups and clip layers only in mask groups,
        // both by layer id. Records with no id fall back to any layer that holds their step index.
        boolean isImage = editLayer instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) editLayer).itemId;
        } else if (editLayer instanceof ElementItem) {
            layerId = ((ElementItem) editLayer).itemId;
        } else {
            layerId = -1;
        }
        EditorLayer2 target = null;
        ArrayList list = this.layers;
        int size = list.size();
        if (layerId != -1) {
            for (int i = 0; i < size; i++) {
                EditorLayer2 candidate = (EditorLayer2) list.get(i);
                LayerHit child = null;
                if (candidate instanceof StickerLayer) {
                    BaseLayerView group;
                    if (isImage && (group = (StickerLayer) candidate).getLayerId() == layerId) {
                        child = group.findHit(editLayer.stepIndex);
                    }
                } else if (candidate instanceof MaskLayer) {
                    BaseLayerView group;
                    if (editLayer instanceof ElementItem && (group = (MaskLayer) candidate).getLayerId() == layerId) {
                        child = group.findHit(editLayer.stepIndex);
                    }
                }
                if (child != null) {
                    target = child;
                    break;
                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                Object element = list.get(i);
                if (((EditorLayer2) element).containsItem(editLayer.stepIndex)) {
                    target = (EditorLayer2) element;
                    break;
                }
            }
        }
        // A record with no matching layer is ignored.
        if (target != null) {
            target.applyTransform(buildTransform(editLayer));
            target.refresh();
        }
    }

    public final void setLayerAudioEnabled(ResizableLayer clipLayer, boolean z) {
        ArrayList layerList = this.layers;
        // Records that can toggle audio themselves are updated first, and then their matching view
        // on screen is updated too.
        if (clipLayer instanceof AudioToggleLayer) {
            ((AudioToggleLayer) clipLayer).setAudioEnabled(z);

            boolean isImage = clipLayer instanceof ImageItem;
            int n2;
            if (isImage) {
                n2 = ((ImageItem) clipLayer).itemId;
            } else if (clipLayer instanceof ElementItem) {
                n2 = ((ElementItem) clipLayer).itemId;
            } else {
                n2 = -1;
            }
            CanvasLayer layer = null;
            int n = layerList.size();
            if (n2 != -1) {
                for (int i = 0; i < n; ++i) {
                    EditorLayer2 candidate = (EditorLayer2) layerList.get(i);
                    if (candidate instanceof StickerLayer) {
                        BaseLayerView group;
                        if (isImage && (group = (StickerLayer) candidate).getLayerId() == n2) {
                            layer = group.findHit(clipLayer.stepIndex);
                            if (layer != null) {
                                break;
                            }
                        }
                    } else if (candidate instanceof MaskLayer) {
                        BaseLayerView group;
                        if (clipLayer instanceof ElementItem && (group = (MaskLayer) candidate).getLayerId() == n2) {
                            layer = group.findHit(clipLayer.stepIndex);
                            if (layer != null) {
                                break;
                            }
                        }
                    }
                }
            } else {
                Object found = null;
                for (int i = 0; i < n; ++i) {
                    Object element = layerList.get(i);
                    if (((EditorLayer2) element).containsItem(clipLayer.stepIndex)) {
                        found = element;
                        break;
                    }
                }
                // The found layer is used only if it is a CanvasLayer. Otherwise no view is
                // updated.
                layer = (CanvasLayer) (found instanceof CanvasLayer ? found : null);
            }

            if (layer != null) {
                // Only audio-capable views get the flag. Other matches are left alone.
                AudioLayerView audioView = layer instanceof AudioLayerView ? (AudioLayerView) layer : null;
                if (audioView != null) {
                    ((VideoPreviewView2) audioView).setAudioEnabled(z);
                    return;
                }
            }
        } else if (clipLayer instanceof ElementItem) {
            Action DelayedInvaliate;
            if (clipLayer instanceof Command) {
                DelayedInvaliate = (Command) clipLayer;
            } else {
                DelayedInvaliate = null;
            }
            if (DelayedInvaliate != null) {
                DelayedInvaliate.setAudioEnabled(z);
                int id = ((ElementItem) clipLayer).itemId;

                if (id != -1) {
                    int size = layerList.size();
                    Object element = null;
                    for (int i = 0; i < size; i++) {
                        Object v = layerList.get(i);
                        if (((EditorLayer2) v).getLayerId() == id) {
                            element = v;
                            break;
                        }
                    }

                    MediaLayerView mediaView = (MediaLayerView) (element instanceof MediaLayerView ? element : null);
                    if (mediaView == null) {
                        return;
                    }
                    mediaView.setItemAudioEnabled(clipLayer.stepIndex, z);
                }
            }
        }
    }

    /**
     * The preview scale follows the clip transform only for layers that hold video. Other layers
     * keep their own scale.
     */
    public static void applyPreviewScale(Layer record, EditLayer clipLayer) {

        VideoContentLayer record2;

        if (record instanceof VideoContentLayer) {

            record2 = (VideoContentLayer) record;

        } else {

            record2 = null;

        }

        if (record2 != null) {

            if (record2.getHasVideoContent()) {

                float scale = clipLayer.transform.getScale();

                record2.setPreviewRenderScale(scale);

            }

        }

    }

    /**
     * Marks the action as a placeholder with a one-second duration, untrimmed (end -1) and muted.
     */
    public static final void configureTextLayer(Action action, String s) {
        action.setPath(s);
        action.setDuration(1000L);
        action.setTrimStart(0L);
        action.setTrimEnd(-1L);
        action.setAudioEnabled(false);

        ClipInfo v = action.getInfo();
        v.isPlaceholder = true;
    }

    /**
     * True only for a non-placeholder whose path is empty or whose file no longer exists.
     * Placeholders are never blank.
     */
    public static final boolean isBlankText(Action action) {
        boolean z;
        if (!action.getInfo().isPlaceholder) {

            // This is read without a null check, so a non-placeholder must carry a path.
            String replay = action.getInfo().path;

            if (replay.length() != 0 && FileUtils.exists(replay)) {

                z = false;

            } else {

                z = true;

            }

        } else {
            z = false;
        }

        return z;
    }

    // Copies the bundled placeholder video to disk once and remembers its path.
    public static final String resolvePlaceholderPath(ValueHolder valueHolder) {
        // A path already stored in the holder is returned as is, without checking that the file
        // still exists.
        String C = (String) valueHolder.value;
        if (C != null) {
            return C;
        }
        String path;
        // Locking on the cache object lets only one thread check the cached path and copy the file
        // at a time, so two callers never write the same target file together.
        synchronized (VideoPathCache.INSTANCE) {
            path = VideoPathCache.cachedPath;
            // A cached path is reused only while its file is still on disk. If it has been
            // deleted, the copy below runs again.
            if (path == null || !FileUtils.exists(path)) {
                path = null;
                File file = new File((String) VideoPathCache.targetPath.getValue());
                // A non-empty file left by an earlier run counts as ready, so the raw resource is
                // copied only when the file is missing or zero bytes.
                boolean ready = file.exists() && file.length() > 0L;
                if (!ready) {
                    Object result;
                    try (InputStream stream = AppContextProvider.getContext().getResources()
                            .openRawResource(scroll.collage.carousel.insmix.R.raw.video_missing_placeholder);
                         FileOutputStream output = new FileOutputStream(file)) {
                        result = ByteStreamsKt.copyTo(stream, output, 8192);
                    } catch (Throwable e) {
                        result = new Result.Failure(e);
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        Log.e("MissingVideoPlaceholder", "getPathOrNull: copy raw placeholder failed", error);
                    }
                    // A copy counts as successful only when no failure was recorded and the file
                    // has data. A copy that wrote zero bytes gives a null path.
                    ready = !(result instanceof Result.Failure) && file.length() > 0L;
                }
                if (ready) {
                    path = file.getAbsolutePath();
                    VideoPathCache.cachedPath = path;
                }
            }
        }
        // Null is never stored in the holder, so a later call tries the copy again.
        if (path != null) {
            valueHolder.value = path;
        }
        return path;
    }

    public static final void deliverResult(RenderGuard atomicBoolean, MagicEditorPage MagicEditorPage, Function1 z1, Bitmap bitmap) {

        // The bitmap is dropped if the request was cancelled or the page has been detached from
        // its window.
        if (!atomicBoolean.cancelled && MagicEditorPage.isAttachedToWindow()) {

            z1.invoke(bitmap);

        }

    }

    /**
     * Image pages go only to sticker or media layers, mask records only to mask or media layers,
     * and any other record only to a layer that is none of these.
     */
    public static boolean isCompatibleLayer(Layer record, EditLayer clipLayer) {
        boolean z;
        if (clipLayer instanceof ImageEditorPage) {

            z = record instanceof StickerLayer || record instanceof MediaLayerView;

        } else if (clipLayer instanceof GroupElement) {
            z = record instanceof MaskLayer;

            if (!z) {
                z = record instanceof MediaLayerView;
            }

        } else {

            z = !(record instanceof StickerLayer || record instanceof MaskLayer || record instanceof MediaLayerView);

        }

        return z;
    }

    /**
     * Each anchor is replaced by a copy carrying the label, so the original anchor objects are not
     * changed. A null anchor stays null.
     */
    public static final void applyLabelToCopies(ResizableLayer layer, String s) {
        CropRegion start = layer.startAnchor;
        CropRegion startCopy;
        if (start != null) {
            startCopy = new CropRegion(start);
            startCopy.label = s;
        } else {
            startCopy = null;
        }
        layer.startAnchor = startCopy;
        CropRegion end = layer.endAnchor;
        CropRegion endCopy = null;
        if (end != null) {
            endCopy = new CropRegion(end);
            endCopy.label = s;
        }
        layer.endAnchor = endCopy;
    }

    public static long getRemainingDuration(ElementItem clip) {
        Action action;
        long B2;
        if (clip instanceof Action) {

            action = (Action) clip;

        } else {

            action = null;

        }

        if (action != null) {

            final ClipInfo B3 = action.getInfo();

            // A trim end of zero or less means no end trim, so the full duration is used. For
            // example, with duration 8000, trimEnd -1 and trimStart 3000, the result is 5000.
            if (B3.trimEnd > 0L) {

                B2 = B3.trimEnd;

            } else {

                B2 = B3.duration;

            }

            long duration = B2 - B3.trimStart;
            // The result is clamped at 0 when the trim start lies past the end.
            if (duration < 0L) {

                return 0L;

            } else {

                return duration;

            }

        } else {

            // Clips that are not Actions have no known duration and report 0.
            return 0L;

        }
    }

    public static EditLayer findRecordByLayer(ResizableLayer layer) {
        ElementItem clipLayer = (layer instanceof ElementItem) ? (ElementItem) layer : null;
        if (clipLayer == null) return null;

        CollageCanvas.Companion.getClass();
        // Page records are checked first. Ordinary records are looked up only when no page record
        // has this id.
        ImageEditorPage editLayer = AppContainer.getInstance().findPuzzleById(clipLayer.itemId);

        if (editLayer != null) return editLayer;

        return AppContainer.getInstance().findItemById(clipLayer.itemId);
    }

    public static final Bitmap loadLayerBitmap(MagicEditorPage MagicEditorPage, ResizableLayer layer, String s) {
        Bitmap bitmapImageObject = null;
        // An empty path, a missing bitmap source or an empty resolved source all give null instead
        // of a render.
        if (s.length() != 0) {

            BitmapLoader MagicEditorPage2 = MagicEditorPage.getMImageLoaderManager();

            StorageObjectMetadata imageBitmapRequester = MagicEditorPage2.imageSource;
            if (imageBitmapRequester != null) {

                String imageSource = Clock2.getPath(layer);
                if (imageSource.length() == 0) {

                    bitmapImageObject = null;

                } else {
                    bitmapImageObject = ImageEditActivity.renderItemBitmap((ImageEditActivity) imageBitmapRequester.payload, layer, imageSource, false, false, 1.0f, null, 96);
                }

            } else {
                bitmapImageObject = null;
            }

        }

        return bitmapImageObject;
    }

    /**
     * Ids are handed out from defaultIndex with a post-increment, so the first call returns 100
     * and the next one returns 101.
     */
    private final int getNewLayerId() {
        this.advanceIndex();

        return this.defaultIndex++;
    }

    // Builds compositions for all layers on the given canvas, but only when one of them holds video content.
    public final List getVideoCompositions(int canvasIndex) {
        if (getSingleCanvasWidth() > 0) {
            ArrayList compositions = new ArrayList<>();
            ArrayList canvasLayers = new ArrayList<>();
            ArrayList allLayers = layers;
            int size = allLayers.size();
            int index = 0;
            while (index < size) {
                Object item = allLayers.get(index);
                index++;
                Layer renderable = (Layer) item;
                String boundsLabel = CanvasBounds.label;
                if (CanvasBounds.isOnCanvas(renderable.getCornerPoints(true), canvasIndex, getSingleCanvasWidth(), getLayoutHeight())) {
                    canvasLayers.add(item);
                }
            }
            if (!canvasLayers.isEmpty()) {
                int canvasLayerCount = canvasLayers.size();
                int videoIndex = 0;
                while (videoIndex < canvasLayerCount) {
                    Object item = canvasLayers.get(videoIndex);
                    videoIndex++;
                    Layer candidate = (Layer) item;
                    VideoContentLayer videoLayer;
                    if (candidate instanceof VideoContentLayer) {
                        videoLayer = (VideoContentLayer) candidate;
                    } else {
                        videoLayer = null;
                    }
                    if (videoLayer != null && videoLayer.getHasVideoContent()) {
                        float canvasCenterX = (canvasIndex + 0.5F) * getSingleCanvasWidth();
                        float canvasCenterY = getLayoutHeight() / 2.0F;
                        int layerCount = canvasLayers.size();
                        int layerIndex = 0;
                        while (layerIndex < layerCount) {
                            Object layerItem = canvasLayers.get(layerIndex);
                            layerIndex++;
                            Layer layer = (Layer) layerItem;
                            EditLayer editLayer = AppContainer.getInstance().findItemById(layer.getLayerId());
                            float[] points = layer.getCornerPoints(true);
                            float centerX = editLayer != null ? editLayer.getCenterX() : 8 < points.length ? points[8] : -1.0F;
                            float centerY = editLayer != null ? editLayer.getCenterY() : 9 < points.length ? points[9] : canvasCenterY;
                            float offsetX = centerX - canvasCenterX;
                            float offsetY = centerY - canvasCenterY;
                            VideoContentLayer layerVideo;
                            if (layer instanceof VideoContentLayer) {
                                layerVideo = (VideoContentLayer) layer;
                            } else {
                                layerVideo = null;
                            }
                            Composition composition;
                            if (layerVideo != null) {
                                composition = layerVideo.buildComposition(getSingleCanvasWidth(), getLayoutHeight(), offsetX, offsetY, editLayer);
                            } else {
                                composition = null;
                            }
                            if (composition != null) {
                                compositions.add(composition);
                                continue;
                            }
                            if (layer instanceof BaseLayerView) {
                                BaseLayerView container = (BaseLayerView) layer;
                                int width = container.getWidth();
                                if (width < 1) {
                                    width = 1;
                                }
                                int height = container.getHeight();
                                if (height < 1) {
                                    height = 1;
                                }
                                Bitmap bitmap = TypeAdapter.renderViewToBitmap(layer, width, height, RenderMode.SNAPSHOT, false);
                                if (bitmap == null) {
                                    continue;
                                }
                                LayerTransform layerTransform = container.getTransForm();
                                Composition imageComposition = Composition.Companion.image(bitmap).build();
                                int singleCanvasWidth = getSingleCanvasWidth();
                                int layoutHeight = getLayoutHeight();
                                float scale = layerTransform.scale;
                                float rotation = layerTransform.rotation;
                                if (singleCanvasWidth < 1) {
                                    singleCanvasWidth = 1;
                                }
                                float canvasWidth = singleCanvasWidth;
                                if (layoutHeight < 1) {
                                    layoutHeight = 1;
                                }
                                float canvasHeight = layoutHeight;
                                float halfWidthRatio = width / (canvasWidth * 2.0F);
                                float halfHeightRatio = height / (canvasHeight * 2.0F);
                                RectF frame = new RectF(0.5F - halfWidthRatio, 0.5F - halfHeightRatio, halfWidthRatio + 0.5F, halfHeightRatio + 0.5F);
                                Transform transform = new Transform(offsetX / canvasWidth, offsetY / canvasHeight, scale, scale, rotation, false, false);
                                compositions.add(CompositionKt.withOpacity(CompositionKt.withTransform(CompositionKt.withLayoutFrame(imageComposition,
                                        frame), transform), 1.0F));
                            } else if (layer instanceof CanvasLayer) {
                                CanvasLayer canvasLayer = (CanvasLayer) layer;
                                Rect viewRect = canvasLayer.getRender().getViewRect();
                                int width = viewRect.width();
                                if (width < 1) {
                                    width = 1;
                                }
                                int height = viewRect.height();
                                if (height < 1) {
                                    height = 1;
                                }
                                Bitmap bitmap = TypeAdapter.renderViewToBitmap(layer, width, height, RenderMode.SNAPSHOT, false);
                                if (bitmap == null) {
                                    continue;
                                }
                                LayerTransform layerTransform = canvasLayer.getTransForm();
                                Composition imageComposition = Composition.Companion.image(bitmap).build();
                                int singleCanvasWidth = getSingleCanvasWidth();
                                int layoutHeight = getLayoutHeight();
                                float scale = layerTransform.scale;
                                float rotation = layerTransform.rotation;
                                if (singleCanvasWidth < 1) {
                                    singleCanvasWidth = 1;
                                }
                                float canvasWidth = singleCanvasWidth;
                                if (layoutHeight < 1) {
                                    layoutHeight = 1;
                                }
                                float canvasHeight = layoutHeight;
                                float halfWidthRatio = width / (canvasWidth * 2.0F);
                                float halfHeightRatio = height / (canvasHeight * 2.0F);
                                RectF frame = new RectF(0.5F - halfWidthRatio, 0.5F - halfHeightRatio, halfWidthRatio + 0.5F, halfHeightRatio + 0.5F);
                                Transform transform = new Transform(offsetX / canvasWidth, offsetY / canvasHeight, scale, scale, rotation, false, false);
                                compositions.add(CompositionKt.withOpacity(CompositionKt.withTransform(CompositionKt.withLayoutFrame(imageComposition,
                                        frame), transform), 1.0F));
                            }
                        }
                        return compositions;
                    }
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    public final MediaLayerView findLayerView(EditLayer editLayer) {
        ElementItem clipLayer;
        if (editLayer instanceof ElementItem) {
            clipLayer = (ElementItem) editLayer;
        } else {
            clipLayer = null;
        }
        if (clipLayer != null) {
            ArrayList list = layers;
            int size = list.size();
            int index = 0;
            Object item;
            do {
                if (index >= size) {
                    item = null;
                    break;
                }
                item = list.get(index);
                index++;
            } while (((Layer) item).getLayerId() != clipLayer.itemId);
            if (item instanceof MediaLayerView) {
                return (MediaLayerView) item;
            }
            return null;
        }
        return null;
    }

    // Renders the background of one canvas into a bitmap of the given size; returns null if rendering fails.
    public final Bitmap renderBackgroundBitmap(int canvasIndex, int width, int height) {
        LayerView background = bgImageView;
        if (background != null && getSingleCanvasWidth() > 0 && getLayoutHeight() > 0 && width > 0 && height > 0) {
            LayerItem render = background.getRender();
            Rect viewRect = render.getViewRect();
            if (viewRect.width() > 0 && viewRect.height() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float targetWidth = width;
                canvas.translate(-canvasIndex * 1.0F * targetWidth, 0.0F);
                float ratio = targetWidth * 1.0F / getSingleCanvasWidth();
                int scaledWidth = Math.round(viewRect.width() * ratio);
                int scaledHeight = Math.round(viewRect.height() * ratio);
                try {
                    render.setCanvasSize(width, height);
                    render.setExport(true);
                    render.onBoundsChanged(scaledWidth, scaledHeight, viewRect.width(), viewRect.height());
                    render.draw(canvas);
                } catch (Throwable e) {
                    try {
                        FileOutputStream logStream = AppLog.logStream;
                        AppLog.error(logTag, StringDecoder.decode("", "")
                                + canvasIndex, e);
                        bitmap.recycle();
                    } finally {
                        render.setExport(false);
                        render.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                        render.onBoundsChanged(viewRect.width(), viewRect.height(), scaledWidth, scaledHeight);
                    }
                    return null;
                }
                render.setExport(false);
                render.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                render.onBoundsChanged(viewRect.width(), viewRect.height(), scaledWidth, scaledHeight);
                return bitmap;
            }
        }
        return null;
    }

    public final List getVideoLayersOnCanvas(int canvasIndex) {
        if (getSingleCanvasWidth() <= 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        ArrayList allLayers = layers;
        int size = allLayers.size();
        int index = 0;
        while (index < size) {
            Object item = allLayers.get(index);
            index++;
            Layer renderable = (Layer) item;
            VideoContentLayer videoLayer;
            if (renderable instanceof VideoContentLayer) {
                videoLayer = (VideoContentLayer) renderable;
            } else {
                videoLayer = null;
            }
            boolean onCanvas;
            if (videoLayer == null || !videoLayer.getHasVideoContent()) {
                onCanvas = false;
            } else {
                String boundsLabel = CanvasBounds.label;
                onCanvas = CanvasBounds.isOnCanvas(renderable.getCornerPoints(true), canvasIndex, getSingleCanvasWidth(), getLayoutHeight());
            }
            if (onCanvas) {
                list.add(item);
            }
        }
        return list;
    }

    public final void updateLayerTree(EditLayer editLayer) {
        boolean isImageItem = editLayer instanceof ImageItem;
        int nodeId;
        if (isImageItem) {
            nodeId = ((ImageItem) editLayer).itemId;
        } else if (editLayer instanceof ElementItem) {
            nodeId = ((ElementItem) editLayer).itemId;
        } else {
            nodeId = -1;
        }
        ArrayList list = layers;
        Layer parentNode;
        search: {
            if (nodeId != -1) {
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    Layer layer = (Layer) item;
                    if (layer instanceof StickerLayer) {
                        BaseLayerView sticker;
                        if (isImageItem && (sticker = (StickerLayer) layer).getLayerId() == nodeId) {
                            parentNode = sticker.findHit(editLayer.stepIndex);
                        } else {
                            parentNode = null;
                        }
                        if (parentNode != null) {
                            break search;
                        }
                    } else if (layer instanceof MaskLayer) {
                        BaseLayerView mask;
                        if (editLayer instanceof ElementItem && (mask = (MaskLayer) layer).getLayerId() == nodeId) {
                            parentNode = mask.findHit(editLayer.stepIndex);
                        } else {
                            parentNode = null;
                        }
                        if (parentNode != null) {
                            break search;
                        }
                    }
                }
                parentNode = null;
            } else {
                int size = list.size();
                int index = 0;
                Object item;
                do {
                    if (index >= size) {
                        item = null;
                        break;
                    }
                    item = list.get(index);
                    index++;
                } while (!((Layer) item).containsItem(editLayer.stepIndex));
                parentNode = item instanceof Layer ? (Layer) item : null;
            }
        }
        VideoContentLayer videoLayer;
        if (parentNode instanceof VideoContentLayer) {
            videoLayer = (VideoContentLayer) parentNode;
        } else {
            videoLayer = null;
        }
        if (videoLayer != null && videoLayer.getHasVideoContent()) {
            applyPreviewScale(parentNode, editLayer);
            return;
        }
        if (editLayer instanceof GroupElement) {
            ArrayList children = ((GroupElement) editLayer).children;
            int size = children.size();
            int index = 0;
            while (index < size) {
                Object child = children.get(index);
                index++;
                updateLayerTree((ElementItem) child);
            }
        }
        if (editLayer instanceof ImageEditorPage) {
            ArrayList items = ((ImageEditorPage) editLayer).items;
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                updateLayerTree((ImageItem) item);
            }
        }
        if (editLayer instanceof ResizableLayer && (!(editLayer instanceof ElementItem) || ((ElementItem) editLayer).enabled)) {
            ResizableLayer resizableLayer = (ResizableLayer) editLayer;
            String data = Clock2.getPath(resizableLayer);
            if (data.length() != 0 && FileUtils.exists(data) && findLayerView(editLayer) == null && parentNode != null && parentNode instanceof CanvasLayer
                    && !(parentNode instanceof ImageLayerView)) {
                CanvasLayer drawLayer = (CanvasLayer) parentNode;
                if (!drawLayer.isDrawByView()) {
                    IntBox targetSize = new IntBox();
                    targetSize.value = resizableLayer.maxDimension;
                    EditorSuspendTask onResampled = new EditorSuspendTask(editLayer, this, targetSize, null, 23);
                    if (!(drawLayer instanceof ImageLayerView) && !drawLayer.isDrawByView()) {
                        Bitmap bitmap = drawLayer.getOrgDisplayBitmap();
                        if (bitmap != null) {
                            int originalTexSize = Math.max(bitmap.getWidth(), bitmap.getHeight());
                            ImageLayer transformableLayer = drawLayer.renderer;
                            float[] geometryArray = transformableLayer.getCornerPoints(false);
                            // Bounding box of the four corner points (x, y pairs)
                            IntProgression range = RangesKt.step(RangesKt.until(0, 8), 2);
                            int first = range.getFirst();
                            int last = range.getLast();
                            int step = range.getStep();
                            float minX = Float.MAX_VALUE;
                            float maxX;
                            float maxY;
                            float minY;
                            if (step > 0 && first <= last || step < 0 && last <= first) {
                                maxX = -3.4028235E38F;
                                maxY = -3.4028235E38F;
                                minY = Float.MAX_VALUE;
                                while (true) {
                                    float x = geometryArray[first];
                                    float y = geometryArray[first + 1];
                                    if (x < minX) {
                                        minX = x;
                                    }
                                    if (y < minY) {
                                        minY = y;
                                    }
                                    if (x > maxX) {
                                        maxX = x;
                                    }
                                    if (y > maxY) {
                                        maxY = y;
                                    }
                                    if (first == last) {
                                        break;
                                    }
                                    first += step;
                                }
                            } else {
                                maxX = -3.4028235E38F;
                                maxY = -3.4028235E38F;
                                minY = Float.MAX_VALUE;
                            }
                            RectF bounds = new RectF(minX, minY, maxX, maxY);
                            ParentLayer parentLayer = transformableLayer.state.parent;
                            float fallbackRatio = 1.0F;
                            float parentScale;
                            if (parentLayer != null) {
                                parentScale = parentLayer.getTransForm().scale;
                            } else {
                                parentScale = 1.0F;
                            }
                            if (parentScale != 1.0F) {
                                Matrix matrix = new Matrix();
                                matrix.postScale(parentScale, parentScale, bounds.centerX(), bounds.centerY());
                                matrix.mapRect(bounds);
                            }
                            int boundsSize = (int) Math.max(bounds.width(), bounds.height());
                            int maxSize = Math.max(originalTexSize, boundsSize);
                            if ((maxSize != 0 ? (float) maxSize / Math.abs(originalTexSize - boundsSize) : fallbackRatio) > 1.1F) {
                                int currentTargetSize = resizableLayer.maxDimension;
                                int requiredSize = (int) Math.max(bounds.width(), bounds.height());
                                // Pick the resolution tier that covers the displayed size
                                int newTarget = 420;
                                if (requiredSize > 420) {
                                    if (requiredSize >= 2016) {
                                        newTarget = 1680;
                                    } else {
                                        newTarget = 1080;
                                    }
                                }
                                targetSize.value = newTarget;
                                if (newTarget != currentTargetSize) {
                                    Job renderJob = drawLayer.job;
                                    if (renderJob != null) {
                                        renderJob.cancel(null);
                                    }
                                    LifecycleOwner owner = ViewTreeLifecycleOwner.get(drawLayer);
                                    Job job;
                                    if (owner != null) {
                                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
                                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(drawLayer, onResampled, bounds, null, 11));
                                    } else {
                                        job = null;
                                    }
                                    drawLayer.job = job;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void bindLayer(int layerId, EditLayer editLayer, boolean select) {
        ArrayList candidates = new ArrayList<>();
        ArrayList allLayers = layers;
        int size = allLayers.size();
        int matchIndex = 0;
        int index = 0;
        while (index < size) {
            Object item = allLayers.get(index);
            index++;
            if (((Layer) item).getLayerId() == layerId) {
                candidates.add(item);
            }
        }
        int candidateCount = candidates.size();
        Long noMediaItemId;
        Object match;
        do {
            noMediaItemId = null;
            if (matchIndex >= candidateCount) {
                match = null;
                break;
            }
            match = candidates.get(matchIndex);
            matchIndex++;
        } while (!isCompatibleLayer((Layer) match, editLayer));
        Layer nodeNode = (Layer) match;
        if (nodeNode == null) {
            nodeNode = (Layer) CollectionsKt.firstOrNull(candidates);
        }
        String tag = this.logTag;
        if (nodeNode == null) {
            AppLog.log(tag, StringDecoder.decode("", "") + layerId);
        } else if (!isCompatibleLayer(nodeNode, editLayer)) {
            String layerName = nodeNode.getClass().getSimpleName();
            String editLayerName = editLayer.getClass().getSimpleName();
            StringBuilder builder = new StringBuilder();
            Formatter.appendDecoded("VG8FeQRhDmUfOhZsDHkzciA=", "ml7uHwj9", layerName, builder);
            Formatter.appendDecoded("aG4pdGhjWW0KYUJpM2wvIC1pAGgg", "X3dEaxeL", editLayerName, builder);
            AppLog.log(tag, builder.append(StringDecoder.decode("", "")).append(layerId).toString());
            String reporterTag = CrashReporter.tag;
            String reportedEditLayerName = editLayer.getClass().getSimpleName();
            String reportedLayerName = nodeNode.getClass().getSimpleName();
            StringBuilder reportBuilder = new StringBuilder();
            Formatter.appendInt(layerId, "DW83eXVhAGUfIEJ5HWV2bVFzF2FAYxI6EmxQeRdyfmQ9", "1qnG9yvg", reportBuilder);
            Formatter.appendDecoded("VSANdFdtPQ==", "ZCEPgfxF", reportedEditLayerName, reportBuilder);
            String message = Formatter.appendAndBuild("RSBbYRFlPz0=", "U1i7hMRj", reportedLayerName, reportBuilder);
            CrashReporter.report(new IllegalStateException(message));
        } else {
            LayerItem copy = nodeNode.copyView();
            Layer layerCopy = (Layer) copy;
            if (editLayer instanceof AudioToggleLayer) {
                AudioToggleLayer mediaEditLayer = (AudioToggleLayer) editLayer;
                AudioLayerView mediaLayer;
                if (layerCopy instanceof AudioLayerView) {
                    mediaLayer = (AudioLayerView) layerCopy;
                } else {
                    mediaLayer = null;
                }
                Long mediaItemId = mediaLayer != null ? ((AudioLayerView) mediaLayer).getMediaItemId() : noMediaItemId;
                mediaEditLayer.getPlayback().sdkSourceId = mediaItemId;
            }
            addLayerView(layerCopy, editLayer, nodeNode.getViewRect().width(), nodeNode.getViewRect().height(), select, true);
        }
        post(new PostRunnable(this, 2));
    }

    /**
     * Keeps defaultIndex strictly above every used layer id, so a new layer never takes an
     * existing id.
     */
    public final void advanceIndex() {
        // TreeSet keeps ids sorted, so last() is the largest; an empty set falls back to
        // defaultIndex itself.
        Integer index = layerIds.isEmpty() ? null : layerIds.last();
        if (index == null) {
            index = defaultIndex;
        }
        // 保证 defaultIndex 大于已有的最大 layerId
        if (defaultIndex <= index) defaultIndex = index + 1;
    }

    public final void applyLayoutMode(int layoutType, EditLayer item) {
        // The page is taken from the item's centre before any transform, so the item stays on the
        // page it started on.
        int pageIndex = getMItemHelper().getIndexForScale(item.getCenterX());
        switch (layoutType) {
            case 0: {
                float padding = CollageCanvas.padding;
                float minX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                float w = FloatMath.max(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]) - minX;
                float minY = FloatMath.min(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]);
                float h = FloatMath.max(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]) - minY;
                // Fit-to-height mode: scale makes the bounding box exactly the layout height, then
                // the min() factor adds 2*padding on the tighter side so the item slightly
                // overflows. Example: layoutHeight 1000, padding 10, box 500x200 gives scale 5,
                // scaledWidth 2500, factor min(2520/2500, 1020/1000)=1.008.
                float scale = getLayoutHeight() / h;
                float scaledWidth = w * scale;
                float layoutHeight = getLayoutHeight();
                float margin = 2.0F * padding;
                item.scaleBy(Math.min((scaledWidth + margin) / scaledWidth, (margin + layoutHeight) / layoutHeight) * scale);
                // Only the vertical position is centred; x is left where the item was.
                item.panBy(0.0F, getLayoutHeight() / 2.0F - item.getCenterY());
                updateLayerTree(item);
                break;
            }

            case 1: {
                float minX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                float dx = FloatMath.max(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]) - minX;
                float minY = FloatMath.min(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]);
                float dy = FloatMath.max(item.getMappedPoints()[1], item.getMappedPoints()[3], item.getMappedPoints()[5], item.getMappedPoints()[7]) - minY;
                float pad3 = CollageCanvas.padding;
                // Fit-to-page-width mode: like case 0 but on width, then the item is centred
                // horizontally on its own page.
                float scaleX2 = getSingleCanvasWidth() / dx;
                float canvasWidth = getSingleCanvasWidth();
                float scaledHeight = dy * scaleX2;
                float margin = 2.0F * pad3;
                item.scaleBy(Math.min((canvasWidth + margin) / canvasWidth, (margin + scaledHeight) / scaledHeight) * scaleX2);
                // Pages are laid side by side, each getSingleCanvasWidth() wide, so page n starts
                // at width*n.
                float pageLeft = getSingleCanvasWidth() * pageIndex;
                item.panBy(getSingleCanvasWidth() / 2.0F + pageLeft - item.getCenterX(), 0.0F);
                updateLayerTree(item);
                break;
            }

            case 2: {
                float minX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                float dx = FloatMath.max(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]) - minX;
                // Scales the box to twice (page width + 1), then aligns its left edge with the
                // page's left edge.
                item.scaleBy((getSingleCanvasWidth() + 1.0F) / dx * 2.0F);
                // The bounds are measured again after scaling, because scaleBy moves the mapped
                // points.
                float newMinX = FloatMath.min(item.getMappedPoints()[0], item.getMappedPoints()[2], item.getMappedPoints()[4], item.getMappedPoints()[6]);
                item.panBy(getSingleCanvasWidth() * pageIndex - newMinX, 0.0F);
                updateLayerTree(item);
                break;
            }
        }
        refreshItem(item);
        StringDecoder.decode("LmkqbAthWHYbc2VpNWU=", "pL0JxBWb");
    }

    /**
     * Releases every cached holder and cancels every pending task before clearing the maps;
     * iteration runs over a copied list of the values.
     */
    public final void clearPending() {
        if (!this.layerCache.isEmpty()) {
            Collection values = this.layerCache.values();
            for (Object holder : CollectionsKt.toList(values)) {
                ((PlaceholderHolder) holder).release();
            }
            this.layerCache.clear();
        }
        if (!this.pendingBitmapTasks.isEmpty()) {
            Collection values2 = this.pendingBitmapTasks.values();
            for (Object task : CollectionsKt.toList(values2)) {
                ((LayerRemovalTask) task).cancel();
            }
            this.pendingBitmapTasks.clear();
        }
    }

    /**
     * An item with a live view only updates its slot transform; otherwise the matching Layer gets
     * mirror and transform and applies them.
     */
    public final void refreshItem(EditLayer item) {
        MediaLayerView lv = findLayerView(item);
        if (lv != null) {
            lv.updateSlotTransform((ElementItem) item);
            return;
        }
        boolean isImage = item instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) item).itemId;
        } else if (item instanceof ElementItem) {
            layerId = ((ElementItem) item).itemId;
        } else {
            layerId = -1;
        }
        Layer layer = null;
        // Images match StickerLayers and elements match MaskLayers by layerId plus stepIndex;
        // items without a layerId (-1) match any layer holding their stepIndex.
        if (layerId != -1) {
            for (Layer ly : layers) {
                LayerHit hit;
                if (ly instanceof StickerLayer) {
                    StickerLayer layerView = (StickerLayer) ly;
                    // 匹配图片的 layerId，找到对应的 Layer
                    hit = isImage && layerView.getLayerId() == layerId ? layerView.findHit(item.stepIndex) : null;
                } else if (ly instanceof MaskLayer) {
                    MaskLayer mask = (MaskLayer) ly;
                    hit = item instanceof ElementItem && mask.getLayerId() == layerId ? mask.findHit(item.stepIndex) : null;
                } else {
                    continue;
                }
                if (hit != null) {
                    layer = hit;
                    break;
                }
            }
        } else {
            for (Layer ly : layers) {
                if (ly.containsItem(item.stepIndex)) {
                    layer = ly;
                    break;
                }
            }
        }

        if (layer != null) {
            // The arguments are passed as mirrorY, then mirrorX.
            layer.setFlip(item.mirrorY, item.mirrorX);
            layer.applyTransform(buildTransform(item));
            layer.invalidateView();
        }
    }

    /**
     * Produces a bitmap of item scaled to fit within available x w and hands it to callback; the
     * returned guard is the same one passed to every delivery path.
     */
    public final RenderGuard loadScaledBitmap(
            final EditLayer item,
            int available,
            int w,
            boolean hideLayer,
            final Function1 callback
    ) {
        final RenderGuard guard = new RenderGuard();
        boolean isElement = item instanceof ElementItem;
        final ElementItem element = isElement ? (ElementItem) item : null;
        final MediaLayerView lv = element != null ? findLayerView(element) : null;
        Object bitmapResult = Unit.INSTANCE;

        // Elements with a live MediaLayerView render through that view; all other items are
        // located among layers by layerId or stepIndex.
        if (element != null && lv != null) {
            final String path;
            Action effect = element instanceof Command ? (Command) element : null;
            // Only an effect with a non-empty label asks the async job to wait.
            boolean needWait = effect != null && !TextUtils.isEmpty(effect.getInfo().label);

            if (effect != null) {
                final String str = effect.getInfo().label;
                // A non-empty effect label is used as the media path; a null or empty label falls
                // back to Clock2.getPath(element).
                path = str != null ? (str.length() > 0 ? str : null) != null ? str : Clock2.getPath(element) : Clock2.getPath(element);
            } else {
                path = Clock2.getPath(element);
            }

            try {
                final boolean asyncRender = element.asyncRender;
                final long duration = effect != null ? effect.getInfo().duration : 0L;
                final boolean mirrorY = element.mirrorY;
                final boolean mirrorX = element.mirrorX;

                BitmapResultCallback bitmapCallback = new BitmapResultCallback(guard, this, callback);
                // When either target dimension is zero or negative, no render is attempted and the
                // callback receives null.
                if (available > 0 && w > 0) {
                    if (!asyncRender) {
                        bitmapCallback.invoke(MediaLayerView.renderBitmap(available, w, null, mirrorY, mirrorX));
                    } else {
                        BuildersKt.launch(lv.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaledBitmapJob(bitmapCallback, lv, available, w, mirrorY, mirrorX, needWait, path, duration, null));
                    }
                } else {
                    bitmapCallback.invoke(null);
                }
            } catch (Throwable th) {
                bitmapResult = new Result.Failure(th);
            }
            // Any exception while starting the render is reported to the callback as a null
            // bitmap, so the callback is still invoked.
            if ((bitmapResult instanceof Result.Failure ? ((Result.Failure) bitmapResult).exception : null) != null) {
                deliverResult(guard, this, callback, null);
            }
        } else {
            boolean isImage = item instanceof ImageItem;
            int layerId;
            if (isImage) {
                layerId = ((ImageItem) item).itemId;
            } else if (isElement) {
                layerId = ((ElementItem) item).itemId;
            } else {
                layerId = -1;
            }
            Layer targetHit = null;
            if (layerId != -1) {
                for (Layer ly : layers) {
                    LayerHit hit;
                    if (ly instanceof StickerLayer) {
                        StickerLayer layerView = (StickerLayer) ly;
                        hit = isImage && layerView.getLayerId() == layerId ? layerView.findHit(item.stepIndex) : null;
                    } else if (ly instanceof MaskLayer) {
                        MaskLayer mask = (MaskLayer) ly;
                        hit = isElement && mask.getLayerId() == layerId ? mask.findHit(item.stepIndex) : null;
                    } else {
                        continue;
                    }
                    if (hit != null) {
                        targetHit = hit;
                        break;
                    }
                }
            } else {
                for (Layer ly : layers) {
                    if (ly.containsItem(item.stepIndex)) {
                        targetHit = ly;
                        break;
                    }
                }
            }

            float scale = 1.0F;
            if (targetHit == null) {
                deliverResult(guard, this, callback, null);
                return guard;
            } else if (targetHit instanceof LayerHit) {
                Bitmap orgBitmap = ((LayerHit) targetHit).getOrgDisplayBitmap();
                Bitmap result = null;
                if (ImageUtils.isValidBitmap(orgBitmap) && available > 0 && w > 0) {
                    float scaleFactor = Math.min((float) available / orgBitmap.getWidth(),
                            (float) w / orgBitmap.getHeight());
                    // The scale factor only ever shrinks: a factor above 1 is dropped and scale
                    // stays 1, so small bitmaps are never enlarged. Example: 400x300 into
                    // available=200, w=200 gives min(0.5, 0.667)=0.5, so the output is 200x150.
                    if (!(scaleFactor > 1.0F)) scale = scaleFactor;
                    int targetWidth = MathKt.roundToInt(orgBitmap.getWidth() * scale);
                    // Rounding can give 0 for very thin bitmaps; both sides are clamped to at
                    // least 1 because createScaledBitmap rejects zero sizes.
                    if (targetWidth < 1) targetWidth = 1;
                    int targetHeight = MathKt.roundToInt(orgBitmap.getHeight() * scale);
                    if (targetHeight < 1) targetHeight = 1;
                    Object o;
                    try {
                        o = Bitmap.createScaledBitmap(orgBitmap, targetWidth, targetHeight, true);
                    } catch (Throwable th) {
                        o = new Result.Failure(th);
                    }
                    // A scaling failure is caught and delivered as a null bitmap instead of
                    // throwing to the caller.
                    result = (Bitmap) (o instanceof Result.Failure ? null : o);
                    // 缩放后仍是原图时复制一份，避免交出原图
                    if (result != null && result == orgBitmap) {
                        try {
                            Bitmap.Config config = orgBitmap.getConfig();
                            o = orgBitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, false);
                        } catch (Throwable th) {
                            o = new Result.Failure(th);
                        }
                        result = (Bitmap) (o instanceof Result.Failure ? null : o);
                    }
                }
                deliverResult(guard, this, callback, result);
            } else {
                Rect rc = targetHit.getRender().getViewRect();
                // An empty view rect cannot be rendered and would divide by zero in the scale
                // below, so null is delivered at once.
                if (rc.width() == 0 || rc.height() == 0) {
                    deliverResult(guard, this, callback, null);
                } else {
                    // hideLayer selects RenderMode.HIGH; otherwise NORMAL is used.
                    RenderMode renderMode = hideLayer ? RenderMode.HIGH : RenderMode.NORMAL;
                    float minScale = Math.min((float) available / rc.width(),
                            (float) w / rc.height());
                    if (!(minScale > 1.0F)) scale = minScale;
                    int targetWidth = MathKt.roundToInt(rc.width() * scale);
                    if (targetWidth < 1) targetWidth = 1;
                    int targetHeight = MathKt.roundToInt(rc.height() * scale);
                    if (targetHeight < 1) targetHeight = 1;

                    // Video layers deliver their frame through VideoFrameCallback; deliverResult
                    // is called here only if requestFrame throws.
                    if (targetHit instanceof VideoContentLayer) {
                        try {
                            ((VideoContentLayer) targetHit).requestFrame(new VideoFrameCallback(this, targetHit, targetWidth, targetHeight, renderMode, guard, MagicEditorPage.this, callback));
                        } catch (Throwable th) {
                            bitmapResult = new Result.Failure(th);
                        }
                        if ((bitmapResult instanceof Result.Failure ? ((Result.Failure) bitmapResult).exception : null) != null) {
                            deliverResult(guard, this, callback, null);
                        }
                    } else {
                        Bitmap result = TypeAdapter.renderViewToBitmap(targetHit, targetWidth, targetHeight, renderMode, true);
                        deliverResult(guard, this, callback, result);
                    }
                }
            }
        }

        return guard;
    }

    /**
     * Always reports -1 x -1, so loadImageInfo always takes the loading branch.
     */
    public final Size getImageSize(String imagePath) {
        return new Size(-1, -1);
    }

    /**
     * Renders a single page of the strip into its own bitmap; returns null for a negative page or
     * when the view has no width or height yet.
     */
    public final Bitmap renderPageBitmap(int pageIndex, RenderMode quality, boolean excludeBg, boolean noAddLHs) {
        int width = getSingleCanvasWidth();
        // Height excludes vertical padding, so it matches the drawable content area.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        if (pageIndex < 0 || width <= 0 || height <= 0) return null;

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new RenderCanvas(output, quality, excludeBg);

        Rect rc = new Rect(width * pageIndex, 0, (pageIndex + 1) * width, height);

        LayerView bg = this.bgImageView;

        Iterable<Layer> visibleLayers = EditorLayer2.filterVisible(layers, rc, noAddLHs);

        // Shifts the canvas left by whole pages so this page's rect lands at the origin of the
        // output bitmap.
        canvas.translate(-pageIndex * 1.0F * rc.width(), 0.0F);

        if (bg == null) {
            // With no background view, the page is filled with -1, which is opaque white as an
            // ARGB int.
            canvas.drawColor(Color.WHITE);
        } else {
            bg.render.draw(canvas);
        }

        for (Layer layer : visibleLayers) {
            // Each layer's translation is wrapped in save/restore so offsets do not accumulate
            // across layers; non-View layers are skipped.
            int saveCount = canvas.save();
            if (layer instanceof View) {
                View view = (View) layer;
                canvas.translate(view.getLeft(), view.getTop());
                canvas.concat(view.getMatrix());
                layer.getRender().draw(canvas);
            }
            canvas.restoreToCount(saveCount);
        }

        return output;
    }

    public final void loadImageInfo(ResizableLayer data, Function2 callback) {
        final CropRegion info = data.startAnchor;
        if (info == null) {
            callback.invoke(null, Boolean.FALSE);
        } else {
            final BooleanFlag isRecycled = new BooleanFlag(0);
            Size sz = getImageSize(info.path);
            // A missing file at the stored path is rebuilt as basePath/last folder segment/file
            // name.
            if (sz.getWidth() <= 0 || sz.getHeight() <= 0) {
                if (!FileUtils.exists(Clock2.getPath(data))) {
                    // 1. 获取 base path
                    ImageEditActivity activity = (ImageEditActivity) getMEditorListener();
                    // Without an activity listener basePath is null and the joined path contains
                    // the text "null".
                    String basePath = (activity != null ? AppConfig.rootDir : null);

                    // 2. 获取文件夹部分并取最后一段的文件名
                    String parentFolder = data.startAnchor.parentDir != null
                            ? StringsKt.substringAfterLast(data.startAnchor.parentDir, '/', data.startAnchor.parentDir)
                            : null;

                    // 3. 文件名部分
                    String fileName = data.startAnchor.name;

                    // 4. 用 File.separator 拼接
                    String fullPath = basePath
                            + File.separator
                            + parentFolder
                            + File.separator
                            + fileName;

                    // 5. 调用 loadImage，回调中带上 isRecycled 标志
                    loadImage(data, fullPath, new CallbackAdapter(callback, 9, isRecycled));
                    return;
                }
                loadImage(data, Clock2.getPath(data), new ImageLoadCallback(3, data, callback, isRecycled));
            } else {
                // A known positive size counts as already loaded: the flag is set and callback
                // gets TRUE without loading.
                isRecycled.value = true;
                callback.invoke(null, Boolean.TRUE);
            }
        }
    }

    public final Bitmap getOriginalBitmap(EditLayer item) {
        boolean isImage = item instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) item).itemId;
        } else if (item instanceof ElementItem) {
            layerId = ((ElementItem) item).itemId;
        } else {
            layerId = -1;
        }
        Layer targetHit = null;
        if (layerId != -1) {
            for (Layer ly : layers) {
                if (ly instanceof StickerLayer) {
                    StickerLayer layerView = (StickerLayer) ly;
                    LayerHit hit = isImage && layerView.getLayerId() == layerId ? layerView.findHit(item.stepIndex) : null;
                    if (hit != null) {
                        targetHit = hit;
                        break;
                    }
                } else if (ly instanceof MaskLayer) {
                    MaskLayer mask = (MaskLayer) ly;
                    LayerHit hit = item instanceof ElementItem && mask.getLayerId() == layerId ? mask.findHit(item.stepIndex) : null;
                    if (hit != null) {
                        targetHit = hit;
                        break;
                    }
                }
            }
        } else {
            for (Layer ly : layers) {
                if (ly.containsItem(item.stepIndex)) {
                    targetHit = ly;
                    break;
                }
            }
        }
        // Only EditableView targets return their original display bitmap; layers found by
        // stepIndex that are not editable give null.
        if (targetHit instanceof EditableView) {
            return ((EditableView) targetHit).getOrgDisplayBitmap();
        } else {
            return null;
        }
    }

    // Renders every page to a file and returns the written paths; written as a resumable state machine.
    public final Serializable exportPages(int exportWidth, Function2 onProgress, Function0 isCancelled, Continuation continuation) {
        // The method returns either SuspendState.COROUTINE_SUSPENDED or the final list of written
        // paths. It returns the suspend marker whenever a nested call suspends, and it is later
        // re-entered with the same frame. Labels 1 to 10 each mark a point just after such a call.
        // Every local a later step needs is copied into the frame before suspending and read back
        // in the matching case.
        try {
            ExportPagesContinuation frame;
            resolveFrame: {
                if (continuation instanceof ExportPagesContinuation) {
                    frame = (ExportPagesContinuation) continuation;
                    int frameLabel = frame.label;
                    // A set high bit on the label marks a call that is resuming this same frame.
                    // Clearing it lets the stored label pick the step to continue from. Without
                    // the bit set, a fresh frame wraps the caller's continuation and execution
                    // starts at label 0.
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new ExportPagesContinuation(this, continuation);
            }
            Object result = frame.result;
            int label = frame.label;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Throwable failure;
            ScanSession session = null;
            ArrayList paths = null;
            int currentWidth = 0;
            List currentVideoLayers = null;
            Throwable error;
            handleError: {
                Bitmap frameBitmap = null;
                Throwable encodeError;
                videoFailed: {
                    ScanSession activeSession = null;
                    List videoLayerList = null;
                    int videoWidth = 0;
                    ArrayList videoPaths = null;
                    videoStepFailed: {
                        bitmapStepFailed: {
                            int bitmapTotalPages = 0;
                            int bitmapPageIndex = 0;
                            Function0 cancelCheck = null;
                            Function2 progressListener = null;
                            float progress = 0.0F;
                            float encodeProgress = 0.0F;
                            int encodedTotalPages = 0;
                            int encodedWidth = 0;
                            Function0 encodedCancelCheck = null;
                            Function2 encodedProgressListener = null;
                            int pageHeight = 0;
                            int videoPageIndex = 0;
                            int videoTotalPages = 0;
                            ExportPagesContinuation loopFrame = null;
                            int totalPages = 0;
                            List loopVideoLayers = null;
                            int loopWidth = 0;
                            int pageIndex = 0;
                            Function0 videoCancelCheck = null;
                            Function2 videoProgressListener = null;
                            int step;
                            resume: {
                                // Each resumed label restores exactly the fields that were stored
                                // before its suspension. The restored set differs per label, so a
                                // field added to one store must also be restored in the matching
                                // case.
                                switch (label) {
                                    case 0:
                                        ResultKt.throwOnFailure(result);
                                        // If the export width or any layout dimension is zero or
                                        // negative, an empty list is returned at once. No session
                                        // is created and no layer task runs in that case, so no
                                        // cleanup is needed on this path.
                                        if (exportWidth > 0 && getSingleCanvasWidth() > 0 && getLayoutHeight() > 0
                                                && getLayoutWidth() > 0) {
                                            paths = new ArrayList<>();
                                            ArrayList layerList;
                                            ScanConfig config = new ScanConfig(getSingleCanvasWidth(), getLayoutHeight(), exportWidth,
                                                    getLayoutWidth(), bgImageView, layerList = layers);
                                            StringDecoder.decode("Gm8KZltn", "zchkxz8X");
                                            activeSession = new ScanSession();
                                            activeSession.config = config;
                                            activeSession.tag = ScanSession.class.getSimpleName();
                                            activeSession.keys = new LinkedHashSet<>();
                                            BitmapLoader mImageLoaderManager = getMImageLoaderManager();
                                            activeSession.imageLoaderManager = mImageLoaderManager;
                                            // Only VideoContentLayer entries are collected. These
                                            // are the layers handed to the VideoLayerTask calls at
                                            // the start and at every exit.
                                            ArrayList videoLayers = new ArrayList<>();
                                            int size = layerList.size();
                                            int index = 0;
                                            while (index < size) {
                                                Object item = layerList.get(index);
                                                index++;
                                                EditorLayer2 layer = (EditorLayer2) item; // layers holds the page's layer views
                                                VideoContentLayer videoLayer;
                                                if (layer instanceof VideoContentLayer) {
                                                    videoLayer = (VideoContentLayer) layer;
                                                } else {
                                                    videoLayer = null;
                                                }
                                                if (videoLayer != null) {
                                                    videoLayers.add(videoLayer);
                                                }
                                            }
                                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                            // This task runs on the main dispatcher with the
                                            // argument 2 before any page is rendered. Every exit
                                            // runs a VideoLayerTask with the argument 3 over the
                                            // same list, so the two calls bracket the export.
                                            VideoLayerTask layerTask = new VideoLayerTask(videoLayers, null, 2);
                                            progressListener = onProgress;
                                            frame.progressListener = onProgress;
                                            cancelCheck = isCancelled;
                                            frame.cancelCheck = isCancelled;
                                            frame.paths = paths;
                                            frame.session = activeSession;
                                            frame.videoLayers = videoLayers;
                                            frame.width = exportWidth;
                                            frame.label = 1;
                                            // Label 1 resumes after this call. The case 1 branch
                                            // then restores the width, the layer list, the
                                            // session, the paths, the cancel check and the
                                            // listener before entering the page loop.
                                            if (BuildersKt.withContext(mainDispatcher, layerTask, frame) == suspended) {
                                                return suspended;
                                            }
                                            loopVideoLayers = videoLayers;
                                            break;
                                        }
                                        // This path is taken only when a dimension check above
                                        // failed.
                                        return EmptyList.INSTANCE;
                                    case 1:
                                        exportWidth = frame.width;
                                        loopVideoLayers = frame.videoLayers;
                                        activeSession = frame.session;
                                        paths = frame.paths;
                                        cancelCheck = frame.cancelCheck;
                                        progressListener = frame.progressListener;
                                        ResultKt.throwOnFailure(result);
                                        break;
                                    case 2:
                                        pageHeight = frame.pageHeight;
                                        progress = frame.progress;
                                        videoTotalPages = frame.pageCount;
                                        videoPageIndex = frame.pageIndex;
                                        videoWidth = frame.width;
                                        videoLayerList = frame.videoLayers;
                                        activeSession = frame.session;
                                        videoPaths = frame.paths;
                                        videoCancelCheck = frame.cancelCheck;
                                        videoProgressListener = frame.progressListener;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            step = 1;
                                            break resume;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break videoStepFailed;
                                        }
                                    case 3:
                                        {
                                            pageHeight = frame.pageHeight;
                                            encodeProgress = frame.progress;
                                            encodedTotalPages = frame.pageCount;
                                            videoPageIndex = frame.pageIndex;
                                            encodedWidth = frame.width;
                                            File outputFile = (File) (Object) frame.bitmapResultPaths;
                                            frameBitmap = frame.bitmap;
                                            List savedLayers = (List) frame.error;
                                            videoLayerList = frame.videoLayers;
                                            session = frame.session;
                                            paths = frame.paths;
                                            encodedCancelCheck = frame.cancelCheck;
                                            encodedProgressListener = frame.progressListener;
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                step = 2;
                                                break resume;
                                            } catch (Throwable caught) {
                                                encodeError = caught;
                                                currentWidth = encodedWidth;
                                                currentVideoLayers = videoLayerList;
                                                break videoFailed;
                                            }
                                        }
                                    case 4:
                                    case 5:
                                        {
                                            paths = frame.resultPaths;
                                            File outputFile = (File) (Object) frame.bitmapResultPaths;
                                            List savedLayers = (List) frame.error;
                                            session = frame.session;
                                            ResultKt.throwOnFailure(result);
                                            session.release();
                                            System.gc();
                                            return paths;
                                        }
                                    case 6:
                                        progress = frame.progress;
                                        bitmapTotalPages = frame.pageCount;
                                        bitmapPageIndex = frame.pageIndex;
                                        currentWidth = frame.width;
                                        currentVideoLayers = frame.videoLayers;
                                        session = frame.session;
                                        paths = frame.paths;
                                        cancelCheck = frame.cancelCheck;
                                        progressListener = frame.progressListener;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            step = 3;
                                            break resume;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break bitmapStepFailed;
                                        }
                                    case 7:
                                    case 8:
                                        {
                                            paths = frame.bitmapResultPaths;
                                            String savedPath = (String) (Object) frame.bitmap;
                                            Bitmap savedBitmap = (Bitmap) (Object) frame.error;
                                            session = frame.session;
                                            ResultKt.throwOnFailure(result);
                                            session.release();
                                            System.gc();
                                            return paths;
                                        }
                                    case 9:
                                        activeSession = frame.session;
                                        paths = frame.paths;
                                        ResultKt.throwOnFailure(result);
                                        activeSession.release();
                                        System.gc();
                                        return paths;
                                    case 10:
                                        failure = frame.error;
                                        session = frame.session;
                                        ResultKt.throwOnFailure(result);
                                        session.release();
                                        System.gc();
                                        throw failure;
                                    default:
                                        CrashReporter.throwIllegalState(StringDecoder.decode("K2EqbGh0WSBdclNzJG0vJ3piEWYLcgQgdmkedhxrNSdody90ICBVbwhvQ3Q4bmU=",
                                                "QpsPSQr0"));
                                        return null;
                                }
                                try {
                                    // The page count is read once here as the loop bound. The
                                    // progress formula below reads getCanvasSize() again on every
                                    // page.
                                    totalPages = getCanvasSize();
                                    loopFrame = frame;
                                    loopWidth = exportWidth;
                                    pageIndex = 0;
                                } catch (Throwable caught) {
                                    // A failure here is routed to the shared failure handler. That
                                    // handler deletes any files written so far and runs the final
                                    // layer cleanup.
                                    error = caught;
                                    currentWidth = exportWidth;
                                    currentVideoLayers = loopVideoLayers;
                                    session = activeSession;
                                    break handleError;
                                }
                                step = 0;
                            }
                            // The step value selects the next part of the loop. Step 0 checks the
                            // index or finishes. Step 1 encodes a page that has layers after it is
                            // rendered. Step 2 stores the encoded file. Step 3 saves the bitmap of
                            // a page with no layers.
                            pageLoop: while (true) {
                                switch (step) {
                                    case 0:
                                        {
                                            try {
                                                if (pageIndex < totalPages) {
                                                    // Progress is the percentage of pages started, plus
                                                    // one. For example, page 2 of 10 gives 2 * 100 / 10
                                                    // + 1 = 21. The final call after the loop reports
                                                    // exactly 100.
                                                    progress = (float) (pageIndex * 100) / getCanvasSize() + 1.0F;
                                                    progressListener.invoke(new Integer(pageIndex), new Float(progress));
                                                    // A page with layers goes through
                                                    // VideoPageRenderTask and ImageEncoder and ends up
                                                    // as a file from newVideoPath(). A page with no
                                                    // layers is rendered by the session as a single
                                                    // bitmap and saved from newImagePath().
                                                    if (!getVideoLayersOnCanvas(pageIndex).isEmpty()) {
                                                        // The page height keeps the layout's aspect ratio at
                                                        // the export width, using integer arithmetic. For
                                                        // example, a layout height of 1920, an export width
                                                        // of 1080 and a canvas width of 720 give 1920 * 1080
                                                        // / 720 = 2880. The product is computed in int
                                                        // before the division.
                                                        pageHeight = getLayoutHeight() * loopWidth / getSingleCanvasWidth();
                                                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                                        VideoPageRenderTask renderTask = new VideoPageRenderTask(this, pageIndex, loopWidth, pageHeight, null);
                                                        loopFrame.progressListener = progressListener;
                                                        loopFrame.cancelCheck = cancelCheck;
                                                        loopFrame.paths = paths;
                                                        loopFrame.session = activeSession;
                                                        loopFrame.videoLayers = loopVideoLayers;
                                                        loopFrame.error = null;
                                                        loopFrame.bitmap = null;
                                                        loopFrame.bitmapResultPaths = null;
                                                        loopFrame.width = loopWidth;
                                                        loopFrame.pageIndex = pageIndex;
                                                        loopFrame.pageCount = totalPages;
                                                        loopFrame.progress = progress;
                                                        loopFrame.pageHeight = pageHeight;
                                                        // Label 2 resumes with the render result, which is a
                                                        // ValuePair of the page layers and a frame bitmap.
                                                        loopFrame.label = 2;
                                                        result = BuildersKt.withContext(mainDispatcher, renderTask, loopFrame);
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                        videoTotalPages = totalPages;
                                                        videoCancelCheck = cancelCheck;
                                                        videoLayerList = loopVideoLayers;
                                                        frame = loopFrame;
                                                        videoWidth = loopWidth;
                                                        videoProgressListener = progressListener;
                                                        videoPageIndex = pageIndex;
                                                        videoPaths = paths;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    loopFrame.progressListener = progressListener;
                                                    loopFrame.cancelCheck = cancelCheck;
                                                    loopFrame.paths = paths;
                                                    loopFrame.session = activeSession;
                                                    loopFrame.videoLayers = loopVideoLayers;
                                                    loopFrame.error = null;
                                                    loopFrame.bitmap = null;
                                                    loopFrame.bitmapResultPaths = null;
                                                    loopFrame.width = loopWidth;
                                                    loopFrame.pageIndex = pageIndex;
                                                    loopFrame.pageCount = totalPages;
                                                    loopFrame.progress = progress;
                                                    // Label 6 resumes with the rendered page bitmap from
                                                    // the session.
                                                    loopFrame.label = 6;
                                                    result = activeSession.renderPage(pageIndex, loopFrame);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    bitmapPageIndex = pageIndex;
                                                    currentWidth = loopWidth;
                                                    session = activeSession;
                                                    bitmapTotalPages = totalPages;
                                                    currentVideoLayers = loopVideoLayers;
                                                    frame = loopFrame;
                                                    step = 3;
                                                    continue;
                                                }
                                                int finalPageCount = getCanvasSize();
                                                // The final progress call passes the page count and
                                                // 100.
                                                progressListener.invoke(new Integer(finalPageCount), new Float(100.0F));
                                            } catch (Throwable caught) {
                                                error = caught;
                                                currentWidth = loopWidth;
                                                session = activeSession;
                                                currentVideoLayers = loopVideoLayers;
                                                frame = loopFrame;
                                                break pageLoop;
                                            }
                                            // The closing layer task is combined with
                                            // NonCancellable so it still runs when the
                                            // surrounding job has been cancelled. Label 9 then
                                            // releases the session and returns all paths.
                                            NonCancellable nonCancellable = NonCancellable.INSTANCE;
                                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                            CoroutineContext cleanupContext = nonCancellable.plus(mainDispatcher);
                                            VideoLayerTask layerTask = new VideoLayerTask(loopVideoLayers, null, 3);
                                            loopFrame.progressListener = null;
                                            loopFrame.cancelCheck = null;
                                            loopFrame.paths = paths;
                                            loopFrame.session = activeSession;
                                            loopFrame.videoLayers = null;
                                            loopFrame.error = null;
                                            loopFrame.bitmap = null;
                                            loopFrame.bitmapResultPaths = null;
                                            loopFrame.width = loopWidth;
                                            loopFrame.label = 9;
                                            if (BuildersKt.withContext(cleanupContext, layerTask, loopFrame) == suspended) {
                                                return suspended;
                                            }
                                            activeSession.release();
                                            System.gc();
                                            return paths;
                                        }
                                    case 1:
                                        {
                                            List pageLayers;
                                            File outputFile;
                                            try {
                                                // The render result is unpacked as first, the
                                                // layers, and second, the bitmap. A wrong type here
                                                // is treated as a video-step failure, and the
                                                // handler deletes written files.
                                                Pair renderResult = (Pair) result;
                                                pageLayers = (List) renderResult.getFirst();
                                                frameBitmap = (Bitmap) renderResult.getSecond();
                                                outputFile = new File(PhotoUriProvider.newVideoPath());
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break videoStepFailed;
                                            }
                                            encodeFailed: {
                                                PageProgressListener pageProgress;
                                                Integer backgroundColorValue;
                                                try {
                                                    ImageEncoder encoder = ImageEncoder.INSTANCE;
                                                    LayerAnimator backgroundInfo = getBackgroundInfo();
                                                    // When there is no background info, -1 is passed as
                                                    // the background colour.
                                                    int backgroundColor = backgroundInfo != null ? backgroundInfo.color : -1;
                                                    backgroundColorValue = new Integer(backgroundColor);
                                                    pageProgress = new PageProgressListener(videoProgressListener, videoPageIndex, this, 1);
                                                    frame.progressListener = videoProgressListener;
                                                    frame.cancelCheck = videoCancelCheck;
                                                    frame.paths = videoPaths;
                                                    frame.session = activeSession;
                                                    frame.videoLayers = videoLayerList;
                                                    frame.error = null;
                                                    frame.bitmap = frameBitmap;
                                                    frame.bitmapResultPaths = null;
                                                    frame.width = videoWidth;
                                                    frame.pageIndex = videoPageIndex;
                                                    frame.pageCount = videoTotalPages;
                                                    frame.progress = progress;
                                                    frame.pageHeight = pageHeight;
                                                    // Label 3 resumes with the encoder's result. The
                                                    // cast at step 2 expects that result to be the
                                                    // output path, which may be null.
                                                    frame.label = 3;
                                                } catch (Throwable caught) {
                                                    encodeError = caught;
                                                    break encodeFailed;
                                                }
                                                try {
                                                    result = ImageEncoder.encode(pageLayers, outputFile, videoWidth, pageHeight, frameBitmap, backgroundColorValue, pageProgress, frame);
                                                } catch (Throwable caught) {
                                                    encodeError = caught;
                                                    break encodeFailed;
                                                }
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                encodeProgress = progress;
                                                encodedCancelCheck = videoCancelCheck;
                                                paths = videoPaths;
                                                encodedWidth = videoWidth;
                                                encodedTotalPages = videoTotalPages;
                                                encodedProgressListener = videoProgressListener;
                                                session = activeSession;
                                                step = 2;
                                                continue;
                                            }
                                            currentWidth = videoWidth;
                                            currentVideoLayers = videoLayerList;
                                            session = activeSession;
                                            paths = videoPaths;
                                            break videoFailed;
                                        }
                                    case 2:
                                        {
                                            String outputPath;
                                            try {
                                                outputPath = (String) result;
                                            } catch (Throwable caught) {
                                                encodeError = caught;
                                                currentWidth = encodedWidth;
                                                currentVideoLayers = videoLayerList;
                                                break videoFailed;
                                            }
                                            videoCancelled: {
                                                try {
                                                    // The frame bitmap is recycled before the cancel
                                                    // check, so it is freed on every branch that
                                                    // follows, including cancellation.
                                                    if (frameBitmap != null) {
                                                        frameBitmap.recycle();
                                                    }
                                                    // Cancellation stops the loop through label 4 with
                                                    // the paths collected so far. Files that were
                                                    // already written are kept, not deleted.
                                                    if ((Boolean) encodedCancelCheck.invoke()) {
                                                        break videoCancelled;
                                                    }
                                                    // A null output path ends the export through label
                                                    // 5. It also keeps the paths written so far instead
                                                    // of treating the case as a failure.
                                                    if (outputPath != null) {
                                                        paths.add(outputPath);
                                                        totalPages = encodedTotalPages;
                                                        loopWidth = encodedWidth;
                                                        progressListener = encodedProgressListener;
                                                        loopFrame = frame;
                                                        loopVideoLayers = videoLayerList;
                                                        cancelCheck = encodedCancelCheck;
                                                        activeSession = session;
                                                        // The next iteration starts at the following page.
                                                        // All loop variables are reloaded from the encode
                                                        // step's copies.
                                                        pageIndex = videoPageIndex + 1;
                                                        step = 0;
                                                        continue;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    currentWidth = encodedWidth;
                                                    currentVideoLayers = videoLayerList;
                                                    break pageLoop;
                                                }
                                                NonCancellable nonCancellable = NonCancellable.INSTANCE;
                                                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                                CoroutineContext cleanupContext = nonCancellable.plus(mainDispatcher);
                                                VideoLayerTask layerTask = new VideoLayerTask(videoLayerList, null, 3);
                                                frame.progressListener = null;
                                                frame.cancelCheck = null;
                                                frame.paths = null;
                                                frame.session = session;
                                                frame.videoLayers = null;
                                                frame.error = null;
                                                frame.bitmap = null;
                                                frame.bitmapResultPaths = null;
                                                // The paths travel in resultPaths here because cases
                                                // 4 and 5 read that field rather than paths.
                                                frame.resultPaths = paths;
                                                frame.width = encodedWidth;
                                                frame.pageIndex = videoPageIndex;
                                                frame.progress = encodeProgress;
                                                frame.pageCount = pageHeight;
                                                frame.label = 5;
                                                if (BuildersKt.withContext(cleanupContext, layerTask, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            }
                                            NonCancellable nonCancellable = NonCancellable.INSTANCE;
                                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                            CoroutineContext cleanupContext = nonCancellable.plus(mainDispatcher);
                                            VideoLayerTask layerTask = new VideoLayerTask(videoLayerList, null, 3);
                                            frame.progressListener = null;
                                            frame.cancelCheck = null;
                                            frame.paths = null;
                                            frame.session = session;
                                            frame.videoLayers = null;
                                            frame.error = null;
                                            frame.bitmap = null;
                                            frame.bitmapResultPaths = null;
                                            frame.resultPaths = paths;
                                            frame.width = encodedWidth;
                                            frame.pageIndex = videoPageIndex;
                                            frame.progress = encodeProgress;
                                            frame.pageCount = pageHeight;
                                            // Label 4 follows cancellation and label 5 follows a
                                            // null output. Both release the session and return the
                                            // collected paths.
                                            frame.label = 4;
                                            if (BuildersKt.withContext(cleanupContext, layerTask, frame) == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                    default:
                                        {
                                            bitmapCancelled: {
                                                try {
                                                    Bitmap pageBitmap = (Bitmap) result;
                                                    String outputPath = PhotoUriProvider.newImagePath();
                                                    boolean saved;
                                                    try {
                                                        Context appContext = App.appContext;
                                                        // The page bitmap is recycled in the finally block
                                                        // whether or not saving threw. The isRecycled guard
                                                        // keeps the second check below from recycling it
                                                        // twice.
                                                        saved = PhotoUriProvider.saveBitmap(AppContextProvider.getContext(), pageBitmap, outputPath);
                                                    } finally {
                                                        if (!pageBitmap.isRecycled()) {
                                                            pageBitmap.recycle();
                                                        }
                                                    }
                                                    if (!pageBitmap.isRecycled()) {
                                                        pageBitmap.recycle();
                                                    }
                                                    // Cancellation is checked only after the page bitmap
                                                    // is freed. It ends the export through label 7 and
                                                    // keeps the files saved so far.
                                                    if ((Boolean) cancelCheck.invoke()) {
                                                        break bitmapCancelled;
                                                    }
                                                    // An unsuccessful save ends the export through label
                                                    // 8 with the earlier paths, not through the failure
                                                    // handler.
                                                    if (saved) {
                                                        paths.add(outputPath);
                                                        totalPages = bitmapTotalPages;
                                                        loopWidth = currentWidth;
                                                        loopFrame = frame;
                                                        videoPageIndex = bitmapPageIndex;
                                                        loopVideoLayers = currentVideoLayers;
                                                        activeSession = session;
                                                        pageIndex = videoPageIndex + 1;
                                                        step = 0;
                                                        continue;
                                                    }
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break pageLoop;
                                                }
                                                NonCancellable nonCancellable = NonCancellable.INSTANCE;
                                                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                                CoroutineContext cleanupContext = nonCancellable.plus(mainDispatcher);
                                                VideoLayerTask layerTask = new VideoLayerTask(currentVideoLayers, null, 3);
                                                frame.progressListener = null;
                                                frame.cancelCheck = null;
                                                frame.paths = null;
                                                frame.session = session;
                                                frame.videoLayers = null;
                                                frame.error = null;
                                                frame.bitmap = null;
                                                // Cases 7 and 8 read the list from
                                                // bitmapResultPaths, so the paths are stored in that
                                                // field on the bitmap path.
                                                frame.bitmapResultPaths = paths;
                                                frame.width = currentWidth;
                                                frame.pageIndex = bitmapPageIndex;
                                                frame.progress = progress;
                                                frame.label = 8;
                                                if (BuildersKt.withContext(cleanupContext, layerTask, frame) == suspended) {
                                                    return suspended;
                                                }
                                                break;
                                            }
                                            NonCancellable nonCancellable = NonCancellable.INSTANCE;
                                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                            CoroutineContext cleanupContext = nonCancellable.plus(mainDispatcher);
                                            VideoLayerTask layerTask = new VideoLayerTask(currentVideoLayers, null, 3);
                                            frame.progressListener = null;
                                            frame.cancelCheck = null;
                                            frame.paths = null;
                                            frame.session = session;
                                            frame.videoLayers = null;
                                            frame.error = null;
                                            frame.bitmap = null;
                                            frame.bitmapResultPaths = paths;
                                            frame.width = currentWidth;
                                            frame.pageIndex = bitmapPageIndex;
                                            frame.progress = progress;
                                            frame.label = 7;
                                            if (BuildersKt.withContext(cleanupContext, layerTask, frame) == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                }
                                // Every normal exit releases the session and then requests a
                                // collection, after the closing layer task has finished.
                                session.release();
                                System.gc();
                                return paths;
                            }
                        }
                        break handleError;
                    }
                    currentWidth = videoWidth;
                    currentVideoLayers = videoLayerList;
                    session = activeSession;
                    paths = videoPaths;
                    break handleError;
                }
                // The frame bitmap is recycled before the encode error is passed on. This block
                // converts that error into the common error, which leads to file deletion.
                try {
                    if (frameBitmap != null) {
                        frameBitmap.recycle();
                    }
                    throw encodeError;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            // On failure, delete every file already written, then rethrow after cleanup.
            try {
                // Every file recorded in paths is deleted before the error is rethrown. This means
                // a failed export leaves no partial output and the caller never receives these
                // paths.
                Iterator iterator = paths.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String path = (String) item;
                    AppLog.log(this.logTag,
                            StringDecoder.decode("HmUQU1N2DEITdFRhQUwucwI6beWavNGH6OX9go641-_FjIGIkunwpJ-Ns-a5kKKT9yA=", "pWnzRAko")
                            + path);
                    FileUtils fileUtils = FileUtils.INSTANCE;
                    FileUtils.delete(path);
                }
                paths.clear();
                // The error is thrown and caught again at once, so the layer cleanup below runs
                // for both the original error and any failure raised while deleting files.
                throw error;
            } catch (Throwable caughtFailure) {
                failure = caughtFailure;
                NonCancellable nonCancellable = NonCancellable.INSTANCE;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CoroutineContext cleanupContext = nonCancellable.plus(mainDispatcher);
                VideoLayerTask layerTask = new VideoLayerTask(currentVideoLayers, null, 3);
                frame.progressListener = null;
                frame.cancelCheck = null;
                frame.paths = null;
                frame.session = session;
                frame.videoLayers = null;
                // The failure is kept in the frame because the cleanup may suspend. Label 10 then
                // reads it back, releases the session and rethrows it.
                frame.error = failure;
                frame.bitmap = null;
                frame.bitmapResultPaths = null;
                frame.width = currentWidth;
                frame.label = 10;
                if (BuildersKt.withContext(cleanupContext, layerTask, frame) == suspended) {
                    return suspended;
                }
            }
            // This point is reached only when the cleanup finished without suspending. The
            // ordering matches case 10: release the session, request a collection, then rethrow.
            session.release();
            System.gc();
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, including one rethrown on purpose above, passes through rethrow$
            // before leaving the method.
            throw rethrow$(thrown);
        }
    }

    public final void updateLayerFilter(ResizableLayer record, Bitmap bitmap, boolean selected, PointF touchPoint) {
        EditLayer editLayer = findRecordByLayer(record);
        if (editLayer != null) {
            int layerId = editLayer.stepIndex;
            ArrayList list = layers;
            int size = list.size();
            int i = 0;
            Object empty;
            Object found;
            do {
                empty = null;
                if (i >= size) {
                    found = null;
                    break;
                }
                found = list.get(i);
                i++;
            } while (((EditorLayer2) found).getLayerId() != layerId);
            MediaLayerView slotEditor = (MediaLayerView) (found instanceof MediaLayerView ? found : empty);
            // Try an in-place update of the slot before rebuilding the whole layer view
            if (slotEditor != null && record instanceof ElementItem) {
                ElementItem clip = (ElementItem) record;
                String name = StringDecoder.decode("", "");
                String signature = StringDecoder.decode("", "");
                LayerStore companion = MagicEditorPage.companion;
                if (slotEditor.tryUpdateSlot(editLayer, clip, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 6))) {
                    routeEditEvent(record);
                    if (!record.filter.isDefault()) {
                        FilterProperty filter = record.filter;
                        if (!GaEffectHelper.isValidPath(filter.getGaEffectPath())) {
                            EditorCallback.requestFilterUpdate(this, record, false, null, null, null, 56);
                        }
                    }
                    slotEditor.updateClip(clip);
                    if (editLayer instanceof ImageEditorPage ? !((ImageEditorPage) editLayer).hasTextItems() : editLayer instanceof GroupElement ? !((GroupElement) editLayer).hasTextChildren() : false) {
                        buildLayerView(editLayer, record, bitmap);
                    }
                    return;
                }
            }
            buildLayerView(editLayer, record, bitmap);
            return;
        }
        setLayerBitmap(record, bitmap, selected);
        routeEditEvent(record);
    }

    public final void buildLayerView(EditLayer editLayer, ResizableLayer record, Bitmap bitmap) {
        ArrayList list = layers;
        int size = list.size();
        int index = 0;
        int i = 0;
        int childIndex;
        while (true) {
            childIndex = -1;
            if (i >= size) {
                index = -1;
                break;
            }
            Object item = list.get(i);
            i++;
            if (((EditorLayer2) item).getLayerId() == editLayer.stepIndex) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            LayerItem oldLayer = (EditorLayer2) list.get(index);
            BaseLayerView previousView = oldLayer instanceof BaseLayerView ? (BaseLayerView) oldLayer : null;
            View oldView;
            if (oldLayer instanceof View) {
                oldView = (View) oldLayer;
            } else {
                oldView = null;
            }
            if (oldView != null) {
                childIndex = indexOfChild(oldView);
            }
            LayerTransform previousTransform = LayerTransform.copy(oldLayer.getTransForm(), 0.0F, 127);
            Context context = getContext();
            CompositionManager sdkVideoDocument = getSdkVideoDocument();
            String name = StringDecoder.decode("", "");
            String signature = StringDecoder.decode("", "");
            LayerStore companion = MagicEditorPage.companion;
            LayerResult result = MediaUtils.buildPlayerSource(context, previousView, editLayer, sdkVideoDocument, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 8));
            if (result != null) {
                boolean created = result.created;
                BaseLayerView view = result.view;
                view.setLayerId(editLayer.stepIndex);
                int width = result.width;
                int height = result.height;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                if (created) {
                    if (childIndex >= 0) {
                        addView(view, childIndex, params);
                    } else {
                        addView(view, params);
                    }
                    attachPlaceholderView(editLayer.stepIndex, oldLayer instanceof View ? (View) oldLayer : null, view);
                } else {
                    view.setLayoutParams(params);
                }
                list.set(index, view);
                if (view.getHasVideoContent()) {
                    view.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                    view.applyTransform(previousTransform);
                    applyPreviewScale(view, editLayer);
                } else {
                    boolean isImageEditor = editLayer instanceof ImageEditorPage;
                    GroupLayerBean group;
                    if (isImageEditor) {
                        ImageEditorPage imageEditor = (ImageEditorPage) editLayer;
                        ArrayList items = imageEditor.items;
                        ImageSource slotLayout = imageEditor.countryInfo;
                        PointF[][] slotPoints;
                        int count;
                        if (slotLayout != null && (slotPoints = slotLayout.getPoints()) != null) {
                            count = slotPoints.length;
                        } else {
                            count = items.size();
                        }
                        int groupId = editLayer.stepIndex;
                        Iterable visibleItems = CollectionsKt.take(items, count);
                        int capacity = CollectionsKt.collectionSizeOrDefault(visibleItems, 10);
                        ArrayList entries = new ArrayList<>(capacity);
                        int position = 0;
                        for (Object element : visibleItems) {
                            int next = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ImageItem item = (ImageItem) element;
                            int layerId = editLayer.stepIndex;
                            int itemWidth = item.baseWidth;
                            int itemHeight = item.baseHeight;
                            LayerTransform itemTransform = buildTransform(item);
                            String path = Clock2.getPath(item);
                            RectF slotRect = item.getNormalizedBounds();
                            TextBlock textBlock = item.textBlock;
                            PointF center;
                            if (textBlock == null || (center = textBlock.center) == null) {
                                center = new PointF(0.5F, 0.5F);
                            }
                            boolean hasImage = item.locked;
                            entries.add(new ImageLayerBean(layerId, position, itemWidth, itemHeight, itemTransform, center, slotRect, path, hasImage));
                            position = next;
                        }
                        LayerTransform groupTransform = buildTransform(editLayer);
                        group = new GroupLayerBean(groupId, entries, groupTransform, 1);
                    } else {
                        if (!(editLayer instanceof GroupElement)) {
                            CrashReporter.report(StringDecoder.decode("", ""));
                            return;
                        }
                        int groupId = editLayer.stepIndex;
                        ArrayList children = ((GroupElement) editLayer).children;
                        int capacity = CollectionsKt.collectionSizeOrDefault(children, 10);
                        ArrayList entries = new ArrayList<>(capacity);
                        int childCount = children.size();
                        int j = 0;
                        int position = 0;
                        while (j < childCount) {
                            Object element = children.get(j);
                            j++;
                            int next = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ElementItem child = (ElementItem) element;
                            int layerId = editLayer.stepIndex;
                            int childWidth = child.baseWidth;
                            int childHeight = child.baseHeight;
                            LayerTransform childTransform = buildTransform(child);
                            String path = Clock2.getPath(child);
                            RectF bounds = child.relativeBounds;
                            TextBlock textBlock = child.textBlock;
                            PointF center;
                            if (textBlock == null || (center = textBlock.center) == null) {
                                center = new PointF(0.5F, 0.5F);
                            }
                            boolean hasImage = child.locked;
                            entries.add(new ImageLayerBean(layerId, position, childWidth, childHeight, childTransform, center, bounds, path, hasImage));
                            position = next;
                        }
                        LayerTransform groupTransform = buildTransform(editLayer);
                        group = new GroupLayerBean(groupId, entries, groupTransform, 0);
                    }
                    // A reused view only refreshes the slot of the edited record
                    EditLayer target;
                    if (created) {
                        target = null;
                    } else {
                        target = record;
                    }
                    ImageLayerBean targetBean;
                    if (target != null) {
                        List<LayerBean2> groupItems = group.beans;
                        int itemCount = groupItems.size();
                        int j = 0;
                        while (true) {
                            Object candidate;
                            if (j < itemCount) {
                                candidate = groupItems.get(j);
                                j++;
                                if (((ImageLayerBean) candidate).layerId != target.stepIndex) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            targetBean = (ImageLayerBean) candidate;
                            break;
                        }
                    } else {
                        targetBean = null;
                    }
                    if (targetBean != null && !view.getHasVideoContent()) {
                        int beanId = targetBean.layerId;
                        LayerTransform beanTransform = targetBean.transform;
                        LayerHit hit = view.findHit(beanId);
                        if (hit != null) {
                            hit.setLayerBean(targetBean, false);
                            hit.applyTransform(beanTransform);
                            hit.setInitSize(new Size(targetBean.width, targetBean.height));
                            hit.setAddCenterPointF(targetBean.centerPoint);
                            view.render.setLayerBean(group, false);
                        } else {
                            view.setLayerBean(group, false);
                        }
                    } else {
                        view.setLayerBean(group, false);
                    }
                    view.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
                    view.applyTransform(previousTransform);
                    ImageUtils imageUtils = ImageUtils.INSTANCE;
                    Class<ImageUtils> imageUtilsClass = ImageUtils.class;
                    String bitmapCheckName = StringDecoder.decode("", "");
                    String bitmapCheckSignature = StringDecoder.decode("", "");
                    SlotRectProvider bitmapCheck = new SlotRectProvider(1, imageUtils, imageUtilsClass, bitmapCheckName, bitmapCheckSignature, 0, 7);
                    FileUtils fileUtils = FileUtils.INSTANCE;
                    Class<FileUtils> fileUtilsClass = FileUtils.class;
                    String pathCheckName = StringDecoder.decode("", "");
                    String pathCheckSignature = StringDecoder.decode("", "");
                    SlotRectProvider pathCheck = new SlotRectProvider(1, fileUtils, fileUtilsClass, pathCheckName, pathCheckSignature, 0, 13);
                    applyImages: {
                        if (!view.getHasVideoContent()) {
                            Iterable slots;
                            if (isImageEditor) {
                                ImageEditorPage imageEditor = (ImageEditorPage) editLayer;
                                ArrayList items = imageEditor.items;
                                ImageSource slotLayout = imageEditor.countryInfo;
                                PointF[][] slotPoints;
                                int count;
                                if (slotLayout != null && (slotPoints = slotLayout.getPoints()) != null) {
                                    count = slotPoints.length;
                                } else {
                                    count = items.size();
                                }
                                slots = CollectionsKt.take(items, count);
                            } else {
                                if (!(editLayer instanceof GroupElement)) {
                                    break applyImages;
                                }
                                slots = ((GroupElement) editLayer).children;
                            }
                            if (target != null) {
                                ArrayList filtered = new ArrayList<>();
                                for (Object element : slots) {
                                    if (((ElementItem) element).stepIndex == target.stepIndex) {
                                        filtered.add(element);
                                    }
                                }
                                slots = filtered;
                            }
                            for (ElementItem clip : (Iterable<ElementItem>) slots) {
                                LayerHit hit = view.findHit(clip.stepIndex);
                                if (hit != null) {
                                    if (!clip.locked) {
                                        hit.setImage(null);
                                        hit.refresh();
                                    } else if (target != null && clip.stepIndex == target.stepIndex && (Boolean) bitmapCheck.invoke(bitmap)) {
                                        hit.setImage(bitmap);
                                        hit.refresh();
                                    } else {
                                        String path = Clock2.getPath(clip);
                                        if (path.length() == 0 || !(Boolean) pathCheck.invoke(path)) {
                                            hit.setImage(null);
                                            hit.refresh();
                                        } else {
                                            loadImage(clip, path, new ApplyCallback(clip, path, view, bitmapCheck, hit, 0));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (created) {
                        for (ElementItem clip : (Iterable<ElementItem>) (isImageEditor ? ((ImageEditorPage) editLayer).items : editLayer instanceof GroupElement ? ((GroupElement) editLayer).children : EmptyList.INSTANCE)) {
                            if (clip.locked && clip.needsUpdate) {
                                applyLayerUpdate(clip);
                                routeEditEvent(clip);
                            }
                        }
                    }
                }
                view.refresh();
                return;
            }
        }
    }

    public final EditorLayer addBitmapLayer(ResizableLayer record, CropRegion cropOptions, Bitmap bitmap, String videoPath, boolean muted, boolean cropEnabled, long duration, long startTime, long endTime) {
        if (record.stepIndex < 0) {
            // A new record gets its layer id here, as addLayerView gives one to the other layer kinds.
            record.stepIndex = getNewLayerId();
            layerIds.add(record.stepIndex);
        }
        ArrayList list = layers;
        int size = list.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            }
            Object item = list.get(i);
            i++;
            if (((EditorLayer2) item).getLayerId() == record.stepIndex) {
                break;
            }
            index++;
        }
        EditorLayer2 oldLayer = (EditorLayer2) CollectionsKt.getOrNull(list, index);
        CanvasLayer previousLayer;
        if (oldLayer instanceof CanvasLayer) {
            previousLayer = (CanvasLayer) oldLayer;
        } else {
            previousLayer = null;
        }
        boolean isView = oldLayer instanceof View;
        View oldView;
        if (isView) {
            oldView = (View) oldLayer;
        } else {
            oldView = null;
        }
        int childIndex;
        if (oldView != null) {
            childIndex = indexOfChild(oldView);
        } else {
            childIndex = -1;
        }
        Context context = getContext();
        boolean wasEditorLayer = record instanceof EditorLayer;
        ResizableLayer editorRecord;
        if (wasEditorLayer) {
            editorRecord = (EditorLayer) record;
        } else {
            editorRecord = null;
        }
        int layerType = LayerStore.mapLayerType(editorRecord != null ? editorRecord.getLayerType() : 0);
        CompositionManager sdkVideoDocument = getSdkVideoDocument();
        sdkVideoDocument.getClass();
        EditorLayer layer;
        if (videoPath != null && videoPath.length() != 0) {
            layer = new AudioToggleLayer();
        } else {
            layer = new EditorLayer();
        }
        record.copyTo(layer);
        layer.shadowColor = record.shadowColor;
        layer.shadowAlpha = record.shadowAlpha;
        layer.outlineColor = record.outlineColor;
        layer.outlineWidth = record.outlineWidth;
        layer.cornerRadius = record.cornerRadius;
        layer.flipped = record.flipped;
        layer.tileSize = record.tileSize;
        layer.height = record.height;
        layer.rotate = record.rotate;
        layer.alpha = record.alpha;
        layer.stepIndex = record.stepIndex;
        layer.startTimeOffset = record.startTimeOffset;
        layer.endTimeOffset = record.endTimeOffset;
        layer.hasContent = cropEnabled;
        layer.dirty = true;
        PointF centerPoint = layer.addCenterPoint;
        if (wasEditorLayer) {
            EditorLayer source = (EditorLayer) record;
            Matrix matrix = source.baseMatrix;
            layer.baseMatrix.set(matrix);
            centerPoint.set(source.addCenterPoint);
        }
        boolean isVideo = layer instanceof AudioToggleLayer;
        if (isVideo) {
            AudioToggleLayer videoLayer = (AudioToggleLayer) layer;
            videoLayer.setSourcePath(videoPath == null ? "" : videoPath);
            videoLayer.setMuted(muted);
            videoLayer.setDuration(duration);
            if (startTime >= 0L) {
                videoLayer.setStartTime(startTime);
                videoLayer.setEndTime(endTime > startTime ? endTime : -1L);
            } else {
                // No trim given: start at zero and cap the range at 60 seconds
                ClipInfo trimRange = videoLayer.trimRange;
                trimRange.trimStart = 0L;
                trimRange.trimEnd = trimRange.duration > 60000L ? 60000L : -1L;
            }
        }
        CropRegion appliedCrop;
        if (cropEnabled && cropOptions != null) {
            appliedCrop = cropOptions;
        } else {
            appliedCrop = null;
        }
        layer.startAnchor = appliedCrop;
        layer.endAnchor = appliedCrop != null ? new CropRegion(appliedCrop) : null;
        layer.updateVertices();
        layer.refreshTransform();
        CollageCanvas canvas = AppContainer.getInstance();
        StringDecoder.decode("", "");
        ArrayList canvasItems = canvas.items;
        int position = canvasItems.indexOf(record);
        layer.stepIndex = record.stepIndex;
        if (position < 0) {
            canvasItems.add(layer);
        } else {
            canvasItems.set(position, layer);
        }
        LayerCreateResult createResult = LayerRenderer.createLayer(context, previousLayer, layer, bitmap, videoPath, muted, layerType, sdkVideoDocument, false);
        CanvasLayer view = createResult.view;
        view.setAddCenterPointF(centerPoint);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        view.setLayerId(layer.stepIndex);
        int viewWidth = layer.scaledWidth;
        int viewHeight = layer.scaledHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        if (createResult.created) {
            if (childIndex >= 0) {
                addView(view, childIndex, params);
            } else {
                addView(view, params);
            }
            attachPlaceholderView(layer.stepIndex, isView ? (View) oldLayer : null, view);
        } else {
            view.setLayoutParams(params);
        }
        if (index >= 0 && index < list.size()) {
            list.set(index, view);
        } else {
            list.add(view);
        }
        view.setLayerBean(new LayerBean(layer.stepIndex, Clock2.getPath(layer), buildTransform(layer), layer.hasContent), false);
        view.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
        view.applyTransform(buildTransform(layer));
        view.setInitSize(new Size(layer.baseWidth, layer.baseHeight));
        view.setOpacity(layer.opacity);
        if (layer.hasContent) {
            view.setCropArea(layer.relativeBounds);
        }
        if (layer.pivotX > 0.0F || layer.pivotY > 0.0F) {
            updateLayerView(layer);
        }
        if (layer.hasContent) {
            if (isVideo) {
                FilterProperty filter = layer.filter;
                if (GaEffectHelper.isValidPath(filter.getGaEffectPath())) {
                    layer.filter = new FilterProperty(0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0, 0, null, null, 0.0F, 0.0F, null, null, 16777215, null);
                    layer.anchorIndex = -1;
                    layer.pivotIndex = -1;
                }
            }
            if (isVideo || bitmap == null && !layer.filter.isDefault()) {
                EditorCallback.requestFilterUpdate(this, layer, true, null, null, null, 60);
            }
        }
        applyPreviewScale(view, layer);
        view.refresh();
        return layer;
    }

    public final void setLayerBitmap(ResizableLayer item, Bitmap bitmap, boolean force) {
        if (!(item instanceof Command)) {
            boolean isElement = item instanceof ElementItem;
            String logTag = this.logTag;
            if (isElement) {
                if (((ElementItem) item).locked) {
                    if (!force) {
                        if (!ImageUtils.isValidBitmap(bitmap)) {
                            if (findLayerView(item) != null) {
                                return;
                            }
                            RuntimeException e = new RuntimeException(StringDecoder.decode("",
                                    ""));
                            Formatter.logError("C2UUbFNjDFMTbl5sVE0iZB9hDm9bdFFuRzog", "muRu3uOc", Log.getStackTraceString(e), logTag, new StringBuilder());
                            AppUtils2.recordException2(e);
                            return;
                        }
                    }
                    setLayerImage(item, bitmap);
                    refreshItem(item);
                    return;
                }
                clearLayerImage(item);
                return;
            }
            if (item instanceof EditorLayer) {
                if (((EditorLayer) item).hasContent) {
                    if (!force) {
                        if (!ImageUtils.isValidBitmap(bitmap)) {
                            if (item instanceof Action) {
                                return;
                            }
                            RuntimeException e = new RuntimeException(StringDecoder.decode("",
                                    ""));
                            Formatter.logError("OmU2bCljU1MTblFsNE0vZDNhN28KdARuHDog", "hl0nJDxv", Log.getStackTraceString(e), logTag, new StringBuilder());
                            AppUtils2.recordException2(e);
                            return;
                        }
                    }
                    setLayerImage(item, bitmap);
                    refreshItem(item);
                    return;
                }
                clearLayerImage(item);
            }
        }
    }

    public final void applyBackgroundInfo(LayerAnimator info, Function1 consumer) {
        Bitmap bitmap = null;
        if (consumer != null) {
            LayerAnimator backgroundInfo = getBackgroundInfo();
            consumer.invoke(backgroundInfo != null ? LayerAnimator.copy(backgroundInfo) : null);
        }
        setBackgroundInfo(info);
        if (info == null) {
            // No background set: fall back to a plain white bitmap
            Bitmap colorBitmap = ImageUtils.createColorBitmap(Color.WHITE);
            if (colorBitmap != null) {
                getBgImageView().setBgImage(colorBitmap);
                LayerSelection mEditorListener = getMEditorListener();
                if (mEditorListener != null) {
                    ((ImageEditActivity) mEditorListener).setBackgroundImage(colorBitmap);
                    return;
                }
            }
        } else {
            GradientDrawableSpec gradientSpec = info.gradient;
            if (info.item != null) {
                Job job = backgroundJob;
                if (job != null) {
                    job.cancel(null);
                }
                backgroundJob = BuildersKt.launch(getMScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditorBitmapLoader(this, info, null, 0));
                return;
            }
            if (gradientSpec != null) {
                Drawable drawable = new GradientDrawable(gradientSpec.orientation, gradientSpec.colors);
                try {
                    Bitmap gradientBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(gradientBitmap);
                    drawable.setBounds(0, 0, 100, 100);
                    drawable.draw(canvas);
                    bitmap = gradientBitmap;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    getBgImageView().setBgImage(bitmap);
                    LayerSelection mEditorListener = getMEditorListener();
                    if (mEditorListener != null) {
                        ((ImageEditActivity) mEditorListener).setBackgroundImage(bitmap);
                    }
                }
            } else {
                String imageUrl = info.imagePath;
                if (imageUrl != null && imageUrl.length() != 0) {
                    Job job = backgroundJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    backgroundJob = BuildersKt.launch(getMScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditorBitmapLoader(this, info, null, 1));
                    return;
                }
                Bitmap colorBitmap = ImageUtils.createColorBitmap(info.color);
                if (colorBitmap != null) {
                    getBgImageView().setBgImage(colorBitmap);
                    LayerSelection mEditorListener = getMEditorListener();
                    if (mEditorListener != null) {
                        ((ImageEditActivity) mEditorListener).setBackgroundImage(colorBitmap);
                    }
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setActive(false);
        ArrayList list = layers;
        int size = list.size();
        int i = 0;
        while (true) {
            VideoContentLayer contentLayer = null;
            if (i >= size) {
                break;
            }
            Object o = list.get(i);
            i++;
            Layer layer = (Layer) o;
            if (layer instanceof VideoContentLayer) {
                contentLayer = (VideoContentLayer) layer;
            }
            if (contentLayer == null) {
                continue;
            }
            contentLayer.setResumeEngine(false);
            contentLayer.releaseDocument(getSdkVideoDocument());
        }
        list.clear();
        BitmapLoader mImageLoaderManager = getMImageLoaderManager();
        mImageLoaderManager.dispatcher.close();
        mImageLoaderManager.executor.shutdown();
        mImageLoaderManager.scope = null;
        mImageLoaderManager.imageSource = null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (currentIndex > 0) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        post(new PostRunnable(this, 4));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w >= 0 && h > 0) {
            int singleCanvasWidth = getSingleCanvasWidth();
            int layerIndex = 0;
            boolean isFirst = singleCanvasWidth == 0;
            setLayoutWidth(w);
            setLayoutHeight(h);
            setActive(true);
            setLayoutWidth(getWidth());
            setLayoutHeight(getHeight());
            CollageCanvas mItemHelper = getMItemHelper();
            int width = getWidth();
            int height = getHeight();
            mItemHelper.width = width;
            mItemHelper.height = height;
            getMItemHelper().columns = getCanvasSize();
            if (isFirst) {
                setSingleCanvasWidth(getLayoutWidth() / getCanvasSize());
                LayerSelection mEditorListener = getMEditorListener();
                if (mEditorListener != null) {
                    ImageEditActivity activity = (ImageEditActivity) mEditorListener;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageEditStartupCoroutine(activity, null, 4));
                }
                LayerSelection mEditorListener1 = getMEditorListener();
                if (mEditorListener1 != null) {
                    getWidth();
                    getHeight();
                    ((ImageEditActivity) mEditorListener1).restoreLayers();
                }
            } else {
                LayerSelection mEditorListener = getMEditorListener();
                if (mEditorListener != null) {
                    getWidth();
                    getHeight();
                    ((ImageEditActivity) mEditorListener).restoreLayers();
                }
            }
            ArrayList list = new ArrayList(getMItemHelper().getItemList());
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                EditLayer item = (EditLayer) o;
                applyPreviewScale(item);
            }
            LayerView bgView = bgImageView;
            if (bgView != null) {
                bgView.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
            }
            ArrayList layerList = layers;
            int layerCount = layerList.size();
            while (layerIndex < layerCount) {
                Object o = layerList.get(layerIndex);
                layerIndex++;
                ((Layer) o).setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
            }
        }
    }

    public final void applyCropArea(EditLayer item, RectF cropArea) {
        boolean isImageItem = item instanceof ImageItem;
        int parentId;
        if (isImageItem) {
            parentId = ((ImageItem) item).itemId;
        } else if (item instanceof ElementItem) {
            parentId = ((ElementItem) item).itemId;
        } else {
            parentId = -1;
        }
        int i = 0;
        CanvasLayer canvasLayer = null;
        ArrayList list = layers;
        if (parentId != -1) {
            // Child item: look it up inside its parent group layer
            int size = list.size();
            while (i < size) {
                Object o = list.get(i);
                i++;
                Layer layer = (Layer) o;
                CanvasLayer found;
                if (layer instanceof StickerLayer) {
                    BaseLayerView groupLayer;
                    if (isImageItem && (groupLayer = (StickerLayer) layer).getLayerId() == parentId) {
                        found = groupLayer.findHit(item.stepIndex);
                    } else {
                        found = null;
                    }
                    if (found == null) {
                        continue;
                    }
                } else {
                    if (!(layer instanceof MaskLayer)) {
                        continue;
                    }
                    BaseLayerView groupLayer;
                    if (item instanceof ElementItem && (groupLayer = (MaskLayer) layer).getLayerId() == parentId) {
                        found = groupLayer.findHit(item.stepIndex);
                    } else {
                        found = null;
                    }
                    if (found == null) {
                        continue;
                    }
                }
                canvasLayer = found;
                break;
            }
        } else {
            int size = list.size();
            Object o;
            do {
                if (i >= size) {
                    o = null;
                    break;
                }
                o = list.get(i);
                i++;
            } while (!((Layer) o).containsItem(item.stepIndex));
            CanvasLayer found = (CanvasLayer) (!(o instanceof CanvasLayer) ? null : o);
            if (found != null) {
                canvasLayer = found;
            }
        }
        if (canvasLayer != null) {
            canvasLayer.setCropArea(cropArea);
        }
        if (canvasLayer != null) {
            canvasLayer.applyTransform(buildTransform(item));
        }
        if (canvasLayer != null) {
            canvasLayer.refresh();
        }
    }

    public final void addImageLayer(SavedStickerLayer layerItem, Bitmap bitmap, boolean updateState) {
        CanvasLayer layerView = new ImageLayerView(Objects.requireNonNull(getContext()));
        layerView.setImage(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        layerView.setInitSize(new Size(width, height));
        addLayerView(layerView, layerItem, bitmap.getWidth(), bitmap.getHeight(), updateState, false);
        post(new PostRunnable(this, 6));
    }

    public final void stopLayerPlayback(EditLayer item) {
        if (item != null) {
            int layerId;
            if (item instanceof ElementItem) {
                EditLayer record = findRecordByLayer((ResizableLayer) item);
                layerId = record != null ? record.stepIndex : ((ElementItem) item).stepIndex;
            } else {
                layerId = item.stepIndex;
            }
            ArrayList list = layers;
            int size = list.size();
            int i = 0;
            VideoContentLayer contentLayer;
            Object o;
            do {
                contentLayer = null;
                if (i >= size) {
                    o = null;
                    break;
                }
                o = list.get(i);
                i++;
            } while (((Layer) o).getLayerId() != layerId);
            if (o instanceof VideoContentLayer) {
                contentLayer = (VideoContentLayer) o;
            }
            if (contentLayer != null) {
                contentLayer.setMediaPlaybackActive(false);
            }
            return;
        }
    }

    public final void addImageToLayer(ImageEditorPage page, ImageItem imageItem, Bitmap bitmap) {
        ArrayList list = layers;
        int size = list.size();
        int i = 0;
        Object o;
        do {
            if (i >= size) {
                o = null;
                break;
            }
            o = list.get(i);
            i++;
        } while (!((Layer) o).containsItem(page.stepIndex));
        StickerLayer stickerLayer = (StickerLayer) (!(o instanceof StickerLayer) ? null : o);
        if (stickerLayer != null) {
            int pageId = page.stepIndex;
            int itemIndex = imageItem.stepIndex;
            int sourceWidth = imageItem.baseWidth;
            int sourceHeight = imageItem.baseHeight;
            LayerTransform transform = buildTransform(imageItem);
            String imagePath = Clock2.getPath(imageItem);
            RectF cropRect = imageItem.getNormalizedBounds();
            TextBlock textBlock = imageItem.textBlock;
            PointF anchor;
            if (textBlock == null || (anchor = textBlock.center) == null) {
                anchor = new PointF(0.5F, 0.5F);
            }
            boolean isPinned = imageItem.locked;
            ImageLayerBean bean = new ImageLayerBean(pageId, itemIndex, sourceWidth, sourceHeight, transform, anchor, cropRect, imagePath, isPinned);
            stickerLayer.addChildView(bean, stickerLayer.getChildCount(), false).setImage(bean.hasImage ? bitmap : null);
        }
    }

    public final void setCanvasCropArea(RectF cropArea, boolean clampToLayout) {
        if (clampToLayout) {
            RectF layoutRect = new RectF(0.0F, 0.0F, getLayoutWidth(), getLayoutHeight());
            if (cropArea.contains(layoutRect)) {
                cropArea.set(layoutRect);
            }
        }
        cropArea.width();
        CollageCanvas mItemHelper = getMItemHelper();
        mItemHelper.padRect = cropArea;
    }

    public final void addLayerView(Layer layerView, EditLayer item, int width, int height, boolean updateState, boolean keepSelection) {
        int stepIndex = item.stepIndex;
        if (stepIndex < 0) {
            layerView.setLayerId(item.stepIndex = getNewLayerId());
        } else {
            layerView.setLayerId(stepIndex);
        }
        Integer layerId = layerView.getLayerId();
        layerIds.add(layerId);
        advanceIndex();
        boolean isPageItem = item instanceof GroupElement;
        if (isPageItem) {
            ArrayList children = ((GroupElement) item).children;
            int size = children.size();
            int index = 0;
            int i = 0;
            while (i < size) {
                Object o = children.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ElementItem child = (ElementItem) o;
                child.owner = item;
                child.itemId = item.stepIndex;
                child.stepIndex = index;
                if (updateState) {
                    if (!keepSelection && !child.locked) {
                        child.selectable = false;
                    }
                    child.pushUndoSnapshot();
                }
                index = nextIndex;
            }
        } else if (item instanceof ImageEditorPage) {
            ArrayList items = ((ImageEditorPage) item).items;
            int size = items.size();
            int index = 0;
            int i = 0;
            while (i < size) {
                Object o = items.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ImageItem child = (ImageItem) o;
                child.owner = item;
                child.itemId = item.stepIndex;
                child.stepIndex = index;
                if (updateState) {
                    if (!keepSelection && !child.locked) {
                        child.selectable = false;
                    }
                    child.pushUndoSnapshot();
                }
                index = nextIndex;
            }
        }
        ArrayList list = layers;
        list.size();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        bindLayerToItem(layerView, item);
        addView((View) layerView, params);
        list.add(layerView);
        layerView.setFlip(item.mirrorY, item.mirrorX);
        LayerBean2 layerBean;
        if (item instanceof ImageEditorPage) {
            int pageId = item.stepIndex;
            ArrayList items = ((ImageEditorPage) item).items;
            int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
            ArrayList beans = new ArrayList<>(capacity);
            int size = items.size();
            int i = 0;
            int index = 0;
            while (i < size) {
                Object o = items.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ImageItem child = (ImageItem) o;
                int parentId = item.stepIndex;
                int sourceWidth = child.baseWidth;
                int sourceHeight = child.baseHeight;
                LayerTransform transform = buildTransform(child);
                String imagePath = Clock2.getPath(child);
                RectF cropRect = child.getNormalizedBounds();
                TextBlock textBlock = child.textBlock;
                PointF anchor;
                if (textBlock == null || (anchor = textBlock.center) == null) {
                    anchor = new PointF(0.5F, 0.5F);
                }
                boolean isPinned = child.locked;
                beans.add(new ImageLayerBean(parentId, index, sourceWidth, sourceHeight, transform, anchor, cropRect, imagePath, isPinned));
                index = nextIndex;
            }
            LayerTransform transform = buildTransform(item);
            layerBean = new GroupLayerBean(pageId, beans, transform, 1);
        } else if (isPageItem) {
            int pageId = item.stepIndex;
            ArrayList children = ((GroupElement) item).children;
            int capacity = CollectionsKt.collectionSizeOrDefault(children, 10);
            ArrayList beans = new ArrayList<>(capacity);
            int size = children.size();
            int i = 0;
            int index = 0;
            while (i < size) {
                Object o = children.get(i);
                i++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ElementItem child = (ElementItem) o;
                int parentId = item.stepIndex;
                int sourceWidth = child.baseWidth;
                int sourceHeight = child.baseHeight;
                LayerTransform transform = buildTransform(child);
                String imagePath = Clock2.getPath(child);
                RectF bounds = child.relativeBounds;
                TextBlock textBlock = child.textBlock;
                PointF anchor;
                if (textBlock == null || (anchor = textBlock.center) == null) {
                    anchor = new PointF(0.5F, 0.5F);
                }
                boolean isPinned = child.locked;
                beans.add(new ImageLayerBean(parentId, index, sourceWidth, sourceHeight, transform, anchor, bounds, imagePath, isPinned));
                index = nextIndex;
            }
            LayerTransform transform = buildTransform(item);
            layerBean = new GroupLayerBean(pageId, beans, transform, 0);
        } else if (item instanceof EditorLayer) {
            boolean isVisible = ((EditorLayer) item).hasContent;
            int itemId = item.stepIndex;
            String imagePath = Clock2.getPath((ResizableLayer) item);
            LayerTransform transform = buildTransform(item);
            layerBean = new LayerBean(itemId, imagePath, transform, isVisible);
        } else if (item instanceof ElementItem) {
            boolean isPinned = ((ElementItem) item).locked;
            int itemId = item.stepIndex;
            String imagePath = Clock2.getPath((ResizableLayer) item);
            LayerTransform transform = buildTransform(item);
            layerBean = new LayerBean(itemId, imagePath, transform, isPinned);
        } else {
            if (!(item instanceof ResizableLayer)) {
                CrashReporter.throwIllegalArgument(StringDecoder.decode("", ""));
                return;
            }
            ResizableLayer colorItem = (ResizableLayer) item;
            boolean noImage = Clock2.getPath(colorItem).length() == 0;
            int itemId = item.stepIndex;
            String imagePath = Clock2.getPath(colorItem);
            LayerTransform transform = buildTransform(item);
            layerBean = new LayerBean(itemId, imagePath, transform, !noImage);
        }
        layerView.setLayerBean(layerBean, keepSelection);
        layerView.setCanvasSize(getSingleCanvasWidth(), getLayoutHeight());
        layerView.applyTransform(buildTransform(item));
        if (updateState) {
            item.selectable = false;
            item.pushUndoSnapshot();
            item.selectable = true;
            item.pushUndoSnapshot();
        }
        StringDecoder.decode("", "");
    }

    // Only the view of the focused layer keeps its media playing.
    public final void updateVideoFocus(EditLayer targetLayer) {
        if (debugEnabled) {
            int focusStepIndex = -1;
            if (targetLayer != null) {
                if (targetLayer instanceof ElementItem) {
                    EditLayer record = findRecordByLayer((ResizableLayer) targetLayer);
                    focusStepIndex = (record == null ? (ElementItem) targetLayer : record).stepIndex;
                } else if (!(targetLayer instanceof ImageEditorPage) && !(targetLayer instanceof GroupElement)) {
                    focusStepIndex = targetLayer.stepIndex;
                }
            }
            ElementItem clipLayer = targetLayer instanceof ElementItem ? (ElementItem) targetLayer : null;
            Integer clipStepIndex = clipLayer != null ? Integer.valueOf(clipLayer.stepIndex) : null;
            for (Object obj : layers) {
                EditorLayer2 item = (EditorLayer2) obj;
                VideoContentLayer videoLayer = item instanceof VideoContentLayer ? (VideoContentLayer) item : null;
                if (videoLayer == null || !videoLayer.getHasVideoContent()) {
                    continue;
                }
                boolean focused = item.getLayerId() == focusStepIndex;
                videoLayer.setMediaPlaybackActive(focused);
                MediaLayerView mediaView = item instanceof MediaLayerView ? (MediaLayerView) item : null;
                if (mediaView != null) {
                    mediaView.setChildVideoFocus(focused ? clipStepIndex : null);
                }
            }
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackgroundInfo(LayerAnimator bgInfo) {
        this.backgroundInfo = bgInfo;
    }

    @Override
    public void setCancelSave(boolean cancelSave) {
        this.cancelSave = cancelSave;
    }

    public void setCanvasSize(int canvasSize) {
        this.canvasSize = canvasSize;
    }

    public void setDrawChildEnable(boolean enable) {
        this.drawChildEnabled = enable;
    }

    @Override
    public void setEditorVideoDecodersActive(boolean active) {
        if (getSingleCanvasWidth() > 0) {
            for (Object obj : layers) {
                EditorLayer2 item = (EditorLayer2) obj;
                VideoContentLayer videoLayer = item instanceof VideoContentLayer ? (VideoContentLayer) item : null;
                if (videoLayer != null && videoLayer.getHasVideoContent()) {
                    videoLayer.setResumeEngine(active);
                }
            }
        }
    }

    @Override
    public void setImageLoadPolicy(ImageLoadPolicy imageLoadPolicy) {
        imageLoadPolicy.getClass();
        ArrayList<VideoContentLayer> arrayList = new ArrayList();
        for (Object obj : layers) {
            EditorLayer2 item = (EditorLayer2) obj;
            VideoContentLayer videoLayer = item instanceof VideoContentLayer ? (VideoContentLayer) item : null;
            if (videoLayer != null) {
                arrayList.add(videoLayer);
            }
        }
        for (VideoContentLayer videoContentLayer : arrayList) {
            videoContentLayer.setImageLoadPolicy(imageLoadPolicy);
        }
    }

    public void setLayoutHeight(int layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public final void setMAction(Function0 supplier) {
        this.action = supplier;
    }

    public void setMEditorListener(LayerSelection listener) {
        this.editorListener = listener;
        // The editor renders the page's layer pictures (loadLayerBitmap, the export's loader); set nowhere else.
        getMImageLoaderManager().imageSource = listener instanceof ImageEditActivity ? new StorageObjectMetadata(0, listener) : null;
    }

    public void setPageSize(int pageSize) {
    }

    public void setRatioItem(AspectRatio ratioItem) {
        ratioItem.getClass();
        this.ratioItem = ratioItem;
    }

    @Override
    public void setRequestRenderListener(Function0 action) {
        this.action = action;
        post(new PostRunnable(this, 5));
    }

    public void setSingleCanvasWidth(int width) {
        this.singleCanvasWidth = width;
    }

    public void setUseSdkRender(boolean useSdkRender) {
        this.useSdkRender = useSdkRender;
    }

    public final BaseLayerView createLayer(EditLayer layer, boolean resetPosition) {
        Context context = getContext();
        context.getClass();
        CompositionManager sdkVideoDocument = getSdkVideoDocument();
        String name = StringDecoder.decode("", "");
        String signature = StringDecoder.decode("", "");
        LayerStore companion = MagicEditorPage.companion;
        LayerResult result = MediaUtils.buildPlayerSource(context, null, layer, sdkVideoDocument, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 4));
        if (result == null) {
            String className = layer.getClass().getName();
            String message = (StringDecoder.decode("", "") + className).toString();
            throw new IllegalStateException(message);
        }
        addLayerView(result.view, layer, result.width, result.height, resetPosition, false);
        return result.view;
    }

    // The x translation is measured from the centre of a single canvas.
    public final LayerTransform buildTransform(EditLayer targetLayer) {
        float xOffset;
        if (targetLayer instanceof ElementItem) {
            xOffset = targetLayer.transform.getTranX();
        } else {
            float offset;
            float freeWidth;
            if (targetLayer instanceof ResizableLayer) {
                RectF cropRect = targetLayer.normalizedCrop;
                float targetLayerTranX = targetLayer.transform.getTranX();
                offset = (cropRect.width() - getSingleCanvasWidth()) / 2.0F + targetLayerTranX + cropRect.left;
                ResizableLayer resizableLayer = (ResizableLayer) targetLayer;
                float scaledWidth = resizableLayer.scaledWidth;
                float contentWidth = resizableLayer.relativeBounds.width() * scaledWidth;
                freeWidth = getSingleCanvasWidth() - contentWidth;
            } else {
                if (!(targetLayer instanceof ImageEditorPage)) {
                    TypedDispatcher.throwIllegalArgument(StringDecoder.decode("", ""));
                    return null;
                }
                RectF cropRect = targetLayer.normalizedCrop;
                float targetLayerTranX = targetLayer.transform.getTranX();
                offset = (cropRect.width() - getSingleCanvasWidth()) / 2.0F + targetLayerTranX + cropRect.left;
                int canvasWidth = ((ImageEditorPage) targetLayer).canvasWidth;
                freeWidth = getSingleCanvasWidth() - canvasWidth;
            }
            xOffset = freeWidth / 2.0F + offset;
        }
        MatrixValue matrix = targetLayer.transform;
        float rotate = matrix.getRotate();
        float scale = matrix.getScale();
        float tranY = matrix.getTranY();
        boolean mirrorY = targetLayer.mirrorY;
        boolean mirrorX = targetLayer.mirrorX;
        float opacity = targetLayer.opacity;
        return new LayerTransform(rotate, scale, xOffset, tranY, opacity, mirrorY, mirrorX);
    }

    public final void applyCropInfo(ResizableLayer layer, CropRegion cropInfo, boolean adjustPosition) {
        layer.getClass();
        cropInfo.getClass();
        AudioToggleLayer clipLayer = layer instanceof AudioToggleLayer ? (AudioToggleLayer) layer : null;
        if (clipLayer == null) {
            return;
        }
        String sourcePath = cropInfo.path;
        clipLayer.startAnchor = cropInfo;
        clipLayer.endAnchor = new CropRegion(cropInfo);
        clipLayer.setSourcePath(sourcePath);
        clipLayer.selectable = true;
        Long slotId = null;
        int sourceWidth = clipLayer.baseWidth;
        int sourceHeight = clipLayer.baseHeight;
        Context context = getContext();
        context.getClass();
        CanvasLayer view = LayerRenderer.createLayer(context, null, clipLayer, null, sourcePath, !clipLayer.volume.volumeOn, LayerStore.mapLayerType(clipLayer.getLayerType()), getSdkVideoDocument(), false).view;
        if (view instanceof AudioLayerView) {
            AudioLayerView clipView = (AudioLayerView) view;
            RectF bounds = clipLayer.relativeBounds;
            FilterProperty filter = clipLayer.filter;
            if (filter.isDefault()) {
                filter = null;
            }
            VideoPreviewView2 timelineView = (VideoPreviewView2) clipView;
            CompositionManager videoDoc = timelineView.manager;
            bounds.getClass();
            RectF cropRect = timelineView.cropArea;
            cropRect.set(bounds);
            Long mediaItemId = timelineView.mediaItemId;
            if (mediaItemId != null) {
                slotId = videoDoc.getSlotId(mediaItemId.longValue());
            }
            if (mediaItemId != null && slotId != null) {
                ArrayList commands = new ArrayList<>();
                commands.add(new SlotLayoutFrameCommand(mediaItemId.longValue(), slotId.longValue(), cropRect.left, cropRect.top, cropRect.right, cropRect.bottom));
                if (filter != null) {
                    timelineView.filterProperty = filter.clone();
                    FilterEffects filterCommands = FilterEffects.INSTANCE;
                    Context viewContext = timelineView.getContext();
                    viewContext.getClass();
                    long itemId = mediaItemId;
                    long slot = slotId;
                    filterCommands.getClass();
                    CollectionsKt.addAll(commands, FilterEffects.buildFilterEffects(viewContext, itemId, slot, filter));
                }
                videoDoc.importClips(commands);
                timelineView.updateBounds();
                timelineView.invalidate();
            } else {
                timelineView.updateBounds();
            }
        } else {
            view.setCropArea(clipLayer.relativeBounds);
        }
        addLayerView(view, clipLayer, sourceWidth, sourceHeight, adjustPosition, false);
        showLayerView(clipLayer.stepIndex, view);
        view.updateRenderParams(clipLayer.color, clipLayer.pivotX, clipLayer.pivotY, getSingleCanvasWidth());
        post(new LayerViewRunnable(view, this, 1));
    }

    public final void finishImageLayer(ImageEditorPage page) {
        page.getClass();
        int layerId = page.stepIndex;
        Object obj = null;
        Iterator it = layers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((EditorLayer2) next).getLayerId() == layerId) {
                obj = next;
                break;
            }
        }
        BaseLayerView view = obj instanceof BaseLayerView ? (BaseLayerView) obj : (BaseLayerView) null;
        if (view != null) {
            int color = page.color;
            float radius = page.scale;
            if (view instanceof StickerLayer) {
                StickerLayer stickerLayer = (StickerLayer) view;
                float strokeWidth = page.rotation;
                GridSettings style = stickerLayer.renderLayer.settings;
                style.color = color;
                style.rotation = strokeWidth;
                style.scale = radius;
                stickerLayer.drawGridLines();
                return;
            }
            if (view instanceof MediaLayerView) {
                MediaLayerView mediaView = (MediaLayerView) view;
                mediaView.setStrokeStyle(color, page.rotation, radius);
                mediaView.invalidateView();
            }
        }
    }

    public final void addImageLayer(ShapeLayer layer, Bitmap bitmap, boolean resetPosition) {
        layer.getClass();
        bitmap.getClass();
        CanvasLayer imageView = new ImageLayerView(Objects.requireNonNull(getContext()));
        imageView.setImage(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        imageView.setInitSize(new Size(width, height));
        addLayerView(imageView, layer, width, height, resetPosition, false);
        post(new PostRunnable(this, 0));
    }

    public final void refreshImageItems(ImageEditorPage page) {
        page.getClass();
        int layerId = page.stepIndex;
        Object obj = null;
        Iterator it = layers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((EditorLayer2) next).getLayerId() == layerId) {
                obj = next;
                break;
            }
        }
        BaseLayerView view = obj instanceof BaseLayerView ? (BaseLayerView) obj : null;
        if (view == null) {
            AppLog.log(6, StringDecoder.decode("", ""),
                    Formatter.format(page.stepIndex, "KUEjRW1MKFk_UmZNeFMUSThHbWxUeVFyPQ==", "BxoD4Kgr", new StringBuilder()));
            return;
        }
        ImageSource imageSource = page.countryInfo;
        PointF[][] points;
        int length;
        if (imageSource != null && (points = imageSource.getPoints()) != null) {
            length = points.length;
        } else {
            length = -1;
        }
        if (length < 0) {
            AppLog.log(6, StringDecoder.decode("", ""),
                    Formatter.format(page.stepIndex, "BkE_RRZMEFkiVWJfIEkFU3FOPSBYYQNlQD0=", "ddVxIQHH", new StringBuilder()));
            return;
        }
        Iterable items = CollectionsKt.take(page.items, length);
        int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList childItems = new ArrayList<>(capacity);
        for (ImageItem item : (Iterable<ImageItem>) items) {
            childItems.add(item.toChildData());
        }
        boolean textVisible = page.hasTextItems();
        if (view.getHasVideoContent() != textVisible) {
            buildLayerView(page, null, null);
            return;
        }
        if (view instanceof MediaLayerView) {
            MediaLayerView mediaView = (MediaLayerView) view;
            String name = StringDecoder.decode("", "");
            String signature = StringDecoder.decode("", "");
            LayerStore companion = MagicEditorPage.companion;
            if (!mediaView.updateChildren(page, childItems, new SlotRectProvider(1, companion, LayerStore.class, name, signature, 0, 9))) {
                String tag = StringDecoder.decode("", "");
                int stepIndex = page.stepIndex;
                StringBuilder builder = new StringBuilder();
                ProtoUtil.appendInt(stepIndex, "GEEBRRdVZkQ7VHNfF0EDTB9EVGwFeQRyPQ==", "qCAaAjKS", builder);
                AppLog.log(6, tag, Formatter.format(length, "aHQRcgFlPD0=", "TKHpfHwv", builder));
            }
            mediaView.invalidateView();
            return;
        }
        StickerLayer stickerLayer = null;
        if (view instanceof StickerLayer) {
            stickerLayer = (StickerLayer) view;
        }
        if (stickerLayer != null) {
            RenderState renderState = stickerLayer.renderLayer.state;
            GroupLayerBean layout = renderState.owner;
            if (layout != null) {
                int size = childItems.size();
                renderState.sizes.clear();
                renderState.sizes.addAll(childItems);
                if (size > stickerLayer.getChildCount()) {
                    for (int childIndex = stickerLayer.getChildCount(); childIndex < size; childIndex++) {
                        ImageLayerBean imageLayerBean = (ImageLayerBean) CollectionsKt.getOrNull(layout.beans, childIndex);
                        if (imageLayerBean != null) {
                            stickerLayer.addChildView(imageLayerBean, childIndex, false);
                        }
                    }
                } else if (size < stickerLayer.getChildCount()) {
                    int lastIndex = stickerLayer.getChildCount() - 1;
                    if (size <= lastIndex) {
                        while (true) {
                            renderState.children.remove(lastIndex);
                            stickerLayer.removeViewAt(lastIndex);
                            if (lastIndex == size) {
                                break;
                            }
                            lastIndex--;
                        }
                    }
                } else {
                    stickerLayer.refreshChildren();
                }
            }
            stickerLayer.invalidateView();
        }
    }

    public final void renderItem(EditLayer layer) {
        RectF normalizedCrop = layer.normalizedCrop;
        String tag = logTag;
        if (layer.selectable) {
            if (layer instanceof AudioToggleLayer) {
                AudioToggleLayer audioToggleLayer = (AudioToggleLayer) layer;
                CropRegion cropRegion = audioToggleLayer.startAnchor;
                if (cropRegion == null) {
                    return;
                }

                RectF elementCanvasRect = AppContainer.getInstance().padRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }
                applyCropInfo((ResizableLayer) layer, cropRegion, false);
                setCanvasCropArea(elementCurrentCanvasArea, true);
            } else if (layer instanceof ElementItem) {
                boolean isCommand = layer instanceof Command;
                if (!isCommand && findLayerView(layer) == null) {
                    ElementItem elementLayer = (ElementItem) layer;
                    CropRegion cropRegionCopy = elementLayer.startAnchor;
                    String imagePath = cropRegionCopy != null ? cropRegionCopy.path : null;
                    if (imagePath == null || imagePath.length() == 0) {
                        String messageTag = StringDecoder.decode("", "");
                        int layerId = elementLayer.itemId;
                        int stepIndex = layer.stepIndex;
                        String simpleName = layer.getClass().getSimpleName();
                        StringBuilder builder = new StringBuilder();
                        Formatter.appendInt(layerId, "GkUVVAdSc183RXJJEF8ZTw9SN0U7TShTC0ksR29wMnItbjI9", "XbOSWyOO", builder);
                        Formatter.appendInt(stepIndex, "WWMuaRRkPQ==", "dqyFxlxk", builder);
                        AppLog.log(6, messageTag, Formatter.appendAndBuild("WXQdcFc9", "dhmMoT2T", simpleName, builder));
                        return;
                    }

                    LoadCallback loadCallback = new LoadCallback(2, this, layer, imagePath);
                    loadImage((ResizableLayer) layer, imagePath, loadCallback);
                } else {
                    ElementItem elementLayer = (ElementItem) layer;
                    if (elementLayer.locked) {
                        CropRegion cropRegionCopy = elementLayer.startAnchor;
                        String imagePath = cropRegionCopy != null ? cropRegionCopy.path : null;
                        if ((imagePath == null || imagePath.length() == 0) && !isCommand) {
                            String messageTag = StringDecoder.decode("", "");
                            int layerId = elementLayer.itemId;
                            int stepIndex = layer.stepIndex;
                            String simpleName = layer.getClass().getSimpleName();
                            StringBuilder builder = new StringBuilder();
                            Formatter.appendInt(layerId, "OEUVVBdSfF8gRXJJLF8FT21SOUVrTTNTYUl_R1JwVnIPbjI9", "UBjFX9Ib", builder);
                            Formatter.appendInt(stepIndex, "WWMMaV5kPQ==", "LL8OyxVG", builder);
                            AppLog.log(6, messageTag, Formatter.appendAndBuild("dXQxcBU9", "PcUHp7hs", simpleName, builder));
                        }
                    }

                    EditorCallback.addElement(this, (ResizableLayer) layer, null, false);
                    refreshItem(layer);
                    routeEditEvent(layer);
                }
            } else if (layer instanceof ImageEditorPage) {
                ImageEditorPage imageEditorPage = (ImageEditorPage) layer;
                ArrayList childItems = imageEditorPage.items;
                ImageSource countryInfo = imageEditorPage.countryInfo;
                if (countryInfo == null) {
                    return;
                }
                if (countryInfo.getPoints() == null) {
                    AppLog.warn(
                            tag,
                            StringDecoder.decode("", ""));
                    return;
                }

                RectF elementCanvasRect = AppContainer.getInstance().padRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }

                EditorCallback.addImageEditor(this, imageEditorPage, 2);
                if (imageEditorPage.hasTextItems()) {
                    int childCount = childItems.size();
                    for (int index = 0; index < childCount; index++) {
                        ImageItem imageItemLayer = (ImageItem) childItems.get(index);
                        if (imageItemLayer.locked
                                && imageItemLayer.interactive) {
                            imageItemLayer.itemId = layer.stepIndex;
                            imageItemLayer.selectable = true;
                            applyLayerUpdate(imageItemLayer);
                            routeEditEvent(imageItemLayer);
                            imageItemLayer.applyTransform(
                                    imageItemLayer.getBounds(),
                                    imageEditorPage.translateY,
                                    imageEditorPage.translateX,
                                    imageEditorPage.canvasWidth,
                                    imageEditorPage.canvasHeight);
                        }
                    }

                    refreshImageItems(imageEditorPage);
                    finishImageLayer(imageEditorPage);
                    setCanvasCropArea(elementCurrentCanvasArea, true);
                    applyLayerUpdate(layer);
                    return;
                }

                // First layer view carrying this item's id
                int targetLayerId = layer.stepIndex;
                Object matchingCandidate = null;
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Object candidate = layers.get(index);
                    if (((Layer) candidate).getLayerId() == targetLayerId) {
                        matchingCandidate = candidate;
                        break;
                    }
                }
                StickerLayer matchingStickerLayer = matchingCandidate instanceof StickerLayer ? (StickerLayer) matchingCandidate : null;

                int visibleChildCount = 0;
                if (!(childItems != null ? childItems.isEmpty() : false)) {
                    int childCount = childItems.size();
                    for (int index = 0; index < childCount; index++) {
                        ImageItem enabledChild = (ImageItem) childItems.get(index);
                        if (enabledChild.locked
                                && enabledChild.interactive
                                && ++visibleChildCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }

                if (visibleChildCount > 0
                        && matchingStickerLayer != null
                        && matchingStickerLayer.getVisibility() != GONE) {
                    matchingStickerLayer.setVisibility(GONE);
                }

                LoadedChildCounter positionInfo = new LoadedChildCounter();
                int childCount = childItems.size();
                for (int index = 0; index < childCount; index++) {
                    ImageItem imageItemLayer = (ImageItem) childItems.get(index);
                    CropRegion cropRegionCopy = imageItemLayer.startAnchor;
                    if (imageItemLayer.locked && cropRegionCopy != null) {
                        if (!imageItemLayer.interactive) {
                            continue;
                        }

                        LayerCallback layerCallback =
                                new LayerCallback(
                                        this,
                                        imageItemLayer,
                                        positionInfo,
                                        visibleChildCount,
                                        matchingStickerLayer,
                                        0);
                        loadImageInfo(imageItemLayer, layerCallback);
                        imageItemLayer.itemId = layer.stepIndex;
                        imageItemLayer.selectable = true;
                        if (!imageItemLayer.filter.isDefault()) {
                            EditorCallback.applyFilter(this, imageItemLayer, false, null, null, null, 56);
                        }

                        applyLayerUpdate(imageItemLayer);
                        routeEditEvent(imageItemLayer);
                        imageItemLayer.applyTransform(
                                imageItemLayer.getBounds(),
                                imageEditorPage.translateY,
                                imageEditorPage.translateX,
                                imageEditorPage.canvasWidth,
                                imageEditorPage.canvasHeight);
                    } else {
                        String logMessage =
                                StringDecoder.decode(
                                        "",
                                        "");
                        AppLog.warn(tag, logMessage);
                    }
                }

                refreshImageItems(imageEditorPage);
                finishImageLayer(imageEditorPage);
                setCanvasCropArea(elementCurrentCanvasArea, true);
            } else if (layer instanceof GroupElement) {
                GroupElement pageItem = (GroupElement) layer;
                ArrayList childElements = pageItem.children;
                if (pageItem.label == null) {
                    return;
                }

                Context context = App.appContext;
                Context bitmapLoadContext = AppContextProvider.getContext();
                String backgroundImagePath = pageItem.label;
                Bitmap backgroundBitmap =
                        ItemIdCounter.loadBitmap(bitmapLoadContext, backgroundImagePath, 3);
                if (backgroundBitmap == null) {
                    return;
                }

                ArrayList colorFillBitmaps = new ArrayList();
                if (pageItem.tags != null && !pageItem.tags.isEmpty()) {
                    ArrayList tagPaths = pageItem.tags;
                    int tagCount = tagPaths.size();
                    for (int index = 0; index < tagCount; index++) {
                        String tagPath = (String) tagPaths.get(index);
                        Bitmap colorFillBitmap;
                        if (!TextUtils.isEmpty(tagPath) && FileUtils.exists(tagPath)) {
                            Context itemContext = App.appContext;
                            Bitmap colorFillSourceBitmap =
                                    ItemIdCounter.loadBitmap(AppContextProvider.getContext(), tagPath, 3);
                            if (colorFillSourceBitmap != null) {
                                colorFillBitmap = BitmapFilter.applyFilter(colorFillSourceBitmap, 0);
                            } else {
                                colorFillBitmap = null;
                            }
                        } else {
                            boolean dualRender = this.getUseSdkRender();
                            int pageWidth = pageItem.scaledWidth;
                            int pageHeight = pageItem.scaledHeight;
                            colorFillBitmap =
                                    ImageUtils.createOptionalColorBitmap(
                                            pageWidth,
                                            pageHeight,
                                            pageItem.tags.indexOf(tagPath),
                                            dualRender);
                        }

                        colorFillBitmaps.add(colorFillBitmap);
                    }
                }

                RectF elementCanvasRect = AppContainer.getInstance().padRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }

                EditorCallback.addPage(this, pageItem, backgroundBitmap, colorFillBitmaps, 16);
                if (pageItem.hasTextChildren()) {
                    int childCount = childElements.size();
                    for (int index = 0; index < childCount; index++) {
                        ElementItem textElement = (ElementItem) childElements.get(index);
                        if (textElement.locked
                                && textElement.startAnchor != null) {
                            textElement.itemId = layer.stepIndex;
                            textElement.selectable = true;
                            applyLayerUpdate(textElement);
                            routeEditEvent(textElement);
                        }
                    }

                    setCanvasCropArea(elementCurrentCanvasArea, true);
                    applyLayerUpdate(layer);
                    return;
                }

                // First layer view carrying this item's id
                int targetLayerId = layer.stepIndex;
                Object matchingCandidate = null;
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Object candidate = layers.get(index);
                    if (((Layer) candidate).getLayerId() == targetLayerId) {
                        matchingCandidate = candidate;
                        break;
                    }
                }
                MaskLayer matchingMaskLayer = matchingCandidate instanceof MaskLayer ? (MaskLayer) matchingCandidate : null;

                int visibleChildCount = 0;
                if (!(childElements != null ? childElements.isEmpty() : false)) {
                    int childCount = childElements.size();
                    for (int index = 0; index < childCount; index++) {
                        ElementItem enabledChild = (ElementItem) childElements.get(index);
                        if (enabledChild.locked
                                && enabledChild.interactive
                                && ++visibleChildCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }

                if (visibleChildCount > 0
                        && matchingMaskLayer != null
                        && matchingMaskLayer.getVisibility() != GONE) {
                    matchingMaskLayer.setVisibility(GONE);
                }

                LoadedChildCounter positionInfo = new LoadedChildCounter();
                int childCount = childElements.size();
                for (int index = 0; index < childCount; index++) {
                    ElementItem enabledChild = (ElementItem) childElements.get(index);
                    CropRegion cropRegionCopy = enabledChild.startAnchor;
                    if (enabledChild.locked && cropRegionCopy != null) {
                        enabledChild.itemId = layer.stepIndex;
                        enabledChild.selectable = true;
                        if (!enabledChild.filter.isDefault()) {
                            EditorCallback.applyFilter(this, enabledChild, false, null, null, null, 56);
                        }

                        applyLayerUpdate(enabledChild);
                        routeEditEvent(enabledChild);
                        LayerCallback layerCallback =
                                new LayerCallback(
                                        this,
                                        enabledChild,
                                        positionInfo,
                                        visibleChildCount,
                                        matchingMaskLayer,
                                        1);
                        loadImageInfo(enabledChild, layerCallback);
                    } else {
                        String logMessage =
                                StringDecoder.decode(
                                        "",
                                        "");
                        AppLog.warn(tag, logMessage);
                    }
                }

                setCanvasCropArea(elementCurrentCanvasArea, true);
            } else if (layer instanceof EditorLayer) {
                RectF elementCanvasRect = AppContainer.getInstance().padRect;
                RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                if (!normalizedCrop.isEmpty()) {
                    setCanvasCropArea(normalizedCrop, false);
                }

                EditorLayer dataItem = (EditorLayer) layer;
                CropRegion cropRegion = dataItem.startAnchor;

                EditorCallback.addLayerData(
                        this, dataItem, null, cropRegion == null ? new CropRegion() : cropRegion, null, true, 8);
                RectF relativeBounds = dataItem.relativeBounds;
                if (relativeBounds.left != 0.0F
                        || relativeBounds.top != 0.0F
                        || relativeBounds.right != 1.0F
                        || relativeBounds.bottom != 1.0F) {
                    applyCropArea(layer, relativeBounds);
                }

                if (dataItem.pivotX > 0.0F || dataItem.pivotY > 0.0F) {
                    updateLayerView((ResizableLayer) layer);
                }

                if (!layer.filter.isDefault()) {
                    EditorCallback.applyFilter(this, layer, false, null, null, null, 56);
                }

                setCanvasCropArea(elementCurrentCanvasArea, true);
                if (dataItem.revealOnLoad) {
                    InteractionCallback interactionCallback =
                            new InteractionCallback(this, 0, layer);
                    loadImageInfo((ResizableLayer) layer, interactionCallback);
                }
            } else if (layer instanceof StatefulItem) {
                StatefulItem stickerLayer = (StatefulItem) layer;
                String imagePath = stickerLayer.handlePrintType;
                if (imagePath == null) {
                    int layerStepIndex = layer.stepIndex;
                    AppLog.warn(
                            tag,
                            StringDecoder.decode(
                                    "",
                                    "")
                                    + layerStepIndex);
                    return;
                }

                boolean fileExists = FileUtils.exists(imagePath);
                Bitmap displayBitmap;
                if (stickerLayer.handleLogo) {
                    String decodePath = stickerLayer.handlePrintType;
                    try {
                        displayBitmap = BitmapFactory.decodeFile(decodePath);
                    } catch (Throwable decodeThrowable) {
                        decodeThrowable.printStackTrace();
                        displayBitmap = null;
                    }
                } else {
                    Context context = App.appContext;
                    Context bitmapLoadContext = AppContextProvider.getContext();
                    String cachePath = stickerLayer.handlePrintType;
                    Bitmap cachedBitmap = ItemIdCounter.loadBitmap(bitmapLoadContext, cachePath, 3);
                    displayBitmap = BitmapFilter.applyFilter(cachedBitmap, 4);
                    if (cachedBitmap != null
                            && !cachedBitmap.equals(displayBitmap)
                            && !cachedBitmap.isRecycled()) {
                        cachedBitmap.recycle();
                    }
                }

                if (displayBitmap == null) {
                    String failedPath = stickerLayer.handlePrintType;
                    boolean enabled = stickerLayer.handleLogo;
                    StringBuilder builder = new StringBuilder();
                    Formatter.append(
                            "KWQiTzpEU2wfdFNMMHkvcmAgJ3QNYwplREkmZQ4gVWk8bSdwaGRTYxVkUyA3YSNsP2RVIAJpDWVmYSZoPQ==",
                            "6Rc7GIYS",
                            failedPath,
                            builder);
                    Formatter.appendField("VSANc3F1GnQVbWp0WGMsZQQ9", "k3GxLDFe", builder, enabled);
                    AppLog.warn(tag, builder.append(StringDecoder.decode("", "")).append(fileExists).toString());
                }

                if (displayBitmap != null) {
                    RectF elementCanvasRect = AppContainer.getInstance().padRect;
                    RectF elementCurrentCanvasArea = new RectF(elementCanvasRect);
                    if (!normalizedCrop.isEmpty()) {
                        setCanvasCropArea(normalizedCrop, false);
                    }
                    EditorCallback.addBitmapItem(this, stickerLayer, displayBitmap, 8);
                    setCanvasCropArea(elementCurrentCanvasArea, true);
                }
            } else if (layer instanceof TextLayer) {
                TextLayer textLayer = (TextLayer) layer;
                int width = textLayer.tileSize;
                int height = textLayer.height;
                if (width <= 0 || height <= 0) {
                    AppLog.warn(
                            tag,
                            StringDecoder.decode(
                                    "",
                                    ""));
                    return;
                }

                // Render the text at 3x scale, then trim to its opaque bounds
                Bitmap adaptedTextBitmap =
                        ImageUtils.createBitmapSafe(
                                MathKt.roundToInt(width * 3.0F),
                                MathKt.roundToInt(height * 3.0F),
                                Bitmap.Config.ARGB_8888);
                if (ImageUtils.isValidBitmap(adaptedTextBitmap)) {
                    Canvas canvas = new Canvas(Objects.requireNonNull(adaptedTextBitmap));
                    canvas.scale(3.0F, 3.0F);
                    TextItemAttributes textItemAttributes = textLayer.attributes;
                    Context context = this.getContext();
                    StyleEditText styleEditText = new StyleEditText(context, null, 0, 6, null);
                    styleEditText.applyAttributes(textItemAttributes);
                    styleEditText.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                    styleEditText.measure(
                            MeasureSpec.makeMeasureSpec(width, 1073741824),
                            MeasureSpec.makeMeasureSpec(height, 1073741824));
                    styleEditText.layout(0, 0, width, height);
                    styleEditText.draw(canvas);

                    Rect textRect = ImageUtils.getOpaqueBounds(adaptedTextBitmap);
                    if (ImageUtils.isRectInside(
                            textRect,
                            adaptedTextBitmap.getWidth(),
                            adaptedTextBitmap.getHeight())) {
                        Bitmap trimmedTextBitmap =
                                ImageUtils.expandBitmapWithAlphaBox(
                                        adaptedTextBitmap, textRect, textLayer.attributes.getExpandScale(textRect));
                        if (ImageUtils.isValidBitmap(trimmedTextBitmap)) {
                            RectF z = AppContainer.getInstance().padRect;
                            RectF textCanvasArea = new RectF(z);
                            if (!normalizedCrop.isEmpty()) {
                                setCanvasCropArea(normalizedCrop, false);
                            }

                            addBitmapLayer(textLayer, trimmedTextBitmap, false);
                            setCanvasCropArea(textCanvasArea, true);
                        }
                    }
                }
            } else if (layer instanceof SavedStickerLayer) {
                SavedStickerLayer savedStickerLayer = (SavedStickerLayer) layer;
                String savedImagePath = savedStickerLayer.primaryName;
                if (savedImagePath == null) {
                    return;
                }

                Bitmap savedBitmap = BitmapSaver.loadBitmap(savedImagePath);
                if (savedBitmap != null) {
                    addImageLayer(savedStickerLayer, savedBitmap, false);
                }
            } else if (layer instanceof ShapeLayer) {
                int bubbleStyle = MessageBubbleView.DEFAULT_STYLE;
                Context context = this.getContext();
                ShapeLayer shapeLayer = (ShapeLayer) layer;
                Bitmap shapeBitmap = BitmapSaver.loadBitmap(shapeLayer.primaryName);
                if (ImageUtils.isValidBitmap(shapeBitmap)) {
                    RectF z = AppContainer.getInstance().padRect;
                    RectF shapeCanvasArea = new RectF(z);
                    if (!normalizedCrop.isEmpty()) {
                        setCanvasCropArea(normalizedCrop, false);
                    }

                    addImageLayer(shapeLayer, shapeBitmap, false);
                    setCanvasCropArea(shapeCanvasArea, true);
                }
            }

            applyLayerUpdate(layer);
            return;
        }

        boolean isElement = layer instanceof ElementItem;
        if (isElement) {
            applyItemUpdate(layer, true);
            layer.mirrorY = false;
            layer.mirrorX = false;
            layer.opacity = 1.0F;
            applyLayerUpdate(layer);
        } else {
            boolean isImageItem = layer instanceof ImageItem;
            int relatedLayerId;
            if (isImageItem) {
                relatedLayerId = ((ImageItem) layer).itemId;
            } else if (isElement) {
                relatedLayerId = ((ElementItem) layer).itemId;
            } else {
                relatedLayerId = -1;
            }

            Layer matchingLayer = null;

            if (relatedLayerId != -1) {
                // Child item: look it up inside its parent group layer
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Layer parentLayer = (Layer) layers.get(index);
                    if (parentLayer instanceof StickerLayer) {
                        BaseLayerView stickerParent;
                        LayerHit resolvedSticker = null;
                        if (isImageItem && (stickerParent = (StickerLayer) parentLayer).getLayerId() == relatedLayerId) {
                            resolvedSticker = stickerParent.findHit(layer.stepIndex);
                        }

                        if (resolvedSticker != null) {
                            matchingLayer = resolvedSticker;
                            break;
                        }
                    } else if (parentLayer instanceof MaskLayer) {
                        BaseLayerView maskParent;
                        LayerHit resolvedMask = null;
                        if (isElement && (maskParent = (MaskLayer) parentLayer).getLayerId() == relatedLayerId) {
                            resolvedMask = maskParent.findHit(layer.stepIndex);
                        }

                        if (resolvedMask != null) {
                            matchingLayer = resolvedMask;
                            break;
                        }
                    }
                }
            } else {
                int layerCount = layers.size();
                for (int index = 0; index < layerCount; index++) {
                    Object candidate = layers.get(index);
                    if (((Layer) candidate).containsItem(layer.stepIndex)) {
                        matchingLayer = candidate instanceof Layer ? (Layer) candidate : null;
                        break;
                    }
                }
            }

            if (matchingLayer instanceof View) {
                VideoContentLayer videoLayer;
                if (matchingLayer instanceof VideoContentLayer) {
                    videoLayer = (VideoContentLayer) matchingLayer;
                } else {
                    videoLayer = null;
                }

                if (videoLayer != null && videoLayer.getHasVideoContent()) {
                    Object attachResult;
                    try {
                        videoLayer.bindVideoDocument(getSdkVideoDocument());
                        attachResult = Unit.INSTANCE;
                    } catch (Throwable attachThrowable) {
                        attachResult = new Result.Failure(attachThrowable);
                    }

                    Throwable attachError = (attachResult instanceof Result.Failure ? ((Result.Failure) attachResult).exception : null);
                    if (attachError != null) {
                        int layerId = matchingLayer.getLayerId();
                        String errorMessage = attachError.getMessage();
                        StringBuilder builder = new StringBuilder();
                        Formatter.appendInt(
                                layerId,
                                "C2UJb0RlLGQTdHVhSGU1Vh9lOjoVZlVpNmU8IBBvZnIcbAFhQWVJbR9kUGERbCZ5E3IEZD0=",
                                "OMxMZXdF",
                                builder);
                        Formatter.logError("QyA=", "fnXpeMBJ", errorMessage, tag, builder);
                    }
                }

                layers.remove(matchingLayer);
                removeView((View) matchingLayer);
                Integer matchingLayerId = matchingLayer.getLayerId();
                layerIds.remove(matchingLayerId);
            }
        }

        // Reset cached positions of removed items
        if (layer instanceof AudioToggleLayer) {
            ((AudioToggleLayer) layer).getPlayback().source = null;
        } else if (layer instanceof ImageEditorPage) {
            ArrayList childItems = ((ImageEditorPage) layer).items;
            int childCount = childItems.size();
            for (int index = 0; index < childCount; index++) {
                EditLayer childItem = (ImageItem) childItems.get(index);
                childItem.anchorIndex = -1;
                childItem.pivotIndex = -1;
            }
        } else if (layer instanceof GroupElement) {
            ArrayList childElements = ((GroupElement) layer).children;
            int childCount = childElements.size();
            for (int index = 0; index < childCount; index++) {
                EditLayer childElement = (ElementItem) childElements.get(index);
                childElement.anchorIndex = -1;
                childElement.pivotIndex = -1;
            }
        } else if (layer instanceof EditorLayer) {
            layer.anchorIndex = -1;
            layer.pivotIndex = -1;
        }
    }

    /**
     * 元素变换后，把新的位置参数同步到对应的图层视图。
     */
    public final void updateLayerView(ResizableLayer item) {
        // getClass() on a parameter throws NullPointerException for a null argument, acting as a
        // non-null check. The same pattern appears at the start of the other methods.
        item.getClass();
        boolean isImage = item instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) item).itemId;
        } else if (item instanceof ElementItem) {
            layerId = ((ElementItem) item).itemId;
        } else {
            layerId = -1;
        }

        CanvasLayer layer = null;
        // The lookup here matches the one in routeEditEvent: sticker layers for images, mask
        // layers for clips, matched by layer id.
        if (layerId != -1) {
            for (Object child : layers) {
                Layer candidate = (Layer) child;
                LayerHit found;
                if (candidate instanceof StickerLayer) {
                    if (isImage && ((StickerLayer) candidate).getLayerId() == layerId) {
                        found = ((StickerLayer) candidate).findHit(item.stepIndex);
                    } else {
                        found = null;
                    }
                } else if (candidate instanceof MaskLayer) {
                    if (item instanceof ElementItem && ((MaskLayer) candidate).getLayerId() == layerId) {
                        found = ((MaskLayer) candidate).findHit(item.stepIndex);
                    } else {
                        found = null;
                    }
                } else {
                    continue;
                }

                if (found != null) {
                    layer = found;
                    break;
                }
            }
        } else {
            // 没有所属层时，取第一个包含该元素的图层
            Object match = null;
            for (Object child : layers) {
                if (((Layer) child).containsItem(item.stepIndex)) {
                    match = child;
                    break;
                }
            }
            // In the fallback, a match is used only when it is a BaseLayerView; any other
            // containing layer leaves nothing to update.
            if (match instanceof CanvasLayer) {
                layer = (CanvasLayer) match;
            }
        }

        // If no layer view holds the item, nothing is invalidated and the change is silently
        // ignored.
        if (layer != null) {
            // The pivot is scaled against the single canvas width, so it has to be called after
            // that width is known.
            layer.updateRenderParams(item.color, item.pivotX, item.pivotY, getSingleCanvasWidth());
            layer.invalidateView();
        }
    }


    /**
     * 向画布添加位图图层，初始尺寸取位图宽高。
     * @param textLayer 用于指定是哪一张图的图层
     */
    public final void addBitmapLayer(TextLayer textLayer, Bitmap bitmap, boolean mirrorHorizontal) {
        textLayer.getClass();
        bitmap.getClass();
        CanvasLayer layerView = new ImageLayerView(Objects.requireNonNull(getContext()));
        layerView.setImage(bitmap);
        int imgW = bitmap.getWidth();
        int imgH = bitmap.getHeight();
        // The initial size is the bitmap's pixel size, for example 1080x1920 for a 1080x1920
        // bitmap. The same width and height are passed on to addLayerView.
        layerView.setInitSize(new Size(imgW, imgH));
        addLayerView(layerView, textLayer, imgW, imgH, mirrorHorizontal, false);
        // Posting defers the follow-up step until after the view has been added and laid out.
        post(new PostRunnable(this, 3));
    }

    /**
     * 把元素的变换应用到对应图层；媒体图层优先处理。
     */
    public final void routeEditEvent(EditLayer layer) {
        layer.getClass();
        // A media layer view found for the element takes the slot transform and ends the call.
        // This path casts the element to ElementItem, so only clip elements are expected to have a
        // media view.
        MediaLayerView mediaView = findLayerView(layer);
        if (mediaView != null) {
            mediaView.updateSlotTransform((ElementItem) layer);
            return;
        }
        boolean isImage = layer instanceof ImageItem;
        int layerId;
        // A layer id of -1 means the element belongs to no sticker or mask layer, and the search
        // falls back to the first layer that contains the item.
        if (isImage) {
            layerId = ((ImageItem) layer).itemId;
        } else if (layer instanceof ElementItem) {
            layerId = ((ElementItem) layer).itemId;
        } else {
            layerId = -1;
        }

        Layer target = null;
        if (layerId != -1) {
            for (Object child : layers) {
                Layer layerItem = (Layer) child;
                CanvasLayer candidate;
                // Sticker layers are searched only for image elements and mask layers only for
                // clip elements, and only when the layer ids match. Other layer types are skipped.
                // The first item layer found wins.
                if (layerItem instanceof StickerLayer) {
                    if (isImage && ((StickerLayer) layerItem).getLayerId() == layerId) {
                        candidate = ((StickerLayer) layerItem).findHit(layer.stepIndex);
                    } else {
                        candidate = null;
                    }
                } else if (layerItem instanceof MaskLayer) {
                    if (layer instanceof ElementItem && ((MaskLayer) layerItem).getLayerId() == layerId) {
                        candidate = ((MaskLayer) layerItem).findHit(layer.stepIndex);
                    } else {
                        candidate = null;
                    }
                } else {
                    continue;
                }
                if (candidate != null) {
                    target = candidate;
                    break;
                }
            }
        } else {
            for (Object child : layers) {
                if (((Layer) child).containsItem(layer.stepIndex)) {
                    target = (Layer) child;
                    break;
                }
            }
        }

        if (target != null) {
            target.applyTransform(buildTransform(layer));
            target.invalidateView();
        }
    }


    /**
     * 同步视频元素的裁剪区间：更新视频文档中的片段，并把区间交给对应图层。
     */
    public final void applyVideoTrim(EditLayer layer) {
        layer.getClass();
        Action action = layer instanceof Action ? (Action) layer : null;
        if (action == null) return;

        boolean isClip = layer instanceof ElementItem;
        // Clip elements are refreshed through the callback and return here. Because of this, the
        // isClip branches further down never pick a clip's layer id in this method.
        if (isClip) {
            EditorCallback.refreshLayer(this, (ResizableLayer) layer, null, true);
            return;
        }

        // Without an SDK source id there is nothing to look up in the video document, so neither
        // the slot range nor the layer trim is updated.
        Long sdkSourceId = action.getSourceInfo().sdkSourceId;
        if (sdkSourceId != null) {
            long sourceId = sdkSourceId;
            Pair range = Action.getTrimRange(action);
            if (range != null) {
                long startMs = ((Number) range.getFirst()).longValue();
                long endMs = ((Number) range.getSecond()).longValue();
                CompositionManager sdkVideoDocument = getSdkVideoDocument();
                Long slotStart = sdkVideoDocument.getSlotId(sourceId);
                // A slot range is added only when the source already has a slot start in the
                // document. Otherwise the trim still reaches the layer below but not the document.
                if (slotStart != null) {
                    long slotStartMs = slotStart;
                    sdkVideoDocument.logSaveResult(new SlotRange(sourceId, slotStartMs, startMs, endMs));
                }
            }

            boolean isImage = layer instanceof ImageItem;
            int layerId;
            if (isImage) {
                layerId = ((ImageItem) layer).itemId;
            } else if (isClip) {
                layerId = ((ElementItem) layer).itemId;
            } else {
                layerId = -1;
            }

            Layer targetLayer = null;
            if (layerId != -1) {
                for (Object child : layers) {
                    Layer layerItem = (Layer) child;
                    Layer repl;
                    if (layerItem instanceof StickerLayer) {
                        if (isImage && ((StickerLayer) layerItem).getLayerId() == layerId) {
                            repl = ((StickerLayer) layerItem).findHit(layer.stepIndex);
                        } else {
                            repl = null;
                        }
                    } else if (layerItem instanceof MaskLayer) {
                        if (isClip && ((MaskLayer) layerItem).getLayerId() == layerId) {
                            repl = ((MaskLayer) layerItem).findHit(layer.stepIndex);
                        } else {
                            repl = null;
                        }
                    } else {
                        continue;
                    }
                    if (repl != null) {
                        targetLayer = repl;
                        break;
                    }
                }
            } else {
                for (Object child : layers) {
                    if (((Layer) child).containsItem(layer.stepIndex)) {
                        targetLayer = (Layer) child;
                        break;
                    }
                }
            }
            // Only audio or video layer views take a trim. The range passed may be null when the
            // action has no trim range.
            if (targetLayer instanceof AudioLayerView) {
                ((AudioLayerView) targetLayer).setVideoTrim(range);
            }
        }
    }


    /**
     * 按图层顺序重新排列图层列表，并依次置顶，控件会按新顺序重绘
     */
    public final void reorderLayers() {
        // Each stored layer's id is matched against every id in the order list, so a layer whose
        // id is absent from the order is dropped from the list. A layer whose id appears twice in
        // the order is added twice.
        ArrayList orderIds = getMItemHelper().getItemIds();
        ArrayList reordered = new ArrayList<>();
        for (Object id : orderIds) {
            int layerId = ((Number) id).intValue();
            for (Object child : layers) {
                LayerItem layerItem = (Layer) child;
                if (layerItem.getLayerId() == layerId) {
                    reordered.add(layerItem);
                }
            }
        }
        // The list is cleared and refilled rather than replaced because the field is final. Any
        // code holding a reference to this same list sees the new order.
        layers.clear();
        layers.addAll(reordered);
        // Calling bringChildToFront on each view in list order leaves the last list entry on top.
        // The list order therefore becomes the drawing order, bottom to top.
        for (Object child : layers) {
            bringChildToFront((View) child);
        }
    }

    public MagicEditorPage(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public MagicEditorPage(Context context) {
        this(context, null, 0);
    }

    // ---- Members the page's own code and its screens call ----

    /**
     * The view that draws a record: an image item's hit in its sticker group, a clip's hit in its mask group (both by
     * layer id), else the page layer holding the record's step index; null when none draws it.
     */
    public final Layer findItemLayer(EditLayer item) {
        boolean isImage = item instanceof ImageItem;
        int layerId = isImage ? ((ImageItem) item).itemId : item instanceof ElementItem ? ((ElementItem) item).itemId : -1;
        for (Layer ly : layers) {
            if (layerId == -1) {
                if (ly.containsItem(item.stepIndex)) {
                    return ly;
                }
            } else if (ly instanceof StickerLayer) {
                LayerHit hit = isImage && ((StickerLayer) ly).getLayerId() == layerId ? ((StickerLayer) ly).findHit(item.stepIndex) : null;
                if (hit != null) {
                    return hit;
                }
            } else if (ly instanceof MaskLayer) {
                LayerHit hit = item instanceof ElementItem && ((MaskLayer) ly).getLayerId() == layerId ? ((MaskLayer) ly).findHit(item.stepIndex) : null;
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Loads layer's picture at path off the main thread and hands it (or null) to onLoaded on the main thread. */
    public final void loadImage(ResizableLayer layer, String path, Function1 onLoaded) {
        kotlinx.coroutines.ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(new PageImageLoadTask(this, layer, path, onLoaded));
    }

    /** applyPreviewScale for a record: the scale goes to the view that draws it. */
    public final void applyPreviewScale(EditLayer item) {
        Layer view = findItemLayer(item);
        if (view != null) {
            applyPreviewScale(view, item);
        }
    }

    /**
     * Loads a layer's picture again from its source (through the editor's renderer, which applies the layer's filter,
     * when the page has one) and gives it to the layer's view; layers without a source path are left as they are.
     */
    public final void reloadLayerImage(EditLayer layer, boolean force) {
        if (!(layer instanceof ResizableLayer)) {
            return;
        }
        ResizableLayer item = (ResizableLayer) layer;
        String path = Clock2.getPath(item);
        if (path.length() == 0) {
            return;
        }
        loadImage(item, path, new LayerImageCallback(this, item, force));
    }

    /** Builds a group record's view and gives it the group's mask picture and the pictures of its extra masks. */
    public final void addMaskPage(GroupElement layer, Bitmap mask, List masks) {
        BaseLayerView view = createLayer(layer, false);
        if (view instanceof MaskLayer) {
            ((MaskLayer) view).setMask(mask);
            ((MaskLayer) view).setMaskList(masks);
        }
    }

    /**
     * Hands a record's placing data to its new view before the view is added (addLayerView): a picture record's
     * centre point goes to its CanvasLayer, as addBitmapLayer does.
     */
    public final void bindLayerToItem(Layer layerView, EditLayer item) {
        if (layerView instanceof CanvasLayer && item instanceof EditorLayer) {
            ((CanvasLayer) layerView).setAddCenterPointF(((EditorLayer) item).addCenterPoint);
        }
    }

    /** Puts an overlay sticker record (StatefulItem) on the page as a picture view of its bitmap. */
    public final void addOverlayLayer(StatefulItem layer, Bitmap bitmap, boolean updateState) {
        CanvasLayer layerView = new ImageLayerView(Objects.requireNonNull(getContext()));
        layerView.setImage(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        layerView.setInitSize(new Size(width, height));
        addLayerView(layerView, layer, width, height, updateState, false);
    }

    /**
     * A picture of the page as it is drawn now (ImageEditActivity shows it over the SDK preview while that re-renders);
     * null before the page has a size.
     */
    public final Bitmap getPlaceholderBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap picture = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(picture));
        return picture;
    }

    /** The editor's hook on the page's velocity tracking (ImageEditActivity.onCreate); kept for the page. */
    public EditViewCallback velocityCallback;

    public final void setupVelocityTracker(EditViewCallback callback) {
        this.velocityCallback = callback;
    }

    /** Whether the page view of the layer with this id is there and has its picture (views without a picture of their own count as ready). */
    public final boolean isLayerReady(int layerId) {
        for (Layer ly : layers) {
            if (ly.getLayerId() == layerId) {
                return !(ly instanceof CanvasLayer) || ((CanvasLayer) ly).isImageLoaded();
            }
        }
        return false;
    }

    /** Gives the view that draws item its picture (setLayerBitmap refreshes it afterwards). */
    public final void setLayerImage(ResizableLayer item, Bitmap bitmap) {
        Layer view = findItemLayer(item);
        if (view instanceof CanvasLayer) {
            ((CanvasLayer) view).setImage(bitmap);
        }
    }

    /** Takes the picture off the view that draws item (the record has no content to show). */
    public final void clearLayerImage(ResizableLayer item) {
        Layer view = findItemLayer(item);
        if (view instanceof CanvasLayer) {
            ((CanvasLayer) view).setImage(null);
            ((CanvasLayer) view).refresh();
        }
    }

    /**
     * A record's place on the page changed: removed (its slide was deleted, or it is no longer selectable) takes its
     * view off the page; otherwise (it is selectable again) its view is shown, or made when it has none. A clip of a
     * media layer view is updated in that view.
     */
    public final void applyItemUpdate(EditLayer layer, boolean removed) {
        MediaLayerView mediaView = findLayerView(layer);
        if (mediaView != null) {
            mediaView.updateClip((ElementItem) layer);
            return;
        }
        Layer view = findItemLayer(layer);
        if (removed) {
            if (view instanceof View && layers.remove(view)) {
                removeView((View) view);
                layerIds.remove(Integer.valueOf(view.getLayerId()));
            } else if (view instanceof View) {
                ((View) view).setVisibility(View.GONE);
            }
            return;
        }
        if (view == null) {
            renderItem(layer);
            return;
        }
        if (view instanceof View) {
            ((View) view).setVisibility(View.VISIBLE);
        }
        routeEditEvent(layer);
    }

    /** Whether the record is drawn by a media layer view of the SDK document (ControlView then starts the document's edit batch). */
    public final boolean hasEditableLayer(EditLayer layer) {
        return findLayerView(layer) != null;
    }

    /** A control gesture on the record ended: its view takes the record's new state and redraws. */
    public final void setRenderVersion(EditLayer layer) {
        refreshItem(layer);
        applyLayerUpdate(layer);
    }

    /** The video trim page closed: the page's video decoders run again and the trimmed layer's video has the focus. */
    public final void onTrimPageClosed(ResizableLayer layer) {
        setEditorVideoDecodersActive(true);
        updateVideoFocus(layer);
    }

    // ---- Getters other editor classes read (the setters stand above). ----

    /** Set while document edits are collected into one undo step (ImageEditActivity.commitBatchEdit). */
    public boolean batchEditing;
    /** Set once the SDK document has been built for the current pages. */
    public boolean documentInitialized;

    public final int getCanvasSize() {
        return this.canvasSize;
    }

    public final int getSingleCanvasWidth() {
        return this.singleCanvasWidth;
    }

    public final int getLayoutWidth() {
        return this.layoutWidth;
    }

    public final int getLayoutHeight() {
        return this.layoutHeight;
    }

    public final AspectRatio getRatioItem() {
        return this.ratioItem;
    }

    public final boolean getUseSdkRender() {
        return this.useSdkRender;
    }

    public final boolean getCancelSave() {
        return this.cancelSave;
    }

    public final LayerAnimator getBackgroundInfo() {
        return this.backgroundInfo;
    }

    public final LayerSelection getMEditorListener() {
        return this.editorListener;
    }

    /** The SDK document that renders the video slides of this page. */
    public final CompositionManager getSdkVideoDocument() {
        return (CompositionManager) this.editorLazy.getValue();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
