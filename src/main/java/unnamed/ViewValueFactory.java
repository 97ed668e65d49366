/*
 * Creates a new AdjustSwapHelper bound to the ControlView on each call. The caller decides whether
 * that helper is kept and reused.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.ControlView;

import kotlin.jvm.functions.Function0;

/** The ControlView's lazily made values that need the view itself: kind 5 its long-press swap helper. */
public final class ViewValueFactory implements Function0 {
    public final int kind;
    public final ControlView view;

    public ViewValueFactory(int kind, ControlView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return new AdjustSwapHelper(this.view);
    }
}
