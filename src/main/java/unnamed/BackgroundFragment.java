/*
 * Hosts the background list inside a one-page ViewPager2: the adapter builds a fresh
 * ImageBackgroundSubFragment for its only position, and the close button removes the panel through
 * closePage. The list applies and records the pick itself, so onBackgroundChanged here only writes
 * a log line under this page's tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syneno.scrolly.databinding.FragmentImageBackgroundBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * The editor's background panel (opened by its background button, ImageEditActivity): the close button and a pager
 * holding the background list (ImageBackgroundSubFragment), which applies a picked background to the editor page and
 * records it; the list tells this page (BackgroundCallback). Which tabs the panel had is known nowhere, so the pager
 * holds the one list of every background pack.
 */
public final class BackgroundFragment extends BaseBindingFragment2<FragmentImageBackgroundBinding, NoViewModel>
        implements BackgroundCallback {
    /**
     * Tag for this page's log lines; getLogTag returns it, so the base class's lifecycle logs use
     * it too.
     */
    public final String logTag = StringDecoder.decode("", "");

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentImageBackgroundBinding binding = (FragmentImageBackgroundBinding) getBinding();
        binding.btnClose.setOnClickListener(v -> closePage());
        // FragmentStateAdapter ties the list fragment's lifecycle to this fragment and creates it
        // when the pager needs it. With a count of 1, position is always 0, so createFragment
        // ignores it.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return new ImageBackgroundSubFragment();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
    }

    /** The list applied and recorded the background already (undo step, undo/redo buttons); the panel only logs it. */
    @Override
    public final void onBackgroundChanged(LayerAnimator background) {
        AppLog.log(this.logTag, StringDecoder.decode("", ""));
    }
}
