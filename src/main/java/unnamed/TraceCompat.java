package unnamed;

import android.os.Trace;

/** Starts a trace section; names longer than the platform allows are cut to 127 characters. */
public final class TraceCompat {
    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName.length() < 124 ? sectionName : sectionName.substring(0, 124) + "...");
    }
}
