package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraftModifyTimeUpdater implements Function1 {
    public final long modifyTime;
    public final long draftId;

    @Override
    public Object invoke(Object input) {
        try {
            SQLiteConnection connection = (SQLiteConnection) input;
            long modifyTime = this.modifyTime;
            long draftId = this.draftId;
            SQLiteStatement statement = connection.prepare("UPDATE draft SET modify_time = ? WHERE id = ?");
            try {
                statement.bindLong(1, modifyTime);
                statement.bindLong(2, draftId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DraftModifyTimeUpdater(long modifyTime, long draftId) {
        super();
        this.modifyTime = modifyTime;
        this.draftId = draftId;
    }
}
