/*
 * Immutable value holding a session id, a timestamp and a map of extra custom keys, with equality,
 * hashing and toString built from all three fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventMetadata {

    public final Map additionalCustomKeys;
    public final long timestamp;
    public final String sessionId;

    public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
        // The getClass() call serves as a null check, so a null map throws NullPointerException at
        // construction rather than later in hashCode.
        additionalCustomKeys.getClass();
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventMetadata)) return false;
        EventMetadata other = (EventMetadata) o;
        // sessionId is dereferenced directly, so equals needs it to be non-null; the map
        // comparison goes through Intrinsics.areEqual.
        return this.sessionId.equals(other.sessionId)
                && this.timestamp == other.timestamp
                && Intrinsics.areEqual(this.additionalCustomKeys, other.additionalCustomKeys);
    }

    public final int hashCode() {
        int result = this.sessionId.hashCode() * 31;
        result = Errors.hashLong(this.timestamp, result, 31);
        return this.additionalCustomKeys.hashCode() + result;
    }

    public final String toString() {
        return "EventMetadata(sessionId=" + this.sessionId 
            + ", timestamp=" + this.timestamp
            + ", additionalCustomKeys=" + this.additionalCustomKeys + ")";
    }
}
