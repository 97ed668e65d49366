/*
 * Builds a plain OK/Cancel alert and maps its outcomes to two stored actions. A one-shot flag
 * makes only the first outcome run.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * ImageEditActivity's layer choice sheet (showLayerPicker): confirming runs onConfirm, cancelling runs onCancel (both
 * Kotlin functions, run at most once).
 */
public final class PickerDialog extends DialogFragment {
    public PickerType type = PickerType.DEFAULT;
    /**
     * Held as Object and run only if it is a Function0; any other value, or null, is ignored.
     */
    public Object onConfirm;
    public Object onCancel;
    private boolean answered;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> answer(onConfirm))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> answer(onCancel))
                .create();
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or an outside touch lands here. The guard in answer stops onCancel from
        // running after a button has already answered.
        answer(onCancel);
    }

    private void answer(Object action) {
        if (answered) {
            return;
        }
        // The flag is set before invoking, so a call made from inside the action already finds it
        // answered.
        answered = true;
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        }
    }
}
