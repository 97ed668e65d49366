package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * A layer tool panel that a second tap on the selected layer closes.
 * ControlView only asks whether it is showing (found by its class name) to decide whether a tap
 * closes the top panel; the panel's screen is in no file of the first commit, so nothing shows it.
 */
public abstract class ToolPanelFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> {
}
