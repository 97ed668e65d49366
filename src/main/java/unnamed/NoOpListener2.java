/*
 * Listener implementation with no members beyond a no-argument constructor.
 */
package unnamed;

public final class NoOpListener2 implements Listener {

    public NoOpListener2() {
    }
}
