package unnamed;

public final class FrameWrapper extends Guard {
    public FrameWrapper(GeneratedMessageBase base) {
        super(base);
    }
}
