/*
 * A stateless singleton with no members; the private constructor leaves INSTANCE as the only
 * object.
 */
package unnamed;

/** The shared default theme ObjectFactory kind 3 touches before it builds its renderer; nothing reads a member. */
public final class DefaultTheme {
    public static final DefaultTheme INSTANCE = new DefaultTheme();

    private DefaultTheme() {
    }
}
