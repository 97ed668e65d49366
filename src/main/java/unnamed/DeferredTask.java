/*
 * Kind 27 returns at once, without reading target or arg. Every other kind throws an
 * IllegalStateException that names the kind, on whatever thread runs the task.
 */
package unnamed;

/**
 * Work posted to run after the current frame, by kind (target, kind, arg). Kind 27: posted on the draw page's root view
 * once the page is up (DelayedViewRunnable kind 0, target ImageDrawScreen, arg the root view); nothing in the app says
 * what it did, so it does nothing. Other kinds (LightweightAdsBridge's kind 6, two arguments) are their owners' to add.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DeferredTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind == 27) {
            return;
        }
        throw new IllegalStateException("DeferredTask kind " + kind + " is not written");
    }
}
