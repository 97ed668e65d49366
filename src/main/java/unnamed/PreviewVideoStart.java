/*
 * A Runnable, so the player is built only when the post runs. It then swaps a fresh TrimPlayer
 * into the preview container and starts the clip at path.
 */
package unnamed;

import android.widget.FrameLayout;

import com.syneno.scrolly.databinding.FragmentGalleryPreviewBinding;

/**
 * Posted by VideoPreviewFragment.onResume for a video: a new player (onPause released the last one) fills the
 * preview container and plays the clip from its start, looping.
 */
public final class PreviewVideoStart implements Runnable {
    public final VideoPreviewFragment fragment;
    public final String path;

    public PreviewVideoStart(VideoPreviewFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void run() {
        VideoPreviewFragment fragment = this.fragment;
        // The post may run after the fragment was detached, its view destroyed or its exit begun;
        // then nothing is built.
        if (!fragment.isAdded() || fragment.getView() == null || fragment.exiting) {
            return;
        }
        FrameLayout container = ((FragmentGalleryPreviewBinding) fragment.getBinding()).videoPreviewContainer;
        // Clears an earlier player's view so that players never stack in the container.
        container.removeAllViews();
        TrimPlayer player = new TrimPlayer(container.getContext());
        container.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Kept on the fragment so that onPause can release it.
        fragment.player = player;
        player.load(path, 0L, -1L, true, false, true, null);
    }
}
