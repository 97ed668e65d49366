/*
 * Holds two shared executors created at class load: a growable pool and a single-thread executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// 可以使用multi和single两种主要模式
public abstract class ClientExecutors {
    public static final ThreadPoolExecutor defaultPool;
    public static final ExecutorService singlePool;

    static {
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<Runnable>();
        // A SynchronousQueue holds no tasks, so each submission needs an idle thread or starts a
        // new one; up to two core threads are kept, and extra threads end after ten idle seconds.
        defaultPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, synchronousQueue, new NamedThreadFactory("ClientDefault", 0));
        singlePool = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", 0));
    }
}
