/*
 * Builds the dialog's content in onCreateView, preferring a binding the subclass makes itself and
 * otherwise inflating the class named by its type argument. It applies the window hooks every time
 * the dialog starts. onStart reads the gravity, dim, animation, outside-touch and cancel hooks
 * after super.onStart, when the dialog's window exists.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/** Base of the app's dialogs: inflates the view binding named by the type argument. */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends DialogFragment {
    private VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding own = createBinding(inflater, container);
        // Reuses BaseBindingFragment2's lookup, so the same superclass walk and three-argument
        // inflate apply. A binding from createBinding skips reflection entirely.
        binding = own != null ? (VB) own : BaseBindingFragment2.inflateBinding(
                (Class<VB>) BaseBindingFragment2.typeArguments(getClass())[0], inflater, container);
        return binding.getRoot();
    }

    /** Lays the dialog's window out as the hooks below say. */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or no window there is nothing to lay out.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Only a "no" is applied: setCanceledOnTouchOutside(true) would also make a non-cancelable dialog cancelable.
        if (!isCanceledOnTouchOutside()) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // isCancelable() is also a hook: a dialog answering false (the permission dialog) is not closed by back.
        if (!isCancelable()) {
            setCancelable(false);
        }
        Window window = dialog.getWindow();
        window.setGravity(getGravity());
        // A negative dim, the default -1, leaves the theme's dim untouched, while 0 would clear
        // it.
        if (getDimAmount() >= 0.0F) {
            window.setDimAmount(getDimAmount());
        }
        // 0, the default, keeps the theme's window animations.
        if (getAnimationStyle() != 0) {
            window.setWindowAnimations(getAnimationStyle());
        }
    }

    // ---- window hooks a dialog overrides; the defaults leave the window as DialogFragment makes it

    /** The binding made by the dialog itself; null: inflated from the type argument. */
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /** Dim behind the window; below 0: the theme's. */
    public float getDimAmount() {
        return -1.0F;
    }

    /** Window animation style; 0: the theme's. */
    public int getAnimationStyle() {
        return 0;
    }

    /** false: a touch outside the window does not close it; true: as the theme says. */
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    /** Tag the dialog is logged and shown under. */
    public String getDialogTag() {
        return getClass().getSimpleName();
    }

    public final VB getBinding() {
        return binding;
    }

    /** The binding; fails when the view is not created. */
    public final VB requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding is not created");
        }
        return binding;
    }

    /** The activity hosting this dialog. */
    public final BaseBindingActivity getHostActivity() {
        return (BaseBindingActivity) requireActivity();
    }

    /** Closes the dialog, also after the state is saved. */
    public final void dismissDialog() {
        // Allows dismissal after onSaveInstanceState, where dismiss would throw; the state loss is
        // accepted.
        dismissAllowingStateLoss();
    }
}
