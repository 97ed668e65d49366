/*
 * A Function1 that receives a Boolean and reports it on the UI thread. While the fragment is
 * attached, invoke posts a Runnable to its activity that shows a short toast, success or nothing
 * to restore, and on success calls trackScreen.
 */
package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scroll.collage.carousel.insmix.R;

/**
 * The new-user paywall's "restore" answer (SubscribeGuideFragment, kind 0): InitHelper.setCallback hands it whether
 * the user holds a purchase after the purchases query; on the main thread the user is told the result and a restored
 * purchase closes the paywall.
 */
public final class RestoreCallback implements Function1 {
    public final BaseFragment fragment;
    public final int kind;

    public RestoreCallback(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null Boolean; anything else throws on the cast or the
        // unboxing.
        boolean restored = (Boolean) it;
        BaseFragment page = this.fragment;
        if (page.isAdded()) {
            page.requireActivity().runOnUiThread(() -> {
                // This is checked again because the fragment can be detached between posting and
                // running.
                if (!page.isAdded()) {
                    return;
                }
                Toast.makeText(page.requireContext(), page.getString(restored ? R.string.restore_success : R.string.restore_nothing),
                        Toast.LENGTH_SHORT).show();
                if (restored) {
                    page.trackScreen();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
