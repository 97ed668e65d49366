/*
 * Maps an effect list to a new list without the effects whose getKind equals kind; the input list
 * is left untouched.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.LayerEffect;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Effect-list edit that drops every effect of kind {@link #kind}
 * (variant 0: a slot's list, 1: the composition's list).
 */
public final class RemoveEffectEdit implements Function1<List<? extends LayerEffect>, List<LayerEffect>> {
    public final int kind;
    /**
     * Not read by invoke; both variants filter the same way.
     */
    public final int variant;

    public RemoveEffectEdit(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public List<LayerEffect> invoke(List<? extends LayerEffect> effects) {
        // Effects of kinds [1, 2, 1] with kind 1 give [2]; an empty list gives an empty list.
        ArrayList<LayerEffect> result = new ArrayList<>(effects.size());
        for (LayerEffect e : effects) {
            if (e.getKind() != kind) result.add(e);
        }
        return result;
    }
}
