/*
 * A pure list transform: it returns a new list with every effect of the new effect's kind removed
 * and the new effect appended; the input list is not modified.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.LayerEffect;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Effect-list edit that puts {@link #effect} in place of any effect of the same kind
 * (variant 0: a slot's list, 1: the composition's list).
 */
public final class ApplyEffectEdit implements Function1<List<? extends LayerEffect>, List<LayerEffect>> {
    public final LayerEffect effect;
    public final int variant;

    public ApplyEffectEdit(LayerEffect effect, int variant) {
        this.effect = effect;
        this.variant = variant;
    }

    @Override
    public List<LayerEffect> invoke(List<? extends LayerEffect> effects) {
        // Capacity size + 1 fits the case where nothing is removed.
        ArrayList<LayerEffect> result = new ArrayList<>(effects.size() + 1);
        for (LayerEffect e : effects) {
            if (e.getKind() != effect.getKind()) result.add(e);
        }
        // Appended last, so the replaced effect changes position: [A1, B, A2] with a new A3 of
        // kind A gives [B, A3].
        result.add(effect);
        return result;
    }
}
