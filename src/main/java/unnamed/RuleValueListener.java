/*
 * Bridges the listener interface to a Kotlin block: each value is boxed to Float and passed on,
 * and the block's result is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A RuleView listener that hands each value to a block (the form RuleView calls its listener in). */
public final class RuleValueListener implements OnValueChangedListener {
    public final Function1<Float, Unit> block;

    public RuleValueListener(Function1<Float, Unit> block) {
        this.block = block;
    }

    @Override
    public final void onValueChanged(float value) {
        this.block.invoke(value);
    }
}
