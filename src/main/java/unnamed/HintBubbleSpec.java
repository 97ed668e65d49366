/*
 * One bubble placed by HintBuilder.Hint.show, which calls createView on every show and multiplies
 * both offsets by the display density.
 */
package unnamed;

import android.view.View;

/**
 * A hint bubble shown next to a screen element (HintBubbleView): its view, where it sits relative to the element
 * (offsets in dp) and where its arrow points.
 */
public interface HintBubbleSpec {
    View createView();

    int getVerticalOffset();

    int getHorizontalOffset();

    int getArrowPosition();
}
