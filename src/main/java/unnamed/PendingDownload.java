/*
 * Immutable wrapper that pairs a running download with the callback told of its end.
 */
package unnamed;

/** A download FileDownloader is running, with the callback that hears its end (kept under its url). */
public final class PendingDownload {
    public final DownloadCallback callback;

    public PendingDownload(DownloadCallback callback) {
        this.callback = callback;
    }
}
