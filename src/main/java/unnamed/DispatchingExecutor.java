/*
 * An Executor whose dispatch route is chosen by the integer kind fixed at construction, with
 * target holding the object that actually runs the work. On each call, execute casts target to the
 * type its kind expects and hands the runnable on. Kinds 0, 5 and unlisted values post to a
 * BaseMessageQueue, 1 posts through a WorkTaskExecutor's main handler, 2 runs inline on the main
 * thread or else posts to a LooperHandler, 3 schedules through a controller's scheduler, and 4
 * enqueues on a HandlerMessagePool.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * Builds its own target on the main looper: a BaseMessageQueue for kind 5, and a LooperHandler
     * for kind 2 and every other value.
     */
    public DispatchingExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                target = new LooperHandler(Looper.getMainLooper(), 5);
                break;

            case 5:
                target = new BaseMessageQueue(Looper.getMainLooper(), 1, false);
                Looper.getMainLooper();
                break;

            default:
                target = new LooperHandler(Looper.getMainLooper(), 5);
                break;
        }
    }

    /**
     * The target is cast on every call, so a target whose type does not match the kind fails with
     * ClassCastException when execute runs, not at construction.
     */
    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        final Object target = this.target;
        final Runnable workRunnable = runnable;
        switch (kind) {
            case 0:
                BaseMessageQueue messageExecutor = (BaseMessageQueue) target;
                messageExecutor.post(workRunnable);
                break;

            case 1:
                final WorkTaskExecutor taskExecutor = (WorkTaskExecutor) target;
                Handler sourceHandler = (Handler) taskExecutor.mainHandler;
                sourceHandler.post(workRunnable);
                break;

            case 2:
                // On the main thread the task runs inline; failures are reported before being rethrown.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        workRunnable.run();
                    } catch (Throwable e) {
                        // A failure is reported only when a context is set and the reportErrors
                        // flag reads true. A flag that throws IllegalStateException counts as
                        // disabled.
                        ServiceUtils utils = AppServices.INSTANCE.utils;
                        Context context = AppServices.INSTANCE.settings.context;
                        if (context != null) {
                            boolean reportingEnabled;
                            try {
                                reportingEnabled = ((Boolean) FeatureFlags.reportErrors.get()).booleanValue();
                            } catch (IllegalStateException flagUnavailable) {
                                reportingEnabled = false;
                            }
                            if (reportingEnabled) {
                                FileProviderUtils.reportException(context, e);
                            }
                        }
                        // Rethrowing keeps the failure visible to the caller even after it has
                        // been reported.
                        throw e;
                    }
                } else {
                    ((LooperHandler) target).post(workRunnable);
                }
                break;

            case 3:
                ControllerHolder holder = (ControllerHolder) target;
                TaskScheduler scheduler = ((Controller)holder.controller).scheduler;
                // The scheduler is initialized before each schedule call, so work can be submitted
                // before the controller has set it up.
                Controller.ensureInitialized(scheduler);
                scheduler.schedule(workRunnable);
                break;

            case 4:
                final HandlerMessagePool pool = (HandlerMessagePool) this.target;
                pool.enqueue(workRunnable);
                break;

            default:
                BaseMessageQueue messageExecutor2 = (BaseMessageQueue) target;
                messageExecutor2.post(workRunnable);
                break;
        }
    }

    /**
     * Queue-backed executor on the given looper, dispatching as kind 0.
     */
    public DispatchingExecutor(Looper looper) {
        kind = 0;
        target = new BaseMessageQueue(looper, 4);
    }

    /**
     * The caller supplies the target and must pass the type that execute casts to for this kind.
     */
    public DispatchingExecutor(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
