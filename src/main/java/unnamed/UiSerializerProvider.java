/*
 * Returns the shared UiSerializer.INSTANCE on each call instead of making a new serializer.
 */
package unnamed;

public final class UiSerializerProvider {
    public final ObjectSerializer serializer() {
        return UiSerializer.INSTANCE;
    }
}
