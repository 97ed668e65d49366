/*
 * Protobuf-lite builder that only passes its target message to GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingHolder extends GeneratedMessageLite.Builder {
    public DelegatingHolder(GeneratedMessageLite target) {
        super(target);
    }
}
