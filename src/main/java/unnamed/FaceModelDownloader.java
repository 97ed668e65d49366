/*
 * Hands the download to the shared DownloaderHolder instance and keeps no state of its own.
 */
package unnamed;

/**
 * Fetches the face-landmarks model in the background, for the picker's face detection.
 */
public final class FaceModelDownloader {
    public final void startDownload() {
        DownloaderHolder.getInstance().downloadFaceModel();
    }
}
