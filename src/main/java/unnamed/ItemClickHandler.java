/*
 * One OnItemClickListener class serving several lists. kind picks the case, and the two stored
 * objects mean different things per case: for 12 the ratio adapter and the crop fragment, for 15
 * and 16 the filter fragment first, then the tab adapter for 15. Each case checks the position
 * first, moves its list's mark and then acts on the editor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syneno.scrolly.databinding.FragmentImageCropBinding;
import com.syneno.scrolly.ui.weight.crop.CropImageView;

/**
 * Item clicks of the editor panels' lists, picked by kind (with the list's owner and its adapter):
 * 12 = ImageCropFragment's ratio list: the picked ratio is marked and the crop frame takes it (the first entry,
 * free, lets the frame take any shape and hides the reset button).
 */
public final class ItemClickHandler implements OnItemClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public ItemClickHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (this.kind) {
            case 12: {
                RatioAdapter ratioAdapter = (RatioAdapter) this.first;
                ImageCropFragment fragment = (ImageCropFragment) this.second;
                // Out-of-range taps and taps on the already marked ratio are ignored, so the frame
                // is not re-applied.
                if (position < 0 || position >= ratioAdapter.items.size() || position == ratioAdapter.selectedPosition) {
                    return;
                }
                int previous = ratioAdapter.selectedPosition;
                ratioAdapter.selectedPosition = position;
                // Both the old and the new row are redrawn so the mark moves.
                ratioAdapter.notifyItemChanged(previous);
                ratioAdapter.notifyItemChanged(position);
                AspectRatio ratio = (AspectRatio) ratioAdapter.items.get(position);
                FragmentImageCropBinding binding = fragment.getBinding();
                // screenRatio gives width and height as a pair of numbers, which the crop view
                // takes as the frame's aspect.
                kotlin.Pair size = ratio.screenRatio();
                CropImageView.applyAspectRatio(binding.image, ((Number) size.getFirst()).floatValue(), ((Number) size.getSecond()).floatValue());
                // Reset is shown only for fixed ratios; position 0 is the free one.
                binding.btnReset.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                return;
            }
            case 15: {
                // FilterEditorFragment's tab row: the tapped tab is marked and the filter list
                // shows that tab's first filter.
                FilterEditorFragment fragment = (FilterEditorFragment) this.first;
                FilterTabAdapter tabs = (FilterTabAdapter) this.second;
                if (position < 0 || position >= tabs.getSize()) {
                    return;
                }
                // The tab's first filter index is the sum of the earlier tabs' sizes: with tabs of
                // 5, 8 and 3 filters, tapping the third gives 13.
                int first = 0;
                for (int tab = 0; tab < position; tab++) {
                    first += ((FilterTab) tabs.items.get(tab)).items.size();
                }
                tabs.selectedIndex = position;
                tabs.refreshAll();
                // Without a layout manager the tab is still marked, but the list does not scroll.
                if (fragment.filterLayoutManager != null) {
                    fragment.filterLayoutManager.scrollToPositionWithOffset(first, 0);
                }
                return;
            }
            case 16: {
                // FilterEditorFragment's filter row: the tapped filter is marked and put on the
                // photo; the first built-in row takes the filter off; a store filter whose file is
                // not here yet is downloaded first (the panel puts it on when the download ends); tapping the marked
                // filter again opens its strength slider. The no-filter row is the built-in one without a thumbnail (resId 0).
                FilterEditorFragment fragment = (FilterEditorFragment) this.first;
                FilterItemAdapter filters = fragment.filterAdapter;
                if (filters == null || position < 0 || position >= filters.getSize()) {
                    return;
                }
                FilterEntry entry = (FilterEntry) filters.items.get(position);
                FilterItem item = entry.filter;
                com.syneno.scrolly.databinding.FragmentImageFilterBinding binding =
                        (com.syneno.scrolly.databinding.FragmentImageFilterBinding) fragment.getBinding();
                com.syneno.scrolly.editor.bean.FilterProperty property = binding.filterView.getFilterProperty();
                // A repeat tap on the marked filter while a filter is in use only opens the
                // slider, set to the alpha in percent: 0.75 shows 75.
                if (position == filters.selectedPosition && property.isUsedFilter()) {
                    binding.seekbar.setProgress(Math.round(property.getAlpha() * 100));
                    binding.tvAlpha.setText(String.valueOf(binding.seekbar.getProgress()));
                    binding.filterAdjustLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The new position is marked before any apply or download, so a filter that is
                // still downloading already shows as selected.
                fragment.setSelectedPosition(position);
                // The no-filter row clears all three paths, resets the view's effects and hides
                // the pro banner.
                if (item.resId == 0) {
                    property.setName(null);
                    property.setLookupPath(null);
                    property.setGaEffectPath(null);
                    binding.filterView.resetEffects();
                    fragment.showProBanner(false);
                    return;
                }
                // Effect filters are loaded on the IO dispatcher in the view's lifecycle scope, so
                // a pending load is cancelled if the view is destroyed first.
                if (item.isGaEffect()) {
                    // tabId -1 marks a filter whose file path is stored on it (outerPath) and
                    // skips the existence check; any other tab's file is looked up by name.
                    String target = item.tabId == -1 ? item.outerPath : FilterPaths.getEffectPath(item.name);
                    if (item.tabId != -1 && !new java.io.File(target).exists()) {
                        // downloadingKeys holds the targets already requested, so repeated taps
                        // during a download start no second one; the tap returns either way.
                        if (!fragment.downloadingKeys.contains(target)) {
                            fragment.downloadingKeys.add(target);
                            entry.loading = true;
                            // The row is redrawn to show its loading state.
                            filters.refreshItem(position, null);
                            DownloadManager.getInstance().download(item.path, target);
                        }
                        return;
                    }
                    // As FilterEditorFragment.loadFilter: the effect's needs are read off the main thread, then it is
                    // put on the photo (an effect that needs a body mask goes the magic-filter way).
                    kotlinx.coroutines.BuildersKt.launch(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                            kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new FilterImageLoader(fragment, target, item, null));
                    return;
                }
                // Any other filter goes straight to applyFilter.
                fragment.applyFilter(item);
                return;
            }
            default:
                // Kinds other than 12, 15 and 16 ignore the click.
                return;
        }
    }
}
