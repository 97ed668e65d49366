/*
 * Function that takes a video slot and returns it with filter and adjustment effects set through
 * SlotEffects.withEffect, each keyed by the effect's class. At most one of lookup and effect path
 * applies; the lookup wins, and the first constructor never sets a path. Adjustments are applied
 * afterwards and separately, so a slot can gain only an Adjust effect.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fx.yxvideoslidesdk.model.ColorAdjustments;
import com.fx.yxvideoslidesdk.model.LayerEffect;
import com.fx.yxvideoslidesdk.model.Slot;
import com.syneno.scrolly.editor.bean.FilterProperty;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * VideoPreviewView2.buildComposition's filter on the video slot, the export's form of FilterEffects.addFilterLayers /
 * addAdjustment: a lookup bitmap at the filter's alpha (first constructor) or the GAKit effect path as a group filter
 * (second constructor, kind 5), then the colour adjustments. No lookup and no path leave the slot's filter as it is.
 */
public final class FilterSlotEdit extends Lambda<Slot> implements Function1<Slot, Slot> {
    public final int kind;
    public final Bitmap lookup;
    public final String effectPath;
    public final FilterProperty property;
    public final ColorAdjustments adjustments;

    public FilterSlotEdit(Bitmap lookup, FilterProperty property, ColorAdjustments adjustments) {
        // Arity 1, to match Function1.
        super(1);
        this.kind = 0;
        this.lookup = lookup;
        this.effectPath = null;
        this.property = property;
        this.adjustments = adjustments;
    }

    public FilterSlotEdit(int kind, String effectPath, FilterProperty property, ColorAdjustments adjustments) {
        super(1);
        this.kind = kind;
        this.lookup = null;
        this.effectPath = effectPath;
        this.property = property;
        this.adjustments = adjustments;
    }

    @Override
    public final Slot invoke(Slot obj) {
        // Each withEffect result is the slot the next step builds on.
        Slot slot = obj;
        if (lookup != null) {
            // The lookup's strength is the property's alpha.
            slot = SlotEffects.withEffect(slot, LayerEffect.Lookup.class, new LayerEffect.Lookup(lookup, property.getAlpha()));
        } else if (effectPath != null && effectPath.length() != 0) {
            // A group filter built from the path with an empty list.
            slot = SlotEffects.withEffect(slot, LayerEffect.GroupFilter.class,
                    new LayerEffect.GroupFilter(effectPath, CollectionsKt.emptyList()));
        }
        // Null adjustments leave the slot's colour effect as it was.
        if (adjustments != null) {
            slot = SlotEffects.withEffect(slot, LayerEffect.Adjust.class, new LayerEffect.Adjust(adjustments));
        }
        return slot;
    }
}
