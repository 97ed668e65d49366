/*
 * Adds to BaseViewModel a way to reset the inherited events value to null.
 */
package unnamed;

/** View model of the main shell. */
public final class MainViewModel extends BaseViewModel {

    /** Drops the pending event, so a returning screen does not act on it again. */
    public final void clearState() {
        events.setValue(null);
    }
}
