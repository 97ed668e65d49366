package unnamed;

import com.syneno.scrolly.ui.weight.ScrollRecyclerView;

/**
 * ScrollRecyclerView's posted scroll starts, by kind: when attached (0), shown (1), given an
 * adapter (2) or focused (3), the list scrolls on towards its last item.
 */
public final class ScrollRunnable implements Runnable {
    public final ScrollRecyclerView view;
    public final int kind;

    public ScrollRunnable(ScrollRecyclerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScrollRecyclerView.scrollToEnd(this.view);
    }
}
