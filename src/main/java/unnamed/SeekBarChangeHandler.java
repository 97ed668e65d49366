/*
 * Routes a seek bar's callbacks to one of two targets, chosen by mode. In mode 0 the target is the
 * cutout fragment: each progress change is saved as the eraser size, applied as the brush width
 * and shown as text, while touch start and stop do nothing. In any other mode the target is a
 * SeekBarWithTextView whose text is refreshed and whose optional listener receives the events. The
 * target is cast on each call, so it must match the mode.
 */
package unnamed;

import android.widget.SeekBar;

import com.syneno.scrolly.databinding.FragmentImageCutoutBinding;
import com.syneno.scrolly.ui.weight.SeekBarWithTextView;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 selects the cutout fragment behaviour; any other value selects forwarding to the text
     * view.
     */
    public final int mode;
    public final Object target;

    public SeekBarChangeHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    private final void clearBar(SeekBar seekBar) {
    }

    private final void resetBar(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                AdManager adManager = AdManager.INSTANCE;
                // The raw progress is used unchanged throughout, so a progress of 25 stores 25,
                // sets a brush width of 25 and shows "25".
                AdManager.put((BooleanPref) BillingManager.eraserSize.getValue(), Integer.valueOf(i));
                ((FragmentImageCutoutBinding) ((CutoutFragment) this.target).getBinding()).cutoutView.setBrushWidth(i);
                ((FragmentImageCutoutBinding) ((CutoutFragment) this.target).getBinding()).tvEraserSize.setText(String.valueOf(i));
                break;
            default:
                // Only changes made by the user are handled, so programmatic progress changes skip
                // both the text refresh and the listener.
                if (z) {
                    SeekBarWithTextView seekBarWithTextView = (SeekBarWithTextView) this.target;
                    int i2 = SeekBarWithTextView.DEFAULT_VALUE;
                    seekBarWithTextView.updateText();
                    SeekBarListener seekBarListener = ((SeekBarWithTextView) this.target).listener;
                    if (seekBarListener != null) {
                        // The listener receives the wrapper view rather than the inner SeekBar,
                        // along with the wrapper's own progress.
                        seekBarListener.onProgressChanged((SeekBarWithTextView) this.target, ((SeekBarWithTextView) this.target).getProgress(), z);
                    }
                }
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            default:
                SeekBarListener seekBarListener = ((SeekBarWithTextView) this.target).listener;
                if (seekBarListener != null) {
                    seekBarListener.onStartTrackingTouch((SeekBarWithTextView) this.target);
                }
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            default:
                SeekBarListener seekBarListener = ((SeekBarWithTextView) this.target).listener;
                if (seekBarListener != null) {
                    seekBarListener.onStopTrackingTouch((SeekBarWithTextView) this.target);
                }
                ((SeekBarWithTextView) this.target).updateText();
                break;
        }
    }
}
