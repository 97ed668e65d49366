/*
 * showPreview rebuilds the pager from scratch on every call and refills the shared items list in
 * place. The page callback copies adapter.player into player whenever a page is selected or
 * scrolled. release stops the adapter's player and clears the reference, so the owner calls it
 * when the screen goes away.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * The result screen's preview of the saved files: a pager in the given container, one page per
 * file (MediaResultAdapter), the page on screen playing its video in a TrimPlayer. player is that
 * page's player, if any.
 */
public final class ResultPreviewHelper {
    public final ViewGroup container;
    /**
     * This one list is handed to the adapter, and showPreview refills it in place rather than
     * replacing it.
     */
    public final ArrayList<String> items = new ArrayList<>();
    public MediaResultAdapter adapter;
    public ViewPager2 pager;
    public TrimPlayer player;

    public ResultPreviewHelper(ViewGroup container) {
        this.container = container;
    }

    /** Shows the files at the given paths; ratio is width / height of a page. */
    public final void showPreview(List<String> paths, float ratio) {
        // Clearing first makes a second call replace the files instead of appending; null paths
        // give an empty pager.
        this.items.clear();
        if (paths != null) {
            this.items.addAll(paths);
        }
        Context context = container.getContext();
        // A context that is not a LifecycleOwner gives the adapter a null lifecycle.
        Lifecycle lifecycle = context instanceof LifecycleOwner ? ((LifecycleOwner) context).getLifecycle() : null;
        MediaResultAdapter adapter = new MediaResultAdapter(this.items, lifecycle);
        adapter.setItems(this.items);
        this.adapter = adapter;
        // The old pager is removed, so only one pager lives in the container.
        container.removeAllViews();
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                adapter.selectPosition(position);
                // player is read again on every select and scroll, so it follows the adapter's
                // current player.
                player = adapter.player;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                player = adapter.player;
            }
        });
        this.pager = pager;
        int width = container.getWidth();
        // Height comes from width and ratio: width 1080 with ratio 0.75 gives round(1440) = 1440
        // px. Before layout the width is 0, so the pager falls back to MATCH_PARENT, as it does
        // for a ratio of 0 or below.
        int height = width > 0 && ratio > 0.0f ? Math.round(width / ratio) : ViewGroup.LayoutParams.MATCH_PARENT;
        container.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * If showPreview never ran there is no adapter, and only player is cleared.
     */
    public final void release() {
        MediaResultAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.releasePlayer();
        }
        this.player = null;
    }
}
