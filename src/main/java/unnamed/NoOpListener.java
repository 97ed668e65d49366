/*
 * Implements StateEventListener with empty callbacks, so every state change and received event is
 * ignored.
 */
package unnamed;

public final class NoOpListener implements StateEventListener {

    @Override
    public final void onStateChanged(StateUpdate update) {
    }

    @Override
    public final void onEventReceived(PackageInfoParcel parcel) {
    }
}
