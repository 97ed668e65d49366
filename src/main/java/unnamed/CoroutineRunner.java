package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.scheduling.Task;
import java.util.concurrent.CancellationException;

public abstract class CoroutineRunner extends Task {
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
        CompletedExceptionally failure = obj instanceof CompletedExceptionally ? (CompletedExceptionally) obj : null;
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
            DispatchedContinuation wrapper = (DispatchedContinuation) delegate;
            Continuation continuation = wrapper.continuation;
            Object obj = wrapper.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldState = ThreadContextKt.updateThreadContext(context, obj);
            UndispatchedCoroutine restorer = oldState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldState) : null;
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
                if (restorer == null || restorer.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldState);
                }
                throw th;
            }
            if (restorer != null && !restorer.clearThreadContext()) {
                return;
            }
            ThreadContextKt.restoreThreadContext(context, oldState);
        } catch (Throwable th2) {
            handleFatal(th2);
        }
    }

    public final void handleFatal(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th));
    }
}
