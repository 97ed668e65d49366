package unnamed;

public final class ClassTypePair
{
    public final MediaConverter converter;
    public final Class type;

    public ClassTypePair(final Class type, final MediaConverter converter)
    {
        this.converter = converter;
        this.type = type;
    }
}
