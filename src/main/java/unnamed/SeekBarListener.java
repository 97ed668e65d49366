package unnamed;

import com.syneno.scrolly.ui.weight.SeekBarWithTextView;

/** Listener of a SeekBarWithTextView: its own progress, and the start and end of a drag. */
public interface SeekBarListener {
    void onProgressChanged(SeekBarWithTextView seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(SeekBarWithTextView seekBar);

    void onStopTrackingTouch(SeekBarWithTextView seekBar);
}
