/*
 * Mutable holder of three fields the controller fills in; it has no behavior of its own.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.StarCheckView;

/**
 * End-of-sequence record the rating controller hands to the last star: when that star's wiggle
 * ends, StarAnimListener reads it to decide whether to replay the hint shake.
 */
public final class StarAnimationEndListener {
    public StarRatingController controller;
    public boolean isClick;
    public StarCheckView starView;
}
