/*
 * Drag helpers for a RecyclerView, plus a DragSessionListener whose owner plays a different role
 * for different callers. activate, deactivate and clearAndNotify treat owner as an
 * ActionBarContextView, gated by the canceled flag, while clearView treats it as an EditorHolder
 * whose fragment is a LayerFragment. The static methods convert packed movement flags between two
 * bit layouts. applyDragTranslation and clearView save, raise and restore a dragged item's
 * elevation through a view tag. computeScrollOffset turns an overshoot into a scroll step per
 * call, caching a dimension in maxScrollPerFrame that clearAndNotify also reads.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scroll.collage.carousel.insmix.R;

public final class SwipeDragCallback implements DragSessionListener {
    /**
     * Shared by every instance: computeScrollOffset shapes its step by the distance ratio with the
     * second interpolator and by n3 with the first.
     */
    public static final SwipeInterpolator timeInterpolator = new SwipeInterpolator(0);
    public static final SwipeInterpolator distanceInterpolator = new SwipeInterpolator(1);

    /**
     * Set by activate and cleared by deactivate; while it is true, clearAndNotify returns without
     * doing anything.
     */
    public boolean canceled;

    private int maxScrollPerFrame;

    // Either the ActionBarContextView being animated or the EditorHolder of the layer list.
    public Object owner;

    /**
     * Moves the bits under mask 0x303030 (values 16 and 32 in each of the three low bytes) down to
     * the 4 and 8 positions and leaves all other bits alone. With n2 of 0, 16 becomes 4 and 32
     * becomes 8; any other n2 swaps them. For example, n 0x20 gives n6 0x10, n4 0 and n5 4, so 32
     * becomes 4. Input with none of those bits set is returned unchanged.
     */
    public static int toAbsoluteFlags(final int n, final int n2) {
        final int n3 = n & 0x303030;
        if (n3 == 0) {
            return n;
        }
        int n4 = n & ~n3;
        int n5;
        if (n2 == 0) {
            n5 = n3 >> 2;
        } else {
            final int n6 = n3 >> 1;
            n4 |= ~0x303030 & n6;
            n5 = (n6 & 0x303030) >> 2;
        }
        return n4 | n5;
    }

    /**
     * Reverses toAbsoluteFlags for mask 0xC0C0C, moving 4 and 8 in each byte up to 16 and 32. With
     * n2 of 0 the shift is straight, so 4 becomes 16. Otherwise the values swap: n 4 gives n6 8,
     * which lies inside the mask, so n5 becomes 32.
     */
    public static int toRelativeFlags(final int n, final int n2) {
        final int n3 = n & 0xC0C0C;
        if (n3 == 0) {
            return n;
        }
        int n4 = n & ~n3;
        int n5;
        if (n2 == 0) {
            n5 = n3 << 2;
        } else {
            final int n6 = n3 << 1;
            n4 |= ~0xC0C0C & n6;
            n5 = (n6 & 0xC0C0C) << 2;
        }
        return n4 | n5;
    }

    public static void applyDragTranslation(final RecyclerView animSet, androidx.recyclerview.widget.f viewHolder, float dx, float dy, boolean isCurrentlyActive) {
        final View view = viewHolder.itemView;
        // The tag acts as a once-per-drag guard. The elevation is saved and raised only on the
        // first active call, so later frames never overwrite the saved value with the raised one.
        // The item ends one above the highest other child, and clearView removes the tag.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            final Float originalElevation = ViewElevationCompat.getElevation(view);
            float maxElevation = 0;
            for (int i = 0, count = animSet.getChildCount(); i < count; ++i) {
                final View child = animSet.getChildAt(i);
                if (child == view) {
                    continue;
                }
                final float elevation = ViewElevationCompat.getElevation(child);
                if (elevation > maxElevation) {
                    maxElevation = elevation;
                }
            }
            ViewElevationCompat.setElevation(view, maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        // The translation is applied on every call, whether or not the item is active.
        view.setTranslationX(dx);
        view.setTranslationY(dy);
    }

    @Override
    public void activate() {
        this.canceled = true;
    }

    @Override
    public void deactivate() {
        ActionBarContextView.a((ActionBarContextView) this.owner);
        this.canceled = false;
    }

    @Override
    public void clearAndNotify() {
        // maxScrollPerFrame is still 0 here if computeScrollOffset has never run.
        if (this.canceled) {
            return;
        }
        ActionBarContextView contextView = (ActionBarContextView) this.owner;
        contextView.A = null;
        ActionBarContextView.b(contextView, this.maxScrollPerFrame);
    }

    public void clearView(final RecyclerView view, final androidx.recyclerview.widget.f viewHolder) {
        final View itemView = viewHolder.itemView;
        // Only a Float tag is restored. The tag is then cleared so that the next drag saves the
        // elevation again.
        final Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewElevationCompat.setElevation(itemView, (float) tag);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        // owner must be an EditorHolder whose fragment is a LayerFragment. The event is logged
        // only when hintShown was set, and the flag is reset in both cases.
        LayerFragment cycle = ((LayerFragment) ((EditorHolder) this.owner).fragment);
        if (cycle.hintShown) {
            AnalyticsTracker.logEvent(AnalyticsEvent.LayerClick, StringDecoder.decode("PXIFZw==", "8CMEgOyB"), null);
        }
        cycle.hintShown = false;
    }

    public int getMovementFlags(final RecyclerView recyclerView, final androidx.recyclerview.widget.f viewHolder) {
        final androidx.recyclerview.widget.d layoutManager = recyclerView.getLayoutManager();
        // 983055 is 0xF000F, the same packing as the line below would give with drag value 15 and
        // swipe value 0. For LinearLayoutManager, p of 0 gives drag 12 and swipe 3 (0xC030F), and
        // p of 1 gives drag 3 and swipe 12 (0x30C0F). Any other p gives 0, as does any other
        // layout manager.
        if (layoutManager instanceof GridLayoutManager) {
            return 983055;
        }
        int dragFlags = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            final int p = ((LinearLayoutManager) layoutManager).p;
            int swipeFlags = 12;
            if (p != 0) {
                if (p != 1) {
                    swipeFlags = 0;
                } else {
                    dragFlags = 3;
                }
            } else {
                dragFlags = 12;
                swipeFlags = 3;
            }
            // Packs swipe into bytes 0 and 1 and drag into bytes 0 and 2.
            return swipeFlags | dragFlags | swipeFlags << 8 | dragFlags << 16;
        }
        return 0;
    }

    public int computeScrollOffset(final RecyclerView recyclerView, final int n, final int n2, long n3) {
        // 0 works as the not-yet-loaded marker; the dimension is read on first use and then
        // cached.
        if (this.maxScrollPerFrame == 0) {
            this.maxScrollPerFrame = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        final int maxScrollPerFrame = this.maxScrollPerFrame;
        final int abs = Math.abs(n2);
        final int n4 = (int)Math.signum(n2);
        final float n5 = (float)n;
        // The ratio of overshoot to n is capped at 1. An n of 0 with a nonzero n2 divides to
        // infinity, so it also yields 1.
        final float min = Math.min(1.0f, abs * 1.0f / n5);
        final int n6 = (int)(n4 * maxScrollPerFrame * SwipeDragCallback.distanceInterpolator.getInterpolation(min));
        float n7;
        // The time factor rises linearly to 1 as n3 reaches 2000 and then stays at 1; for example,
        // n3 of 500 gives 0.25 before the time interpolator is applied.
        if (n3 > 2000L) {
            n7 = 1.0f;
        } else {
            n7 = n3 / 2000.0f;
        }
        n3 = (int)(n6 * SwipeDragCallback.timeInterpolator.getInterpolation(n7));
        // Truncation toward zero can leave 0 for a small overshoot, so the result is forced to one
        // step: 1 if n2 is positive, -1 otherwise.
        if (n3 == 0) {
            if (n2 > 0) {
                n3 = 1;
            } else {
                n3 = -1;
            }
        }
        return (int)n3;
    }
}
