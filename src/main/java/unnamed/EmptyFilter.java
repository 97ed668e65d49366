/*
 * A plain enum of three scale modes; their ordinals follow declaration order.
 */
package unnamed;

/**
 * How the page background bitmap (BitmapLayer) is scaled into its view: DEFAULT stretches it to
 * the view, FIT_HEIGHT scales it to the content height, COVER fills the view keeping its aspect.
 */
public enum EmptyFilter {
    DEFAULT,
    FIT_HEIGHT,
    COVER
}
