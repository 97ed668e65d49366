/*
 * Creates named threads for one of two uses, picked by a mode fixed per factory, with a number
 * from a per-factory counter appended to each name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory{
    /**
     * Read into the name before it is incremented, so the first thread gets suffix 0, the next 1,
     * and so on.
     */
    public int threadCounter;
    public final int mode;


    public NamedThreadFactory(final int mode) {
        this.mode = mode;
    }

    @Override
    public Thread newThread(final Runnable target) {
        switch (this.mode){
            case 0:
                // Mode 0 constructs the thread directly, while any other mode takes it from the
                // default thread factory and only renames it.
                final Thread thread = new Thread(target);
                thread.setName("flutter-worker-"+ this.threadCounter);
                ++threadCounter;
                return thread;
            default:
                final Thread thread1 = Executors.defaultThreadFactory().newThread(target);
                thread1.setName("WorkManager-WorkTimer-thread-"+ threadCounter);
                ++threadCounter;
                return thread1;
        }
    }
}
