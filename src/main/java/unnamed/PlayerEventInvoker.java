package unnamed;

public final class PlayerEventInvoker extends BaseCallback implements Producer {
    public final int eventType;
    public final PlayerState owner;

    public PlayerEventInvoker(PlayerState playerState, int eventType) {
        super(0);
        this.eventType = eventType;
        this.owner = playerState;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        VoidResult unit = VoidResult.INSTANCE;
        int eventType = this.eventType;

        PlayerState owner = this.owner;
        switch (eventType) {
            case 0: {
                PurchaseCallback callback = owner.callback;
                if (callback != null) {
                    callback.onCompletion();
                }
                break;
            }
            case 1: {
                PurchaseCallback callback = owner.callback;
                if (callback != null) {
                    callback.onFirstFrameRendered();
                }
                break;
            }
            default: {
                owner.prepared = true;
                owner.onReady();
                PurchaseCallback callback = owner.callback;
                if (callback != null) {
                    callback.onPrepared();
                }
                break;
            }
        }
        return unit;
    }
}
