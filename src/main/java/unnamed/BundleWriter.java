/*
 * Writes an optional Boolean into a Bundle, with type choosing the form. Type 0 stores it as the
 * hw_accel boolean and writes nothing when it is null; any other type stores an int: -1 for null,
 * 1 for true, 0 for false.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWriter implements BundleConsumer {
    public final int type;
    public final Boolean mOptionalBoolean;

    public BundleWriter(Boolean bl, int n) {
        this.type = n;
        this.mOptionalBoolean = bl;
    }

    @Override
    public final void accept(Object object) {
        // The object handed to accept must be a Bundle in every branch, or the cast throws.
        switch (this.type) {
            default: {
                Bundle bundle = (Bundle)object;
                Boolean bl = this.mOptionalBoolean;
                if (bl == null) {
                    bundle.putInt("", -1);
                    return;
                }
                if (bl.booleanValue()) {
                    bundle.putInt("", 1);
                    return;
                }
                bundle.putInt("", 0);
                return;
            }
            case 0: {
                Bundle bundle = (Bundle)object;
                Boolean bl = this.mOptionalBoolean;
                if (bl != null) {
                    bundle.putBoolean("hw_accel", bl.booleanValue());
                }
            }
        }
    }
}
