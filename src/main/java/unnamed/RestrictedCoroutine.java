package unnamed;

public abstract class RestrictedCoroutine extends ContinuationBase {


    public RestrictedCoroutine(Continuation2 continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            TypedDispatcher.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final ChainableOp getContext() {
        return EmptyContext.INSTANCE;
    }
}
