/*
 * Single-method callback that receives the picked favourite and its position in the list.
 */
package unnamed;

/** Told which favourite template of a list was picked (FavoriteAdapter.actionListener). */
public interface ItemSelectionListener {
    void onFavoriteSelected(FavoriteItem item, int position);
}
