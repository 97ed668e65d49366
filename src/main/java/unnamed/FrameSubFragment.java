package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syneno.scrolly.databinding.FragmentFrameSubBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * One page of the frame panel's pager (FrameFragment): a grid of the frames of one category. FrameFragment reads
 * the grid's first fully shown frame when it closes, to show the same place next time.
 */
public final class FrameSubFragment extends BaseBindingFragment2<FragmentFrameSubBinding, NoViewModel> {
    /** Frames per grid row. */
    public static final int SPAN_COUNT = 4;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
    }
}
