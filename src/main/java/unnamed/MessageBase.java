/*
 * Builder that hands its message straight to the protobuf-lite GeneratedMessageLite.Builder
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBase extends GeneratedMessageLite.Builder {
    public MessageBase(final GeneratedMessageLite msg) {
        super(msg);
    }
}
