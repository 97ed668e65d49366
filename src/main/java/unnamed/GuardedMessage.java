/*
 * Protobuf-lite builder that passes the given message straight to the library Builder constructor
 * and adds nothing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class GuardedMessage extends GeneratedMessageLite.Builder
{

    public GuardedMessage(GeneratedMessageLite generatedmessagebase)
    {
        super(generatedmessagebase);
    }
}
