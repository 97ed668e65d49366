/*
 * Immutable holder that keeps only the style it was built with.
 */
package unnamed;

/** A renderer holding its style, made by ObjectFactory kind 3 with the default style; no caller uses it further. */
public final class StyledRenderer {
    public final DefaultStyle style;

    public StyledRenderer(DefaultStyle style) {
        this.style = style;
    }
}
