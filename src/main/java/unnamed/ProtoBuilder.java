/*
 * Protobuf-lite builder with no extra members, bound to the given default message instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder extends GeneratedMessageLite.Builder {
    public ProtoBuilder(GeneratedMessageLite defaultMessageInstins) {
        super(defaultMessageInstins);
    }
}
