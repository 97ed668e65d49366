package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * An editor panel that stays open while the canvas is tapped (like the grid adjust page).
 * ControlView only asks whether it is showing (found by its class name) to decide whether a tap
 * closes the top panel; the panel's screen is in no file of the first commit, so nothing shows it.
 */
public abstract class EditPanelFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> {
}
