/*
 * Sends item taps on to the code for their kind. Each case casts target and arg to the types its
 * list uses, checks the position against the adapter's data before reading it, and then updates
 * both the list's display and the owning page's state. A kind with no case throws
 * IllegalStateException, so a listener built with an unhandled kind fails on its first tap.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * Item clicks of several lists, told apart by kind (target: the page; arg: the adapter or list).
 * Kind 0 (TemplateListFragment, the editor's slide templates): a Pro or ad-locked template opens the paywall for a user
 * without Pro; a built-in or downloaded one is applied in the editor at once; otherwise it is downloaded, and
 * the page applies it when the download ends (selectedKey, pendingItems).
 * Kind 4 (TextColorFragment's colour list): see its case. Kinds 1-3 (TemplateStoreFilterFragment) are their owner's to add.
 */
public final class AdapterClickListener implements OnItemClickListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public AdapterClickListener(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0: {
                TemplateListFragment page = (TemplateListFragment) target;
                BaseListAdapter list = (BaseListAdapter) arg;
                // Taps after the page is detached, or on a position the data no longer has, are
                // dropped.
                if (!page.isAdded() || position < 0 || position >= list.getData().size()) {
                    return;
                }
                SlideTemplateItem item = (SlideTemplateItem) list.getItem(position);
                AdManager adManager = AdManager.INSTANCE;
                // Locked means no Pro and either a Pro template, or an ad-locked one while rewards
                // are on; for example, an ad-locked template is free with rewards off but opens
                // the paywall with rewards on.
                boolean locked = !adManager.isPro()
                        && (item.isPro() || (item.isAdLocked() && adManager.isRewardEnabled()));
                if (locked) {
                    ActivityNavigator.openSubscription(page.getHostActivity(), null, true);
                    return;
                }
                // Recorded before the download branch, so the page knows which template to apply
                // when a download ends.
                page.selectedKey = item.id;
                AppDataHolder downloads = AppDataHolder.getInstance();
                // A non-zero iconRes marks a built-in template; it and an already downloaded one
                // are applied at once, but only when the host is ImageEditActivity.
                if (item.iconRes != 0 || AppDataHolder.isDownloaded(item)) {
                    if (page.getHostActivity() instanceof ImageEditActivity) {
                        ((ImageEditActivity) page.getHostActivity()).loadSlideTemplate(item);
                    }
                    return;
                }
                // The id is added once, so repeated taps during a download do not list it twice.
                if (!page.pendingItems.contains(item.id)) {
                    page.pendingItems.add(item.id);
                }
                downloads.download(item);
                // The "status" payload lets the adapter redraw just that item's download state
                // instead of binding the whole row again.
                list.notifyItemChanged(position, "status");
                return;
            }
            case 1:
            case 2:
            case 3: {
                // TemplateStoreFilterFragment's photo-count (1), slide-count (2) and ratio (3) rows:
                // a tap toggles the row's position in the matching selection and applies the filters.
                TemplateStoreFilterFragment dialog = (TemplateStoreFilterFragment) target;
                java.util.ArrayList selected = kind == 1 ? dialog.selectedPhotoIndexes
                        : kind == 2 ? dialog.selectedSlideIndexes : dialog.selectedRatioIndexes;
                // remove returns false when the position was not selected, and it is then added.
                // Integer.valueOf makes this remove(Object), not remove(index).
                if (!selected.remove(Integer.valueOf(position))) {
                    selected.add(Integer.valueOf(position));
                }
                adapter.notifyItemChanged(position);
                // Only the tapped row is redrawn, then the filters are applied with the new
                // selection.
                dialog.applyFilters();
                return;
            }
            case 4: {
                // TextColorFragment's colour list: the picked entry is marked and its colour
                // goes to the text part the panel edits (3 text, 4 border, 5 shadow, 6 background); the
                // "no colour" entry (background only) turns the text background off.
                TextColorFragment fragment = (TextColorFragment) this.target;
                ColorAdapter colors = fragment.getColorAdapter();
                // Stale or out-of-range positions are ignored before the data is read.
                if (position < 0 || position >= colors.getData().size()) {
                    return;
                }
                ColorItem entry = (ColorItem) colors.getData().get(position);
                // Entries of type 1 do nothing when tapped: the mark stays where it was.
                if (entry.type == 1) {
                    return;
                }
                // The old and the new entry are both refreshed, so the old mark clears and the new
                // one shows.
                int previous = colors.selectedIndex;
                colors.selectedIndex = position;
                colors.refreshItem(previous);
                colors.refreshItem(position);
                com.syneno.scrolly.ui.weight.StyleEditText editor = fragment.textEditor;
                // The mark moves even with no editor; only applying the colour needs one.
                if (editor == null) {
                    return;
                }
                if (entry.type == 0) {
                    editor.setEnableShowBackground(false);
                    return;
                }
                // %08X writes all 32 bits as ARGB hex; for example, 0xFF00FF00 gives "#FF00FF00".
                // A negative int, which any opaque colour is, still prints as eight digits.
                String hex = String.format("#%08X", entry.color);
                switch (fragment.colorMode) {
                    case 3:
                        editor.setTextColorHex(hex, false);
                        break;
                    case 4:
                        editor.setBorderColorHex(hex, false);
                        break;
                    case 5:
                        editor.setShadowColorHex(hex, false);
                        break;
                    case 6:
                        fragment.showBackground(hex, false);
                        break;
                    // Modes outside 3-6 leave the colour unapplied.
                    default:
                        break;
                }
                return;
            }
            default:
                throw new IllegalStateException("AdapterClickListener kind " + kind + " is not written");
        }
    }
}
