/*
 * Both grid screens share this listener and the static invokeOn, which DraftRefresher also calls
 * after the draft list changes. target is the screen whose invalidateMethod field gives the Method
 * to run.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.ui.activity.FavoriteActivity;

import java.lang.reflect.Method;

/**
 * Scroll listener of the staggered draft and favourite grids (kind 0: DraftFragment, kind 2: FavoriteActivity): when
 * a scroll comes to rest, the layout manager's gap check the screen looked up by reflection (invalidateMethod) runs,
 * so items do not stay misplaced between the columns.
 */
public final class DraftScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public DraftScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling states are skipped, so the check runs once per scroll, when motion
        // stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Any kind other than 0 is read as FavoriteActivity, so target must be the screen class
        // its kind names or the cast throws.
        Method method = kind == 0 ? ((DraftFragment) target).invalidateMethod : ((FavoriteActivity) target).invalidateMethod;
        invokeOn(method, recyclerView);
    }

    /** Runs the layout manager's method found by reflection; a failure leaves the grid as it is. */
    public static void invokeOn(Method method, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A method the screen failed to look up, or a grid with no layout manager yet, leaves
        // nothing to call.
        if (method == null || layoutManager == null) {
            return;
        }
        try {
            method.invoke(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
