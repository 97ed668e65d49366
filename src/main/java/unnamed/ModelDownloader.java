/*
 * Serialises model downloads on one background thread and skips a key that is already in progress.
 * Each job streams a zip from baseUrl() + key + ".zip", unpacks it into a temporary ".part" folder
 * under files/models, and swaps it in for the model's folder only after every entry has been
 * written. Listeners hear started, completed or failed for that key, always posted to the main
 * thread in that order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the AI models (the cutout model and the face-landmarks model) as zip files and unpacks
 * each into its folder, then tells the listeners by the model's key on the main thread. Where they
 * are fetched from is a setting (system property scrolly.models.url), this machine by default.
 */
public final class ModelDownloader {
    public static final Companion Companion = new Companion();
    public static final String URL_PROPERTY = "scrolly.models.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8765/models/";
    public static final String KEY_MODEL = "ai_model";
    public static final String KEY_FACE_MODEL = "face_model";
    /** The face-landmarks model file inside the face model's folder. */
    public static final String FACE_MODEL_FILE = "landmarks.model";

    /**
     * Read on the main thread through a copy at notify time; the list is not synchronized, so
     * changes made off the main thread are not guarded.
     */
    public final ArrayList<DownloadListener> listeners = new ArrayList<>();
    /**
     * Keys in progress, guarded by its own lock, so a second call for the same key before the
     * first one finishes does nothing and sends no events.
     */
    private final ArrayList<String> running = new ArrayList<>();
    /**
     * One thread, so the two models download one after the other, never in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File modelRoot;

    public ModelDownloader(Context context) {
        this.modelRoot = new File(context.getFilesDir(), "models");
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Same path fetch writes for KEY_FACE_MODEL, so callers can find the face model without an
     * instance.
     */
    public static File faceModelDir(Context context) {
        return new File(new File(context.getFilesDir(), "models"), KEY_FACE_MODEL);
    }

    public static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        // A trailing slash is added when missing: "x/models" becomes "x/models/", so key + ".zip"
        // is appended as a file name.
        return url.endsWith("/") ? url : url + "/";
    }

    public final void downloadModel() {
        download(KEY_MODEL);
    }

    public final void downloadFaceModel() {
        download(KEY_FACE_MODEL);
    }

    private void download(String key) {
        synchronized (running) {
            if (running.contains(key)) {
                return;
            }
            running.add(key);
        }
        // Queued before the job starts, so "started" always reaches listeners before that key's
        // "completed" or "failed".
        notifyListeners(key, 0);
        executor.execute(() -> {
            boolean ok;
            try {
                fetch(key);
                ok = true;
            } catch (IOException e) {
                AppLog.error("ModelDownloader", "download of " + key + " failed: " + e.getMessage());
                ok = false;
            }
            // Cleared before the final notify, so a listener that restarts the download from its
            // callback is not skipped.
            synchronized (running) {
                running.remove(key);
            }
            notifyListeners(key, ok ? 1 : 2);
        });
    }

    /** Fetches key.zip and unpacks it into a fresh folder, which then replaces the model's folder. */
    private void fetch(String key) throws IOException {
        File target = new File(modelRoot, key);
        File temp = new File(modelRoot, key + ".part");
        // Removes leftovers from an earlier job that stopped part-way.
        deleteTree(temp);
        if (!temp.mkdirs()) {
            throw new IOException("cannot create " + temp);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + key + ".zip").openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            // Any status other than 200 becomes a failure; redirects are not followed here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); ZipInputStream zip = new ZipInputStream(in)) {
                // The trailing separator keeps a sibling path that only shares the prefix, such as
                // "ai_model.partX", from passing the check below.
                String base = temp.getCanonicalPath() + File.separator;
                ZipEntry entry;
                byte[] buffer = new byte[16384];
                while ((entry = zip.getNextEntry()) != null) {
                    File out = new File(temp, entry.getName());
                    // Entries whose resolved path falls outside the temp folder, for example
                    // through "../", stop the whole download.
                    if (!out.getCanonicalPath().startsWith(base)) {
                        throw new IOException("bad entry " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parent folders are created for entries listed before their directory entry,
                    // or with no directory entry at all.
                    out.getParentFile().mkdirs();
                    try (FileOutputStream fos = new FileOutputStream(out)) {
                        int n;
                        while ((n = zip.read(buffer)) > 0) {
                            fos.write(buffer, 0, n);
                        }
                    }
                }
            }
        } finally {
            // Runs on success and on failure, after the stream is closed.
            connection.disconnect();
        }
        // The old folder is removed only after the new one is fully unpacked, so a failed download
        // leaves the previous model in place.
        deleteTree(target);
        if (!temp.renameTo(target)) {
            throw new IOException("cannot move " + temp + " to " + target);
        }
    }

    private static void deleteTree(File file) {
        // listFiles gives null for a plain file or a missing path, so the recursion stops there
        // and only the delete runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** state 0 started, 1 completed, 2 failed. */
    private void notifyListeners(String key, int state) {
        mainHandler.post(() -> {
            // Iterates over a copy, so a listener that removes itself in its callback does not
            // break the loop.
            for (DownloadListener listener : new ArrayList<>(listeners)) {
                if (state == 0) {
                    listener.onDownloadStarted(key);
                } else if (state == 1) {
                    listener.onDownloadCompleted(key);
                } else {
                    listener.onDownloadFailed(key);
                }
            }
        });
    }
}
