/*
 * Sits in the fragment package so tests can write a fragment's package-private state field and
 * call its manager's moveToState.
 */
package androidx.fragment.app;

/**
 * Test helper for a fragment whose onViewCreated stopped at a signing check: once the test has run what the fragment
 * runs after its check, its view step counts as done and its fragment manager moves it (and its child pages) on to
 * the host's state, as it does after any view step: the state change, then the adding of its view completed. The
 * step's state is package-private, hence this package.
 */
public final class RefusedViewStep {
    private RefusedViewStep() {
    }

    public static void done(Fragment fragment) {
        // Sets the state first, so the move below starts from VIEW_CREATED and carries the
        // fragment forward from there.
        fragment.mState = Fragment.VIEW_CREATED;
        FragmentManager manager = fragment.getParentFragmentManager();
        // The true flag forces the move even though the target is the manager's current state, so
        // fragments lagging behind it, this one and its children, are brought up to it.
        manager.moveToState(manager.mCurState, true);
        // Finishes any pending container operations at once, so the fragment's view counts as
        // added without waiting for animations.
        SpecialEffectsController.getOrCreateController(fragment.mContainer, manager).forceCompleteAllOperations();
    }
}
