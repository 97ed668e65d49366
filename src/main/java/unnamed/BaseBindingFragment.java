package unnamed;

import androidx.viewbinding.ViewBinding;

/** The same base as {@link BaseBindingFragment2}, under the name the paywall and filter screens use. */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> {
}
