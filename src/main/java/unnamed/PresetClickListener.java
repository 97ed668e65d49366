/*
 * Handles a click on a border or shadow preset. It moves the adapter's selection to the clicked
 * row and redraws both the old row and the new one. It then hands the chosen Config2 and its index
 * to TextColorFragment.applyPreset. The kind is stored but never read in this method.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A click on a border (kind 0) or shadow (kind 1) preset of TextColorFragment: the preset is marked and the panel
 * applies it to the text (TextColorFragment.applyPreset, which records the preset's index in the text's attributes).
 */
public final class PresetClickListener implements OnItemClickListener {
    public final PresetAdapter adapter;
    public final TextColorFragment fragment;
    public final int kind;

    public PresetClickListener(PresetAdapter adapter, TextColorFragment fragment, int kind) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
        // Clicks that land outside the current data, such as a stale position after the list has
        // changed, are dropped.
        if (position < 0 || position >= this.adapter.getData().size()) {
            return;
        }
        // The previous index is captured before the overwrite so its marker can be cleared. With
        // previous at -1 and a click at 2, only row 2 actually redraws.
        int previous = this.adapter.selectedIndex;
        this.adapter.selectedIndex = position;
        this.adapter.refreshItem(previous);
        this.adapter.refreshItem(position);
        // The preset is applied only after the selection is updated, so the list already shows the
        // new choice.
        this.fragment.applyPreset((Config2) this.adapter.getData().get(position), position);
    }
}
