/*
 * Slot transformers that return a copy of a Slot with every effect of one kind removed. Two shared
 * instances cover group filters and lookups.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Slot edits that drop every effect of one kind. */
public final class ClearSlotEffect implements Function1<Slot, Slot> {
    public static final ClearSlotEffect GROUP_FILTER = new ClearSlotEffect(LayerEffect.KIND_GROUP_FILTER);
    public static final ClearSlotEffect LOOKUP = new ClearSlotEffect(LayerEffect.KIND_LOOKUP);

    public final int kind;

    private ClearSlotEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public Slot invoke(Slot slot) {
        ArrayList<LayerEffect> effects = new ArrayList<>();
        for (LayerEffect e : slot.effects) {
            // Filtering keeps the remaining effects in their order. A slot with no matching effect
            // still comes back as a new copy holding an equal list.
            if (e.getKind() != kind) effects.add(e);
        }
        return withEffects(slot, effects);
    }

    /**
     * Rebuilds the slot through copy with only the effect list replaced; every other field passes
     * through unchanged.
     */
    static Slot withEffects(Slot slot, List<LayerEffect> effects) {
        return slot.copy(slot.source, slot.layoutFrame, slot.transform, slot.crop, effects, slot.loop, slot.opacity,
                slot.editorOnly, slot.id);
    }
}
