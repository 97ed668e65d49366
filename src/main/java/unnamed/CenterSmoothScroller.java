/*
 * LinearSmoothScroller that ends with the target view centred in the box instead of aligned to an
 * edge. Its per-pixel pace comes from the owning CenterLinearLayoutManager.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.syneno.scrolly.ui.adapter.CenterLinearLayoutManager;

/**
 * Smooth scroll that stops with the target item centred in the list, at the pace set by the
 * layout manager's scaleFactor (milliseconds per pixel times density).
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final int kind;
    public final CenterLinearLayoutManager layoutManager;

    public CenterSmoothScroller(int kind, Context context, CenterLinearLayoutManager layoutManager) {
        super(context);
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box midpoint minus view midpoint, ignoring snapPreference: box 0..1000 and view
        // 1200..1400 give 500 - 1300 = -800, so the view moves 800 px back. The integer halves
        // drop odd remainders.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Dividing by density sets the pace per dp rather than per raw pixel: a scaleFactor of 25
        // on a density-2 screen gives 12.5.
        return this.layoutManager.scaleFactor / displayMetrics.density;
    }
}
