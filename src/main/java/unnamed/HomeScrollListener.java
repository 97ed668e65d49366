package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home list's scroll listener (the role ScrollListener kind 4 had, onListScrolled): the main screen's Pro / invite
 * button shows only near the top of the list, so it is updated as the list scrolls.
 */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.isAdded()) {
            fragment.updateInviteVisibility();
        }
    }
}
