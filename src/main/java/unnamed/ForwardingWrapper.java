package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ForwardingWrapper extends GeneratedMessageLite.Builder {
    public ForwardingWrapper(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
