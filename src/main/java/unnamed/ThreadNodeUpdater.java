/*
 * Implements the node and holder updates of CoroutineBuilders with plain field writes and monitor
 * locks on the holder, not atomic hardware operations.
 */
package unnamed;

public final class ThreadNodeUpdater extends CoroutineBuilders {
    @Override
    public final void setNext(WaitNode node, final WaitNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaitNode node, final Thread newThread) {
        node.thread = newThread;
    }

    /**
     * Compares by reference under the holder's monitor, writes only on a match and returns whether
     * it wrote. It is atomic only against other updates that lock the same holder.
     */
    @Override
    public final boolean compareAndSetWaiter(Holder holder, Waiter expected, Waiter newVal) {
        synchronized (holder) {
            if (holder.waiter != expected) {
                return false;
            }
            holder.waiter = newVal;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(Holder holder, Object expected, Object newVal) {
        synchronized (holder) {
            if (holder.value != expected) {
                return false;
            }
            holder.value = newVal;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetNext(Holder holder, WaitNode expected, WaitNode newVal) {
        synchronized (holder) {
            if (holder.next != expected) {
                return false;
            }
            holder.next = newVal;
            return true;
        }
    }
}
