package unnamed;

import com.syneno.scrolly.ui.activity.FavoriteActivity;

/**
 * A picked card of the favourites grid opens the template detail pager at it (the ItemSelectionListener role of
 * StorageObjectMetadata kind 11, kept in src/left-out: FavoriteActivity.openPreview(position, true)).
 */
public final class FavoriteSelectAction implements ItemSelectionListener {
    public final FavoriteActivity activity;

    public FavoriteSelectAction(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFavoriteSelected(FavoriteItem item, int position) {
        activity.openPreview(position, true);
    }
}
