/*
 * Sends both the success and the failure callback to the same ConfigLoadState.afterDownload step,
 * with the repository's septenaryDownloading flag and 13, so a failed download still takes that
 * step.
 */
package unnamed;

/** End of the download of TemplateRepository's fonts (SEPTENARY_FILE) store file: the flag is cleared and the file on disk is read. */
public final class AspectDownloadCallback implements DownloadListener {
    public final int kind;
    public final TemplateRepository repository;

    public AspectDownloadCallback(int kind, TemplateRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void onDownloadCompleted(String key) {
        ConfigLoadState.afterDownload(repository, repository.septenaryDownloading, 13);
    }

    @Override
    public final void onDownloadFailed(String key) {
        // Failure only adds an error log of the key under the repository's tag before that same
        // step.
        AppLog.error(TemplateRepository.TAG, key);
        ConfigLoadState.afterDownload(repository, repository.septenaryDownloading, 13);
    }
}
