/*
 * An AlertDialog built in onCreateDialog: its accept button is rewired in onStart, and onDismiss
 * reports the stored flag however the dialog closed. Cancel only closes, so the callback then gets
 * whatever the flag already held.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import scroll.collage.carousel.insmix.R;

/**
 * Settings' privacy choices (row type 9): what the app does with the user's data and an accept button
 * (DispatchClickListener kind 10: the privacy flag is set and the dialog closes). When it closes, the screen waiting
 * for the answer (a PrivacyCallback: the dialog's own host, else the live MainActivity) is told whether the user
 * has accepted.
 */
public final class PrivacyDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.setting_privacy_choices)
                .setMessage(R.string.privacy_choices_message)
                .setPositiveButton(R.string.privacy_choices_accept, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public final void onStart() {
        // super.onStart shows the dialog, and AlertDialog.getButton returns the button only after
        // that, so this order is needed.
        super.onStart();
        ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new DispatchClickListener(10, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity host = getActivity();
        // The host activity wins when it implements PrivacyCallback; otherwise ActivityStack.find
        // supplies one, and when there is none nobody is told.
        Activity waiting = host instanceof PrivacyCallback ? host : ActivityStack.find(PrivacyCallback.class);
        if (waiting != null) {
            ((PrivacyCallback) waiting).onPrivacyAccepted(
                    AdManager.getBoolean((BooleanPref) BillingManager.privacyFlag.getValue(), false));
        }
    }

    /** Closes the dialog; allowStateLoss: also after the host's state is saved. */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
