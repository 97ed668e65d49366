/*
 * Non-cancelable dialog built from DialogPermissionBinding. Its close and allow buttons each get a
 * PermissionClickListener on this fragment, told apart by codes 0 and 1. createBinding supplies
 * the binding, and onViewCreated wires the buttons.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syneno.scrolly.databinding.DialogPermissionBinding;

public final class PermissionDialogFragment extends BaseBindingDialog<DialogPermissionBinding> {
    public DialogListener dialogListener;
    public final String title = StringDecoder.decode("", "");

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the listener when the view is destroyed, so the fragment keeps no reference to it
        // past its view.
        this.dialogListener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        ((DialogPermissionBinding) getBinding()).btnClose.setOnClickListener(new PermissionClickListener(this, 0));
        ((DialogPermissionBinding) getBinding()).btnAllow.setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override // unnamed.BaseDialog
    public final String getDialogTag() {
        return this.title;
    }

    @Override // unnamed.BaseDialog
    public final boolean isCancelable() {
        return false;
    }

    @Override // unnamed.BaseBindingDialog
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.getClass();
        // false inflates without adding the root to viewGroup; viewGroup only supplies layout
        // parameters.
        DialogPermissionBinding inflate = DialogPermissionBinding.inflate(layoutInflater, viewGroup, false);
        inflate.getClass();
        return inflate;
    }
}
