package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Action;
import unnamed.Action2;
import unnamed.AppContainer;
import unnamed.AppContextProvider;
import unnamed.AspectRatio;
import unnamed.AudioLayerView;
import unnamed.AudioToggleLayer;
import unnamed.BitmapLayer;
import unnamed.BitmapLoader;
import unnamed.BitmapRenderParams;
import unnamed.CanvasLayer;
import unnamed.ChildLayerView;
import unnamed.ClipLayer;
import unnamed.CollageCanvas;
import unnamed.ColorPalette;
import unnamed.Command;
import unnamed.ContainerLayer;
import unnamed.DelayedRunnable2;
import unnamed.EditLayer;
import unnamed.EditorCallback;
import unnamed.EditorLayer2;
import unnamed.EmptyFilter;
import unnamed.EventMessage;
import unnamed.FailureResult;
import unnamed.FileUtils;
import unnamed.ImageEditorPage;
import unnamed.ImageItem;
import unnamed.Invokable;
import unnamed.ItemIdCounter;
import unnamed.ItemSourceResolver;
import unnamed.LabelAnchor;
import unnamed.LayerAnimator;
import unnamed.LayerEditor;
import unnamed.LayerRemovalTask;
import unnamed.LayerRemoveListener;
import unnamed.LayerScaleHelper;
import unnamed.LayerSelection;
import unnamed.LayerStore;
import unnamed.LayerView;
import unnamed.LayoutCallbackView;
import unnamed.ListUtils;
import unnamed.MaskLayer;
import unnamed.MaskRecord;
import unnamed.MediaLayerView;
import unnamed.ObjectProvider;
import unnamed.PageScope;
import unnamed.PlaceholderHolder;
import unnamed.PlaceholderRemoveCallback;
import unnamed.RenderGuard;
import unnamed.ResizableLayer;
import unnamed.ResultUtils;
import unnamed.StickerLayer;
import unnamed.StorageObjectMetadata;
import unnamed.StreamCopier;
import unnamed.StringDecoder;
import unnamed.ValueHolder;
import unnamed.VideoContentLayer;
import unnamed.VideoPathCache;
import unnamed.VideoPreviewView2;

public final class MagicEditorPage extends FrameLayout implements EditorCallback {
    public static final boolean debugEnabled = true;
    public static final LayerStore companion = new LayerStore();
    public static final String[] cachedNames;

    static {
        ColorPalette.INSTANCE.getClass();
        cachedNames = ColorPalette.names;
    }

    public final String logTag = StringDecoder.decode("BWEhaStFUmkOb0RQMGdl", "Kj0VXNHD");
    public final ItemIdCounter bitmapCache;
    public final TreeSet layerIds;
    public int currentIndex;
    public boolean interactive = true;
    public boolean autoSaveEnabled = true;
    public AspectRatio defaultTextStyle;
    public final ArrayList layers;
    public final Lazy itemHelperLazy;
    public final Lazy imageLoaderLazy;
    public final Lazy editorLazy;
    public int defaultIndex = 100;
    public int canvasCount;
    public Invokable action;
    public boolean isRendering;
    public boolean hideAddedViews;
    public boolean active;
    public int canvasSize;
    public int pageIndex = 1;
    public int pageWidth;
    public final Handler handler;
    public final HashMap layerCache;
    public final long startTime;
    public final HashMap pendingBitmapTasks;
    public final Lazy itemHelperLazy2;
    public LayerView bgImageView;
    public LayerAnimator backgroundInfo;
    public LayerEditor backgroundJob;
    public LayerSelection currentSelection;
    public boolean cancelSave;

