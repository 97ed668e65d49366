package unnamed;

import android.view.View;

/**
 * The draft list's "select all" button in select mode: selects every draft, or clears the selection when all are
 * selected already (the button then reads "unselect all", DraftFragment.updateSelectionUi).
 */
public final class DraftSelectAllListener implements View.OnClickListener {
    public final DraftFragment fragment;

    public DraftSelectAllListener(DraftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DraftAdapter adapter = fragment.getDraftAdapter();
        boolean allSelected = !adapter.getData().isEmpty() && adapter.selectedItems.size() == adapter.getData().size();
        adapter.setSelectMode(true, !allSelected);
        fragment.refreshViews();
    }
}
