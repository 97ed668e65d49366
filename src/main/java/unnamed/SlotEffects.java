/*
 * Static helper that builds a new slot with a new effect list, leaving the given slot untouched.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;

import java.util.ArrayList;
import java.util.List;

/** Copies of a slot (same id) with one effect of a kind put in place of the old one (VideoPreviewView2's slot edits). */
public final class SlotEffects {
    private SlotEffects() {
    }

    public static Slot withEffect(Slot slot, Class<? extends LayerEffect> kind, LayerEffect effect) {
        List<LayerEffect> effects = new ArrayList<>();
        for (LayerEffect e : slot.effects) {
            // Every effect of the kind or a subclass of it is dropped. For example, [Blur, Tint]
            // with kind Blur and a new blur gives [Tint, new blur], with the new one last.
            if (!kind.isInstance(e)) {
                effects.add(e);
            }
        }
        // A null effect only removes the kind.
        if (effect != null) {
            effects.add(effect);
        }
        return new Slot(slot.source, slot.layoutFrame, slot.transform, slot.crop, effects, slot.loop, slot.opacity,
                slot.editorOnly, slot.id);
    }
}
