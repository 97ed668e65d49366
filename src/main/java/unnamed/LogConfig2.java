/*
 * Logging settings with a no-op log method, the default level policy and the default sink;
 * subclasses override what they need.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogConfig2 {
    public void log(String message, Level level, boolean forced) {
    }

    public LevelPolicy getLevelPolicy() {
        return LevelPolicy.DEFAULT;
    }

    public RemoteConfig getSink() {
        return RemoteConfigs.DEFAULT;
    }
}
