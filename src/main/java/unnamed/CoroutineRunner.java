package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public abstract class CoroutineRunner extends ScheduledTask {
    public int mode;

    public abstract Continuation getDelegate();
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
            Continuation delegate = getDelegate();
            delegate.getClass();
            ResumableContinuation wrapper = (ResumableContinuation) delegate;
            Continuation continuation = wrapper.delegate;
            Object obj = wrapper.contextState;
            CoroutineContext context = continuation.getContext();
            Object oldState = ThreadContexts.update(context, obj);
            ContextRestorer restorer = oldState != ThreadContexts.NO_ELEMENTS ? ResultKt2.wrapContinuation(continuation, context, oldState) : null;
            try {
                CoroutineContext context2 = continuation.getContext();
                Object state = getState();
                Throwable extractError = extractError(state);
                Job job = null;
                if (extractError == null) {
                    if (this.mode == 1 || this.mode == 2) {
                        job = (Job) context2.get(Job.Key);
                    }
                }
                if (job != null && !job.isActive()) {
                    CancellationException p = job.getCancellationException();
                    onCancelled(p);
                    continuation.resumeWith(ResultKt.createFailure(p));
                } else if (extractError != null) {
                    continuation.resumeWith(ResultKt.createFailure(extractError));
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
