/*
 * A dialog fragment whose only button dismisses it. The optional onDismiss callback runs from the
 * fragment's own onDismiss, so it fires however the dialog is closed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.DialogFaceDetectedBinding;

import kotlin.jvm.functions.Function0;

/**
 * The picker's face-detection result dialog (dialog_face_detected): tells that the picked photo could not be used
 * (listener says why: no face found, or too many); "change photo" closes it and onDismiss runs once it is gone.
 */
public final class ImageDialogFragment extends BaseBindingDialog<DialogFaceDetectedBinding> {
    public SelectorDialogType listener;
    public Function0 onDismiss;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireBinding().btnChangePhoto.setOnClickListener(v -> dismissDialog());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no callback set, dismissal does nothing extra.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
