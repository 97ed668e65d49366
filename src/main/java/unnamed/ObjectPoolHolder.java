/*
 * Holds one shared pool, reached through INSTANCE, that keeps up to 20 released objects for reuse.
 */
package unnamed;

import androidx.core.util.Pools;

public final class ObjectPoolHolder {
    public static final ObjectPoolHolder INSTANCE = new ObjectPoolHolder();
    public final Pools.SimplePool pool = new Pools.SimplePool(20);
}
