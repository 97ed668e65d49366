package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineRunner extends ScheduledTask {
    public int mode;

    public abstract Continuation2 getDelegate();
    public abstract Object getState();

    public CoroutineRunner(int i) {
        super(0L, false);
        this.mode = i;
    }

    public void onCancelled(CancellationException th) {
    }

    public Throwable extractError(Object obj) {
        CompletedWithError failure = obj instanceof CompletedWithError ? (CompletedWithError) obj : null;
        if (failure != null) {
            return failure.cause;
        }
        return null;
    }

    public Object extractResult(Object obj) {
        return obj;
    }

    @Override
    public final void run() {
        try {
            Continuation2 delegate = getDelegate();
            delegate.getClass();
            ResumableContinuation wrapper = (ResumableContinuation) delegate;
            Continuation2 continuation = wrapper.delegate;
            Object obj = wrapper.contextState;
            ChainableOp context = continuation.getContext();
            Object oldState = ThreadContexts.update(context, obj);
            ContextRestorer restorer = oldState != ThreadContexts.NO_ELEMENTS ? ResultKt2.wrapContinuation(continuation, context, oldState) : null;
            try {
                ChainableOp context2 = continuation.getContext();
                Object state = getState();
                Throwable extractError = extractError(state);
                JobHandle job = null;
                if (extractError == null) {
                    if (this.mode == 1 || this.mode == 2) {
                        job = (JobHandle) context2.get(StartupGate.JOB_KEY);
                    }
                }
                if (job != null && !job.isActive()) {
                    CancellationException p = job.getCancellationException();
                    onCancelled(p);
                    continuation.resumeWith(ResultKt2.createFailure(p));
                } else if (extractError != null) {
                    continuation.resumeWith(new FailureResult(extractError));
                } else {
                    continuation.resumeWith(extractResult(state));
                }
            } catch (Throwable th) {
                if (restorer == null || restorer.shouldRestore()) {
                    ThreadContexts.restore(context, oldState);
                }
                throw th;
            }
            if (restorer != null && !restorer.shouldRestore()) {
                return;
            }
            ThreadContexts.restore(context, oldState);
        } catch (Throwable th2) {
            handleFatal(th2);
        }
    }

    public final void handleFatal(Throwable th) {
        AdManager2.handleException(getDelegate().getContext(), new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th));
    }
}
