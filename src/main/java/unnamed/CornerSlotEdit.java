/*
 * Applies one slot change: invoke hands the slot, the Matte class and a new Matte to
 * SlotEffects.withEffect and returns the resulting slot. The matte's border is built from 0 and
 * the corner ratio as given, without scaling.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.MatteBorder;
import com.fx.yxvideoslidesdk.model.Slot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** VideoPreviewView2.buildComposition's rounded slot without padding: a matte of no width with the corner ratio. */
public final class CornerSlotEdit extends Lambda<Slot> implements Function1<Slot, Slot> {
    public final float cornerRatio;

    public CornerSlotEdit(float cornerRatio) {
        super(1);
        this.cornerRatio = cornerRatio;
    }

    @Override
    public final Slot invoke(Slot obj) {
        return SlotEffects.withEffect(obj, LayerEffect.Matte.class,
                new LayerEffect.Matte(new MatteBorder(0.0f, cornerRatio)));
    }
}
