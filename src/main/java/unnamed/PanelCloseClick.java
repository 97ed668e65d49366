package unnamed;

import android.view.View;

/**
 * Close button of an editor panel: closes the panel (DispatchClickListener kinds 14, 16 and 21 -- ImageCornerFragment,
 * FrameFragment, GridCornerFragment -- as their own class; DispatchClickListener stays out of the build).
 */
public final class PanelCloseClick implements View.OnClickListener {
    public final BaseBindingFragment2 panel;

    public PanelCloseClick(BaseBindingFragment2 panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        panel.closePage();
    }
}
