/*
 * Applies a new trim range to the trim page, refreshes its labels and reloads its player with the
 * range.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;

/**
 * The video trim page's range listener (TranscodeResultFragment): the chosen range becomes the page's start and end,
 * the time labels follow and the clip plays again from the new start.
 */
public final class TrimRangeListener implements TrimSliderScrollCropView.OnRangeChangeListener {
    public final TranscodeResultFragment fragment;

    public TrimRangeListener(TranscodeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRangeChanged(long startMs, long endMs) {
        TranscodeResultFragment page = this.fragment;
        // Ignores ranges that arrive after the fragment is detached.
        if (!page.isAdded()) {
            return;
        }
        if (startMs != page.startMs || endMs != page.endMs) {
            // Set only when the range actually changes; this listener never clears it.
            page.isCropped = true;
        }
        page.startMs = startMs;
        page.endMs = endMs;
        page.updateTimeLabels();
        TrimPlayer player = page.trimPlayer;
        if (player != null) {
            // Reloads the clip with the new range, with playback starting unless the page is
            // paused, looping on, and no error callback.
            player.load(page.preparedPath, startMs, endMs, !page.isPaused, false, true, null);
        }
        page.resumePlayback(false, false);
    }
}
