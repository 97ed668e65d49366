/*
 * Static forwarders with no state of their own. Fragment lookup and error logging pass straight to
 * Formatter, and the layer list comes from the AppContainer singleton. Each call returns whatever
 * its delegate returns.
 */
package unnamed;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Editor-side helpers ControlView calls: fragment lookup, failure logging (as Formatter does for the activity), the canvas layers. */
public final class EditorExt {
    private EditorExt() {
    }

    /** The fragment added under the given tag, or null. */
    public static Fragment findFragment(FragmentActivity activity, String tag) {
        return Formatter.findFragment(activity, tag);
    }

    /** Logs the hidden label and a failure message under the tag, as an error. */
    public static void logFormatted(String data, String key, String message, String tag, StringBuilder sb) {
        Formatter.logError(data, key, message, tag, sb);
    }

    /** The canvas's layers (the companion's call form of CollageCanvas.getItemList). */
    public static ArrayList getAllItems(AppContainer companion) {
        // The list is read from AppContainer.getInstance(), so the companion passed in has no
        // effect on the result.
        return AppContainer.getInstance().getItemList();
    }
}
