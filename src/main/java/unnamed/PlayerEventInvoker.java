package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerEventInvoker extends Lambda implements Function0 {
    public final int eventType;
    public final PlayerController owner;

    public PlayerEventInvoker(PlayerController playerController, int eventType) {
        super(0);
        this.eventType = eventType;
        this.owner = playerController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int eventType = this.eventType;

        PlayerController owner = this.owner;
        switch (eventType) {
            case 0: {
                PlayerListener callback = owner.callback;
                if (callback != null) {
                    callback.onCompletion();
                }
                break;
            }
            case 1: {
                PlayerListener callback = owner.callback;
                if (callback != null) {
                    callback.onFirstFrameRendered();
                }
                break;
            }
            default: {
                owner.ready = true;
                owner.onReady();
                PlayerListener callback = owner.callback;
                if (callback != null) {
                    callback.onPrepared();
                }
                break;
            }
        }
        return unit;
    }
}
