/*
 * Holds the two backgrounds of one history entry. Both fields are final, so an entry never changes
 * after it is built.
 */
package unnamed;

/**
 * An undo step of the page background (ImageBackgroundSubFragment): the background before and after the change.
 */
public final class BackgroundChangeEvent extends EditOperation {
    public final LayerAnimator before;
    public final LayerAnimator after;

    public BackgroundChangeEvent(LayerAnimator before, LayerAnimator after) {
        this.before = before;
        this.after = after;
    }
}
