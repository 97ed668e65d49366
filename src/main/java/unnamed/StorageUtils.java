/*
 * Static storage and memory readings: free bytes on a path's volume, memory the system can still
 * give in megabytes, and the free share of this app's heap. Each one returns 0 instead of throwing
 * when its figure can't be read.
 */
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
                // The mkdirs result is not checked. If the folder still doesn't exist, StatFs
                // throws and the catch returns 0.
                dir.mkdirs();
            }
            return new StatFs(dir.getPath()).getAvailableBytes();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /** Memory the system can still give apps, in MB (the save dialogs pick their first canvas size by it). */
    public static long getAvailableMemoryMb(android.content.Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0L;
        }
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Integer division truncates toward zero: 1,572,864,000 available bytes give 1500 MB.
        return info.availMem / (1024L * 1024L);
    }

    /** Share of this app's heap limit still free, 0 to 100 (the save dialogs' second check). */
    public static float getFreeHeapPercent() {
        Runtime runtime = Runtime.getRuntime();
        long max = runtime.maxMemory();
        // Guards the division below.
        if (max <= 0L) {
            return 0.0f;
        }
        // Used heap is the allocated heap minus its free part. For example, max 256 MB, total 100
        // MB and free 36 MB give used 64 MB and (256 - 64) * 100 / 256 = 75.
        long used = runtime.totalMemory() - runtime.freeMemory();
        return (max - used) * 100.0f / max;
    }
}
