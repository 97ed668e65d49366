/*
 * Runnable that shifts a CustomZoomLayout's horizontal pan by one width taken from AppContainer,
 * keeping the vertical pan and passing true to panTo; offset and mode together decide whether pan
 * X grows or shrinks.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.CustomZoomLayout;

public final class PanStepRunnable implements Runnable {

    public final CustomZoomLayout layout;
    public final int offset;
    public final int mode;

    public PanStepRunnable(int offset, CustomZoomLayout layout, int mode) {
        this.mode = mode;
        this.offset = offset;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 increase pan X when offset is 1 and decrease it for any other offset.
        switch (this.mode) {
            case 1:
            case 0:
                if (this.offset == 1) {
                    float val1 = layout.getPanX();
                    CollageCanvas.Companion.getClass();
                    layout.panTo(val1 + AppContainer.getInstance().width, layout.getPanY(), true);
                } else {
                    float val2 = layout.getPanX();
                    CollageCanvas.Companion.getClass();
                    layout.panTo(val2 - AppContainer.getInstance().width, layout.getPanY(), true);
                }
                break;

            default:
                // Other modes invert the test: offset 0 gives offset + 1 == 1 and increases pan X,
                // while offset 1 decreases it.
                if (this.offset + 1 == 1) {
                    float val1 = layout.getPanX();
                    CollageCanvas.Companion.getClass();
                    layout.panTo(val1 + AppContainer.getInstance().width, layout.getPanY(), true);
                } else {
                    float val2 = layout.getPanX();
                    CollageCanvas.Companion.getClass();
                    layout.panTo(val2 - AppContainer.getInstance().width, layout.getPanY(), true);
                }
                break;
        }
    }
}
