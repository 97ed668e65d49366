/*
 * Mutable settings read by HintBuilder.Hint and its Overlay; by default there is no target, no
 * padding, a rectangle shape, both touch flags off and dim alpha 150.
 */
package unnamed;

import android.view.View;

/** How a HintBuilder's hint looks and behaves: the highlighted view, its padding and shape, and how touches end it. */
public final class HintConfig {
    /**
     * Must be set before show, which otherwise returns without showing anything.
     */
    public View targetView;
    /** Padding around the highlighted view, in pixels. */
    public int highlightPadding;
    /** 0 = rectangle, 1 = circle. */
    public int highlightShape;
    /** Any touch dismisses the hint. */
    public boolean autoDismiss;
    /** Touches outside the highlight go on to the screen below. */
    public boolean outsideTouchable;
    /** Alpha of the dim layer (0-255). */
    public int dimAlpha = 150;
}
