/*
 * Process-wide relay that is itself the DownloadListener handed to FileDownloader. Each event it
 * receives is moved to the main thread and passed to every registered listener. Listeners sit in a
 * plain list that add appends to, and each notification walks a copy of it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The editor's store downloads (filter packs, backgrounds): a file is fetched through FileDownloader and every
 * registered panel hears its start, completion or failure by the file's key, on the main thread.
 */
public final class DownloadManager implements DownloadListener {
    private static DownloadManager instance;

    public final ArrayList<DownloadListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily on the first call; synchronized so two threads cannot each create a manager.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /** Registers a panel once. */
    public final void addListener(DownloadListener listener) {
        // contains uses equals, so a listener added twice stays registered once and hears each
        // event once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void register(DownloadListener listener) {
        addListener(listener);
    }

    /** Fetches url into target; the listeners hear about it by the target's key. */
    public final void download(String url, String target) {
        FileDownloader.download(url, target, this);
    }

    @Override
    public void onDownloadStarted(String key) {
        post(() -> {
            // Iterating over a copy lets a listener add or remove listeners from inside its
            // callback without a ConcurrentModificationException.
            for (DownloadListener listener : new ArrayList<>(this.listeners)) {
                listener.onDownloadStarted(key);
            }
        });
    }

    @Override
    public void onDownloadProgress(int progress, String key) {
        post(() -> {
            for (DownloadListener listener : new ArrayList<>(this.listeners)) {
                listener.onDownloadProgress(progress, key);
            }
        });
    }

    @Override
    public void onDownloadCompleted(String key) {
        post(() -> {
            for (DownloadListener listener : new ArrayList<>(this.listeners)) {
                listener.onDownloadCompleted(key);
            }
        });
    }

    @Override
    public void onDownloadFailed(String key) {
        post(() -> {
            for (DownloadListener listener : new ArrayList<>(this.listeners)) {
                listener.onDownloadFailed(key);
            }
        });
    }

    private void post(Runnable action) {
        // On the main thread the action runs at once, inside the caller's call. From any other
        // thread it is queued to the main looper, so listeners are always called on the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            this.mainHandler.post(action);
        }
    }
}
