/*
 * Constant attribute arrays, each the generated R.styleable array for a custom view. The views
 * index them by the positions given in the comments when reading their TypedArray. The private
 * constructor keeps the class from being created.
 */
package unnamed;

import scroll.collage.carousel.insmix.R;

/**
 * Attribute sets the app's custom views read from their layouts (the declare-styleable arrays in attrs.xml).
 */
public final class Styleables {
    /** AnimCircleView: autoStart (0), color (1), duration (2), radius (3), strokeWidth (4). */
    public static final int[] AnimCircleView = R.styleable.AnimCircleView;
    /** CircleProgress: progressColor, max, min, backgroundColor, negativeColor, progress, positiveColor, strokeWidth. */
    public static final int[] CircleProgress = R.styleable.CircleProgress;
    /** ColorHtmlTextView: htmlText (0). */
    public static final int[] ColorHtmlTextView = R.styleable.ColorHtmlTextView;
    /** RuleView: bgColor (0), showNumber (1), currentValue (2) ... numberSize (19), see attrs_rule_view.xml. */
    public static final int[] RuleView = R.styleable.RuleView;

    private Styleables() {
    }
}
