/*
 * Immutable editor command pairing an item id, a SlotEffectEdit target and a LayerEffect. It has
 * value-based equality and hashing, and a toString of the form ApplyEffect(itemId=..., target=...,
 * effect=...).
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.LayerEffect;

public final class LayerEffectCommand implements EditorCommand {
    public final long itemId;
    public final SlotEffectEdit target;
    public final LayerEffect effect;

    public LayerEffectCommand(long itemId, SlotEffectEdit target, LayerEffect effect) {
        this.itemId = itemId;
        this.target = target;
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayerEffectCommand) {
            LayerEffectCommand cmd = (LayerEffectCommand) obj;
            // Target and effect are compared with equals on this instance's fields, so a null
            // target or effect here throws NullPointerException.
            return this.itemId == cmd.itemId && this.target.equals(cmd.target) && this.effect.equals(cmd.effect);
        }
        return false;
    }

    @Override
    public final long getItemId() {
        return itemId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For an itemId hash of 1, a target hash of 2
        // and an effect hash of 3, the result is (1*31+2)*31+3 = 1026.
        int result = Long.hashCode(this.itemId) * 31;
        int combined = (result + this.target.hashCode()) * 31;
        return this.effect.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApplyEffect(itemId=");
        sb.append(this.itemId);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", effect=");
        sb.append(this.effect);
        sb.append(')');
        return sb.toString();
    }
}
