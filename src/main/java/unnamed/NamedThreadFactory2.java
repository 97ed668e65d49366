package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String name;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory2(String name, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.name = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        runnable = new ThreadRunnable(this, 13, runnable);
        Thread thread = DEFAULT_FACTORY.newThread(runnable);
        Locale locale = Locale.ROOT;
        long count = threadCount.getAndIncrement();
        thread.setName(name + " Thread #" + count);
        return thread;
    }
}
