/*
 * Slot function that cuts a video slot's clip to the start and end times of the command it holds;
 * the command is read as a SlotRange on each call.
 */
package unnamed;

import com.fx.yxvideoslidesdk.media.TimeRange;
import com.fx.yxvideoslidesdk.model.Slot;
import com.fx.yxvideoslidesdk.model.SlotSource;
import com.fx.yxvideoslidesdk.model.VideoClip;

import kotlin.jvm.functions.Function1;

/** Sets the range of a slot's video from a {@link SlotRange} command. */
public final class SlotRangeEdit implements Function1<Slot, Slot> {
    public final EditorCommand command;

    public SlotRangeEdit(EditorCommand command) {
        this.command = command;
    }

    @Override
    public Slot invoke(Slot slot) {
        // The cast throws ClassCastException if the command is not a SlotRange.
        SlotRange range = (SlotRange) command;
        return withRange(slot, TimeRange.of(range.startMs, range.endMs));
    }

    /** A video slot with its clip cut to {@code range}; other slots unchanged. */
    static Slot withRange(Slot slot, TimeRange range) {
        // Non-video slots come back as the same object.
        if (!(slot.source instanceof SlotSource.Video)) return slot;
        SlotSource.Video video = (SlotSource.Video) slot.source;
        // Only the range changes: the clip keeps its source and codec, the video keeps its mute
        // and volume, and the slot keeps every other field and its id.
        VideoClip clip = video.clip.copy(video.clip.getSource(), range, video.clip.getPreferredCodec());
        return slot.copy(video.copy(clip, video.mute, video.volume), slot.layoutFrame, slot.transform, slot.crop,
                slot.effects, slot.loop, slot.opacity, slot.editorOnly, slot.id);
    }
}
