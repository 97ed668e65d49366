/*
 * Builds the trim page's player on the first run and reuses it afterwards, then wires its
 * callbacks to the page and loads the clip. It reads and writes the fragment's trimPlayer,
 * isPlaying, isSeeking, needsFirstFrame and range fields directly. It runs wherever it is posted,
 * on the main thread, since it adds views and updates the binding.
 */
package unnamed;

import android.view.ViewGroup;

import com.fx.yxvideoslidesdk.model.EditorPlayState;
import com.syneno.scrolly.databinding.FragmentVideoTrimBinding;

/**
 * Posted on the video trim page's preview once it is laid out (TranscodeResultFragment, kind 29): the clip player is
 * put into the preview and plays the chosen range in a loop; its state drives the play button, its position the
 * slider's playhead.
 */
public final class AdBlockingManager implements Runnable {
    public final int kind;
    public final TranscodeResultFragment fragment;

    public AdBlockingManager(int kind, TranscodeResultFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TranscodeResultFragment page = this.fragment;
        // The post can run after the page is detached or its view is gone; then nothing is created
        // or loaded.
        if (!page.isAdded() || page.getView() == null) {
            return;
        }
        FragmentVideoTrimBinding binding = (FragmentVideoTrimBinding) page.getBinding();
        TrimPlayer player = page.trimPlayer;
        // Reusing the stored player keeps one player in the preview if this runs again, but every
        // run replaces the listener and reloads.
        if (player == null) {
            player = new TrimPlayer(page.requireContext());
            binding.videoPreview.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            page.trimPlayer = player;
        }
        player.setPlaybackListener(new PlayerListener() {
            @Override
            public void onStateChanged(EditorPlayState state) {
                // PLAYING and STARTED both count as playing; every other state clears the flag
                // before the button is redrawn.
                page.isPlaying = state == EditorPlayState.PLAYING || state == EditorPlayState.STARTED;
                page.updatePlayButton();
            }

            @Override
            public void onPositionChanged(long currentMs, long totalMs) {
                // Skipped while isSeeking is set, and whenever the view is gone, so the binding is
                // only read while the page is attached.
                if (page.isAdded() && page.getView() != null && !page.isSeeking) {
                    ((FragmentVideoTrimBinding) page.getBinding()).trimSliderView.setPlaybackPosition(currentMs);
                }
            }

            @Override
            public void onFirstFrameRendered() {
                page.needsFirstFrame = false;
            }
        });
        // The load comes after the listener is set, so the first state and frame callbacks reach
        // the page.
        player.load(page.preparedPath, page.startMs, page.endMs, page.isAutoPlay, false, true, null);
    }
}
