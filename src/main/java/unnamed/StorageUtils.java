package unnamed;

import android.os.StatFs;

import java.io.File;

/** Storage figures for the feedback mail. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * Free bytes on the volume holding the path (the folder is created first so StatFs can read
     * it); 0 when it can't be read.
     */
    public static long getFreeSpace(String path) {
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return new StatFs(dir.getPath()).getAvailableBytes();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
