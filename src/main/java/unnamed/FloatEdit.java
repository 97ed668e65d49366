/*
 * A function on a Slot that returns an edited copy. Variant 0 replaces the opacity; any other
 * variant replaces the third value of a video source and returns non-video slots as they are.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.Slot;
import com.fx.yxvideoslidesdk.model.SlotSource;

import kotlin.jvm.functions.Function1;

/** Slot edit with a number: variant 0 sets the opacity, 1 the video's volume. */
public final class FloatEdit implements Function1<Slot, Slot> {
    public final float value;
    public final int variant;

    public FloatEdit(float value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public Slot invoke(Slot slot) {
        if (variant == 0) return withOpacity(slot, value);
        // A non-video slot comes back as the same instance, unchanged.
        if (!(slot.source instanceof SlotSource.Video)) return slot;
        SlotSource.Video video = (SlotSource.Video) slot.source;
        return slot.copy(video.copy(video.clip, video.mute, value), slot.layoutFrame, slot.transform, slot.crop,
                slot.effects, slot.loop, slot.opacity, slot.editorOnly, slot.id);
    }

    static Slot withOpacity(Slot slot, float opacity) {
        // Every field except opacity is passed through from the original slot.
        return slot.copy(slot.source, slot.layoutFrame, slot.transform, slot.crop, slot.effects, slot.loop, opacity,
                slot.editorOnly, slot.id);
    }
}
