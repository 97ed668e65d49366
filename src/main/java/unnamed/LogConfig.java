/*
 * Immutable holder that pairs a logging Level with a set of categories and a LogFormatter.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig {
    public final Level level;
    public final Set categories;
    public final LogFormatter formatter;


    public LogConfig(Level level, Set categories, LogFormatter formatter) {
        this.level = level;
        this.categories = categories;
        this.formatter = formatter;
    }
}
