/*
 * Builds a trim control from a horizontal RecyclerView of frame cells, with four white bars and a
 * playhead laid over it. Every position is kept in pixels through pxPerMs, which applyRange sets
 * from the window width and maxRangeMs. leftX and rightX place the handles, and the strip's scroll
 * offset adds the time that lies before the window. Handle drags are intercepted and clamp leftX
 * or rightX, while other touches scroll the strip. Both paths end in syncScroll, which turns
 * pixels into rangeStartMs and rangeEndMs, and then in updateTrimRange, which moves the bars and
 * reports a change once.
 */
package com.syneno.scrolly.ui.weight.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import unnamed.ThumbnailAdapter;
import unnamed.ThumbnailItem;

/**
 * Video trim bar: a strip of frames that scrolls sideways under a fixed window, with a handle on
 * each side of the window. The window spans maxRangeMs of video; the handles pick the part of it
 * that is kept (at least minRangeMs), and scrolling the strip moves the whole range through the
 * video. The caller sets the public range fields and needsLayout, then the view lays itself out.
 */
public final class TrimSliderScrollCropView extends FrameLayout {

    /** Told the kept range whenever it changes, in milliseconds of video. */
    public interface OnRangeChangeListener {
        void onRangeChanged(long startMs, long endMs);
    }

    /**
     * The window is split into this many equal cells, e.g. an 800 px window gives 80 px cells.
     */
    private static final int FRAMES_PER_WINDOW = 10;

    public final RecyclerView recyclerView;
    public final View leftHandle;
    public final View rightHandle;
    public final View topBorder;
    public final View bottomBorder;
    public final View playhead;

    public String videoPath;
    public long durationMs;
    public long minRangeMs;
    public long maxRangeMs;
    public long rangeStartMs;
    public long rangeEndMs;
    /**
     * The caller sets this so that the next layout pass posts applyRange; it is cleared there, and
     * applyRange sets it again when the view has no width yet.
     */
    public boolean needsLayout;
    /**
     * True while a handle is dragged; the scroll listener then skips its own syncScroll, so a
     * handle drag is not read as a move of the whole range.
     */
    public boolean isUserDragging;

    private final int handleWidth;
    private final int borderHeight;
    private final ThumbnailAdapter adapter = new ThumbnailAdapter();
    /**
     * Starts at 1 so that the division and remainder in applyRange never meet zero.
     */
    private int cellWidth = 1;
    private OnRangeChangeListener rangeListener;
    // Window-relative x of the left handle's inner edge and of the right handle's inner edge.
    private float leftX;
    private float rightX;
    /**
     * Pixels per millisecond of video; 0 until applyRange runs with a positive maxRangeMs, and
     * syncScroll and placePlayhead do nothing while it is 0.
     */
    private float pxPerMs;
    private View draggedHandle;
    private float lastTouchX;
    private long playbackMs;
    /**
     * -1 differs from any range, so the first updateTrimRange after applyRange always reports.
     */
    private long reportedStart = -1L;
    private long reportedEnd = -1L;

