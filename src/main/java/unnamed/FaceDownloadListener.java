/*
 * Bridges model-download callbacks to a progress reporter and a suspended coroutine. Start and
 * progress events log and forward a percentage, with start reporting 0. Completion and failure
 * both detach the listener stored in the holder from the downloader's listener collection and
 * clear the holder's reference. They then resume the continuation with true or false, and failure
 * first reports an error message to the reporter.
 */
package unnamed;

import java.io.FileOutputStream;

import kotlinx.coroutines.CancellableContinuation;

public final class FaceDownloadListener implements DownloadListener {
    public final ProgressReporter progressReporter;
    public final FaceDetectionHolder holder;
    /**
     * Resumed with Boolean.TRUE by onDownloadCompleted and with Boolean.FALSE by onDownloadFailed.
     */
    public final CancellableContinuation continuation;

    public FaceDownloadListener(ProgressReporter reporter, FaceDetectionHolder holder, CancellableContinuation cont) {
        this.progressReporter = reporter;
        this.holder = holder;
        this.continuation = cont;
    }

    @Override
    public final void onDownloadProgress(int progress, String modelId) {
        // Reading the field makes sure FileLogger is initialized.
        FileOutputStream stream = AppLog.logStream;
        AppLog.log(3, "FaceDetectionManager", "Face model download progress: " + progress + "%");
        progressReporter.reportProgress(progress);
    }

    @Override
    public final void onDownloadStarted(String modelId) {
        FileOutputStream stream = AppLog.logStream;
        AppLog.log(3, "FaceDetectionManager", "Face model download started: " + modelId);
        progressReporter.reportProgress(0);
    }

    @Override
    public final void onDownloadCompleted(String modelId) {
        FileOutputStream stream = AppLog.logStream;
        AppLog.log(3, "FaceDetectionManager", "Face model download completed: " + modelId);

        FaceDetectionHolder listenerHolder = holder;
        FaceDownloadListener listener = (FaceDownloadListener) listenerHolder.listener;
        if (listener != null) {
            ModelDownloader registry = (ModelDownloader) listenerHolder.registry;
            registry.listeners.remove(listener);
        }
        // Clearing the holder after the removal means a later terminal callback finds null and
        // skips the removal step.
        listenerHolder.listener = null;

        // Resuming comes last, so the listener is already detached when the suspended caller
        // continues.
        continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public final void onDownloadFailed(String modelId) {
        // Failures log at level 6, while the other events log at level 3.
        AppLog.log(6, "FaceDetectionManager", "Face model download failed: " + modelId);
        FaceDetectionHolder listenerHolder = holder;
        FaceDownloadListener listener = (FaceDownloadListener) listenerHolder.listener;
        if (listener != null) {
            ModelDownloader registry = (ModelDownloader) listenerHolder.registry;
            registry.listeners.remove(listener);
        }
        listenerHolder.listener = null;

        progressReporter.reportError("Model download failed");
        continuation.resumeWith(Boolean.FALSE);
    }
}
