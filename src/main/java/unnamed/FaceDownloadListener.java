package unnamed;

import java.io.FileOutputStream;

/**
 * Forwards model download callbacks to the progress reporter. Completion resumes the continuation
 * with TRUE, failure with FALSE.
 */
public final class FaceDownloadListener implements ItemListener {
    public final ProgressReporter progressReporter;
    public final ListenerHolder holder;
    public final Handler2 continuation;

    public FaceDownloadListener(ProgressReporter reporter, ListenerHolder holder, Handler2 cont) {
        this.progressReporter = reporter;
        this.holder = holder;
        this.continuation = cont;
    }

    @Override
    public final void onDownloadProgress(int progress, String modelId) {
        // Reading the field makes sure FileLogger is initialized.
        FileOutputStream stream = FileLogger.outputStream;
        FileLogger.log(3, "FaceDetectionManager", "Face model download progress: " + progress + "%");
        progressReporter.reportProgress(progress);
    }

    @Override
    public final void onDownloadStarted(String modelId) {
        FileOutputStream stream = FileLogger.outputStream;
        FileLogger.log(3, "FaceDetectionManager", "Face model download started: " + modelId);
        // A start resets reported progress to 0.
        progressReporter.reportProgress(0);
    }

    @Override
    public final void onDownloadCompleted(String modelId) {
        FileOutputStream stream = FileLogger.outputStream;
        FileLogger.log(3, "FaceDetectionManager", "Face model download completed: " + modelId);

        // The holder's listener is removed from its registry and cleared before resuming. A null
        // listener skips the registry step.
        ListenerHolder listenerHolder = holder;
        FaceDownloadListener listener = (FaceDownloadListener) listenerHolder.listener;
        if (listener != null) {
            ListenerRegistry registry = (ListenerRegistry) listenerHolder.registry;
            registry.listeners.remove(listener);
        }
        listenerHolder.listener = null;

        continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public final void onDownloadFailed(String modelId) {
        FileLogger.log(6, "FaceDetectionManager", "Face model download failed: " + modelId);
        ListenerHolder listenerHolder = holder;
        FaceDownloadListener listener = (FaceDownloadListener) listenerHolder.listener;
        if (listener != null) {
            ListenerRegistry registry = (ListenerRegistry) listenerHolder.registry;
            registry.listeners.remove(listener);
        }
        listenerHolder.listener = null;

        // The error is reported before the continuation resumes with FALSE.
        progressReporter.reportError("Model download failed");
        continuation.resumeWith(Boolean.FALSE);
    }
}
