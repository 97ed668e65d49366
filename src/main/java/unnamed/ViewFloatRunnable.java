/*
 * A runnable that passes its stored float to the StyleEditText when it runs; every mode, 1
 * included, ends in setTextAlpha with that value.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.StyleEditText;

/**
 * Posted by a StyleEditText: hands a float value back to the view once the current frame is drawn.
 * Mode 1 restores the text alpha that was shifted to force a redraw of a new gradient shader.
 */
public final class ViewFloatRunnable implements Runnable {
    public final StyleEditText view;
    public final float value;
    public final int mode;

    public ViewFloatRunnable(StyleEditText view, float value, int mode) {
        this.view = view;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Case 1 and default share one branch, so mode does not change what runs.
        switch (this.mode) {
            case 1:
            default:
                this.view.setTextAlpha(this.value);
                break;
        }
    }
}
