/*
 * A grid page of frames. onCreate copies the group's primary frames and then its secondary frames
 * into a fresh adapter with a click listener, and onViewCreated attaches that adapter to a
 * four-column grid. The editor helpers look at the host activity and act only when it is the image
 * editor.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syneno.scrolly.databinding.FragmentFrameSubBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;

/**
 * One page of the frame panel's pager (FrameFragment): a grid of the frames of one category. FrameFragment reads
 * the grid's first fully shown frame when it closes, to show the same place next time.
 */
public final class FrameSubFragment extends BaseBindingFragment2<FragmentFrameSubBinding, NoViewModel> {
    /** Frames per grid row. */
    public static final int SPAN_COUNT = 4;

    /** The frame group the page shows (a group of the store, RemoteConfig.captureBounds): its two lists of frames. */
    public FrameItem group;

    /**
     * Made in onCreate, which runs before onViewCreated, so it exists when the view attaches it;
     * it also outlives re-creation of the view.
     */
    public FrameListAdapter adapter;

    /** Ids of the frames tapped while locked or not downloaded (SlideItemClickListener kind 0), the last one in selectedFrameId. */
    public final ArrayList clickedFrameIds = new ArrayList();

    public String selectedFrameId;

    /** The group's frames; a tap goes to the frame click (SlideItemClickListener kind 0). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are copied here, so frames added to the group later are not shown. group must
        // be set before onCreate, or the grid stays empty.
        ArrayList frames = new ArrayList();
        if (group != null) {
            frames.addAll(group.primaryItems);
            frames.addAll(group.secondaryItems);
        }
        adapter = new FrameListAdapter(frames);
        adapter.setOnItemClickListener(new SlideItemClickListener(0, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        getBinding().recyclerView.setAdapter(adapter);
    }

    /** The editor the frame goes on (the host when it is the image editor; null elsewhere). */
    public final ImageEditActivity currentEditor() {
        // Also null before attach and after detach, when getActivity returns null.
        return getActivity() instanceof ImageEditActivity ? (ImageEditActivity) getActivity() : null;
    }

    /** A frame is being put on the page: the editor's loading view is up. */
    public final boolean isApplying() {
        ImageEditActivity editor = currentEditor();
        // False whenever the host is not the image editor.
        return editor != null && editor.isProgressShowing();
    }

    /** Shows the editor's loading view while the tapped frame is built. */
    public final void showLoading() {
        ImageEditActivity editor = currentEditor();
        // Does nothing outside the image editor.
        if (editor != null) {
            editor.showLoading(true);
        }
    }
}