    public TrimSliderScrollCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.handleWidth = Math.round(16.0f * density);
        this.borderHeight = Math.round(3.0f * density);

        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.setClipToPadding(false);
        // Handle-wide padding with clipping off lets frames show under the handles, while scroll
        // offset 0 puts the strip's start at the window's left inner edge.
        this.recyclerView.setPadding(this.handleWidth, 0, this.handleWidth, 0);
        this.recyclerView.setAdapter(this.adapter);
        // ScrollListener's role 8 (written here inline while that merged class is out of the build):
        // a scroll the user did not make by a handle moves the whole range.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isUserDragging) {
                    syncScroll(TrimSliderScrollCropView.this, false);
                }
                // Also runs during a handle drag, so the playhead and the bars follow the strip.
                updateTrimRange();
            }
        });
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        this.topBorder = addBar(0xFFFFFFFF, LayoutParams.MATCH_PARENT, this.borderHeight);
        this.bottomBorder = addBar(0xFFFFFFFF, LayoutParams.MATCH_PARENT, this.borderHeight);
        this.leftHandle = addBar(0xFFFFFFFF, this.handleWidth, LayoutParams.MATCH_PARENT);
        this.rightHandle = addBar(0xFFFFFFFF, this.handleWidth, LayoutParams.MATCH_PARENT);
        // The playhead is at least 1 px wide and starts hidden until placePlayhead finds it
        // between the handles.
        this.playhead = addBar(0xFFFFC83D, Math.max(1, Math.round(2.0f * density)), LayoutParams.MATCH_PARENT);
        this.playhead.setVisibility(INVISIBLE);
    }

    private View addBar(int color, int width, int height) {
        View bar = new View(getContext());
        bar.setBackgroundColor(color);
        addView(bar, new LayoutParams(width, height));
        return bar;
    }

    public final void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.rangeListener = listener;
    }

    private float windowWidth() {
        // The space between the two handles, never negative.
        return Math.max(0, getWidth() - 2 * this.handleWidth);
    }

    private int scrollOffset() {
        return this.recyclerView.computeHorizontalScrollOffset();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A pending applyRange takes precedence; otherwise placeBars runs only when the layout
        // changed.
        if (this.needsLayout && getWidth() > 0) {
            // The strip's new items and scroll need a layout pass of their own, so the range is
            // applied after this one.
            this.needsLayout = false;
            post(this::applyRange);
        } else if (changed) {
            placeBars();
        }
    }

    /** Fits the strip to the range fields: scale, frame count, scroll and handles. */
    public final void applyRange() {
        this.needsLayout = false;
        // With no width yet, the flag is set again and a layout is requested, so onLayout posts
        // applyRange once the view is sized.
        if (getWidth() <= 0) {
            this.needsLayout = true;
            requestLayout();
            return;
        }
        float window = windowWidth();
        // Example: an 800 px window and maxRangeMs 10000 give 0.08 px per ms.
        this.pxPerMs = this.maxRangeMs > 0L ? window / this.maxRangeMs : 0.0f;
        // Cells of window / 10 px cover the whole video, e.g. 30000 ms at 0.08 px/ms is 2400 px.
        fillStrip(window / FRAMES_PER_WINDOW, Math.round(this.durationMs * this.pxPerMs));
        // The strip is scrolled so the range starts at the window's left edge, or as far as the
        // video allows.
        float maxScroll = Math.max(0.0f, this.durationMs * this.pxPerMs - window);
        // Continuing the example: rangeStartMs 25000 is at 2000 px, but maxScroll is 2400 - 800 =
        // 1600, so target is 1600 and leftX is 400; for rangeEndMs 30000, rightX is 800.
        int target = Math.round(Math.min(this.rangeStartMs * this.pxPerMs, maxScroll));
        this.leftX = this.rangeStartMs * this.pxPerMs - target;
        this.rightX = this.rangeEndMs * this.pxPerMs - target;
        int cell = this.cellWidth;
        ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(target / cell, -(target % cell));
        this.leftHandle.setVisibility(VISIBLE);
        this.rightHandle.setVisibility(VISIBLE);
        this.topBorder.setVisibility(VISIBLE);
        this.bottomBorder.setVisibility(VISIBLE);
        // Cleared so the listener hears the applied range even when it equals the last one
        // reported.
        this.reportedStart = -1L;
        this.reportedEnd = -1L;
        placeBars();
        updateTrimRange();
    }

    /** Fills the strip with frame cells of equal width; each cell shows the video frame at its middle time. */
    private void fillStrip(float cellWidth, int contentWidth) {
        this.cellWidth = Math.max(1, Math.round(cellWidth));
        // Ceiling division gives a partial last cell its own frame: 2400 px makes 30 cells and
        // 2401 makes 31. With no content width there are no cells, so the time division below
        // never runs with pxPerMs 0.
        int count = contentWidth <= 0 ? 0 : (contentWidth + this.cellWidth - 1) / this.cellWidth;
        List<ThumbnailItem> items = this.adapter.getItems();
        items.clear();
        File file = new File(this.videoPath == null ? "" : this.videoPath);
        int height = Math.max(1, getHeight());
        for (int i = 0; i < count; i++) {
            // Middle of cell i: with 80 px cells at 0.08 px/ms, cell 0 is at 500 ms and cell 1 at
            // 1500 ms.
            long timeMs = Math.round((i + 0.5f) * this.cellWidth / this.pxPerMs);
            items.add(new ThumbnailItem(file, timeMs, this.cellWidth, height, 0xFF333333));
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Reads the range back from the strip's scroll and the handles. A handle drag (fromHandle)
     * keeps the range between minRangeMs and maxRangeMs; a scroll only moves it, so its length
     * stays.
     */
    public static void syncScroll(TrimSliderScrollCropView view, boolean fromHandle) {
        if (view.pxPerMs <= 0.0f) {
            return;
        }
        int scroll = view.scrollOffset();
        // Scroll plus a handle's window x is its distance from the video start: scroll 1600 and
        // leftX 400 at 0.08 px/ms give 25000 ms.
        long start = Math.round((scroll + view.leftX) / view.pxPerMs);
        long end = Math.round((scroll + view.rightX) / view.pxPerMs);
        if (fromHandle) {
            // For a handle drag, the end is pushed to at least minRangeMs and at most maxRangeMs
            // after the start.
            end = Math.max(end, start + view.minRangeMs);
            end = Math.min(end, start + view.maxRangeMs);
        }
        // Both ends are clamped into the video, and the end is never before the start.
        view.rangeStartMs = Math.max(0L, Math.min(start, view.durationMs));
        view.rangeEndMs = Math.max(view.rangeStartMs, Math.min(end, view.durationMs));
    }

    /** Moves the borders to the handles and tells the listener if the range changed. */
    public final void updateTrimRange() {
        placeBars();
        // Reports only a change from the last reported pair; with no listener, nothing is
        // recorded.
        if (this.rangeListener != null && (this.rangeStartMs != this.reportedStart || this.rangeEndMs != this.reportedEnd)) {
            this.reportedStart = this.rangeStartMs;
            this.reportedEnd = this.rangeEndMs;
            this.rangeListener.onRangeChanged(this.rangeStartMs, this.rangeEndMs);
        }
    }

    /** Puts the playhead at a time of the video; it shows only while inside the window. */
    public final void setPlaybackPosition(long positionMs) {
        this.playbackMs = positionMs;
        placePlayhead();
    }

    private void placeBars() {
        float left = this.handleWidth + this.leftX;
        float right = this.handleWidth + this.rightX;
        // The left handle sits just outside the range and the right handle starts at its right
        // edge, so together they frame the kept part.
        this.leftHandle.setTranslationX(left - this.handleWidth);
        this.rightHandle.setTranslationX(right);
        int span = Math.max(0, Math.round(right - left));
        setBarWidth(this.topBorder, span);
        setBarWidth(this.bottomBorder, span);
        this.topBorder.setTranslationX(left);
        this.bottomBorder.setTranslationX(left);
        this.bottomBorder.setTranslationY(Math.max(0, getHeight() - this.borderHeight));
        placePlayhead();
    }

    private static void setBarWidth(View bar, int width) {
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        // Layout params are set only when the width changes, since setting them requests a new
        // layout.
        if (params.width != width) {
            params.width = width;
            bar.setLayoutParams(params);
        }
    }

    private void placePlayhead() {
        if (this.pxPerMs <= 0.0f) {
            this.playhead.setVisibility(INVISIBLE);
            return;
        }
        // Window-relative x of the playback time, in the same frame as leftX and rightX.
        float x = this.playbackMs * this.pxPerMs - scrollOffset();
        boolean inside = x >= this.leftX && x <= this.rightX;
        this.playhead.setTranslationX(this.handleWidth + x);
        this.playhead.setVisibility(inside ? VISIBLE : INVISIBLE);
    }

    private View handleAt(float x) {
        // A touch within one handle width of a handle's centre picks that handle; the left handle
        // is tried first, so it wins when both are that close.
        float slop = this.handleWidth;
        float left = this.handleWidth + this.leftX;
        float right = this.handleWidth + this.rightX;
        // The handles stay hidden until applyRange, so no drag can start before a range is
        // applied.
        if (this.leftHandle.getVisibility() != VISIBLE) {
            return null;
        }
        if (Math.abs(x - (left - this.handleWidth / 2.0f)) <= slop) {
            return this.leftHandle;
        }
        if (Math.abs(x - (right + this.handleWidth / 2.0f)) <= slop) {
            return this.rightHandle;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches on a handle are taken from the strip; all others scroll it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.draggedHandle = handleAt(event.getX());
            if (this.draggedHandle != null) {
                this.isUserDragging = true;
                this.lastTouchX = event.getX();
                return true;
            }
        }
        // Once a handle is taken, every later event of the gesture stays with this view; otherwise
        // the strip gets the touch.
        return this.draggedHandle != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.draggedHandle == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - this.lastTouchX;
                this.lastTouchX = event.getX();
                float minSpan = this.minRangeMs * this.pxPerMs;
                float maxSpan = this.maxRangeMs * this.pxPerMs;
                float window = windowWidth();
                if (this.draggedHandle == this.leftHandle) {
                    float low = Math.max(0.0f, this.rightX - maxSpan);
                    // Example with 0.08 px/ms, minRangeMs 1000 (80 px), maxRangeMs 10000 (800 px)
                    // and rightX 800: leftX stays between 0 and 720.
                    this.leftX = Math.max(low, Math.min(this.leftX + dx, this.rightX - minSpan));
                } else {
                    float high = Math.min(window, this.leftX + maxSpan);
                    // The right handle stays at least minSpan after leftX, and no further than
                    // maxSpan from leftX or past the window's right edge.
                    this.rightX = Math.min(high, Math.max(this.rightX + dx, this.leftX + minSpan));
                }
                // The new handle position is read back with the min/max clamp, and then the bars
                // and the listener follow.
                syncScroll(this, true);
                updateTrimRange();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture ends, so the scroll listener resumes moving the whole range, and the
                // range is read once more.
                this.draggedHandle = null;
                this.isUserDragging = false;
                syncScroll(this, true);
                updateTrimRange();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.adapter.onDetachedFromRecyclerView(this.recyclerView);
    }
}
