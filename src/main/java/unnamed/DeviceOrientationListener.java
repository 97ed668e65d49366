/*
 * Listens to sensor orientation updates and snaps each angle to a right angle. It stores that
 * angle together with the activity's display rotation in the shared OrientationState. The handler
 * is called only while state.mirrored is set.
 */
package unnamed;

import android.view.OrientationEventListener;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final OrientationState state;
    public final RotationCallback handler;
    public final androidx.fragment.app.FragmentActivity callback;

    public DeviceOrientationListener(OrientationState state, androidx.fragment.app.FragmentActivity act, androidx.fragment.app.FragmentActivity callback, RotationCallback handler) {
        super(act, 3);
        this.state = state;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies near
        // flat; such events are ignored.
        if (orientation != -1) {

            // Snap to the nearest multiple of 90 degrees
            int orientationDegrees = (orientation + 45) / 90 * 90;
            // Example: 100 gives 145 / 90 * 90 = 90, and 350 gives 360, which % 360 turns into 0.
            orientation = orientationDegrees % 360;
            orientationDegrees = OrientationState.getDisplayRotation(this.callback);

            // The stored pair changes only when both the snapped angle and the display rotation
            // differ from the stored values.
            if (orientation != state.rotation && orientationDegrees != state.level) {

                state.rotation = orientation;
                state.level = orientationDegrees;

                if (state.mirrored) {
                    OrientationState.applyOrientation(orientation, handler);
                }
            }
        }
    }
}
