/*
 * Download listener whose success and failure both end in ConfigLoadState.afterDownload with the
 * repository, its senaryDownloading value and 11; a failure also logs the key under the
 * repository's tag.
 */
package unnamed;

/**
 * End of the download of TemplateRepository's slide templates store file (SENARY_FILE): the flag is cleared and
 * the file on disk is read. Other roles of this merged callback: their owners add them.
 */
public final class PurchaseCallback implements DownloadListener {
    public final TemplateRepository repository;

    public PurchaseCallback(TemplateRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onDownloadCompleted(String key) {
        ConfigLoadState.afterDownload(repository, repository.senaryDownloading, 11);
    }

    @Override
    public final void onDownloadFailed(String key) {
        AppLog.error(TemplateRepository.TAG, key);
        // Failure takes the same follow-up as success, so the repository's next step runs
        // whichever way the download ends.
        ConfigLoadState.afterDownload(repository, repository.senaryDownloading, 11);
    }
}
