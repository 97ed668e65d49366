package unnamed;

public final class StateExceptionWrapper
        extends StateException {
    public StateExceptionWrapper(IllegalStateException cause, ExceptionContext context) {
        super(cause, context);
    }
}
