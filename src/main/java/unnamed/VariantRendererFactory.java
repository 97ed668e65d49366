package unnamed;

public final class VariantRendererFactory extends BaseRenderer {
    public final int variant;

    public VariantRendererFactory(byte[] data, int variant) {
        super(data);
        this.variant = variant;
    }

    @Override
    public final RendererInstance newInstance(byte[] data, int index) {
        switch (variant) {
            case 0:
                return new VariantRenderer(data, index, 0);
            default:
                return new VariantRenderer(data, index, 1);
        }
    }
}