    public MagicEditorPage(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Integer[] integerArray = new Integer[0];
        TreeSet<Integer> ids = new TreeSet<Integer>();
        ListUtils.toCollection((Object[]) integerArray, (java.util.Collection) ids);
        this.layerIds = ids;
        String string = StringDecoder.decode("TTo1", "PvcDizXL");
        this.defaultTextStyle = new AspectRatio(string, 0, 4.0f, 5.0f, context.getString(2131886666), 2);
        this.layers = new ArrayList();
        this.bitmapCache = new ItemIdCounter(0);
        this.itemHelperLazy = LazyKt.lazy(new ObjectProvider(18));
        this.imageLoaderLazy = LazyKt.lazy(new LayerScaleHelper(28, this));
        this.editorLazy = LazyKt.lazy(new ObjectProvider(19));
        this.setBackgroundColor(-1);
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
    public static final void runWhenCountReachesZero(AtomicInteger atomicInteger, Invokable invokable) {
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
            ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(-1, -1);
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

    private final PageScope getMScope() {
        return (PageScope) this.itemHelperLazy.getValue();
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

        renderLayerInfo.addRenderListener(new LayerRemoveListener(this, delayedTagSetter3, n, delayedTagSetter, 1));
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

            PlaceholderRemoveCallback x = new PlaceholderRemoveCallback(this, n, delayedTagSetter3, 1);

            LayoutCallbackView DrawCallbackWrapperView = null;

            // This cast throws ClassCastException if a non-null container is not a
            // LayoutCallbackView.
            if (FrameLayout != null) {
                DrawCallbackWrapperView = (LayoutCallbackView) FrameLayout;
            }

            // With a LayoutCallbackView the callback runs after its next draw. Without one, it is
            // posted to the main thread.
            if (DrawCallbackWrapperView != null) {
                DrawCallbackWrapperView.addDrawListener(x);
            } else {

                this.handler.post(new DelayedRunnable2(2, x));
            }
        }
    }

    public final void refreshLayerView(EditLayer editLayer) {
        // Media layers update their clip directly and skip the search below.
        MediaLayerView mediaView = findMediaLayerView(editLayer);
        if (mediaView != null) {
            mediaView.updateClip((ClipLayer) editLayer);
            return;
        }
        // Image items are looked up only in sticker groups and clip layers only in mask groups,
        // both by layer id. Records with no id fall back to any layer that holds their step index.
        boolean isImage = editLayer instanceof ImageItem;
        int layerId;
        if (isImage) {
            layerId = ((ImageItem) editLayer).layerId;
        } else if (editLayer instanceof ClipLayer) {
            layerId = ((ClipLayer) editLayer).layerId;
        } else {
            layerId = -1;
        }
        EditorLayer2 target = null;
        ArrayList list = this.layers;
        int size = list.size();
        if (layerId != -1) {
            for (int i = 0; i < size; i++) {
                EditorLayer2 candidate = (EditorLayer2) list.get(i);
                ChildLayerView child = null;
                if (candidate instanceof StickerLayer) {
                    ContainerLayer group;
                    if (isImage && (group = (StickerLayer) candidate).getLayerId() == layerId) {
                        child = group.findChild(editLayer.stepIndex);
                    }
                } else if (candidate instanceof MaskLayer) {
                    ContainerLayer group;
                    if (editLayer instanceof ClipLayer && (group = (MaskLayer) candidate).getLayerId() == layerId) {
                        child = group.findChild(editLayer.stepIndex);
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
            target.applyDisplayInfo(editLayer.displayInfo);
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
                n2 = ((ImageItem) clipLayer).layerId;
            } else if (clipLayer instanceof ClipLayer) {
                n2 = ((ClipLayer) clipLayer).layerId;
            } else {
                n2 = -1;
            }
            CanvasLayer layer = null;
            int n = layerList.size();
            if (n2 != -1) {
                for (int i = 0; i < n; ++i) {
                    EditorLayer2 candidate = (EditorLayer2) layerList.get(i);
                    if (candidate instanceof StickerLayer) {
                        ContainerLayer group;
                        if (isImage && (group = (StickerLayer) candidate).getLayerId() == n2) {
                            layer = group.findChild(clipLayer.stepIndex);
                            if (layer != null) {
                                break;
                            }
                        }
                    } else if (candidate instanceof MaskLayer) {
                        ContainerLayer group;
                        if (clipLayer instanceof ClipLayer && (group = (MaskLayer) candidate).getLayerId() == n2) {
                            layer = group.findChild(clipLayer.stepIndex);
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
        } else if (clipLayer instanceof ClipLayer) {
            Action DelayedInvaliate;
            if (clipLayer instanceof Command) {
                DelayedInvaliate = (Command) clipLayer;
            } else {
                DelayedInvaliate = null;
            }
            if (DelayedInvaliate != null) {
                DelayedInvaliate.setAudioEnabled(z);
                int id = ((ClipLayer) clipLayer).layerId;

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
    public static void applyPreviewScale(EditorLayer2 record, EditLayer clipLayer) {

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

        EventMessage v = action.getInfo();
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
                        result = StreamCopier.copy(stream, output);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        Log.e("MissingVideoPlaceholder", "getPathOrNull: copy raw placeholder failed", error);
                    }
                    // A copy counts as successful only when no failure was recorded and the file
                    // has data. A copy that wrote zero bytes gives a null path.
                    ready = !(result instanceof FailureResult) && file.length() > 0L;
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

    public static final void deliverBitmap(RenderGuard atomicBoolean, MagicEditorPage MagicEditorPage, Action2 z1, Bitmap bitmap) {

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
    public static boolean isCompatibleLayer(EditorLayer2 record, EditLayer clipLayer) {
        boolean z;
        if (clipLayer instanceof ImageEditorPage) {

            z = record instanceof StickerLayer || record instanceof MediaLayerView;

        } else if (clipLayer instanceof MaskRecord) {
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
        LabelAnchor start = layer.startAnchor;
        LabelAnchor startCopy;
        if (start != null) {
            startCopy = new LabelAnchor(start);
            startCopy.label = s;
        } else {
            startCopy = null;
        }
        layer.startAnchor = startCopy;
        LabelAnchor end = layer.endAnchor;
        LabelAnchor endCopy = null;
        if (end != null) {
            endCopy = new LabelAnchor(end);
            endCopy.label = s;
        }
        layer.endAnchor = endCopy;
    }

    public static long getRemainingDuration(ClipLayer clip) {
        Action action;
        long B2;
        if (clip instanceof Action) {

            action = (Action) clip;

        } else {

            action = null;

        }

        if (action != null) {

            final EventMessage B3 = action.getInfo();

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
        ClipLayer clipLayer = (layer instanceof ClipLayer) ? (ClipLayer) layer : null;
        if (clipLayer == null) return null;

        CollageCanvas.Companion.getClass();
        // Page records are checked first. Ordinary records are looked up only when no page record
        // has this id.
        ImageEditorPage editLayer = AppContainer.getInstance().findPageRecord(clipLayer.layerId);

        if (editLayer != null) return editLayer;

        return AppContainer.getInstance().findRecord(clipLayer.layerId);
    }

    public static final Bitmap loadLayerBitmap(MagicEditorPage MagicEditorPage, ResizableLayer layer, String s) {
        Bitmap bitmapImageObject = null;
        // An empty path, a missing bitmap source or an empty resolved source all give null instead
        // of a render.
        if (s.length() != 0) {

            BitmapLoader MagicEditorPage2 = MagicEditorPage.getMImageLoaderManager();

            StorageObjectMetadata imageBitmapRequester = MagicEditorPage2.bitmapSource;
            if (imageBitmapRequester != null) {

                String imageSource = ItemSourceResolver.resolveSource(layer);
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
}
