package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ScopeWrapper extends GeneratedMessageLite.Builder {
    public ScopeWrapper(GeneratedMessageLite wrapped) {
        super(wrapped);
    }
}
