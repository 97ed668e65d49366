/*
 * Handles connectivity broadcasts. When the device reports internet access, refresh is called on
 * each registered listener that is Refreshable; while offline, nothing happens.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The network monitor's receiver: the screens listening for connectivity changes register here and
 * are told when the connection comes back.
 */
public final class ActivityRegistry extends BroadcastReceiver {
    /** The registered listeners (screens). */
    public final Object listeners = new ArrayList();

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean online = AdManager.hasNetwork();
        AppLog.log("NetworkMonitor", "connectivity changed, online = " + online);
        if (!online) {
            return;
        }
        // A copy is iterated, so a listener can register or unregister inside refresh without a
        // ConcurrentModificationException.
        for (Object listener : new ArrayList((ArrayList) listeners)) {
            if (listener instanceof Refreshable) {
                ((Refreshable) listener).refresh();
            }
        }
    }
}
