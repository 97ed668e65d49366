package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunner implements Runnable {

    public final int kind;
    public final WeakReference ref;

    public WeakCallbackRunner(unnamed.EventSender sender, int kind) {
        this.kind = kind;
        ref = new WeakReference<unnamed.EventSender>(sender);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                unnamed.EventSender sender = (unnamed.EventSender) ref.get();
                if (sender != null) {
                    sender.send(unnamed.PlayStartedEvent.INSTANCE);
                }
                return;
            }
            default: {
                unnamed.EventSender sender = (unnamed.EventSender) ref.get();
                if (sender != null) {
                    sender.send(unnamed.AlternateEvent.INSTANCE);
                }
                return;
            }
        }
    }
} // end class WeakCallbackRunner
