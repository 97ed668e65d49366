package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;
import com.syneno.scrolly.databinding.FragmentStickerLayoutBinding;

import java.util.List;

/**
 * Work posted to a view once it is laid out, picked by kind (with a target and an argument):
 * 25 = StickerFragment's tabs: ties its tab row to its pager (tab titles from the category list) and opens the
 * tab the panel showed last (EditSessionState.stickerSelection). Other kinds are their callers' owners' to add.
 */
public final class TemplateAttachRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public TemplateAttachRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                StickerFragment fragment = (StickerFragment) this.target;
                List tabs = (List) this.arg;
                if (!fragment.isAdded() || fragment.getView() == null) {
                    return;
                }
                FragmentStickerLayoutBinding binding = (FragmentStickerLayoutBinding) fragment.getBinding();
                TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> tab.setText(tabTitle(tabs.get(position))));
                mediator.attach();
                fragment.tabMediator = mediator;
                int lastTab = ((Number) EditSessionState.stickerSelection.getFirst()).intValue();
                if (lastTab > -1 && lastTab < tabs.size()) {
                    binding.viewPager.setCurrentItem(lastTab, false);
                }
                return;
            }
            default:
                return;
        }
    }

    /** A category's title: a sticker pack's title, else the item's text. */
    private static String tabTitle(Object tab) {
        if (tab instanceof LayerConfig) {
            String title = ((LayerConfig) tab).baseTitle;
            return title != null ? title : "";
        }
        return String.valueOf(tab);
    }
}
