package unnamed;

public final class BytesHandler implements TransformContext {
    public final int kind;
    public final BytesProcessor owner;

    public BytesHandler(BytesProcessor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                byte[] data = (byte[]) input;
                DecodeOptions options = new DecodeOptions(7);
                owner.process(options, data, false);
                return null;
            default:
                byte[] data2 = (byte[]) input;
                DecodeOptions options2 = new DecodeOptions(7);
                owner.process(options2, data2, true);
                return null;
        }
    }
} // end class BytesHandler
