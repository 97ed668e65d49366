/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/** The shared default style a StyledRenderer is made with (ObjectFactory kind 3); nothing reads a member. */
public final class DefaultStyle {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    private DefaultStyle() {
    }
}
