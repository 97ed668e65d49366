/*
 * A plain enum with no fields; callers switch on the constant.
 */
package unnamed;

/** Which way ImageEditActivity.applySlideAnimation moves a layer after a slide was added (MATCHED = no slide move). */
public enum SlideDirection {
    MATCHED,
    FORWARD,
    BACKWARD
}
