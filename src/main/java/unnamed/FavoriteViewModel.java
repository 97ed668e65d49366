/*
 * Filters the repository's shared template list down to the saved items and posts them as a single
 * event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** View model of the favourites screen (FavoriteActivity). */
public final class FavoriteViewModel extends BaseViewModel {
    /** Sent with the favourite templates (FavoriteItem); FavoriteActivity.onChanged shows them. */
    public static final int EVENT_FAVORITES = 4098;

    /**
     * Sends the store's templates the favourites table holds (TemplateRepository.loadFavorites marks them saved).
     * Runs on an IO thread (FavoriteActivity launches it on Dispatchers.IO).
     */
    public final void loadFavorites() {
        ArrayList favorites = new ArrayList<>();
        List items = TemplateRepository.getInstance().favoriteItems;
        // Iterates while holding the list's own lock. The list that is sent is a new one, so the
        // receiver never holds the shared list.
        synchronized (items) {
            for (Object item : items) {
                if (((FavoriteItem) item).saved) {
                    favorites.add(item);
                }
            }
        }
        sendEvent(EVENT_FAVORITES, favorites);
    }
}
