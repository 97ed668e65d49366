/*
 * Builds a new slot whose effect list keeps every non-lookup effect in its original order and ends
 * with one lookup effect made from the given bitmap and strength. As a Function1 it maps a slot to
 * its replacement and does not change the list of the slot passed in.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Puts a lookup table with its strength on a slot, in place of any earlier one. */
public final class LookupEdit implements Function1<Slot, Slot> {
    public final Bitmap lookup;
    public final float strength;

    public LookupEdit(Bitmap lookup, float strength) {
        this.lookup = lookup;
        this.strength = strength;
    }

    @Override
    public Slot invoke(Slot slot) {
        ArrayList<LayerEffect> effects = new ArrayList<>();
        for (LayerEffect e : slot.effects) {
            // Dropping every KIND_LOOKUP entry first means the result never holds two lookups,
            // even if the slot held several before.
            if (e.getKind() != LayerEffect.KIND_LOOKUP) effects.add(e);
        }
        effects.add(new LayerEffect.Lookup(lookup, strength));
        return ClearSlotEffect.withEffects(slot, effects);
    }
}
