/*
 * Hands out, on every get call, the instance held by one InstanceSupplier that starts with a
 * DefaultValues object.
 */
package unnamed;

public final class DefaultValuesSupplier implements ValueSupplier {
  public static final DefaultValuesSupplier INSTANCE = new DefaultValuesSupplier();

  public final InstanceSupplier provider = new InstanceSupplier(new DefaultValues());

  @Override
  public final Object get() {
    return (DefaultValues) provider.instance;
  }
}
