package unnamed;

public final class ProtoBuilder extends Guard {
    public ProtoBuilder(GeneratedMessageBase defaultMessageInstins) {
        super(defaultMessageInstins);
    }
}
