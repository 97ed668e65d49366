package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 就绪超时线程 - 监控 Releasable 对象的就绪状态
 * 若超时未就绪或线程被中断则自动释放对象
 *
 * 使用弱引用避免阻止 GC
 */
public final class ReadyTimeoutThread extends Thread {

    public final WeakReference<Releasable> targetRef;
    public final long timeoutMs;
    public final CountDownLatch readyLatch;
    public boolean released;

    public ReadyTimeoutThread(Releasable target, long timeoutMs) {
        super();
        this.targetRef = new WeakReference<>(target);
        this.timeoutMs = timeoutMs;
        this.readyLatch = new CountDownLatch(1);
        this.released = false;
        start();
    }

    @Override
    public final void run() {
        try {
            boolean ready = readyLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
            if (!ready) {
                Releasable target = targetRef.get();
                if (target != null) {
                    target.release();
                    released = true;
                }
            }
        } catch (InterruptedException e) {
            Releasable target = targetRef.get();
            if (target != null) {
                target.release();
                released = true;
            }
        }
    }
}
