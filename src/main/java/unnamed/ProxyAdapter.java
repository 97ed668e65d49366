package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProxyAdapter extends GeneratedMessageLite.Builder {
    public ProxyAdapter(GeneratedMessageLite baseProtoMessage) {
        super(baseProtoMessage);
    }
}
