package unnamed;

public final class MessageDispatchRunnable implements Runnable {
    public final int kind;
    public final Input target;

    public MessageDispatchRunnable(Input input, int kind) {
        this.kind = kind;
        this.target = input;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Input input = this.target;
        switch (kind) {
            case 0:
                ((StatusListener) ((Host) input.owner).listener).onStatus(AppContextProvider.obtain(6, null, null));
                break;
            default:
                ((StatusListener) ((Host) input.owner).listener).onStatus(AppContextProvider.obtain(4, null, null));
                break;
        }
    }
}
