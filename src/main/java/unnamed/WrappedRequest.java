package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedRequest extends GeneratedMessageLite.Builder {
    public WrappedRequest(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
