/*
 * Function1 run as a transaction body: the open SQLiteConnection arrives as its argument, and the
 * stored entity is inserted on it through the dao's insert adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Transaction body of ProjectDao.insert: writes one draft row (kind 0). */
public final class InsertDraftBlock implements Function1 {
    public final ProjectDao dao;
    public final ImageRecord entity;
    public final int kind;

    public InsertDraftBlock(ProjectDao dao, ImageRecord entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        dao.insertAdapter.insert((SQLiteConnection) obj, entity);
        return Unit.INSTANCE;
    }
}
