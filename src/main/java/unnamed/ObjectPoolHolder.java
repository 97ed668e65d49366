package unnamed;

public final class ObjectPoolHolder {
    public static final ObjectPoolHolder INSTANCE = new ObjectPoolHolder();
    public final ViewBindingHolder pool = new ViewBindingHolder(20);
}
