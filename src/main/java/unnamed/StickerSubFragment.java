/*
 * A pager page that collects the stickers of its category's pack entries once, in onCreate, and
 * wraps them in one adapter. In onViewCreated it attaches that adapter to a four-column grid.
 * Because the adapter is built in onCreate, category must be set before the fragment is created. A
 * tap sends the tapped sticker to the parent fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.FragmentStickerSubBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

/**
 * One page of the sticker panel's pager (StickerFragment): the stickers of one category in its
 * StickerSubCategoryView. StickerFragment reads the view's first shown sticker and sub tab when it closes.
 */
public final class StickerSubFragment extends BaseBindingFragment2<FragmentStickerSubBinding, NoViewModel> {
    /** Stickers per grid row (SubStickerAdapter sizes its items for four). */
    public static final int SPAN_COUNT = 4;

    /** The category the page shows (a tab of the store's sections, RemoteConfig.loadCategories); its packs give the stickers. */
    public SectionTab category;

    /**
     * Created in onCreate rather than with the view, so the same adapter and list are attached
     * again whenever the view is rebuilt.
     */
    public SubStickerAdapter adapter;

    /** The list of the stickers of the category's packs (each entry's LayerConfig); a tap goes to the panel's sticker click (Dispatcher2 kind 23). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList stickers = new ArrayList();
        // A null category leaves the list empty, so the page shows an empty grid rather than
        // failing.
        if (category != null) {
            for (Object entry : category.items) {
                // Entries that are not SectionItem are skipped. Each pack's items are appended in
                // turn, so the grid keeps the category's order.
                if (entry instanceof SectionItem) {
                    stickers.addAll(((SectionItem) entry).pack.items);
                }
            }
        }
        adapter = new SubStickerAdapter(requireActivity(), stickers);
        // The item is read back through the adapter by position, and the parent fragment is looked
        // up, only when the tap happens.
        adapter.setOnItemClickListener((list, item, position) ->
                new Dispatcher2(23, getParentFragment()).invoke(adapter.getItem(position)));
    }

    /** Shows the list in the category view's grid. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView grid = getBinding().stickerSubCategoryView.binding.recyclerView;
        grid.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        grid.setAdapter(adapter);
    }
}
