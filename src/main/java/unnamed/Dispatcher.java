package unnamed;

public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    private final void dispatchNothing(ListenerGroup listeners, Object subscriber, ListenerHandler handler) {
    }

    public final void dispatch(ListenerGroup listeners, Object subscriber, ListenerHandler handler) {
        switch (kind) {
            case 0:
                break;
            default:
                // Deep in the call chain, the value goes straight to the handler.
                if (listeners.direct && ((CallDepth) CallDepth.current.get()).depth > 20) {
                    handler.handle(subscriber, listeners.value);
                    break;
                }
                listeners.deliver(subscriber, handler);
                break;
        }
    }
}
