/*
 * Wraps a RoomDatabase with suspending read, insert and delete calls, all run through
 * DBUtil.performSuspending. It also provides a LiveData count that re-queries whenever
 * favorite_template changes. The insert adapter is built once in the constructor and shared by
 * every insert.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room DAO of the favorite_template table (what Room generates for the app's favorite DAO). */
public final class FavoriteDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public FavoriteDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<FavoriteEntity>() {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. OR REPLACE
                // overwrites any row that conflicts on a key instead of failing.
                return "INSERT OR REPLACE INTO `favorite_template` (`id`,`package_id`,`favorite_time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, FavoriteEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindText(2, entity.packageId);
                statement.bindLong(3, entity.favoriteTime);
            }
        };
    }

    /** Favorites, the latest first. */
    public final Object getAll(Continuation continuation) {
        // The flags mark a read-only call that runs without a transaction.
        return DBUtil.performSuspending(database, true, false, new MultiTaskFunction(15), continuation);
    }

    public final LiveData countLive() {
        // Observes only favorite_template, so any write to that table re-runs the count; false
        // means the query runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"favorite_template"}, false, new MultiTaskFunction(16));
    }

    public final Object insert(FavoriteEntity entity, Continuation continuation) {
        Function1 block = connection -> {
            insertAdapter.insert((SQLiteConnection) connection, entity);
            return Unit.INSTANCE;
        };
        // Writes run as a non-read-only call inside a transaction.
        return DBUtil.performSuspending(database, false, true, block, continuation);
    }

    public final Object deleteByPackageId(String packageId, Continuation continuation) {
        // The delete runs under the same write-and-transaction flags as insert.
        return DBUtil.performSuspending(database, false, true, new FavoriteTemplateDeleter(packageId, 0), continuation);
    }
}
