/*
 * Immutable key combining an API, its options and a string tag, for use in hash-based maps.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final Api source;
    public final Api.ApiOptions scope;
    public final String tag;
    public final int hash;

    public CacheKey(Api source, Api.ApiOptions scope, String tag) {
        this.source = source;
        this.scope = scope;
        this.tag = tag;
        // The hash is computed once from the three fields, and because they are final it stays
        // consistent with equals.
        hash = Arrays.hashCode(new Object[]{source, scope, tag});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) o;
        // Intrinsics.areEqual accepts nulls, so keys with null options or tag equal other keys
        // that have the same nulls.
        return Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.scope, that.scope) && Intrinsics.areEqual(this.tag, that.tag);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
