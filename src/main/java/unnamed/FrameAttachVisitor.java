package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameAttachVisitor extends FragmentCallbacks {

    public final Fragment frame_id;
    public final FrameLayout container;

    public FrameAttachVisitor(FrameHelper frameHelper, Fragment frame_id, FrameLayout layout) {
        this.frame_id = frame_id;
        this.container = layout;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view) {
        if (fragment == this.frame_id) {
            fragmentManager.unregisterCallback(this);
            FrameHelper.attachView(view, this.container);
        }
    }
}
