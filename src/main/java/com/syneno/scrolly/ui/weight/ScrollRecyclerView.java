package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import unnamed.ScrollListener;
import unnamed.ScrollRunnable;
import unnamed.StringDecoder;

public final class ScrollRecyclerView extends RecyclerView {
    public float speed = 20.0f;
    public boolean manualScrollEnabled;
    public boolean attached;

    public ScrollRecyclerView(Context context) {
        super(context);
        StringDecoder.decode(
            "",
            ""
        );

        context.getClass();

        setupLayoutManager();
    }


    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StringDecoder.decode(
            "",
            ""
        );

        context.getClass();

        setupLayoutManager();
    }



    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StringDecoder.decode(
            "",
            ""
        );

        context.getClass();

        setupLayoutManager();
    }



    public final float getSpeed() {
        return this.speed;
    }



    public final void setSpeed(float speed) {
        this.speed = speed;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        AutoScrollLayoutManager autoManager = layoutManager instanceof AutoScrollLayoutManager ? (AutoScrollLayoutManager) layoutManager : null;
        if (autoManager != null) {
            autoManager.scrollSpeed = speed;
        }
    }



    public final void setManualScrollEnabled(boolean enabled) {
        this.manualScrollEnabled = enabled;
        setEnabled(enabled);
    }




    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.manualScrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (this.manualScrollEnabled) {
            return super.onTouchEvent(e);
        }
        return false;
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;

        post(new ScrollRunnable(this, 0));
    }




    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        this.attached = false;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        changedView.getClass();

        super.onVisibilityChanged(changedView, visibility);
        if (visibility == 0 && this.attached) {
            post(new ScrollRunnable(this, 1));
        }
    }


    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && this.attached) {
            if (getVisibility() == View.VISIBLE) {
                post(new ScrollRunnable(this, 3));
            }
        }
    }


    @Override
    public void setAdapter(RecyclerView.Adapter t) {
        super.setAdapter(t);
        if (t != null && this.attached) {
            post(new ScrollRunnable(this, 2));
        }
    }



    public final void setupLayoutManager() {
        Context context = getContext();

        float f = this.speed;

        AutoScrollLayoutManager autoManager = new AutoScrollLayoutManager(context, 0, false);
        autoManager.scrollSpeed = f;
        setLayoutManager(autoManager);

        addOnScrollListener(new ScrollListener(6, this));
    }



    public final void scrollToLastItemIfVisible() {
        if (!this.attached || getVisibility() != View.VISIBLE) {
            return;
        }

        RecyclerView.Adapter adapter = getAdapter();

        if (adapter != null && adapter.getItemCount() > 0) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;

            int lastVisible = -1;
            if (linearLayoutManager != null) {
                int v = linearLayoutManager.getChildCount() - 1;

                View view = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
                if (view != null) {
                    lastVisible = linearLayoutManager.getPosition(view);
                }
            }
            int lastIndex = adapter.getItemCount() - 1;
            if (lastVisible < lastIndex) {
                smoothScrollToPosition(lastIndex);
            }
        }
    }



    public static void scrollToEnd(ScrollRecyclerView view) {
        view.scrollToLastItemIfVisible();
    }




    public static final class AutoScrollLayoutManager extends LinearLayoutManager {
        public float scrollSpeed;

        public AutoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            Context context = recyclerView.getContext();
            LinearSmoothScroller scroller = new AutoScrollSmoothScroller(this, context);

            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
