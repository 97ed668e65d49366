package com.syneno.scrolly.ui.weight.magic_editor;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.zoom.ZoomLayout;
import com.syneno.scrolly.databinding.LayoutEditorVideoPreviewBinding;
import com.syneno.scrolly.ui.weight.CustomZoomLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppContainer;
import unnamed.AppLog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import unnamed.BackPressedCallback;
import unnamed.BaseLayerView;
import kotlin.Pair;
import unnamed.CanvasLayer;
import unnamed.CollageCanvas;
import kotlin.Result;
import kotlin.Unit;
import unnamed.FreeTrialManager;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import unnamed.Layer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MathUtil;
import kotlin.math.MathKt;
import unnamed.MultiTouchListener;
import com.otaliastudios.zoom.OverPanRangeProvider;
import com.otaliastudios.zoom.ZoomEngine;
import unnamed.PreviewCallback;
import unnamed.PreviewClickListener;
import unnamed.PreviewPostAction;
import unnamed.PreviewZoomListener;
import unnamed.ProtoUtil;
import kotlin.ranges.IntRange;
import unnamed.StringDecoder;
import unnamed.VideoContentLayer;

/**
 * 幻灯片预览 - 视频
 *
 */
public final class EditorVideoSlidePreviewLayout extends FrameLayout {

    public static final String TAG = StringDecoder.decode("", "");

    public final LayoutEditorVideoPreviewBinding binding;

    // 预览激活状态标志
    public boolean previewActive;

    // 页面数据
    public MagicEditorPage page;
    public CustomZoomLayout zoomLayout;
    public PreviewCallback previewListener;

    // 当前页码（滑动模式）
    public int currentPage;
    public int pageCount = 1;
    public int pageWidth;
    public int pageHeight;

    // 进入前的 zoomLayout 状态
    public float savedPanX;
    public float savedPanY;
    public float savedZoom = 1.0f;
    public float savedMinZoom = 0.8f;
    public float savedMaxZoom = 2.5f;

    // 预览模式下固定的 zoom（让一页填满容器）
    public float fitZoom = 1f;

    // 记录 previewActive 期间哪些 View 被隐藏过，dismiss 时需要恢复
    public final LinkedHashMap<View, Integer> savedVisibilities = new LinkedHashMap<>();

    public boolean isAttached;

    // 窗口重新获得焦点后，强制刷新视频的播放状态
    public boolean refreshOnFocus;

    // 当前有播放内容的视频图层
    public final LinkedHashSet<VideoContentLayer> playingLayers = new LinkedHashSet<>();

    public final PreviewZoomListener zoomListener;
    public final BackPressedCallback backCallback;

    // 上一次计算出来的页码
    public int lastPageIndex = -1;

    // 触摸追踪
    public float downRawX, downPanX;
    public VelocityTracker velocityTracker;

    public EditorVideoSlidePreviewLayout(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        LayoutEditorVideoPreviewBinding bind = LayoutEditorVideoPreviewBinding.inflate(LayoutInflater.from(context), this);
        bind.getClass();
        this.binding = bind;
        this.zoomListener = new PreviewZoomListener(1, this);
        this.backCallback = new BackPressedCallback(5, callback -> {
            dismiss();
            return Unit.INSTANCE;
        });
        // enabled only while the preview is showing (startPreview/dismiss switch it)
        this.backCallback.setEnabled(false);
        bind.previewBtnClose.setOnClickListener(new PreviewClickListener(this, 0));
        bind.previewBtnSave.setOnClickListener(new PreviewClickListener(this, 1));
        bind.previewTouchCatcher.setOnTouchListener(new MultiTouchListener(0, this));
    }

