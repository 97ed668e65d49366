/*
 * Protobuf-lite builder with no members of its own beyond passing the message up.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProxyRequest extends GeneratedMessageLite.Builder {
    public ProxyRequest(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
