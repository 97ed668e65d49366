package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.ui.weight.ScrollRecyclerView;

/** When ScrollRecyclerView comes to rest, it scrolls on to its last item (ScrollListener case 6's role, as its own class). */
public final class AutoScrollEndListener extends RecyclerView.OnScrollListener {
    public final ScrollRecyclerView target;

    public AutoScrollEndListener(ScrollRecyclerView target) {
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView scrollView = this.target;
        if (newState == 0) {
            RecyclerView.Adapter adapter = scrollView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                scrollView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }
}
