/*
 * Creates statements over one ef1 connection and closes that connection on close. prepare
 * upper-cases the first three characters of the text from yt3.p0. For three particular prefixes it
 * returns a pw3 with empty binding arrays; anything else, including text under three characters,
 * gets a qw3.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class StatementFactory implements nd3 {
    public final ef1 connection;

    public StatementFactory(ef1 connection) {
        connection.getClass();
        this.connection = connection;
    }

    @Override
    public final rw3 prepare(String sql) {
        sql.getClass();
        ef1 connection = this.connection;
        connection.getClass();
        String trimmed = yt3.p0(sql).toString();
        if (trimmed.length() >= 3) {
            String upperCase = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            int hashCode = upperCase.hashCode();
            // The hash code selects the candidate prefix and equals confirms it, so a prefix with
            // a colliding hash still falls through to qw3.
            if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && upperCase.equals("") : upperCase.equals("")
                    : upperCase.equals("")) {
                pw3 statement = new pw3(connection, sql);
                statement.y = new int[0];
                statement.z = new long[0];
                statement.A = new double[0];
                statement.B = new String[0];
                statement.C = new byte[0][];
                return statement;
            }
        }
        return new qw3(connection, sql);
    }

    @Override
    public final void close() throws IOException {
        this.connection.close();
    }
}
