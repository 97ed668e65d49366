/*
 * Each method wraps its SQL in a block and runs it through Room's DBUtil, either suspending with
 * the caller's continuation (performSuspending) or blocking on the calling thread
 * (performBlocking). Reads run read-only and outside a transaction; writes run writable and inside
 * a transaction. Inserts go through the EntityInsertAdapter built once in the constructor, while
 * deletes build their SQL on each call from the number of ids.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room DAO of the draft table (what Room generates for the app's draft DAO). */
public final class ProjectDao {
    public final RoomDatabase scopeHolder;
    public final EntityInsertAdapter insertAdapter;

    public ProjectDao(RoomDatabase database) {
        this.scopeHolder = database;
        // nullif turns id 0 into NULL, so a new draft gets a fresh row id from SQLite, while a
        // nonzero id replaces the existing row through INSERT OR REPLACE.
        this.insertAdapter = new EntityInsertAdapter<ImageRecord>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `draft` (`id`,`create_time`,`modify_time`,`canvas_ratio`,`slide_count`,`is_temp`,`is_21_draft`,`cache_path`,`cover_name`,`config_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ImageRecord entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.createTime);
                statement.bindLong(3, entity.modifyTime);
                statement.bindDouble(4, entity.ratio);
                statement.bindLong(5, entity.slideCount);
                statement.bindLong(6, entity.isTemp ? 1L : 0L);
                statement.bindLong(7, entity.is21Draft ? 1L : 0L);
                statement.bindText(8, entity.cachePath);
                statement.bindText(9, entity.coverName);
                statement.bindText(10, entity.configData);
            }
        };
    }

    /** All drafts, newest first. */
    public final Object loadAll(Continuation continuation) {
        // Read-only and outside a transaction; MultiTaskFunction kind 11 holds the query.
        return DBUtil.performSuspending(scopeHolder, true, false, new MultiTaskFunction(11), continuation);
    }

    /** The drafts the draft screen lists, newest first. */
    public final Object loadDrafts(Continuation continuation) {
        return DBUtil.performSuspending(scopeHolder, true, false, new MultiTaskFunction(10), continuation);
    }

    /** The drafts the draft screen lists, newest first (blocking, for a caller on an IO thread). */
    public final List loadDraftsBlocking() {
        return (List) DBUtil.performBlocking(scopeHolder, true, false, new MultiTaskFunction(10));
    }

    public final Object insert(ImageRecord entity, Continuation continuation) {
        return DBUtil.performSuspending(scopeHolder, false, true, new InsertDraftBlock(this, entity, 0), continuation);
    }

    public final Object updateModifyTime(long modifyTime, long id, Continuation continuation) {
        return DBUtil.performSuspending(scopeHolder, false, true, new DraftModifyTimeUpdater(modifyTime, id), continuation);
    }

    public final Object deleteByIds(List ids, Continuation continuation) {
        StringBuilder sql = new StringBuilder("DELETE FROM draft WHERE id IN (");
        int size = ids.size();
        // One placeholder per id: ids [4, 9] give DELETE FROM draft WHERE id IN (?,?), bound to 4
        // and then 9.
        for (int i = 0; i < size; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        String query = sql.toString();
        // The query string is finished before the block is made, so the block only prepares, binds
        // and runs it.
        Function1 block = connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(query);
            try {
                int index = 1;
                for (Object id : ids) {
                    // Each id must be a Number; it is bound as a long.
                    statement.bindLong(index++, ((Number) id).longValue());
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        };
        return DBUtil.performSuspending(scopeHolder, false, true, block, continuation);
    }

    public final void deleteByIdsBlocking(List ids) {
        // An empty list returns before any SQL is built or run.
        if (ids.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("DELETE FROM draft WHERE id IN (");
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        String query = sql.toString();
        DBUtil.performBlocking(scopeHolder, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(query);
            try {
                int index = 1;
                for (Object id : ids) {
                    statement.bindLong(index++, ((Number) id).longValue());
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
