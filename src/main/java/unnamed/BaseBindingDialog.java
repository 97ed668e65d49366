package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/** Base of the app's dialogs: inflates the view binding named by the type argument. */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends DialogFragment {
    private VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BaseBindingFragment2.inflateBinding(
                (Class<VB>) BaseBindingFragment2.typeArguments(getClass())[0], inflater, container);
        return binding.getRoot();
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
        dismissAllowingStateLoss();
    }
}
