/*
 * Dispatches an event to one of four callback kinds, chosen by the kind set at construction. 0
 * passes the message to a ResponseD, 1 passes its payload to a ResponseA, 2 passes the target to a
 * ResultCallback2, and any other value calls onComplete on a ResponseC. Each case first runs
 * DebugUtils.shared.verify on the target.
 */
package unnamed;

public final class SwitchConsumer
        implements EventConsumer {

    public final int kind;
    public final Target target;


    public SwitchConsumer(Target target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj, Message2 message) {
        // The event object must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ResponseD response = (ResponseD) obj;

                Target target = this.target;
                DebugUtils.shared.verify(target);
                response.handle(message);
                break;
            }
            case 1: {
                ResponseA response = (ResponseA) obj;

                Target target = this.target;
                DebugUtils.shared.verify(target);
                response.onValue(message.payload);
                break;
            }
            case 2: {
                ResultCallback2 callback = (ResultCallback2) obj;

                Target target = this.target;
                DebugUtils.shared.verify(target);
                callback.onResult(target);
                break;
            }
            default: {
                ResponseC response = (ResponseC) obj;

                Target target = this.target;
                DebugUtils.shared.verify(target);
                response.onComplete();
                break;
            }
        }
    }
}
