/*
 * DiffUtil rules for list items, chosen by kind. Kind 0 compares ImageRecord values, and kinds 1
 * and 2 compare CropRegion values. Any other kind throws IllegalStateException from both the
 * identity and the content checks.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * A diff callback whose identity and content rules depend on kind. The default kind (OverlayItem, a class that exists
 * nowhere; nothing creates it) is kept verbatim in src/left-out/java/unnamed/ValueComparator.java.
 */
public final class ValueComparator extends DiffUtil.ItemCallback {
    /**
     * Fixed per instance; both items passed in must be of the class that kind expects, or the
     * casts throw ClassCastException.
     */
    public final int kind;

    public ValueComparator(int a) {
        this.kind = a;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Content is compared with ImageRecord.equals, while identity below compares id
                // only.
                return ((ImageRecord) obj).equals((ImageRecord) obj2);
            case 1:
                CropRegion cropRegion = (CropRegion) obj;
                CropRegion cropRegion2 = (CropRegion) obj2;
                // Kind 1 also requires equal rotation, so two regions that are equal under equals
                // but differ in rotation count as changed.
                return cropRegion.equals(cropRegion2) && cropRegion.rotation == cropRegion2.rotation;
            case 2:
                return ((CropRegion) obj).equals((CropRegion) obj2);
            default:
                throw new IllegalStateException("ValueComparator kind " + this.kind + " is kept in src/left-out");
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ImageRecord cloudPhoto = (ImageRecord) obj;
                ImageRecord cloudPhoto2 = (ImageRecord) obj2;
                // Same item when the ids match with ==, even if other fields differ.
                return cloudPhoto.id == cloudPhoto2.id;
            case 1:
                CropRegion cropRegion = (CropRegion) obj;
                CropRegion cropRegion2 = (CropRegion) obj2;
                // Keys are compared null-safe, so two null keys count as the same item.
                return Intrinsics.areEqual(cropRegion.getKey(), cropRegion2.getKey());
            case 2:
                CropRegion cropRegion3 = (CropRegion) obj;
                CropRegion cropRegion4 = (CropRegion) obj2;
                return Intrinsics.areEqual(cropRegion3.getKey(), cropRegion4.getKey());
            default:
                throw new IllegalStateException("ValueComparator kind " + this.kind + " is kept in src/left-out");
        }
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                CropRegion cropRegion = (CropRegion) obj;
                CropRegion cropRegion2 = (CropRegion) obj2;
                // Kind 1 returns a fixed string payload, so DiffUtil hands it to the adapter for a
                // partial rebind instead of a full one.
                return StringDecoder.decode("O2UqZSt0U2Q5b0NuJUMiYTRnEWQ=", "DQCn5XaZ");
            default:
                // Other kinds, unknown ones included, get the ItemCallback default of null,
                // meaning no payload.
                return super.getChangePayload(obj, obj2);
        }
    }
}
