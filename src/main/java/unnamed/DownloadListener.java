/*
 * Callback contract for downloads identified by key. The default no-op methods let an implementer
 * override only the events it shows.
 */
package unnamed;

/**
 * Told about downloads of models, filters and other resources, each named by its key. Started and
 * progress are optional for a listener; completed and failed are not.
 */
public interface DownloadListener {
    default void onDownloadStarted(String key) {
    }

    default void onDownloadProgress(int progress, String key) {
    }

    void onDownloadCompleted(String key);

    void onDownloadFailed(String key);

    /** The download manager dropped its failed marks (AppDataHolder.retry); a listener may show its items again. */
    default void onRetry() {
    }
}
