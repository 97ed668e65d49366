package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedDelegate extends GeneratedMessageLite.Builder {
    public WrappedDelegate(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
