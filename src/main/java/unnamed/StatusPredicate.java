/*
 * Checks one kind of work constraint, chosen by statusCode, in two ways. test reports whether a
 * constraint set asks for the condition: 0 means charging, 1 battery not low, 2 network type 2, 3
 * network type 3 or 6, and any other value storage not low. testNegated receives the current
 * observed value and reports whether it fails the condition. Codes 2 and 3 expect a ToggleState,
 * and every other code expects a Boolean.
 */
package unnamed;

import android.os.Build;

public final class StatusPredicate extends BaseConstraintController {
    public final int statusCode;

    public StatusPredicate(ConstraintHost constraintHost, int i) {
        super(constraintHost);
        this.statusCode = i;
    }

    @Override // unnamed.BaseConstraintController
    public final boolean test(ControllerState controllerState) {
        boolean zIsDeviceIdleMode;
        int i = this.statusCode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        int i2 = controllerState.constraints.networkType;
                        // type 6 only counts from API 30 on
                        zIsDeviceIdleMode = i2 == 3 || (Build.VERSION.SDK_INT >= 30 && i2 == 6);
                    } else {
                        zIsDeviceIdleMode = controllerState.constraints.requiresStorageNotLow;
                    }
                } else {
                    zIsDeviceIdleMode = controllerState.constraints.networkType == 2;
                }
            } else {
                zIsDeviceIdleMode = controllerState.constraints.requiresBatteryNotLow;
            }
        } else {
            zIsDeviceIdleMode = controllerState.constraints.requiresCharging;
        }
        return zIsDeviceIdleMode;
    }

    @Override // unnamed.BaseConstraintController
    public final boolean testNegated(Object obj) {
        int i = this.statusCode;
        // Codes other than 2 and 3 fall through to the Boolean check below, which returns the
        // inverse of the value, so false reports a failure.
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ToggleState toggleState = (ToggleState) obj;
                        // A connected, unmetered network is the only state that passes.
                        return !toggleState.isConnected || toggleState.isMetered;
                    }
                } else {
                    ToggleState toggleState2 = (ToggleState) obj;
                    // Fails unless the network is both connected and validated.
                    return !toggleState2.isConnected || !toggleState2.isValidated;
                }
            }
        }
        if (((Boolean) obj).booleanValue()) {
            z = false;
        }
        return z;
    }
}
