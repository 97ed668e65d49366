/*
 * Names the editor session's lifecycle stages, and through current() it also exposes the stored
 * Pro flag as a flow owned by BillingManager.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Lifecycle of an editor session: IDLE until a composition is set, CONFIGURED once it is,
 * PREPARING after prepare(), READY when the engine reports it prepared, RELEASED at the end.
 * {@link #current()} is the user's Pro state as the open screens watch it.
 */
public enum SessionState {
    IDLE,
    CONFIGURED,
    PREPARING,
    READY,
    RELEASED;

    /** The Pro state each time it is stored (BillingManager.proStateKey()), from now on. */
    public static Flow<Boolean> current() {
        // Returns BillingManager's proStates field directly, so no new flow is built per call.
        return BillingManager.proStates;
    }
}
