package unnamed;

/**
 * Runnables posted with a delay, by kind. Kind 15: the rate screen's hint, which fills the stars
 * one by one (RateFragment posts it 1200 ms after its view is set up).
 */
public final class DelayedRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                StarRatingController stars = ((RateFragment) this.target).starGroup;
                if (stars != null) {
                    stars.animateStep(0, 4, true);
                }
                return;
            }
            case 2: {
                // MagicEditorPage: a layer view's first-draw callback, posted or run on timeout.
                ((ContentReadyCallback) this.target).onContentReady();
                return;
            }
            default:
                // Kinds 2, 6 and 24 (MagicEditorPage, HomeFragment, TemplateDetailFragment) are
                // added by the owners of those screens.
                return;
        }
    }
}
