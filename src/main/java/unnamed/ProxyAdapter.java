package unnamed;

public final class ProxyAdapter extends ProtoMessageAdapter {
    public ProxyAdapter(BaseProtoMessage baseProtoMessage) {
        super(baseProtoMessage);
    }
}
