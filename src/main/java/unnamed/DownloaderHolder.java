/*
 * Builds the single ModelDownloader from the application context on first request; synchronized so
 * concurrent first calls share one instance.
 */
package unnamed;

/**
 * Holds the one ModelDownloader of the app.
 */
public final class DownloaderHolder {
    private static ModelDownloader instance;

    private DownloaderHolder() {
    }

    public static synchronized ModelDownloader getInstance() {
        if (instance == null) {
            instance = new ModelDownloader(AppContextProvider.getContext());
        }
        return instance;
    }
}
