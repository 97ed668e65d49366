/*
 * A PointF that also remembers the coordinates it was built with, a mutable depth and an index.
 * Identity is based on those original coordinates, z and index rather than on PointF's x and y, so
 * moving the point does not change its equality or hash.
 */
package unnamed;

import android.graphics.PointF;

public final class IndexedPoint extends PointF {
    /**
     * Copies of the constructor's x and y; PointF.x and PointF.y may change later, these do not.
     */
    public final float originX;
    public final float originY;
    /**
     * z is mutable yet takes part in equals and hashCode, so equality follows its current value.
     */
    public float z;
    public final int index;

    public IndexedPoint(float x, float y, float z, int index) {
        super(x, y);
        this.originX = x;
        this.originY = y;
        this.z = z;
        this.index = index;
    }

    /**
     * Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, matching
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedPoint)) {
            return false;
        }
        IndexedPoint indexedPoint = (IndexedPoint) obj;
        if (Float.compare(this.originX, indexedPoint.originX) != 0) {
            return false;
        }
        if (Float.compare(this.originY, indexedPoint.originY) != 0) {
            return false;
        }
        if (Float.compare(this.z, indexedPoint.z) != 0) {
            return false;
        }
        return this.index == indexedPoint.index;
    }

    /**
     * The hash folds in originX, originY and z through Errors.hashFloat with multiplier 31, then
     * adds the index, using the same fields as equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.originX) * 31;
        int withY = Errors.hashFloat(this.originY, hashCode, 31);
        int withZ = Errors.hashFloat(this.z, withY, 31);
        return Integer.hashCode(this.index) + withZ;
    }

    /**
     * The text is built from encoded label pairs passed to ProtoUtil, listing originX, originY, z
     * and index in that order.
     */
    @Override
    public final String toString() {
        float z = this.z;
        StringBuilder sb = new StringBuilder();
        ProtoUtil.appendFloat("PW8JaVxvOW8Tbk1GGXg9", "NunhWlOy", sb, this.originX);
        ProtoUtil.appendFloat("VSAdPQ==", "JYJuOXlP", sb, this.originY);
        ProtoUtil.appendFloat("ZCAiZS9yU2U9", "B5rAgrFg", sb, z);
        ProtoUtil.appendInt(this.index, "ZCAvbixlTj0=", "JdkFayaG", sb);
        return ProtoUtil.finish("KQ==", "KWA5Y0Xd", sb);
    }
}
