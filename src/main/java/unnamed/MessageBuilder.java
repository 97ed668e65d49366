/*
 * Protobuf-lite builder over the given message instance; it adds nothing to the base Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
