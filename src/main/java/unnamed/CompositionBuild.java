/*
 * Returns a build's four results together in one holder with final fields. The references are
 * stored as passed, without copying. The lists are raw, so their element types, ids and PointF
 * pivots, rest on what buildComposition puts in them.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.Composition;

import java.util.List;

/**
 * What SlotLayoutUtils.buildComposition builds for a page or group: the composition, the ids of its content slots
 * (one per item), the ids of its placeholder slots (one per item) and each item's pivot (PointF, fractions).
 */
public final class CompositionBuild {
    public final Composition composition;
    public final List primaryIds;
    public final List secondaryIds;
    public final List pivots;

    public CompositionBuild(Composition composition, List primaryIds, List secondaryIds, List pivots) {
        this.composition = composition;
        this.primaryIds = primaryIds;
        this.secondaryIds = secondaryIds;
        this.pivots = pivots;
    }
}
