/*
 * Download listener that treats success and failure alike: either way the data file is read again
 * from disk, so a failed download still loads whatever copy is already there.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * End of the download of TemplateRepository's data file (DATA_FILE): the flag is cleared and the data file on
 * disk is read and handed on: for all store files (reload: the home templates, 256, then the others, 257) or
 * for the other store files only (257).
 */
public final class TemplateDownloadCallback implements DownloadListener {
    public final TemplateRepository repository;
    public final boolean reload;

    public TemplateDownloadCallback(TemplateRepository repository, boolean reload) {
        this.repository = repository;
        this.reload = reload;
    }

    @Override
    public final void onDownloadCompleted(String key) {
        readData();
    }

    @Override
    public final void onDownloadFailed(String key) {
        AppLog.error(TemplateRepository.TAG, key);
        readData();
    }

    private void readData() {
        // The downloading flag is cleared before the load starts, so another download may begin
        // while this read runs on the IO dispatcher in the repository's lazily created scope.
        // reload passes 0 to the load state, otherwise 18.
        repository.dataDownloading.set(false);
        BuildersKt.launch((CoroutineScope) repository.scopeLazy.getValue(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ConfigLoadState(repository, null, reload ? 0 : 18));
    }
}
