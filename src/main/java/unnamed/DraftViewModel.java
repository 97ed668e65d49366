/*
 * Both operations run the database's blocking DAO calls directly, so callers must keep them off
 * the main thread. Each ends by sending EVENT_DRAFTS with a fresh list.
 */
package unnamed;

import com.syneno.scrolly.room.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** View model of the draft list (DraftFragment). */
public final class DraftViewModel extends BaseViewModel {
    /** Sent with the drafts, newest first. */
    public static final int EVENT_DRAFTS = 12289;

    /** Reads the drafts and sends them to the screen; runs on an IO thread (DraftLoader). */
    public final void loadDrafts() {
        List drafts = AppDatabase.getInstance().projectDao().loadDraftsBlocking();
        // A new ArrayList is sent, so the screen holds a list object apart from the one the DAO
        // answered.
        sendEvent(EVENT_DRAFTS, new ArrayList<>(drafts));
    }

    /** Deletes the drafts and their cached files, then sends the drafts that are left. */
    public final void deleteDrafts(List records) {
        ArrayList ids = new ArrayList<>();
        for (Object item : records) {
            ImageRecord record = (ImageRecord) item;
            ids.add(Long.valueOf(record.id));
            // Records are cast to ImageRecord and must have a non-null cachePath. An empty path
            // means there are no cached files, so only the row is removed.
            if (record.cachePath.length() != 0) {
                deleteRecursively(new File(record.cachePath));
            }
        }
        AppDatabase.getInstance().projectDao().deleteByIdsBlocking(ids);
        loadDrafts();
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. listFiles answers null
     * for a plain file, which is then deleted on its own.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
