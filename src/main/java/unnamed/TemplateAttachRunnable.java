/*
 * Deferred UI work for three screens, chosen by kind. Each case first checks that its activity or
 * fragment is still alive, because the runnable runs some time after it was posted, and then casts
 * target and arg to the types its kind expects. A kind paired with the wrong objects fails with a
 * ClassCastException; an unknown kind does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;
import com.syneno.scrolly.databinding.FragmentStickerLayoutBinding;

import java.util.List;

/**
 * Work posted to a view once it is laid out, picked by kind (with a target and an argument):
 * 3 = the text editor (TextEditorFragment) opened for a text layer (argument: the TextLayer): the text field takes the
 * layer's text and style, the size bar its text size.
 * 25 = StickerFragment's tabs: ties its tab row to its pager (tab titles from the category list) and opens the
 * tab the panel showed last (EditSessionState.stickerSelection). Other kinds are their callers' owners' to add.
 * 1 = a grid layout picked in LayoutChooseFragment while the editor adds a slide (target: the ImageEditActivity, argument:
 * the layout): the editor gets one more slide, the canvas a grid page of the layout
 * (CollageCanvas.addPuzzleItem, as SuspendLambdaDispatcher kind 13 builds it), and the editor's event 8193 (a grid page
 * added, shown as a new slide) places it on the last slide; the loading the panel showed ends.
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
            case 1: {
                com.syneno.scrolly.ui.activity.ImageEditActivity activity = (com.syneno.scrolly.ui.activity.ImageEditActivity) this.target;
                // Nothing is added to an editor that is finishing or destroyed.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The slide count grows before the page exists. The page is then built at the
                // canvas' default width and current height and posted with Boolean.TRUE beside it.
                // The loading is hidden only after the event is posted.
                activity.changeSlideCount(true);
                CollageCanvas canvas = AppContainer.getInstance();
                ImageEditorPage page = canvas.addPuzzleItem((ImageSource) this.arg, canvas.getDefaultWidth(), canvas.height);
                ((BaseViewModel) activity.getVm()).postEvent(8193, new Object[]{page, Boolean.TRUE});
                activity.showLoading(false);
                return;
            }
            case 3: {
                // ring: the text editor (TextEditorFragment) opened for a text layer: the field takes
                // the layer's text and style, and the size bar the text size (as the editor sets it for a new text).
                BaseBindingFragment2 fragment = (BaseBindingFragment2) this.target;
                // The text setup is dropped if the fragment was detached or lost its view before
                // the post ran, since the binding belongs to that view.
                if (!fragment.isAdded() || fragment.getView() == null) {
                    return;
                }
                com.syneno.scrolly.databinding.FragmentTextBinding binding = (com.syneno.scrolly.databinding.FragmentTextBinding) fragment.getBinding();
                binding.editText.applyAttributes(((TextLayer) this.arg).attributes);
                int size = binding.editText.getItemAttributes().getTextSize();
                // A size of 0 puts the bar at 25; any other size maps linearly. For example, 30
                // gives round(18 × 1.5) = 27, and 12 gives 0.
                binding.textSizeBar.setProgress(size == 0 ? 25 : Math.round((size - 12) * 1.5f));
                // Puts the cursor after the loaded text.
                binding.editText.setSelection(binding.editText.length());
                return;
            }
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
                // The mediator is kept on the fragment so it stays reachable after attach.
                fragment.tabMediator = mediator;
                int lastTab = ((Number) EditSessionState.stickerSelection.getFirst()).intValue();
                // The saved tab is restored only when it lies inside the category list; -1 or a
                // stale index leaves the pager where it is. The false skips the scroll animation.
                if (lastTab > -1 && lastTab < tabs.size()) {
                    binding.viewPager.setCurrentItem(lastTab, false);
                }
                return;
            }
            default:
                return;
        }
    }

    /** A category's title: a sticker pack's title, a store section tab's title in the device language, else the item's text. */
    private static String tabTitle(Object tab) {
        // A LayerConfig with no title gets an empty label. Any other type falls back to
        // String.valueOf, which gives "null" for a null item.
        if (tab instanceof LayerConfig) {
            String title = ((LayerConfig) tab).baseTitle;
            return title != null ? title : "";
        }
        if (tab instanceof SectionTab) {
            return BundleFloats.getLocalizedString(java.util.Locale.getDefault(), ((SectionTab) tab).titles);
        }
        return String.valueOf(tab);
    }
}