    public EditorVideoSlidePreviewLayout(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public EditorVideoSlidePreviewLayout(final Context context) {
        this(context, null, 0, 6, null);
    }

    // 默认参数构造器：mask 标记哪些参数取默认值
    public EditorVideoSlidePreviewLayout(final Context context, final AttributeSet attributeSet, final int i,
                                         final int mask, final DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isAttached) {
            // appcompat 1.3.1 sets no view-tree owner: the activity that holds the page is the owner then
            final OnBackPressedDispatcherOwner lifecycleOwner = ViewTreeOnBackPressedDispatcherOwner.get(this) != null
                    ? ViewTreeOnBackPressedDispatcherOwner.get(this)
                    : getContext() instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) getContext() : null;

            if (lifecycleOwner != null) {
                OnBackPressedDispatcher dispatcher = lifecycleOwner.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    BackPressedCallback backCallback = this.backCallback;
                    backCallback.getClass();
                    dispatcher.addCallback(backCallback);
                }
            }
            this.isAttached = true;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.backCallback.remove();
        this.isAttached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus || !this.previewActive) {
            return;
        }
        this.refreshOnFocus = true;
        post(new PreviewPostAction(this, 0));
    }

    // 进入预览模式
    // zoom 为滑动容器，rootLayout 中除 zoom 外的子控件会被隐藏
    public final boolean startPreview(
            final MagicEditorPage magicEditorPage,
            final CustomZoomLayout zoom,
            final ConstraintLayout rootLayout,
            final PreviewCallback previewListener
    ) {
        rootLayout.getClass();
        if (previewActive) return true;

        CollageCanvas canvas = AppContainer.getInstance();

        int pageCount = canvas.columns;
        if (pageCount < 1) pageCount = 1;

        IntRange range = RangesKt.until(0, pageCount);
        if (range.isEmpty()) {
            return false;
        }

        // 至少有一页存在可见图层才能预览
        IntProgressionIterator rangeIterator = (IntProgressionIterator) range.iterator();
        boolean hasContent = false;
        while (rangeIterator.hasNext()) {
            if (!magicEditorPage.getVideoLayersOnCanvas(rangeIterator.nextInt()).isEmpty()) {
                hasContent = true;
                break;
            }
        }
        if (!hasContent) {
            return false;
        }
        int w = canvas.getDefaultWidth();
        int h = canvas.height;
        if (w <= 0 || h <= 0) {
            StringBuilder sb = new StringBuilder();
            ProtoUtil.appendDecoded(w, "LnI3TztlHzpNaVh2DGw_ZBhzE25TbB8gQWxYZBcgRGkgZSA=", "wOZNKqgF", sb);
            sb.append(StringDecoder.decode("", ""));
            sb.append(h);
            AppLog.warn(TAG, sb.toString());
            return false;
        }
        this.page = magicEditorPage;
        this.zoomLayout = zoom;
        this.previewListener = previewListener;
        this.pageCount = pageCount;
        this.pageWidth = w;
        this.pageHeight = h;
        this.currentPage = 0;
        this.playingLayers.clear();

        savedVisibilities.clear();
        for (int i2 = 0; i2 < rootLayout.getChildCount(); i2++) {
            View v = rootLayout.getChildAt(i2);
            if (v != zoom) {
                savedVisibilities.put(v, v.getVisibility());
                v.setVisibility(View.INVISIBLE);
            }
        }
        View pageView = this.page;
        ViewParent pp = pageView != null ? pageView.getParent() : null;
        View pageParent = pp instanceof View ? (View) pp : null;
        ViewParent gp = pageParent != null ? pageParent.getParent() : null;
        ViewGroup grandParent = gp instanceof ViewGroup ? (ViewGroup) gp : null;
        if (grandParent != null) {
            for (int i3 = 0; i3 < grandParent.getChildCount(); i3++) {
                View child = grandParent.getChildAt(i3);
                if (child != pageParent) {
                    savedVisibilities.put(child, child.getVisibility());
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        this.savedPanX = zoom.getPanX();
        this.savedPanY = zoom.getPanY();
        this.savedZoom = zoom.getZoom();
        this.savedMinZoom = zoom.getMinZoom();
        this.savedMaxZoom = zoom.getMaxZoom();
        zoom.setZoomEnabled(false);
        zoom.setScrollEnabled(false);
        zoom.setOneFingerScrollEnabled(false);
        zoom.setTwoFingersScrollEnabled(false);
        zoom.setThreeFingersScrollEnabled(false);
        zoom.setHorizontalPanEnabled(false);
        zoom.setVerticalPanEnabled(false);
        zoom.setFlingEnabled(false);
        zoom.setOverPanRange((engine, horizontal) -> 0f);
        float containerW = zoom.getWidth();
        float containerH = zoom.getHeight();
        if (containerW <= 0.0f || containerH <= 0.0f || pageWidth <= 0 || pageHeight <= 0) {
            fitZoom = 1.0f;
        } else {
            float pageW = pageWidth - 6;
            if (pageW < 1.0f) pageW = 1.0f;
            float scale = Math.min(containerW / pageW, containerH / pageHeight);
            if (scale < 0.05f) scale = 0.05f;
            this.fitZoom = scale;
            float maxZoom = zoom.getMaxZoom();
            ZoomEngine engine = zoom.getEngine();
            if (scale > maxZoom) {
                engine.setMaxZoom(scale, 0);
                engine.setMinZoom(scale, 0);
            } else {
                engine.setMinZoom(scale, 0);
                engine.setMaxZoom(scale, 0);
            }
        }
        setVideoLayersDrawEditorOnly(false);
        setImagePlaceholdersHidden(true);
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        scrollToPage(0, false);
        zoom.getEngine().addListener(this.zoomListener);
        LayoutEditorVideoPreviewBinding bind = this.binding;
        if (this.pageCount > 1) {
            View topIndicator = bind.previewTopIndicator;
            topIndicator.getClass();
            if (topIndicator.getVisibility() != View.VISIBLE) {
                topIndicator.setVisibility(View.VISIBLE);
            }
            View dotIndicator = bind.previewDotIndicator;
            dotIndicator.getClass();
            if (dotIndicator.getVisibility() != View.VISIBLE) {
                dotIndicator.setVisibility(View.VISIBLE);
            }
            bind.previewDotIndicator.setNoOfPages(this.pageCount);
        } else {
            View topIndicator2 = bind.previewTopIndicator;
            topIndicator2.getClass();
            if (topIndicator2.getVisibility() != View.GONE) {
                topIndicator2.setVisibility(View.GONE);
            }
            View dotIndicator2 = bind.previewDotIndicator;
            dotIndicator2.getClass();
            if (dotIndicator2.getVisibility() != View.GONE) {
                dotIndicator2.setVisibility(View.GONE);
            }
        }
        updateIndicator();
        this.previewActive = true;
        this.backCallback.setEnabled(true);
        post(new PreviewPostAction(this, 19, zoom));
        updatePlayback();
        return true;

    }

    // 退出预览模式
    public final void dismiss() {
        if (!this.previewActive) return;
        this.previewActive = false;
        this.backCallback.setEnabled(false);

        // 恢复视频和占位符
        setVideoLayersDrawEditorOnly(true);
        setImagePlaceholdersHidden(false);
        post(new PreviewPostAction(this, 1));
        // zoomLayout 恢复
        ZoomLayout zoom = zoomLayout;
        if (zoom != null) {
            ZoomEngine engine = zoom.getEngine();
            engine.getClass();
            PreviewZoomListener l = zoomListener;

            l.getClass();
            engine.removeListener(l);

            float oldMin = savedMinZoom, oldMax = savedMaxZoom;
            float curMax = zoom.getMaxZoom();
            ZoomEngine eng = zoom.getEngine();
            if (oldMin > curMax) {
                eng.setMaxZoom(oldMax, 0);
                eng.setMinZoom(oldMin, 0);
            } else {
                eng.setMinZoom(oldMin, 0);
                eng.setMaxZoom(oldMax, 0);
            }
            eng.moveTo(savedZoom, savedPanX, savedPanY, false);

            zoom.setZoomEnabled(true);
            zoom.setScrollEnabled(true);
            zoom.setOneFingerScrollEnabled(true);
            zoom.setTwoFingersScrollEnabled(false);
            zoom.setThreeFingersScrollEnabled(false);
            zoom.setHorizontalPanEnabled(true);
            zoom.setVerticalPanEnabled(false);
            zoom.setFlingEnabled(true);
            zoom.setOverPanRange(OverPanRangeProvider.DEFAULT);
        }

        for (Map.Entry<View, Integer> entry : savedVisibilities.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        savedVisibilities.clear();
        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);
        }

        this.page = null;
        this.zoomLayout = null;
        this.previewListener = null;
        lastPageIndex = -1;
    }

    // ── 滑动模式：翻页计算 ──

    public final Pair getPageOrigin() {
        View pageView = this.page;
        ViewParent p = pageView != null ? pageView.getParent() : null;
        View pageParent = p instanceof View ? (View) p : null;
        if (pageParent == null) return new Pair(0f, 0f);
        return new Pair((float) pageParent.getLeft(), (float) pageParent.getTop());
    }


    // 把 pageIndex 页滚到屏幕中央
    public final void scrollToPage(int pageIndex, boolean animated) {
        CustomZoomLayout zoom = zoomLayout;
        if (zoom == null) return;
        int clamped = RangesKt.coerceIn(pageIndex, 0, pageCount - 1);
        this.currentPage = clamped;

        Pair ob = getPageOrigin();
        float originX = ((Number) ob.getFirst()).floatValue();
        float originY = ((Number) ob.getSecond()).floatValue();
        float containerW = zoom.getWidth();
        float containerH = zoom.getHeight();
        float viewY = ProtoUtil.centerOffset((float) pageHeight, fitZoom, containerH, 2f);

        float useZoom = fitZoom;
        float safeZoom = useZoom < 0.05f ? 0.05f : useZoom;
        float viewXCenter = containerW / (2f * safeZoom);
        float pageLeft = originX + (float) (clamped * pageWidth);

        float viewX = viewXCenter - (pageWidth / 2f + pageLeft);
        float viewYUnscaled = viewY / safeZoom - originY;
        zoom.getEngine().moveTo(fitZoom, viewX, viewYUnscaled, animated);
        updateIndicator();
    }

    public final int computeCurrentPage() {
        CustomZoomLayout zoom = zoomLayout;
        if (zoom == null) return currentPage;
        float originX = ((Number) getPageOrigin().getFirst()).floatValue();
        float zoomValue = zoom.getZoom();
        float safeZoom = zoomValue < 0.05f ? 0.05f : zoomValue;
        float centerPageCoord = pageCoordinate(safeZoom, zoom.getWidth(), originX, zoom.getPanX());
        return RangesKt.coerceIn(MathKt.roundToInt(centerPageCoord), 0, pageCount - 1);
    }

    public final float pageCoordinate(float zoom, float containerW, float originX, float panX) {
        float viewXCenter = containerW / (2f * zoom);
        float offsetWithinPage = viewXCenter - originX - (pageWidth / 2f);
        return (offsetWithinPage - panX) / (float) pageWidth;
    }


    public final float pageScrollOffset(int pageIndex) {
        float originX = ((Number) getPageOrigin().getFirst()).floatValue();
        CustomZoomLayout zoom = zoomLayout;
        if (zoom == null) return 0f;
        float containerW = zoom.getWidth();
        float viewXCenter = containerW / (2f * (fitZoom < 0.05f ? 0.05f : fitZoom));
        float pageLeft = originX + (float) (pageIndex * pageWidth);
        float panX = viewXCenter - (pageLeft + (pageWidth / 2f));
        return panX;
    }

    // ── 图层控制 ──

    private final void setVideoLayersDrawEditorOnly(boolean editorOnly) {
        MagicEditorPage page = this.page;
        if (page == null) return;
        List<Layer> layers = page.layers;
        for (Layer layer : layers) {

            VideoContentLayer video = layer instanceof VideoContentLayer ? (VideoContentLayer) layer : null;
            if (video != null && video.getHasVideoContent()) {
                Object result;
                try {
                    video.setDrawEditorOnly(editorOnly);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    AppLog.error(TAG, StringDecoder.decode("", ""), error);
                }
            }
        }
    }

    // 隐藏或显示图片占位符
    private final void setImagePlaceholdersHidden(boolean hidden) {
        MagicEditorPage page = this.page;
        if (page == null) return;
        for (Layer layer : page.layers) {
            if (layer instanceof CanvasLayer) {
                ((CanvasLayer) layer).setHidePlaceHolder(hidden);
            } else if (layer instanceof BaseLayerView) {
                ((BaseLayerView) layer).setChildrenHidePlaceHolder(hidden);
            }
        }
    }

    public static void setViewTopMargin(View view, int topPx) {
        ViewGroup.LayoutParams layoutParamsxx = view.getLayoutParams();
        FrameLayout.LayoutParams layoutParams =
                layoutParamsxx instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParamsxx : null;
        if (layoutParams == null) return;
        layoutParams.topMargin = topPx;
        view.setLayoutParams(layoutParams);
    }

    public final void updatePlayback() {
        boolean forced = this.refreshOnFocus;
        this.refreshOnFocus = false;

        MagicEditorPage page = this.page;
        if (page == null) return;
        Rect pageRect = new Rect(this.currentPage * pageWidth, 0,
                (this.currentPage + 1) * pageWidth, pageHeight);
        List<Layer> layers = page.layers;
        Set<Layer> visible = CollectionsKt.toSet(FreeTrialManager.findLayersInRect(layers, pageRect, false));

        for (Layer layer : layers) {
            // 只处理有视频内容的图层
            VideoContentLayer videoLayer = layer instanceof VideoContentLayer ? (VideoContentLayer) layer : null;
            if (videoLayer == null || !videoLayer.getHasVideoContent()) continue;
            // 检查当前图层是否在可见图层列表中
            boolean shouldPlay = false;
            if (layer != null) {
                shouldPlay = visible.contains(layer);
            }
            // 检查该视频图层是否在正在播放图层列表中
            boolean isCurrentlyPlaying = playingLayers.contains(videoLayer);
            Object result = Unit.INSTANCE;

            if (forced) {
                // 重置：直接设置播放状态并更新播放图层列表
                try {
                    videoLayer.setMediaPlaybackActive(shouldPlay);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    AppLog.error(TAG, StringDecoder.decode("", ""), error);
                }
                if (shouldPlay) {
                    playingLayers.add(videoLayer);
                } else {
                    playingLayers.remove(videoLayer);
                }
            } else if (shouldPlay && !isCurrentlyPlaying) {
                // 需要播放但未在播放列表中：开始播放并加入列表
                try {
                    videoLayer.setMediaPlaybackActive(true);
                } catch (Throwable th2) {
                    result = new Result.Failure(th2);
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    AppLog.error(TAG, StringDecoder.decode("", ""), error);
                }
                playingLayers.add(videoLayer);
            } else if (!shouldPlay && isCurrentlyPlaying) {
                // 不需要播放但在播放列表中：停止播放并从列表移除
                try {
                    videoLayer.setMediaPlaybackActive(false);
                } catch (Throwable th3) {
                    result = new Result.Failure(th3);
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    AppLog.error(TAG, StringDecoder.decode("", ""), error);
                }
                playingLayers.remove(videoLayer);
            }
        }
    }

    public final void updateIndicator() {
        int computed = computeCurrentPage();
        if (computed == lastPageIndex) return;
        lastPageIndex = computed;
        LayoutEditorVideoPreviewBinding bind = binding;
        TextView previewTopIndicator = bind.previewTopIndicator;
        previewTopIndicator.setText((computed + 1) + StringDecoder.decode("", "") + pageCount);
        bind.previewDotIndicator.onPageChange(computed);
    }

}
