package unnamed;

import com.syneno.scrolly.databinding.FragmentStickerSubBinding;
import com.syneno.scrolly.viewmodel.NoViewModel;

/**
 * One page of the sticker panel's pager (StickerFragment): the stickers of one category in its
 * StickerSubCategoryView. StickerFragment reads the view's first shown sticker and sub tab when it closes.
 */
public final class StickerSubFragment extends BaseBindingFragment2<FragmentStickerSubBinding, NoViewModel> {
}
