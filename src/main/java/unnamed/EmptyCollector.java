/*
 * Shared CollectorBase instance that adds no state or behaviour of its own.
 */
package unnamed;

public final class EmptyCollector extends CollectorBase {
    public static final EmptyCollector INSTANCE = new EmptyCollector();
}
