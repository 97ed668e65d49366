/*
 * One Runnable type for delayed work on several screens, chosen by kind, with target cast to that
 * kind's type. Kind 15 animates the rate screen's stars, 2 reports a layer view ready, 6 refreshes
 * the home screen's Pro and invite buttons, and 24 hides the favourite note. The fragment kinds 6
 * and 24 are skipped when detached or without a view; unknown kinds do nothing.
 */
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
                // For kind 15 the target must be a RateFragment; any other type throws
                // ClassCastException.
                StarRatingController stars = ((RateFragment) this.target).starGroup;
                // starGroup may still be null; then nothing is animated.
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
            case 6: {
                // HomeFragment.scheduledUpdate: the main screen's Pro / invite buttons follow the pages over home.
                HomeFragment home = (HomeFragment) this.target;
                if (home.isAdded() && home.getView() != null) {
                    home.updateProState();
                    home.updateInviteVisibility();
                }
                return;
            }
            case 24: {
                // TemplateDetailFragment.dismissToastRunnable: the "added to favourites" note goes away.
                TemplateDetailFragment detail = (TemplateDetailFragment) this.target;
                if (detail.isAdded() && detail.getView() != null) {
                    ((com.syneno.scrolly.databinding.FragmentTemplateDetailBinding) detail.getBinding()).tvToastFavorite
                            .setVisibility(android.view.View.GONE);
                }
                return;
            }
            default:
                // Kind 2 (MagicEditorPage) is added by the owner of that screen.
                return;
        }
    }
}
