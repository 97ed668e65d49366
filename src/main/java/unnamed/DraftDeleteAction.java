/*
 * Confirm callback of the draft delete dialog. It starts the deletion in the view model's scope
 * and resets the list's selection straight away.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The confirm answer of the draft list's delete dialog: the selected drafts are deleted (with their files) on an IO
 * thread, the view model then sends the drafts that are left; the list leaves select mode.
 */
public final class DraftDeleteAction implements Function0 {
    public final DraftFragment fragment;

    public DraftDeleteAction(DraftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DraftFragment page = this.fragment;
        if (!page.isAdded()) {
            return Unit.INSTANCE;
        }
        DraftAdapter adapter = page.getDraftAdapter();
        // A copy is needed because setSelectMode below clears selectedItems before the IO job may
        // run; without the copy the job could see an empty list.
        ArrayList selected = new ArrayList(adapter.selectedItems);
        DraftViewModel viewModel = (DraftViewModel) page.getViewModel();
        // The job belongs to the view model's scope, so it continues if the page closes and is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            viewModel.deleteDrafts(selected);
            return Unit.INSTANCE;
        });
        // Runs right after the launch, not after the deletion finishes.
        adapter.setSelectMode(false, false);
        page.refreshViews();
        return Unit.INSTANCE;
    }
}
