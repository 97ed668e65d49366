/*
 * Two unrelated uses, chosen by the constructor. One only builds a GestureDetector for the given
 * listener and leaves repository null. The other only keeps a TemplateRepository and reacts when a
 * download ends.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Holds the GestureDetector a view feeds its touches to (CutoutEditView). TemplateRepository: the end of the
 * download of its section tabs store file (QUATERNARY_FILE). Other roles: their owners add them.
 */
public final class GestureHelper implements DownloadListener {
    public final Object detector;
    public final TemplateRepository repository;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
        this.repository = null;
    }

    public GestureHelper(TemplateRepository repository) {
        this.detector = null;
        this.repository = repository;
    }

    @Override
    public final void onDownloadCompleted(String key) {
        // Success and failure end in the same afterDownload call, so the repository's load state
        // moves on either way; a failure only adds a log line with the key.
        ConfigLoadState.afterDownload(repository, repository.quaternaryDownloading, 14);
    }

    @Override
    public final void onDownloadFailed(String key) {
        AppLog.error(TemplateRepository.TAG, key);
        ConfigLoadState.afterDownload(repository, repository.quaternaryDownloading, 14);
    }
}
