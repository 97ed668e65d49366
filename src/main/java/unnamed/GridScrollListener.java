/*
 * Only state changes matter: settling pauses Glide requests for the grid's context, and idle
 * resumes them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * The gallery grid's scroll listener: image loads pause while the grid flings and resume when it stops.
 * (The role is read from the constructor's arguments, the grid and its gallery view.)
 */
public final class GridScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView gridView;
    public final GalleryStateListener owner;

    public GridScrollListener(RecyclerView gridView, GalleryStateListener owner) {
        this.gridView = gridView;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(gridView).pauseRequests();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(gridView).resumeRequests();
        }
    }
}
