/*
 * Completion handler for one resource item's download. On success it unpacks the item's archive
 * and loads the item; either way it counts the item off a counter shared with the other items'
 * callbacks. Success and failure both end in done, so the shared count drops once per reported
 * outcome, and onAllDone runs when it reaches zero.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function0;

/**
 * The end of one resource item's download (kind 0, ResourceManager): the fetched archive, next to the
 * item's folder, is unpacked into the folder and the item is loaded; when the last of the missing
 * items is done, either way, the sync goes on.
 */
public final class DownloadCallback {
    public final String dir;
    public final ResourceItem item;
    public final File dataFile;
    public final AtomicInteger remaining;
    public final Function0 onAllDone;
    public final int kind;

    public DownloadCallback(String dir, ResourceItem item, File dataFile, AtomicInteger remaining, Function0 onAllDone, int kind) {
        this.dir = dir;
        this.item = item;
        this.dataFile = dataFile;
        this.remaining = remaining;
        this.onAllDone = onAllDone;
        this.kind = kind;
    }

    public void notifyStarted(Object info) {
    }

    public void onSuccess(Object info) {
        try {
            // The archive path is derived from dir. The archive is unpacked only when the data
            // file does not exist yet and the archive exists as a file, and it is deleted after
            // unzip returns.
            File archive = new File(ListUtils2.appendAndBuild("", "", HashUtil.newBuilder(this.dir)));
            if (!this.dataFile.exists() && archive.isFile()) {
                unzip(archive, new File(this.dir));
                archive.delete();
            }
            // The item is loaded and queued only when the data file exists after unpacking;
            // otherwise it is counted done without being loaded.
            if (this.dataFile.exists()) {
                ResourceManager.loadItemFromDisk(this.item);
                ResourceManager.addPending(this.item);
            }
        } catch (Exception e) {
            // Any exception from unpacking or loading is logged and swallowed, so done still runs.
            StringHelper.logError("", "", e.getMessage(), ResourceManager.TAG, new StringBuilder());
        }
        done();
    }

    public void onFailure(Object error) {
        StringHelper.logError("", "", String.valueOf(error), ResourceManager.TAG, HashUtil.newBuilder(ResourceManager.keyOf(this.item)));
        done();
    }

    private void done() {
        // For example, with remaining at 3, the third outcome decrements it to 0 and runs
        // onAllDone.
        if (this.remaining.decrementAndGet() <= 0) {
            this.onAllDone.invoke();
        }
    }

    static void unzip(File archive, File target) throws Exception {
        target.mkdirs();
        // The trailing separator makes the prefix test match only paths inside target, not a
        // sibling folder whose name starts the same way.
        String root = target.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(archive))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                // Entries whose canonical path falls outside target, such as names containing
                // "../", are skipped.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created because an archive may list a file before its folder,
                // or not list the folder at all.
                out.getParentFile().mkdirs();
                try (FileOutputStream output = new FileOutputStream(out)) {
                    int read;
                    // Reads until the current entry ends; the next getNextEntry call then moves on
                    // to the following entry.
                    while ((read = zip.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
