/*
 * One click-handler class serves two buttons of the store filter dialog; kind chooses which. Any
 * kind other than 0 resets the dialog: it clears the three selection sets, redraws their lists so
 * no chip stays marked, and then applyFilters publishes the empty choice.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.DialogTemplateStoreFilterBinding;

/** TemplateStoreFilterFragment's buttons: kind 0 closes the dialog, kind 1 clears every selection and applies that. */
public final class FilterClickListener implements View.OnClickListener {
    public final TemplateStoreFilterFragment owner;
    public final int kind;

    public FilterClickListener(TemplateStoreFilterFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            owner.dismissDialog();
            return;
        }
        // The sets are cleared before the lists redraw, so the adapters read them already empty.
        owner.selectedPhotoIndexes.clear();
        owner.selectedSlideIndexes.clear();
        owner.selectedRatioIndexes.clear();
        DialogTemplateStoreFilterBinding binding = owner.getBinding();
        for (RecyclerView list : new RecyclerView[]{binding.recyclerPhoto, binding.recyclerSlides, binding.recyclerRatio}) {
            // A list with no adapter yet is skipped instead of being dereferenced.
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        }
        // Runs last, once the views already match the cleared state.
        owner.applyFilters();
    }
}
