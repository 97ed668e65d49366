/*
 * The contract a VerticalSeekBar reports to: once when a drag begins, once when it ends, and with
 * the progress value as it changes.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.VerticalSeekBar;

/** Listener of an upright VerticalSeekBar (the text editor's size bar): drag start, drag end, progress. */
public interface VerticalSeekBarListener {
    void onStartTracking(VerticalSeekBar seekBar);

    void onStopTracking(VerticalSeekBar seekBar);

    void onProgressChanged(VerticalSeekBar seekBar, int progress);
}
