/*
 * A protobuf-lite message builder that starts from the given message instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class UnitWrapper extends GeneratedMessageLite.Builder {

    public UnitWrapper(GeneratedMessageLite unit) {
        super(unit);
    }
}
