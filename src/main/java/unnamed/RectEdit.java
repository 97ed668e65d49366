/*
 * Function that returns a Slot changed by CompositionKt with the held rect, either as crop or as
 * layout frame depending on variant.
 */
package unnamed;

import android.graphics.RectF;

import com.fx.yxvideoslidesdk.model.CompositionKt;
import com.fx.yxvideoslidesdk.model.Slot;

import kotlin.jvm.functions.Function1;

/**
 * Slot edit with a rectangle: variant 0 sets the crop, variants 1 and 2 the layout frame.
 */
public final class RectEdit implements Function1<Slot, Slot> {
    public final RectF rect;
    public final int variant;

    public RectEdit(RectF rect, int variant) {
        this.rect = rect;
        this.variant = variant;
    }

    @Override
    public Slot invoke(Slot slot) {
        // Only variant 0 sets the crop; every other value, not just 1 and 2, sets the layout
        // frame.
        if (variant == 0) return CompositionKt.withCrop(slot, rect);
        return CompositionKt.withLayoutFrame(slot, rect);
    }
}
