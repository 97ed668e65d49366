/*
 * Records that the face tip was shown as soon as the view is created, so the flag is set even if
 * the user leaves without tapping. The button only dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.DialogFacePhotoGuideBinding;

/**
 * The media picker's face-photo guide (good photo vs. covered, side or small faces), shown once when a face template
 * asks for photos; "Got it" closes it.
 */
public final class FaceDialogFragment extends BaseBindingDialog<DialogFacePhotoGuideBinding> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdManager.put((BooleanPref) PrefKeys.FACE_TIP_SHOWN.getValue(), Boolean.TRUE);
        requireBinding().btnGotIt.setOnClickListener(v -> dismissDialog());
    }
}
