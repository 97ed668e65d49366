/*
 * Protobuf-lite builder that adds nothing to GeneratedMessageLite.Builder for the given message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingMessage extends GeneratedMessageLite.Builder {
    public DelegatingMessage(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
