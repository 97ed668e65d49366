/*
 * A lazily created single holder reached through Companion.getInstance. It owns one
 * FaceModelDownloader and has slots for a pending listener and its downloader.
 */
package unnamed;

/**
 * The picker's face-detection parts: for now the model downloader.
 */
public final class FaceDetectionHolder {
    public static final Companion Companion = new Companion();
    private static FaceDetectionHolder instance;
    public final FaceModelDownloader modelDownloader = new FaceModelDownloader();
    /** The listener waiting for the face model (a FaceDownloadListener) and the downloader it listens to; it clears them once told. */
    public DownloadListener listener;
    public ModelDownloader registry;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized on the Companion, so threads calling at the same time get the same
         * instance; the first call creates it.
         */
        public final synchronized FaceDetectionHolder getInstance() {
            if (instance == null) {
                instance = new FaceDetectionHolder();
            }
            return instance;
        }
    }
}
