/*
 * Ratio panel inside the image editor. On view creation it builds a RatioAdapter over a copy of
 * the view model's ratios, marks the canvas's current ratio and shows the list horizontally. A tap
 * marks the tapped ratio and has the activity apply it to the canvas. With any host other than
 * ImageEditActivity, the panel closes at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneno.scrolly.databinding.FragmentRatioBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

/**
 * The canvas ratio panel (btnRatio). It lists the ratios the app ships (the view model's list), the canvas's marked; a
 * tap applies the ratio to the canvas, and applyRatio marks the ratio an undo or redo brought back.
 */
public final class RatioFragment extends BaseBindingFragment2<FragmentRatioBinding, NoViewModel> {

    public final String title = StringDecoder.decode("", "");
    public RatioAdapter ratioAdapter;

    @Override
    public final void onViewCreated(View containerView, Bundle savedInstanceState) {
        // Throws NullPointerException on a null view before any setup.
        containerView.getClass();
        super.onViewCreated(containerView, savedInstanceState);
        if (!(getActivity() instanceof ImageEditActivity)) {
            closeSelf();
            return;
        }
        ImageEditActivity activity = (ImageEditActivity) getActivity();
        // A new list, so the adapter's changes don't reach the view model's list.
        RatioAdapter adapter = new RatioAdapter(new ArrayList(((CutoutViewModel) activity.getVm()).getRatios()), R.layout.item_image_ratio);
        // -1 means no row is marked until applyRatio finds one.
        adapter.selectedPosition = -1;
        // Must be set before applyRatio, which returns early while the field is null.
        this.ratioAdapter = adapter;
        applyRatio(((com.syneno.scrolly.databinding.ActivityImageEditBinding) activity.getVb()).editView.getRatioItem());
        FragmentRatioBinding binding = (FragmentRatioBinding) this.getBinding();
        binding.recyclerRatio.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerRatio.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            AspectRatio ratio = (AspectRatio) adapter.getItem(position);
            applyRatio(ratio);
            activity.applyAspectRatio(ratio, true);
        });
        binding.btnClose.setOnClickListener(new DispatchClickListener(18, this));
    }

    @Override
    public final String getLogTag() {
        return this.title;
    }

    /** Marks the list's entry of the ratio's numbers (none when the list lacks it). */
    public final void applyRatio(AspectRatio ratio) {
        RatioAdapter adapter = this.ratioAdapter;
        if (adapter == null || ratio == null) {
            return;
        }
        int index = -1;
        // Matched by numbers and the first hit wins: 9:16 matches the entry with ratioWidth 9 and
        // ratioHeight 16 whatever its name, but 18:32 doesn't.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AspectRatio item = (AspectRatio) adapter.getItem(i);
            if (item.ratioWidth == ratio.ratioWidth && item.ratioHeight == ratio.ratioHeight) {
                index = i;
                break;
            }
        }
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = index;
        // The old and new rows are both redrawn; with no match the old mark is cleared and none is
        // set.
        if (previous >= 0) {
            adapter.notifyItemChanged(previous);
        }
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    public final void closeSelf() {
        closePage();
    }
}
