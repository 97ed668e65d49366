/*
 * Slot function chosen by kind; invoke returns the given slot itself for every kind, with no copy
 * made.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.Slot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A slot edit by kind. kind 6: VideoPreviewView2.buildComposition's plain slot (no padding, no corner): unchanged. */
public final class SlotEditLambda extends Lambda<Slot> implements Function1<Slot, Slot> {
    public final int kind;

    public SlotEditLambda(int kind) {
        // Arity 1 for the Kotlin lambda base.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Slot invoke(Slot obj) {
        return obj;
    }
}
