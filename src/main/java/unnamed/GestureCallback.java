/*
 * Pairs a kind number with its ControlView; it holds no behaviour of its own.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.ControlView;

/** The gesture callback a ControlView hands its MultiTouchHelper (kind 0: the view itself). */
public final class GestureCallback {
    public final int kind;
    public final ControlView view;

    public GestureCallback(int kind, ControlView view) {
        this.kind = kind;
        this.view = view;
    }
}
