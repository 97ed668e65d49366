package unnamed;

/** Runnable that passes two int values to the listener of a FirstListenerOwner (mode 0) or a SecondListenerOwner (any other mode). */
public final class ListenerNotifier2 implements Runnable {
    /** Selects the owner type: 0 for FirstListenerOwner, otherwise SecondListenerOwner. */
    public final int mode;

    /** First value passed to the listener. */
    public final int index;

    /** Second value passed to the listener. */
    public final int value;

    /** The owner whose listener will be invoked. */
    public final ListenerOwner owner;

    /** Creates a ListenerNotifier2 with the given owner, values and mode. */
    public ListenerNotifier2(ListenerOwner owner, int index, int value, int mode) {
        this.mode = mode;
        this.index = index;
        this.value = value;
        this.owner = owner;
    }

    /** Passes the stored values to the owner's listener, if one is set. */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ValueListener listener = ((FirstListenerOwner) this.owner).listener;
                if (listener != null) {
                    listener.notifyValue(this.index, this.value);
                }
                break;
            }
            default: {
                ValueListener listener = ((SecondListenerOwner) this.owner).listener;
                if (listener != null) {
                    listener.notifyValue(this.index, this.value);
                }
                break;
            }
        }
    }
}
