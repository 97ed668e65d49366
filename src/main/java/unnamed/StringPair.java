/*
 * Serializable pair of two strings, compared by value.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class StringPair implements Serializable {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        // Intrinsics.areEqual lets either field be null here.
        return Intrinsics.areEqual(this.first, stringPair.first) && Intrinsics.areEqual(this.second, stringPair.second);
    }

    /**
     * Unlike equals, this dereferences both fields, so both must be non-null. For example, "a" and
     * "b" give 97*31+98 = 3105.
     */
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Formatter.appendField("", "", this.first, sb);
        Formatter.appendField("", "", this.second, sb);
        return ProtoUtil.finish("", "", sb);
    }

    /**
     * Returns second passed through StringUtils.strip with a decoded argument; first plays no
     * part.
     */
    public final String resolveSecond() {
        return StringUtils.strip(this.second, StringDecoder.decode("", ""));
    }
}
