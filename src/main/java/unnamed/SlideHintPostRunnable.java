package unnamed;

/**
 * A step posted to run after a view is laid out, by kind: 0 ImageEditActivity's start (target the activity, arg the
 * FavoriteItem it opened with; ImageEditStartupCoroutine), 27 TextColorFragment once its background-colour button
 * is laid out (target the fragment, arg the button; GlobalLayoutListener). What either step did is written nowhere
 * in the first commit (no caller reads a result), so run does nothing; the owner of a kind adds its body when it is known.
 * Kind 0 reads as the template-flow twin of ConfigTask kind 0 — launch, on the activity's view-model scope
 * (IO), the one first-commit loader of a FavoriteItem onto the canvas, CollageItemLoader(favoriteItem, vm, weak edit view,
 * null). Not written here: CollageItemLoader is excluded and nothing in the first commit constructs it.
 */
public final class SlideHintPostRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public SlideHintPostRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
    }
}
