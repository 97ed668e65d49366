/*
 * Handles taps only for kind 11, where target is an ImageBackgroundSubFragment and adapter is its
 * BackgroundAdapter; every other kind is ignored. A tap checks the position, then the lock, and
 * only then moves the selection and asks the fragment to load the picture.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * Item taps of a list adapter, told apart by kind. Kind 11 (ImageBackgroundSubFragment's BackgroundAdapter): a locked
 * background (type 1) opens the paywall for a user without Pro; otherwise the entry is marked and its picture is
 * applied to the editor page (ImageBackgroundSubFragment.loadImage).
 */
public final class AdapterItemListener {
    public final Object target;
    public final int kind;
    public final Object adapter;

    public AdapterItemListener(Object target, int kind, Object adapter) {
        this.target = target;
        this.kind = kind;
        this.adapter = adapter;
    }

    public final void onItemClick(int position) {
        if (this.kind != 11) {
            return;
        }
        ImageBackgroundSubFragment fragment = (ImageBackgroundSubFragment) this.target;
        BackgroundAdapter list = (BackgroundAdapter) this.adapter;
        // Drops taps on a detached fragment or on a position outside the adapter's data.
        if (!fragment.isAdded() || position < 0 || position >= list.data.size()) {
            return;
        }
        // Each data entry is a LayerAnimator that wraps a BackgroundItem; an entry with none is
        // ignored.
        BackgroundItem item = ((LayerAnimator) list.data.get(position)).item;
        if (item == null) {
            return;
        }
        // The lock check comes before the selection changes, so a paywalled tap leaves the current
        // mark alone.
        if (item.type == 1 && !AdManager.INSTANCE.isPro()) {
            ActivityNavigator.openSubscription(fragment.getHostActivity(), null, true);
            return;
        }
        int previous = list.selectedIndex;
        list.selectedIndex = position;
        // A selectedIndex below zero means nothing was marked, so only the new position is
        // refreshed.
        if (previous >= 0) {
            list.notifyItemChanged(previous);
        }
        list.notifyItemChanged(position);
        fragment.loadImage(item);
    }
}
