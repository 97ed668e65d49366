/*
 * A one-argument function over slots that returns the given slot with a matte layer effect whose
 * border is built from the stored width and corner ratios; the composition applies it to each slot
 * it builds.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.MatteBorder;
import com.fx.yxvideoslidesdk.model.Slot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * VideoPreviewView2.buildComposition's album-style slot: a matte border of widthRatio (the layout padding over the
 * shorter content side) with the rounded corner ratio, the export's form of the view's padding and outline.
 */
public final class AlbumInsetSlotEdit extends Lambda<Slot> implements Function1<Slot, Slot> {
    public final float widthRatio;
    public final float cornerRatio;
    public final CanvasLayer view;

    public AlbumInsetSlotEdit(float widthRatio, float cornerRatio, CanvasLayer view) {
        // The arity of one given to the Kotlin lambda base matches Function1's single slot
        // argument.
        super(1);
        this.widthRatio = widthRatio;
        this.cornerRatio = cornerRatio;
        this.view = view;
    }

    @Override
    public final Slot invoke(Slot obj) {
        // The effect class is passed with the new matte, so withEffect decides how an existing
        // matte on the slot is treated; e.g. ratios 0.05 and 0.1 give a border a twentieth of the
        // shorter side wide.
        return SlotEffects.withEffect(obj, LayerEffect.Matte.class,
                new LayerEffect.Matte(new MatteBorder(widthRatio, cornerRatio)));
    }
}
