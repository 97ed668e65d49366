package unnamed;

/** A JobBase that wraps a Handler2, forwarding exceptions to the handler for processing. */
public final class ExceptionForwarder extends JobBase {

    /** The handler that handles exceptions from this job. */
    public final Handler2 job;

    /** Creates an ExceptionForwarder that forwards exceptions to the given handler. */
    public ExceptionForwarder(Handler2 job) {
        this.job = job;
    }

    /** Always returns true, indicating this job forwards exceptions. */
    @Override
    public final boolean handlesErrors() {
        return true;
    }

    /** Passes the recovered exception to the handler unless its ExceptionHandler takes it; completes the job if there is no handler. */
    @Override
    public final void handleException(Throwable e) {
        Handler2 handler = this.job;
        Throwable recovered = handler.recoverException(currentContext());
        if (!handler.hasHandler() ? true : !((ExceptionHandler) handler.handler).canHandle(recovered)) {
            handler.setException(recovered);
            if (!handler.hasHandler()) {
                handler.completeJob();
            }
        }
    }
}
