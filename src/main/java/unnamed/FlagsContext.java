/*
 * Value object pairing an Android context with optional file overrides; equals, hashCode and
 * toString all cover both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final FileOverrides hermeticFileOverrides;

    /**
     * context must be non-null, since equals, hashCode and toString all call its methods directly.
     */
    public FlagsContext(Context context, FileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof FlagsContext) {
                FlagsContext other = (FlagsContext) obj;
                if (this.context.equals(other.context)) {
                    FileOverrides overrides = this.hermeticFileOverrides;
                    FileOverrides otherOverrides = other.hermeticFileOverrides;
                    // Overrides may be null: two nulls match, while null against non-null does
                    // not.
                    if (overrides != null ? overrides.equals(otherOverrides) : otherOverrides == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        FileOverrides overrides = this.hermeticFileOverrides;
        // Mixes both hashes with the constant 1000003 in int arithmetic, overflow wrapping
        // included; for example, a context hash of 0 with null overrides gives (0 ^ 1000003) *
        // 1000003 ^ 0.
        return ((hashCode ^ 1000003) * 1000003) ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + String.valueOf(this.hermeticFileOverrides) + "}";
    }
}
