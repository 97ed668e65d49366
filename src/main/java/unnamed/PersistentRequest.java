/*
 * Protobuf-lite builder that only hands its message to GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PersistentRequest extends GeneratedMessageLite.Builder {
    public PersistentRequest(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
