/*
 * Reads and writes an AccessibilityManager's handler callback by reflection. shouldReset inspects
 * the current callback, and reset writes savedCallback back into the handler's mCallback field and
 * then clears it. Both reach the handler through the mHandler field declared on the manager's
 * runtime class.
 */
package unnamed;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Field;

/**
 * Keeps the text editor's fix of the AccessibilityManager's handler (TextEditorFragment): while the editor shows, the
 * manager's handler callback is an {@link AccessibilityHandlerWrapper}; {@link #savedCallback} is the callback it
 * replaced, put back when the editor closes.
 */
public final class AccessibilityManagerUtils {
    /** The handler callback the wrapper replaced (null when none is installed). */
    public static Object savedCallback;

    private AccessibilityManagerUtils() {
    }

    /** True when a wrapper of an earlier editor is still installed (it was not put back), so it is undone first. */
    public static boolean shouldReset(AccessibilityManager manager) {
        // Any reflection failure makes the current callback null, so the answer is then false.
        return currentCallback(manager) instanceof AccessibilityHandlerWrapper;
    }

    /** Puts the saved callback back in place of a left wrapper. */
    public static void reset(AccessibilityManager manager) {
        try {
            Field handlerField = manager.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Object handler = handlerField.get(manager);
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            // The saved callback, which may be null, replaces whatever callback is installed.
            callbackField.set(handler, savedCallback);
            savedCallback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Object currentCallback(AccessibilityManager manager) {
        try {
            Field handlerField = manager.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Object handler = handlerField.get(manager);
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            // A manager whose handler is null yields null.
            return handler != null ? callbackField.get(handler) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
