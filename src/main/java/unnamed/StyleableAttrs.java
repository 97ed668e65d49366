package unnamed;

import scroll.collage.carousel.insmix.R;

/**
 * Attribute sets the app's custom views read from their layouts.
 */
public final class StyleableAttrs {
    /** TagFlowLayout: item spacing (0) and line spacing (1). */
    public static final int[] TAG_FLOW_LAYOUT = R.styleable.TagFlowLayout;
}
