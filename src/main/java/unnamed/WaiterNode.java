package unnamed;

/** Node holding a waiting thread and a link to the next node. */
public final class WaiterNode {

    /** Shared node created without recording a thread. */
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    /** The waiting thread, or null. */
    public volatile Thread thread;

    /** Next node in the chain. */
    public volatile WaiterNode next;

    /** Creates a WaiterNode recording the calling thread. */
    public WaiterNode() {
        WaiterNode item = this;
        Thread t = Thread.currentThread();
        WaiterHelper.INSTANCE.lazySetThread(item, t);
    }

    /** Creates a WaiterNode without recording a thread. */
    public WaiterNode(int marker) {}
}
