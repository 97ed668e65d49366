/*
 * Function applied to a Slot that returns a changed slot: variant chooses which part is replaced
 * by value, and value is cast to the type that branch needs. Group-filter edits go through
 * ClearSlotEffect.withEffects and range edits through SlotRangeEdit.withRange.
 */
package unnamed;

import com.fx.yxvideoslidesdk.media.TimeRange;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;
import com.fx.yxvideoslidesdk.model.Transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Slot edit with a value: variant 1 names the group filter (a String path), 2 sets the video's
 * range (a TimeRange), 3 the transform (a Transform).
 */
public final class ObjectEdit implements Function1<Slot, Slot> {
    public final int variant;
    public final Object value;

    public ObjectEdit(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public Slot invoke(Slot slot) {
        switch (variant) {
            case 1: {
                List<LayerEffect> effects = new ArrayList<>();
                // Starts empty, so a slot that had no group filter gets the new one with no
                // parameters.
                List params = Collections.emptyList();
                for (LayerEffect e : slot.effects) {
                    // Every group filter is taken out; if several exist, the params of the last
                    // one are the ones kept.
                    if (e instanceof LayerEffect.GroupFilter) params = ((LayerEffect.GroupFilter) e).params;
                    else effects.add(e);
                }
                // The new filter is always appended at the end, e.g. [Blur, GroupFilter(a, p)]
                // becomes [Blur, GroupFilter(value, p)].
                effects.add(new LayerEffect.GroupFilter((String) value, params));
                return ClearSlotEffect.withEffects(slot, effects);
            }
            case 2:
                return SlotRangeEdit.withRange(slot, (TimeRange) value);
            // Every variant other than 1 and 2 lands here as a transform edit, so value must be a
            // Transform or the cast throws; all other slot fields are copied across.
            default:
                return slot.copy(slot.source, slot.layoutFrame, (Transform) value, slot.crop, slot.effects, slot.loop,
                        slot.opacity, slot.editorOnly, slot.id);
        }
    }
}
