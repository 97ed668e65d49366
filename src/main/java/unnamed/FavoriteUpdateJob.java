/*
 * When invoked with a scope and a continuation, it picks the DAO call that matches the item's
 * current favourite flag and returns that call's suspending result.
 */
package unnamed;

import com.syneno.scrolly.room.AppDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stores a template's favourite mark (SlideItemClickListener's favourite buttons; kind 1 the store page, kind 2 the
 * template detail page): a marked template goes into the favourites table, an unmarked one is taken out by its
 * package id; the item's saved flag (the table holds it: TemplateRepository sets it from the table, the favourites
 * screen lists by it) follows.
 */
public final class FavoriteUpdateJob implements Function2<Object, Object, Object> {
    public final FavoriteItem item;
    public final int kind;

    public FavoriteUpdateJob(FavoriteItem item, Continuation completion, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FavoriteDao dao = AppDatabase.getInstance().favoriteDao();
        // An empty itemId falls back to the base id, so the row still gets a key.
        String packageId = item.itemId.length() != 0 ? item.itemId : item.id;
        // saved is set before the database call, so it already reflects the new mark while the
        // write is pending.
        item.saved = item.favorite;
        if (item.favorite) {
            // The stored row carries the current time along with the package id.
            return dao.insert(new FavoriteEntity(System.currentTimeMillis(), 0, packageId), (Continuation) continuation);
        }
        return dao.deleteByPackageId(packageId, (Continuation) continuation);
    }
}
