/*
 * LinearSmoothScroller subclass that keeps the layout manager and kind it was made with; the
 * scrolling itself is the library's default.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The smooth scroller com.syneno.scrolly.ui.adapter.AutoScrollLayoutManager starts for each smooth scroll request
 * (kind 0; R8 merged the scrollers into one class by kind). No file shows what a kind changes, so it scrolls as a
 * plain LinearSmoothScroller.
 */
public final class SmoothScrollerStrategy extends LinearSmoothScroller {
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public SmoothScrollerStrategy(LinearLayoutManager layoutManager, Context context, int kind) {
        // The context is passed on; LinearSmoothScroller uses its display metrics to set the
        // scroll speed.
        super(context);
        this.layoutManager = layoutManager;
        this.kind = kind;
    }
}
