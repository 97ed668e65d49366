/*
 * One item-click listener shared by three lists, switching on kind: 25 toggles an FAQ answer, 17
 * selects or opens a draft, and 26 handles a favourites card. target holds the adapter or screen
 * that the kind needs and is cast to that type, so a kind paired with the wrong target throws
 * ClassCastException. Any other kind does nothing.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Item-click handlers by kind. Kind 25 (FAQ list): a tap on a question expands it and collapses
 * the one open before; a tap on the open question collapses it.
 */
public final class Callback implements OnItemClickListener {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (this.kind) {
            case 25: {
                FaqAdapter faqAdapter = (FaqAdapter) this.target;
                Object item = faqAdapter.getItemOrNull(position);
                // Only rows of item type 1 expand; other rows, and positions with no item, are
                // ignored.
                if (!(item instanceof FaqItem) || ((FaqItem) item).itemType != 1) {
                    return;
                }
                int previous = faqAdapter.expandedPosition;
                // Tapping the question that is already open stores -1, which leaves nothing
                // expanded.
                faqAdapter.expandedPosition = previous == position ? -1 : position;
                // Click positions count only data rows, while notifyItemChanged counts header rows
                // too, so the header count is added; e.g. with one header, question 0 open and
                // question 2 tapped, rows 1 and 3 are refreshed.
                int header = faqAdapter.getHeaderLayoutCount();
                // The old row is refreshed only when a different one was open, so toggling the
                // same question refreshes just its own row.
                if (previous >= 0 && previous != position) {
                    faqAdapter.notifyItemChanged(previous + header);
                }
                faqAdapter.notifyItemChanged(position + header);
                return;
            }
            case 17: {
                // DraftFragment's draft list: in select mode a tap selects or unselects the draft; otherwise the draft
                // opens in the editor (the editor reads the draft's id as a long extra).
                DraftFragment drafts = (DraftFragment) this.target;
                DraftAdapter draftAdapter = drafts.getDraftAdapter();
                Object record = draftAdapter.getItemOrNull(position);
                // A tap on a row that holds no record, or one that reaches a detached fragment,
                // does nothing.
                if (!(record instanceof ImageRecord) || !drafts.isAdded()) {
                    return;
                }
                if (draftAdapter.selectMode) {
                    // remove returns false when the record was not selected, so one tap adds it
                    // and the next removes it.
                    if (!draftAdapter.selectedItems.remove(record)) {
                        draftAdapter.selectedItems.add(record);
                    }
                    draftAdapter.notifyItemChanged(position + draftAdapter.getHeaderLayoutCount());
                    drafts.updateSelectionUi();
                    return;
                }
                android.app.Activity host = drafts.requireActivity();
                android.content.Intent intent = new android.content.Intent(host, com.syneno.scrolly.ui.activity.ImageEditActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), ((ImageRecord) record).id);
                drafts.startActivity(intent);
                // The host is finished only when it is the editor or the main screen, so the new
                // editor takes its place; any other host stays underneath.
                if (host instanceof com.syneno.scrolly.ui.activity.ImageEditActivity || host instanceof com.syneno.scrolly.ui.activity.MainActivity) {
                    host.finish();
                }
                return;
            }
            case 26: {
                // FavoriteActivity's cards: the heart takes the template out of the favourites (the list reloads);
                // "use" opens the detail pager at it.
                com.syneno.scrolly.ui.activity.FavoriteActivity favorites = (com.syneno.scrolly.ui.activity.FavoriteActivity) this.target;
                Object entry = adapter.getItemOrNull(position);
                if (!(entry instanceof FavoriteItem)) {
                    return;
                }
                if (view.getId() == scroll.collage.carousel.insmix.R.id.btn_favorite) {
                    FavoriteItem item = (FavoriteItem) entry;
                    // An empty itemId falls back to id as the key the delete uses.
                    String packageId = item.itemId.length() != 0 ? item.itemId : item.id;
                    // Both flags are cleared on the in-memory item before either coroutine is
                    // launched.
                    item.saved = item.favorite = false; // the reload below lists by the saved flag
                    FavoriteViewModel vm = favorites.getVm();
                    FavoriteDao dao = com.syneno.scrolly.room.AppDatabase.getInstance().favoriteDao();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                            kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> dao.deleteByPackageId(packageId, (kotlin.coroutines.Continuation) continuation));
                    // A second launch on the same scope and dispatcher runs the reload task with
                    // kind 17.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                            kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ImageEditCoroutine5(vm, null, 17));
                    return;
                }
                // A tap anywhere else on the card opens the detail preview at this position, not
                // at the favourite's own index.
                favorites.openPreview(position, false);
                return;
            }
            default:
                return;
        }
    }
}
