/*
 * Turns an editor command into a slot-to-slot function. invoke picks a branch by variant, casts
 * the stored command to the type that branch reads, and returns the slot the CompositionKt,
 * FloatEdit or ClearSlotEffect helper gives back. The caller fixes how variant and command class
 * pair up; a mismatched pair fails with ClassCastException at the cast.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * The slot change a command asks for. Variant 0: mute (SlotOpacityCommand), 1: opacity
 * (SlotTransformCommand), 2: loop (SlotLoopCommand), 3: one group-filter value
 * (SlotVolumeCommand), 4: the group filter itself (GroupFilterSetCommand).
 */
public final class CommandSlotEdit implements Function1<Slot, Slot> {
    public final EditorCommand command;
    public final int variant;

    public CommandSlotEdit(EditorCommand command, int variant) {
        this.command = command;
        this.variant = variant;
    }

    @Override
    public Slot invoke(Slot slot) {
        // Any variant outside 0 to 3 falls to the default branch, so it must come with a
        // GroupFilterSetCommand.
        switch (variant) {
            case 0:
                return CompositionKt.withMute(slot, ((SlotOpacityCommand) command).mute);
            case 1:
                return FloatEdit.withOpacity(slot, ((SlotTransformCommand) command).opacity);
            case 2:
                return CompositionKt.withLoop(slot, ((SlotLoopCommand) command).loop);
            case 3: {
                SlotVolumeCommand c = (SlotVolumeCommand) command;
                return CompositionKt.withGroupFilterValue(slot, c.order, c.key, c.value);
            }
            // Replaces every group-filter effect with one new filter that has no parameters,
            // appended last, and keeps the other effects in their order: [A, GroupFilter(old), B]
            // becomes [A, B, GroupFilter(filterName)].
            default: {
                String filterName = ((GroupFilterSetCommand) command).filterName;
                ArrayList<LayerEffect> effects = new ArrayList<>();
                for (LayerEffect e : slot.effects) {
                    if (e.getKind() != LayerEffect.KIND_GROUP_FILTER) effects.add(e);
                }
                effects.add(new LayerEffect.GroupFilter(filterName, Collections.emptyList()));
                return ClearSlotEffect.withEffects(slot, effects);
            }
        }
    }
}
