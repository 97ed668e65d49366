/*
 * Sets how fast smooth scrolls run by reading the scroll speed stored on the owning auto-scroll
 * layout manager at each speed calculation, so changing that field changes later scrolls.
 */
package com.syneno.scrolly.ui.weight;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class AutoScrollSmoothScroller extends LinearSmoothScroller {

    public final ScrollRecyclerView.AutoScrollLayoutManager layoutManager;

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        displayMetrics.getClass();
        // LinearSmoothScroller treats this as milliseconds per pixel; dividing by density keeps it
        // constant per dp, e.g. scrollSpeed 50 at density 2.5 gives 20 ms per pixel.
        return layoutManager.scrollSpeed / displayMetrics.density;
    }

    public AutoScrollSmoothScroller(ScrollRecyclerView.AutoScrollLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }
}
