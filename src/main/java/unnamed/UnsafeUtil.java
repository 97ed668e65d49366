/*
 * Compare-and-set on an object field through Unsafe; it retries while the field still holds the
 * expected value, so it fails only when another value is present.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeUtil {

    public static boolean compareAndSet(Unsafe unsafe, SyncState object, long field, SyncEntry expect, SyncEntry value) {
        Object cur;
        do {
            if (unsafe.compareAndSwapObject(object, field, expect, value)) {
                return true;
            }
            cur = unsafe.getObject(object, field);
        } while (cur == expect);
        return false;
    }
}
