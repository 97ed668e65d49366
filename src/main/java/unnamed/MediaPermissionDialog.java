/*
 * A media-permission dialog fragment. Once its view exists, it plays an entry animation loaded
 * from resources on the container layout. It then wires the allow and exit buttons to one
 * click-listener class, told apart by index 0 or 1. The decoded screen name doubles as the log
 * tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syneno.scrolly.databinding.DialogDraftMediaPermissionBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

import kotlin.jvm.functions.Function0;

import scroll.collage.carousel.insmix.R;

public final class MediaPermissionDialog extends BaseFragment<DialogDraftMediaPermissionBinding, NoViewModel> {

    /**
     * This is decoded once per instance, at construction, and getLogTag returns this same value.
     */
    public final String screenName = StringDecoder.decode(
            "PXIFZkZNDGQTYWllQ20ucwVpIm5xaVVsAGc=", "YZeQol6Y");
    public Function0 listener;
    public boolean allowed;
    public boolean dismissed;
    public boolean shown;
    public ActivityNavigator navigator;
    public LayerScaleHelper permissionCallback;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Calling getClass() only forces a null check, so a null view throws NullPointerException
        // before super runs.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        View containerLayout = ((DialogDraftMediaPermissionBinding) getBinding()).containerLayout;
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_scale_alpha_in);
        // This is the same forced null check, applied to the loaded animation.
        animation.getClass();
        containerLayout.startAnimation(animation);
        ((DialogDraftMediaPermissionBinding) getBinding()).btnAllow.setOnClickListener(new MediaPermissionClickListener(this, 0));
        ((DialogDraftMediaPermissionBinding) getBinding()).btnExit.setOnClickListener(new MediaPermissionClickListener(this, 1));
    }

    @Override
    public final String getLogTag() {
        return screenName;
    }
}
