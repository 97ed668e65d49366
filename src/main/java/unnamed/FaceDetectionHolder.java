package unnamed;

/**
 * The picker's face-detection parts: for now the model downloader.
 */
public final class FaceDetectionHolder {
    public static final Companion Companion = new Companion();
    private static FaceDetectionHolder instance;
    public final FaceModelDownloader modelDownloader = new FaceModelDownloader();

    public static final class Companion {
        private Companion() {
        }

        public final synchronized FaceDetectionHolder getInstance() {
            if (instance == null) {
                instance = new FaceDetectionHolder();
            }
            return instance;
        }
    }
}
