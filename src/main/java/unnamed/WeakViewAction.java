/*
 * Action holding a weak reference to an EditText (mode 0) or a SwitchCompat (mode 1), so the
 * pending action does not keep the view reachable.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewAction extends ActionBase {
    public final int mode;
    public final WeakReference target;

    public WeakViewAction(EditText t) {
        this.mode = 0;
        this.target = new WeakReference(t);
    }

    public WeakViewAction(SwitchCompat t) {
        this.mode = 1;
        this.target = new WeakReference(t);
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                EditTextUtils.refresh((EditText) this.target.get(), 1);
                return;
            default:
                SwitchCompat v = (SwitchCompat) this.target.get();
                // The switch may already have been collected, in which case nothing is done.
                if (v != null) {
                    v.c();
                }
                return;
        }
    }

    @Override
    public void runAction() {
        // Only the switch mode acts here, as in execute; for an EditText it does nothing.
        switch (this.mode) {
            case 1:
                SwitchCompat v = (SwitchCompat) this.target.get();
                if (v != null) {
                    v.c();
                }
                return;
            default:
                return;
        }
    }
}
