/*
 * Acts as one callback whose behaviour is picked by the integer given at construction, with both
 * branches using the same draft id. Mode 0 receives a SQLite connection, runs a parameterised
 * lookup on the draft table and maps at most one row into an ImageRecord, or returns null when no
 * row matches. Any other mode receives mutable preferences, stores the id under the draft id key
 * and returns null. The caller must pass the argument type that matches the mode, because invoke
 * casts it without checking.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class DraftByIdQuery implements Function1 {
    public final long $draftId;
    /**
     * Selects the branch in invoke: 0 for the database lookup, and any other value for the
     * preference write.
     */
    public final int $switching_field;

    public DraftByIdQuery(long j, int i) {
        this.$switching_field = i;
        this.$draftId = j;
    }

    @Override // unnamed.Action2
    public final Object invoke(Object obj) {
        switch (this.$switching_field) {
            case 0:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                String str2 = "SELECT * FROM draft WHERE id = ?";
                SQLiteConnection sqlConnection = _connection2;
                SQLiteStatement sqlPreparedStatementPrepare2 = sqlConnection.prepare(str2);
                try {
                    // Bind indices start at 1, so index 1 fills the single placeholder in the
                    // query with the id.
                    sqlPreparedStatementPrepare2.bindLong(1, this.$draftId);
                    // Column indices are resolved by name before stepping; if any of the ten
                    // columns is absent, getColumnIndexOrThrow throws and the finally block still
                    // closes the statement.
                    int iColumnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "id");
                    int iColumnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "create_time");
                    int iColumnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "modify_time");
                    int iColumnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "canvas_ratio");
                    int iColumnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "slide_count");
                    int iColumnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "is_temp");
                    int iColumnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "is_21_draft");
                    int iColumnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "cache_path");
                    int iColumnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "cover_name");
                    int iColumnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlPreparedStatementPrepare2, "config_data");
                    ImageRecord imageRecord = null;
                    // step() is called once, so only the first matching row is read, and when no
                    // row matches the result stays null.
                    if (sqlPreparedStatementPrepare2.step()) {
                        long j = sqlPreparedStatementPrepare2.getLong(iColumnIndexOrThrow);
                        long j2 = sqlPreparedStatementPrepare2.getLong(iColumnIndexOrThrow2);
                        long j3 = sqlPreparedStatementPrepare2.getLong(iColumnIndexOrThrow3);
                        // The stored ratio is read as a double and narrowed to float, so values
                        // needing more than float precision are rounded.
                        float f = (float) sqlPreparedStatementPrepare2.getDouble(iColumnIndexOrThrow4);
                        int i = (int) sqlPreparedStatementPrepare2.getLong(iColumnIndexOrThrow5);
                        // Flags are stored as integers, so any nonzero value such as 1 becomes
                        // true and 0 becomes false.
                        boolean z = ((int) sqlPreparedStatementPrepare2.getLong(iColumnIndexOrThrow6)) != 0;
                        boolean z2 = ((int) sqlPreparedStatementPrepare2.getLong(iColumnIndexOrThrow7)) != 0;
                        String strD = sqlPreparedStatementPrepare2.getText(iColumnIndexOrThrow8);
                        String strD2 = sqlPreparedStatementPrepare2.getText(iColumnIndexOrThrow9);
                        imageRecord = new ImageRecord(j, j2, j3, f, i, z, z2, strD, strD2, sqlPreparedStatementPrepare2.getText(iColumnIndexOrThrow10));
                    }
                    return imageRecord;
                } finally {
                    // Runs on the found path, the not-found path and when a column lookup throws,
                    // so the statement is released in every case.
                    sqlPreparedStatementPrepare2.close();
                }
            default:
                ((MutablePreferences) obj).set(SettingKeys.draftIdKey, this.$draftId);
                return null;
        }
    }
}
