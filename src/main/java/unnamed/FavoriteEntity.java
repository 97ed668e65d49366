/*
 * Holds one favorited package: an id, the package identifier and the time it was favorited, with
 * value equality and hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {
    public final int id;
    public final String packageId;
    public final long favoriteTime;

    /**
     * Arguments come as time, id, package; getClass throws on a null package, so packageId is
     * never null.
     */
    public FavoriteEntity(long j, int i, String str) {
        str.getClass();
        this.id = i;
        this.packageId = str;
        this.favoriteTime = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity that = (FavoriteEntity) other;
        return this.id == that.id && Intrinsics.areEqual(this.packageId, that.packageId) && this.favoriteTime == that.favoriteTime;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31, the package hash is folded in, and the time's hash is
        // added last, matching the order of fields in equals.
        int h = Integer.hashCode(this.id);
        int result = h * 31;
        result = HashUtil.hashString(this.packageId, result, 31);
        result += Long.hashCode(this.favoriteTime);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteEntity(id=");
        sb.append(this.id).append(", packageId=").append(this.packageId).append(", favoriteTime=");
        return Errors.appendAndBuild(sb, this.favoriteTime, ")");
    }
}
