package unnamed;

import com.syneno.scrolly.databinding.FragmentTextStyleBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * The text editor's style panel (fragment_text_style), shown in TextEditorFragment's bottom panel. None of its
 * controls' steps are in the source, so it only shows its layout.
 */
public final class StylePanelFragment extends BaseBindingFragment2<FragmentTextStyleBinding, NoViewModel> {
}
