/*
 * Wires the close button on view creation; a click on it calls closePage.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentCutoutHelpBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/** The cutout page's help screen (how the eraser, repair and lasso work); its close button leaves it. */
public final class CutoutHelperFragment extends BaseBindingFragment2<FragmentCutoutHelpBinding, NoViewModel> implements View.OnClickListener {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view == getBinding().btnClose) {
            closePage();
        }
    }
}
