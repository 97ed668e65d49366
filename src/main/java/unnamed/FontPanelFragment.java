package unnamed;

import com.syneno.scrolly.databinding.FragmentTextFontBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * The text editor's font panel (fragment_text_font), shown in TextEditorFragment's bottom panel. No font list or pick
 * step of it is in the source, so it only shows its layout.
 */
public final class FontPanelFragment extends BaseBindingFragment2<FragmentTextFontBinding, NoViewModel> {
}
