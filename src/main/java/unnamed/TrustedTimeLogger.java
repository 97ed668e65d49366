/*
 * Builds the single gated logger CLIENT once, when the class loads. If a logger configuration
 * already exists, a ConfiguredLogger is made directly. Otherwise a PendingLogger is queued so it
 * can be configured later, with an interim delegate chosen by the PendingLogger flags.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/** Holds the logger used for TrustedTimeClient. */
public abstract class TrustedTimeLogger {

    /** Logger for TrustedTimeClient; a PendingLogger is used while no logger configuration is set. */
    public static final LevelGatedLogger CLIENT;

    static {
        Object loggerClass = LevelGatedLogger.DEFAULT;
        AtomicReference configRef = PendingLogger.config;
        Object current = configRef.get();
        String name = "TrustedTimeClient";
        BaseLogger logger;
        if (current == null) {
            // A '$' after the last '.' is turned into '.'
            for (int i = 16; i >= 0; i--) {
                char charAt = "TrustedTimeClient".charAt(i);
                if (charAt == '$') {
                    name = "TrustedTimeClient".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            PendingLogger pending = new PendingLogger(name);
            logger = pending;
            // Simple logging wins if either flag is set; otherwise silenceUntilConfigured chooses
            // between a level-OFF logger built from the default config and no delegate at all.
            if (!PendingLogger.forceSimpleLogging && !PendingLogger.simpleLoggingFallback) {
                if (PendingLogger.silenceUntilConfigured) {
                    LoggerConfig defaults = ConfiguredLogger.DEFAULT_CONFIG;
                    Set tags = defaults.tags;
                    LogFilter filter = defaults.filter;
                    Level level = Level.OFF;
                    pending.delegate = new ConfiguredLogger(name, level, tags, filter);
                } else {
                    pending.delegate = null;
                }
            } else {
                pending.delegate = new SimpleLogger(name);
            }
            PendingLoggerQueue.queue.offer(logger);
            // Rechecks after offering: if a configuration was set between the first read and the
            // offer, the new logger would otherwise stay queued with only its interim delegate.
            if (PendingLogger.config.get() != null) {
                // Configuration arrived meanwhile: configure every queued logger
                while (true) {
                    PendingLogger queued = (PendingLogger) PendingLoggerQueue.queue.poll();
                    if (queued == null) {
                        break;
                    }
                    // The config is re-read for each logger, so every drained logger gets the
                    // current level, tags and filter.
                    LoggerConfig config = (LoggerConfig) PendingLogger.config.get();
                    String queuedName = queued.name;
                    Level level = config.level;
                    Set tags = config.tags;
                    LogFilter filter = config.filter;
                    queued.delegate = new ConfiguredLogger(queuedName, level, tags, filter);
                }
                PendingLogger.onQueueDrained();
            }
        } else {
            LoggerConfig config = (LoggerConfig) configRef.get();
            Level level = config.level;
            Set tags = config.tags;
            LogFilter filter = config.filter;
            logger = new ConfiguredLogger("TrustedTimeClient", level, tags, filter);
        }
        // Both branches leave logger set, so CLIENT is assigned on every path.
        LevelGatedLogger gated = new LevelGatedLogger(1, logger);
        gated.threshold = -1;
        CLIENT = gated;
    }
}
