/*
 * Serves as a Handler.Callback that holds reflected access to an AccessibilityManager:
 * handleMessage applies state messages itself and passes the rest on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Method;

/**
 * The text editor's stand-in for the AccessibilityManager handler's callback: a state message (what 1, the state in
 * arg1) is applied as the manager does it, setStateLocked under the manager's lock, with a failure caught instead of
 * crashing the app; other messages go to the callback it replaced (AccessibilityManagerUtils.savedCallback), else to
 * the handler itself.
 */
public final class AccessibilityHandlerWrapper implements Handler.Callback {
    private static final int MSG_SET_STATE = 1;
    public final AccessibilityManager manager;
    public final Class<?> managerClass;
    public final Object lock;
    public final Method setStateLocked;

    public AccessibilityHandlerWrapper(AccessibilityManager manager, Class<?> managerClass, Object lock, Method setStateLocked) {
        this.manager = manager;
        this.managerClass = managerClass;
        this.lock = lock;
        this.setStateLocked = setStateLocked;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_SET_STATE) {
            synchronized (lock) {
                try {
                    // arg1 is boxed to an Integer for Method.invoke; a thrown exception is
                    // printed, and the message still counts as handled.
                    setStateLocked.invoke(manager, msg.arg1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        Object saved = AccessibilityManagerUtils.savedCallback;
        // Returning false lets the Handler run its own handleMessage; that happens when no
        // callback was saved, when the saved one is not a Handler.Callback, or when it declines
        // the message.
        return saved instanceof Handler.Callback && ((Handler.Callback) saved).handleMessage(msg);
    }
}
