/*
 * A static weak set of subscribers behind synchronized add and remove. Null is ignored, and a
 * subscriber collected elsewhere drops out on its own.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The editor's subscribers to app-wide events; a view removes its subscriber when it is released. */
public final class EventHub {
    /**
     * Weak keys mean registering does not keep a subscriber alive.
     */
    private static final Set<Object> subscribers = Collections.newSetFromMap(new WeakHashMap<>());

    private EventHub() {
    }

    public static synchronized void register(Object subscriber) {
        if (subscriber != null) {
            subscribers.add(subscriber);
        }
    }

    public static synchronized void unregister(Object subscriber) {
        if (subscriber != null) {
            subscribers.remove(subscriber);
        }
    }
}
