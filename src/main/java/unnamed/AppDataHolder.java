/*
 * Tracks store-item downloads by item id. download claims the id at progress 0 and hands
 * FileDownloader an ItemDownload, which maps the downloader's callbacks back to the id. Progress
 * values are stored, success removes the entry and failure leaves -1. Each change is also posted
 * to the main thread for every listener. getState thus reads a live entry as downloading, -1 as
 * failed, and no entry as downloaded or not by whether the file exists.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The template store's download manager: downloads a store item's file (its path, fetched by FileDownloader) into the
 * app's store folder, keeps each download's progress by the item's key (its id; -1 once failed) and tells its
 * listeners (DownloadListener, the template list and detail pages) on the main thread.
 * getState answers the list items' badges: 1 downloading, 2 downloaded, 3 failed, 0 not downloaded.
 */
public final class AppDataHolder {
    public static final Companion Companion = new Companion();
    public static final AppDataHolder INSTANCE = new AppDataHolder();

    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 2;
    public static final int STATE_FAILED = 3;

    /**
     * Every listener call is posted here, so listeners run on the main thread whichever thread the
     * downloader reports from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Progress (0-100) of each download by key; -1 when it failed. */
    public final HashMap<String, Integer> progressMap = new HashMap<>();
    /**
     * Copy-on-write, so the posted loops can iterate while listeners are added elsewhere without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    /** The Kotlin companion the callers touch before asking for the instance. */
    public static final class Companion {
    }

    private AppDataHolder() {
    }

    public static AppDataHolder getInstance() {
        return INSTANCE;
    }

    public final void addListener(DownloadListener listener) {
        // A listener already present is not added again, so it never hears one event twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The folder downloaded store items are kept in. */
    public static File storeDir() {
        Context context = AppContextProvider.getContext();
        // getContext must find the application here; a null context would throw at getFilesDir.
        return new File(context.getFilesDir(), "store");
    }

    /** Where the item's downloaded file is kept. */
    public static File fileOf(UnlockItem item) {
        return new File(storeDir(), item.id);
    }

    public static boolean isDownloaded(UnlockItem item) {
        // An empty id would point at the store folder itself, so such an item never counts as
        // downloaded.
        return item != null && item.id.length() != 0 && fileOf(item).exists();
    }

    public final synchronized int getState(UnlockItem item) {
        if (item == null) {
            return STATE_NONE;
        }
        Integer progress = progressMap.get(item.id);
        if (progress != null) {
            // E.g. an entry of 40 reads as downloading, -1 as failed, and the 0 set when a
            // download starts also reads as downloading.
            return progress >= 0 ? STATE_DOWNLOADING : STATE_FAILED;
        }
        // Without an entry the file on disk decides; a finished download removes its entry, so
        // this is how completed items read as downloaded.
        return isDownloaded(item) ? STATE_DOWNLOADED : STATE_NONE;
    }

    /** Starts the item's download unless it is running or done; listeners hear of it by the item's id. */
    public final void download(UnlockItem item) {
        String key = item.id;
        synchronized (this) {
            Integer progress = progressMap.get(key);
            // A running download (entry 0 or more) is not started twice, while a failed one (-1)
            // or one with no entry starts anew, even if its file already exists.
            if (progress != null && progress >= 0) {
                return;
            }
            // The claim is made under the lock before the download begins, so two concurrent calls
            // for one id start only one download.
            progressMap.put(key, 0);
        }
        File target = fileOf(item);
        // The downloader gets the source path and target file; the ItemDownload carries the key so
        // callbacks report by id, not by file.
        FileDownloader.download(item.path, target.getPath(), new ItemDownload(this, key, item));
    }

    /** Drops the failed marks, so failed items may be downloaded again. */
    public final synchronized void retry() {
        // Only failed marks (-1) are removed; running downloads keep their progress. The listeners
        // are then told on the main thread.
        progressMap.values().removeIf(progress -> progress < 0);
        handler.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onRetry();
            }
        });
    }

    final void onStarted(String key) {
        handler.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onDownloadStarted(key);
            }
        });
    }

    final void onProgress(int progress, String key) {
        synchronized (this) {
            // The progress is stored before it is posted, so a listener calling getState during
            // the notice already sees the new value.
            progressMap.put(key, progress);
        }
        handler.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onDownloadProgress(progress, key);
            }
        });
    }

    final void onFinished(String key, boolean success) {
        synchronized (this) {
            if (success) {
                // Success removes the entry, so getState falls back to checking the file.
                progressMap.remove(key);
            } else {
                // Failure keeps -1, so the item reads as failed until retry or a new download.
                progressMap.put(key, -1);
            }
        }
        handler.post(() -> {
            for (DownloadListener listener : listeners) {
                if (success) {
                    listener.onDownloadCompleted(key);
                } else {
                    listener.onDownloadFailed(key);
                }
            }
        });
    }

    /** FileDownloader's listener for one item (it names the target file; the manager speaks of the item's key). */
    static final class ItemDownload implements DownloadListener {
        final AppDataHolder owner;
        final String key;
        final UnlockItem item;

        ItemDownload(AppDataHolder owner, String key, UnlockItem item) {
            this.owner = owner;
            this.key = key;
            this.item = item;
        }

        @Override
        public void onDownloadStarted(String target) {
            owner.onStarted(key);
        }

        @Override
        public void onDownloadProgress(int progress, String target) {
            owner.onProgress(progress, key);
        }

        @Override
        public void onDownloadCompleted(String target) {
            // a frame's package holds its folder (its spec and mask pictures): unpacked where AppConfig.resolvePath
            // reads them
            if (item instanceof FrameItem) {
                // Only frame items are unpacked, into the data folder; if unpacking fails the item
                // is reported as failed instead of completed.
                try {
                    DownloadCallback.unzip(new File(target), new File(AppConfig.dataDir));
                } catch (Exception e) {
                    // This is the same file the downloader was told to write, so deleting it stops
                    // isDownloaded from counting a package that could not be unpacked.
                    fileOf(item).delete();
                    owner.onFinished(key, false);
                    return;
                }
            }
            owner.onFinished(key, true);
        }

        @Override
        public void onDownloadFailed(String target) {
            owner.onFinished(key, false);
        }
    }
}
