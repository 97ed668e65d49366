/*
 * Re-runs the draft grid's layout gap check through DraftScrollListener.invokeOn, the same call
 * the grid's scroll listener makes when a scroll comes to rest.
 */
package unnamed;

import com.syneno.scrolly.databinding.FragmentDraftBinding;

/**
 * Posted on the draft grid after its list changed (DraftFragment.onChanged, kind 0): the grid's gap check runs once
 * the new items are laid out.
 */
public final class DraftRefresher implements Runnable {
    public final DraftFragment fragment;
    public final int kind;

    public DraftRefresher(DraftFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The runnable may run after the fragment has left its activity or lost its view. The
        // binding's grid is then gone, so it returns early.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        DraftScrollListener.invokeOn(fragment.invalidateMethod, ((FragmentDraftBinding) fragment.getBinding()).recyclerDraft);
    }
}
