/*
 * A value key of three strings, whose equality, hash and text are all built from the three fields
 * in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeStringKey {
    public final String first;
    public final String second;
    public final String third;

    public ThreeStringKey(String first, String second, String third) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreeStringKey)) {
            return false;
        }
        ThreeStringKey threeStringKey = (ThreeStringKey) other;
        // Intrinsics.areEqual handles nulls, so two keys holding null in the same field compare
        // equal there.
        if (!Intrinsics.areEqual(this.first, threeStringKey.first) || !Intrinsics.areEqual(this.second, threeStringKey.second) || !Intrinsics.areEqual(this.third, threeStringKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from first.hashCode() times 31, which HashUtil.hashString combines with
        // second using multiplier 31, and then third's hash is added.
        return this.third.hashCode() + HashUtil.hashString(this.second, this.first.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields are appended in declaration order before ProtoUtil.finish turns the builder into
        // the result.
        TextBuilderUtil.append("", "", this.first, builder);
        TextBuilderUtil.append("", "", this.second, builder);
        TextBuilderUtil.append("", "", this.third, builder);
        return ProtoUtil.finish("", "", builder);
    }
}
