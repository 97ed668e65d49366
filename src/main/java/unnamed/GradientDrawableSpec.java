/*
 * Value holder for a gradient drawable's corner radius, orientation and color ints, with equality,
 * hashing and text built from all three.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GradientDrawableSpec {
    public final int cornerRadius;
    public final GradientDrawable.Orientation orientation;
    public final int[] colors;

    public GradientDrawableSpec(int cornerRadius, GradientDrawable.Orientation orientation, int[] colorInts) {
        StringDecoder.decode("", "");
        // getClass() on a null orientation throws NullPointerException before any field is set;
        // colors are not checked.
        orientation.getClass();
        StringDecoder.decode("", "");
        this.cornerRadius = cornerRadius;
        this.orientation = orientation;
        this.colors = colorInts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradientDrawableSpec)) {
            return false;
        }
        GradientDrawableSpec otherSpec = (GradientDrawableSpec) other;
        if (this.cornerRadius != otherSpec.cornerRadius) {
            return false;
        }
        if (this.orientation != otherSpec.orientation) {
            return false;
        }
        // Intrinsics.areEqual delegates to the array's own equals, which compares references, so
        // two specs holding separate arrays with the same colors are unequal.
        if (!Intrinsics.areEqual(this.colors, otherSpec.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folded as ((radius*31) + orientation hash)*31 + content hash of colors; radius 0
        // contributes nothing before the orientation hash.
        return Arrays.hashCode(this.colors) + ((this.orientation.hashCode() + (Integer.hashCode(this.cornerRadius) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Colors appear as their element list, with radius and orientation written before them.
        String arrays = Arrays.toString(this.colors);
        StringBuilder sb = new StringBuilder();
        ProtoUtil.appendInt(this.cornerRadius, "", "", sb);
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.orientation);
        Formatter.appendField("", "", arrays, sb);
        return ProtoUtil.finish("", "", sb);
    }
}
