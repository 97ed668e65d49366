/*
 * A click listener that switches a TranscodeResultFragment's trim player between paused and
 * playing. The fragment's isPlaying flag decides which way, and the fragment's isPaused flag and
 * play button are updated to match.
 */
package unnamed;

import android.view.View;

/** A tap on the video trim page's preview (TranscodeResultFragment, kind 4): pauses the clip, or plays it on. */
public final class VideoPageManager implements View.OnClickListener {
    public final int kind;
    public final TranscodeResultFragment fragment;

    public VideoPageManager(int kind, TranscodeResultFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TranscodeResultFragment page = this.fragment;
        TrimPlayer player = page.trimPlayer;
        // Before the player exists, a tap does nothing.
        if (player == null) {
            return;
        }
        page.isAutoPlay = false;
        if (page.isPlaying) {
            page.isPaused = true;
            player.pause();
        } else {
            page.isPaused = false;
            player.play();
        }
        // The button is refreshed after the flags change; isPlaying itself is not set here.
        page.updatePlayButton();
    }
}
